package de.ankri.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the de.ankri Switch backport (no registry serves it): the platform Switch,
 * which has the members the app calls (setTextOn, setTextOff, isChecked, setChecked).
 */
public class Switch extends android.widget.Switch {

	public Switch(Context context) {
		super(context);
	}

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Switch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
