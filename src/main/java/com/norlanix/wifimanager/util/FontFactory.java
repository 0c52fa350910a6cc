package com.norlanix.wifimanager.util;

import java.util.HashMap;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a font from assets/fonts/NAME.ttf on a view, loading each font once.
 */
public class FontFactory {

	/**
	 * Keyed by font name, one Typeface per name for the whole process. It is not synchronized, so
	 * call it from the UI thread.
	 */
	private static final HashMap<String, Typeface> fonts = new HashMap<String, Typeface>();

	public static void setFont(Context context, TextView view, String font) {
		Typeface typeface = fonts.get(font);
		if (typeface == null) {
			// "roboto_light" loads fonts/roboto_light.ttf.
			typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf");
			fonts.put(font, typeface);
		}
		view.setTypeface(typeface);
	}
}
