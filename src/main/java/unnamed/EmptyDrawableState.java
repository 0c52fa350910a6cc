/*
 * Constant state for EmptyDrawable: it reports no changing configurations and returns the shared
 * singleton instead of a new drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class EmptyDrawableState extends Drawable.ConstantState {
    EmptyDrawableState() {
    }

    public int getChangingConfigurations() {
        return 0;
    }

    public Drawable newDrawable() {
        return EmptyDrawable.getInstance();
    }
}
