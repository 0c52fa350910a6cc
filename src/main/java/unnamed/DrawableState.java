/*
 * Constant state shared by drawables built through ea. The copy constructor takes both int fields
 * from another state, or leaves them at 0 when that state is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public int extraFlags;

    public DrawableState(DrawableState drawableState) {
        if (drawableState != null) {
            this.changingConfigurations = drawableState.changingConfigurations;
            this.extraFlags = drawableState.extraFlags;
        }
    }

    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    public Drawable newDrawable() {
        // Each call passes this same state object to a new ea.
        return new com.google.android.gms.internal.ea(this);
    }
}
