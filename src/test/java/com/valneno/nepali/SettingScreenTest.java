/*
 * Checks that SettingScreen's controls write the static fields that SoftKeyboard reads. The
 * check-box flags, the vol and vbr values and the entries that open other screens are each driven
 * through a click, and the resulting static or started intent is asserted.
 */
package com.valneno.nepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

	SettingScreen settings;

	@Before
	public void setUp() {
		// The flags are static, so their values outlive a test. Fixing them before the screen
		// opens gives every test the same starting check boxes.
		SettingScreen.mFlagLongPress = true;
		SettingScreen.mFlagQwertyDict = true;
		SettingScreen.mFlagEnglishDict = true;
		SettingScreen.mFlagSignature = false;
		SettingScreen.mFlagSound = true;
		SettingScreen.mFlagVibrate = true;
		settings = ScreensTest.open(SettingScreen.class);
	}

	private static boolean[] flags() {
		// The order must match the ids array in checkboxesSetTheirFlags, which pairs them by
		// index.
		return new boolean[] {SettingScreen.mFlagLongPress, SettingScreen.mFlagQwertyDict,
				SettingScreen.mFlagEnglishDict, SettingScreen.mFlagSignature, SettingScreen.mFlagSound,
				SettingScreen.mFlagVibrate};
	}

	@Test
	public void checkboxesSetTheirFlags() {
		int[] ids = {R.id.longpress_cbx, R.id.qwerty_dict_cbx, R.id.eng_dict_cbx, R.id.signature_cbx,
				R.id.sound_cbx, R.id.vibrate_cbx};
		for (int i = 0; i < ids.length; i++) {
			CheckBox box = (CheckBox) settings.findViewById(ids[i]);
			assertEquals(box.isChecked(), flags()[i]);
			// Two clicks test both directions, unchecking and checking again, and the flag must
			// follow the box each time.
			for (int click = 0; click < 2; click++) {
				box.performClick();
				assertEquals(box.isChecked(), flags()[i]);
			}
		}
	}

	@Test
	public void entriesOpenTheirScreens() {
		int[] ids = {R.id.textview_help_click, R.id.textview_about_us_click, R.id.textview_eng_click,
				R.id.hindi_temp_click};
		Class<?>[] screens = {Help.class, Aboutus.class, EngTemp.class, LangTemp.class};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(screens[i].getName(),
					ScreensTest.click(settings, ids[i]).getComponent().getClassName());
		}
	}

	@Test
	public void signatureEntryIsRefusedWhileItsBoxIsChecked() {
		// setUp leaves mFlagSignature false, so this click checks the box.
		settings.findViewById(R.id.signature_cbx).performClick();
		// A null result means the click started no screen.
		assertNull(ScreensTest.click(settings, R.id.textview_custom_signature_click));
		assertEquals("Please Uncheck the CheckBox to write signature", ShadowToast.getTextOfLatestToast());

		settings.findViewById(R.id.signature_cbx).performClick();
		assertEquals(Signature.class.getName(), ScreensTest.click(settings,
				R.id.textview_custom_signature_click).getComponent().getClassName());
	}

	@Test
	public void removeWordsEntriesSayWhenADictionaryIsEmpty() {
		// No dictionary file is written here, so each entry must toast instead of opening its
		// list.
		settings.findViewById(R.id.textview_remove_dict).performClick();
		assertEquals("Nepali Dictionary is Empty", ShadowToast.getTextOfLatestToast());
		settings.findViewById(R.id.textview_remove_eng_dict).performClick();
		assertEquals("English Dictionary is Empty", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(settings.getApplication()).getNextStartedActivity());
	}

	private static SeekBar dialogSeekBar() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's custom view is a LinearLayout whose first child is the seek bar.
		return (SeekBar) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
	}

	@Test
	public void soundAndVibrationDialogsSetVolAndVbr() {
		settings.findViewById(R.id.textview_sound_click).performClick();
		dialogSeekBar().setProgress(7);
		// A progress of 7 gives a volume of 0.7, a tenth of the progress.
		assertEquals(0.7f, SettingScreen.vol, 0.0001f);

		settings.findViewById(R.id.textview_vibrate_click).performClick();
		dialogSeekBar().setProgress(40);
		assertEquals(40, SettingScreen.vbr);
		Vibrator vibrator = (Vibrator) settings.getSystemService(Context.VIBRATOR_SERVICE);
		// Moving the vibration bar also runs the vibrator for the chosen time, 40 ms here.
		assertEquals(40, shadowOf(vibrator).getMilliseconds());
	}
}
