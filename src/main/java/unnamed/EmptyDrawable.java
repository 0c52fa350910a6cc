/*
 * Singleton Drawable that draws nothing and reports itself as transparent. Alpha and color filter
 * calls have no effect. Its constant state hands back the same singleton, so copying it never
 * creates a new instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class EmptyDrawable extends Drawable {
    private static final EmptyDrawable INSTANCE = new EmptyDrawable();
    /**
     * The same state object is returned by every call to getConstantState.
     */
    private static final EmptyDrawableState STATE = new EmptyDrawableState();

    private EmptyDrawable() {
    }

    public static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    public void draw(Canvas canvas) {
    }

    public ConstantState getConstantState() {
        return STATE;
    }

    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }
}
