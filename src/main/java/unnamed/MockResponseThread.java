package unnamed;

import com.mellavan.network.common.WebRequestIFace;

/**
 * Hands a canned response to an adapter on its own thread, as a network call would.
 */
public class MockResponseThread extends Thread {
    private final WebRequestIFace adapter;
    private final String raw;

    public MockResponseThread(WebRequestIFace adapter, String raw) {
        this.adapter = adapter;
        this.raw = raw;
    }

    @Override
    public void run() {
        try {
            // A missing response becomes an IOException so it takes the same error path as a
            // failure inside onGetResult.
            if (raw == null) {
                throw new java.io.IOException("raw resource could not be read");
            }
            adapter.onGetResult(raw);
        } catch (Exception e) {
            adapter.onError(e);
            adapter.onError(e.getMessage());
        }
    }
}
