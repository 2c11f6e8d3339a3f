/*
 * Extends the framework keyboard view with a long-press substitution: when the long-press setting
 * is on, holding certain keys sends a different Unicode code point to the action listener instead
 * of the default behaviour. It also swaps the space key's icon to match the active input method
 * subtype and redraws the keys.
 */
package com.valneno.nepali;

import android.annotation.TargetApi;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

/**
 * InputMethodSubtype and its getIconResId method need API level 11, which this annotation declares
 * for the class.
 */
@TargetApi(11)
public class LatinKeyboardView extends KeyboardView {

	/**
	 * A negative key code, which cannot clash with the positive Unicode values that the long-press
	 * table sends.
	 */
	static final int KEYCODE_OPTIONS = -100;
	/**
	 * Copied from SettingScreen.mFlagLongPress at the start of every long press, so a setting
	 * change takes effect on the next press without rebuilding the view.
	 */
	static boolean mflaglongpress = false;

	public LatinKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected boolean onLongPress(Keyboard.Key key) {

		mflaglongpress = SettingScreen.mFlagLongPress;

		// When enabled, a long press sends the key's alternate Devanagari character
		if(mflaglongpress){
			if (key.codes[0] == 2380){
				// onKey receives the replacement code with a null keyCodes array, so the listener
				// must not depend on that array for these events.
				getOnKeyboardActionListener().onKey(2324, null);

				return true;
			}

			if (key.codes[0] == 2376){
				getOnKeyboardActionListener().onKey(2320, null);

				return true;
			}

			if (key.codes[0] == 2366){
				getOnKeyboardActionListener().onKey(2310, null);

				return true;
			}

			if (key.codes[0] == 2368){
				getOnKeyboardActionListener().onKey(2312, null);

				return true;
			}

			if (key.codes[0] == 2370){
				getOnKeyboardActionListener().onKey(2314, null);

				return true;
			}
			if (key.codes[0] == 2348){
				getOnKeyboardActionListener().onKey(2349, null);

				return true;
			}
			if (key.codes[0] == 2361){
				getOnKeyboardActionListener().onKey(2307, null);

				return true;
			}
			if (key.codes[0] == 2327){
				getOnKeyboardActionListener().onKey(2328, null);

				return true;
			}
			if (key.codes[0] == 2342){
				getOnKeyboardActionListener().onKey(2343, null);

				return true;
			}
			if (key.codes[0] == 2332){
				getOnKeyboardActionListener().onKey(2333, null);

				return true;
			}
			if (key.codes[0] == 2337){
				getOnKeyboardActionListener().onKey(2338, null);

				return true;
			}
			if (key.codes[0] == 2379){
				getOnKeyboardActionListener().onKey(2323, null);

				return true;
			}
			if (key.codes[0] == 2375){
				getOnKeyboardActionListener().onKey(2319, null);

				return true;
			}
			if (key.codes[0] == 2381){
				getOnKeyboardActionListener().onKey(2309, null);

				return true;
			}
			if (key.codes[0] == 2367){
				getOnKeyboardActionListener().onKey(2311, null);

				return true;
			}
			if (key.codes[0] == 2369){
				getOnKeyboardActionListener().onKey(2313, null);

				return true;
			}
			if (key.codes[0] == 2346){
				getOnKeyboardActionListener().onKey(2347, null);

				return true;
			}
			if (key.codes[0] == 2352){
				getOnKeyboardActionListener().onKey(2371, null);

				return true;
			}
			if (key.codes[0] == 2325){
				getOnKeyboardActionListener().onKey(2326, null);

				return true;
			}
			if (key.codes[0] == 2340){
				getOnKeyboardActionListener().onKey(2341, null);

				return true;
			}
			if (key.codes[0] == 2330){
				getOnKeyboardActionListener().onKey(2331, null);

				return true;
			}
			if (key.codes[0] == 2335){
				getOnKeyboardActionListener().onKey(2336, null);

				return true;
			}
			if (key.codes[0] == 2306){
				getOnKeyboardActionListener().onKey(2305, null);

				return true;
			}
			if (key.codes[0] == 2350){
				getOnKeyboardActionListener().onKey(2339, null);

				return true;
			}
			if (key.codes[0] == 2344){
				getOnKeyboardActionListener().onKey(2321, null);

				return true;
			}
			if (key.codes[0] == 2357){
				getOnKeyboardActionListener().onKey(2377, null);

				return true;
			}
			if (key.codes[0] == 2354){
				getOnKeyboardActionListener().onKey(2358, null);

				return true;
			}
			if (key.codes[0] == 2360){
				getOnKeyboardActionListener().onKey(2317, null);

				return true;
			}
			if (key.codes[0] == 2359){
				getOnKeyboardActionListener().onKey(2373, null);

				return true;
			}
			if (key.codes[0] == 2351){
				getOnKeyboardActionListener().onKey(2315, null);

				return true;
			}
			if (key.codes[0] == 2364){
				getOnKeyboardActionListener().onKey(2334, null);

				return true;
			}
		}

		// Reached when the setting is off or no table entry matches. The base class then shows the
		// key's popup keyboard if the key defines one.
		return super.onLongPress(key);

	} 
	/**
	 * The cast needs the attached keyboard to be a LatinKeyboard, or it throws ClassCastException.
	 * invalidateAllKeys forces a redraw so the new space icon appears at once.
	 */
	void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
		final LatinKeyboard keyboard = (LatinKeyboard)getKeyboard();
		keyboard.setSpaceIcon(getResources().getDrawable(subtype.getIconResId()));
		invalidateAllKeys();
	}

}
