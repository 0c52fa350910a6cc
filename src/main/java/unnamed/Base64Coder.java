package unnamed;

import android.util.Base64;

public class Base64Coder implements com.google.android.gms.internal.n {
    // 11 = URL_SAFE | NO_WRAP | NO_PADDING, 2 = NO_WRAP
    public String a(byte[] bytes, boolean urlSafe) {
        // Decoding must use the same urlSafe choice as encoding, or URL-safe characters fail to
        // decode.
        return Base64.encodeToString(bytes, urlSafe ? 11 : 2);
    }

    public byte[] a(String str, boolean urlSafe) {
        return Base64.decode(str, urlSafe ? 11 : 2);
    }
}
