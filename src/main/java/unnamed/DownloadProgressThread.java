package unnamed;

import com.mellavan.network.common.WebCall;

/**
 * Reports one download progress step to one of a WebCall's callbacks on a thread of its own.
 */
public class DownloadProgressThread extends Thread {
    private final WebCall call;
    private final int index;
    private final int downloaded;
    private final int total;

    public DownloadProgressThread(WebCall call, int index, int downloaded, int total) {
        this.call = call;
        this.index = index;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        // index must be a valid position in call.callbacks. Each step runs on its own thread, so
        // step order is not guaranteed.
        call.callbacks.get(index).onDownloadProgressChange(downloaded, total);
    }
}
