// Stand-in for Google Play services (not served by any registry): a drawable that shares a DrawableState; it draws
// nothing.
package com.google.android.gms.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import unnamed.DrawableState;

public class ea extends Drawable {
    private final DrawableState state;

    public ea(DrawableState state) {
        this.state = state;
    }

    public void draw(Canvas canvas) {
    }

    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations;
    }

    public ConstantState getConstantState() {
        return state;
    }

    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }
}
