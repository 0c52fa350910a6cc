// Stand-in for the Android support library (the served r7 lacks what the bundled helpers call):
// the share intent builder (a type only).
package android.support.v4.app;

public final class ShareCompat {
    private ShareCompat() {
    }

    public static class IntentBuilder {
    }
}
