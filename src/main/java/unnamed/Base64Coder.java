/*
 * Encodes and decodes Base64 through android.util.Base64 without line breaks. Setting urlSafe
 * switches to the URL-safe alphabet and also drops padding.
 */
package unnamed;

import android.util.Base64;

public class Base64Coder implements com.google.android.gms.internal.n {
    public String a(byte[] bytes, boolean urlSafe) {
        return Base64.encodeToString(bytes, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    }

    public byte[] a(String encoded, boolean urlSafe) {
        // Pass the same urlSafe value that was used to encode the text.
        return Base64.decode(encoded, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    }
}
