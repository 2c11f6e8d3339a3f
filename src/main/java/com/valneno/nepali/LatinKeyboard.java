/*
 * Wraps the platform Keyboard so that each keyboard page takes its key layout from an XML
 * resource.
 */
package com.valneno.nepali;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard page loaded from res/xml whose space key can show the current subtype's icon.
 */
public class LatinKeyboard extends Keyboard {

	public LatinKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}

	/**
	 * Puts the icon on the space key in place of its label.
	 */
	void setSpaceIcon(final Drawable icon) {
		for (Key key : getKeys()) {
			// Every key whose primary code is the space character is changed. The label is cleared
			// because the platform KeyboardView draws a key's label in preference to its icon.
			if (key.codes[0] == ' ') {
				key.icon = icon;
				key.label = null;
			}
		}
	}
}
