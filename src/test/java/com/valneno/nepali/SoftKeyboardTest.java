/*
 * Drives the input method service directly against an EditText, with no host app. onKey, onPress
 * and onStartInputView are called as the keyboard view and the system would call them, and the
 * field's text, cursor, files and static flags are checked. ClickRecorder captures the key-click
 * volume that the platform sound call would otherwise discard.
 */
package com.valneno.nepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoftKeyboardTest.ClickRecorder.class)
public class SoftKeyboardTest {

	/** Records the volume of the last key click. */
	@Implements(AudioManager.class)
	public static class ClickRecorder extends ShadowAudioManager {
		/**
		 * A value of -1 means no click has played, since a real volume is never negative.
		 */
		static float clickVolume = -1;

		@Implementation
		protected void playSoundEffect(int effectType, float volume) {
			clickVolume = volume;
		}
	}

	Application app;
	SoftKeyboard ime;
	EditText edit;
	EditorInfo info;
	LatinKeyboardView view;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// All flags the service reads are static and outlive a test, so each one is set to a known
		// value first.
		SettingScreen.mFlagLongPress = true;
		SettingScreen.mFlagQwertyDict = true;
		SettingScreen.mFlagEnglishDict = true;
		SettingScreen.mFlagSignature = false;
		EngTemp.mFlagTemplates = false;
		LangTemp.mFlagTemplatesHindi = false;
		ClickRecorder.clickVolume = -1;
		ime = Robolectric.setupService(SoftKeyboard.class);
		edit = new EditText(app);
	}

	/** Starts the keyboard on the field the way the host does. */
	private void start() {
		info = new EditorInfo();
		// The field's input connection is bound through the service's interface before the view is
		// created, so getCurrentInputConnection returns the EditText's connection.
		// onStartInputView then runs as at the start of a real field.
		ime.onCreateInputMethodInterface().startInput(edit.onCreateInputConnection(info), info);
		view = (LatinKeyboardView) ime.onCreateInputView();
		ime.onStartInputView(info, false);
	}

	private void type(String text) {
		for (char c : text.toCharArray()) {
			// Each character is sent as its own key code, as a single-code key would send it.
			ime.onKey(c, new int[] {c});
		}
	}

	@Test
	public void typesNepaliDeletesAndSwitchesPagesAndLanguage() {
		start();
		type("कमल");
		ime.onKey(Keyboard.KEYCODE_DELETE, null);
		assertEquals("कम", edit.getText().toString());

		ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
		// key finds the code only on the page now shown, so each call checks which page is active.
		key('०');
		ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
		key('क');

		ime.onKey(SoftKeyboard.KEYCODE_LANGUAGE, null);
		key('q');
		// Shift is toggled on for "ab" and off again for "c", giving "ABc".
		ime.onKey(Keyboard.KEYCODE_SHIFT, null);
		type("ab");
		ime.onKey(Keyboard.KEYCODE_SHIFT, null);
		type("c");
		assertEquals("कमABc", edit.getText().toString());
		ime.onKey(SoftKeyboard.KEYCODE_LANGUAGE, null);
		// Back from English, the keyboard shows Nepali page one, so क is found.
		key('क');
	}

	private Keyboard.Key key(char code) {
		for (Keyboard.Key key : view.getKeyboard().getKeys()) {
			if (key.codes[0] == code) {
				return key;
			}
		}
		// Throwing here makes every key call an assertion that the current page has that code.
		throw new AssertionError("no key " + code);
	}

	@Test
	public void longPressTypesTheAlternateOnlyWhileTheSettingIsOn() {
		start();
		// A long press on this key types its alternate and reports the press as handled.
		assertTrue(view.onLongPress(key('ब')));
		assertEquals("भ", edit.getText().toString());

		SettingScreen.mFlagLongPress = false;
		view.onLongPress(key('ब'));
		// With the setting off, the field keeps only the earlier character.
		assertEquals("भ", edit.getText().toString());
	}

	@Test
	public void pageOneHoldsTheLongPressKeysAndPageTwoTheirAlternates() {
		start();
		for (char c : "ौैाीूबहगदजडोे्िुपरकतचटंमनवलसषय़".toCharArray()) {
			// Each of these codes must be on page one, and after the switch each code in the
			// second string must be on page two.
			key(c);
		}
		ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
		for (char c : "औऐआईऊभःघधझढओएअइउफृखथछठँणऑॉशऍॅऋञङ।॥०९".toCharArray()) {
			key(c);
		}
	}

	@Test
	public void optionsKeyOpensSettings() {
		start();
		ime.onKey(LatinKeyboardView.KEYCODE_OPTIONS, null);
		assertEquals(SettingScreen.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void templateIsPastedOnceAtTheNextStart() throws Exception {
		TemplatesAndSignatureTest.write(app, "engtemp.txt", "Good night!");
		EngTemp.mFlagTemplates = true;
		start();
		assertEquals("Good night!", edit.getText().toString());
		assertFalse(EngTemp.mFlagTemplates);
		// A restart of the same field must not paste the template again, because the flag was
		// cleared.
		ime.onStartInputView(info, true);
		assertEquals("Good night!", edit.getText().toString());

		TemplatesAndSignatureTest.write(app, "LangTemp.txt", "धन्यवाद।");
		LangTemp.mFlagTemplatesHindi = true;
		edit.setText("");
		ime.onStartInputView(info, true);
		assertEquals("धन्यवाद।", edit.getText().toString());
		assertFalse(LangTemp.mFlagTemplatesHindi);
	}

	@Test
	public void signatureGoesIntoAnEmptyFieldWithTheCursorBeforeIt() throws Exception {
		TemplatesAndSignatureTest.write(app, "signature.txt", "Ram");
		start();
		// With mFlagSignature false, an empty field stays empty.
		assertEquals("", edit.getText().toString());

		SettingScreen.mFlagSignature = true;
		ime.onStartInputView(info, false);
		assertEquals("\nRam", edit.getText().toString());
		// The cursor sits before the newline, so typing goes in front of the signature.
		assertEquals(0, edit.getSelectionStart());
		type("क");
		ime.onStartInputView(info, false);
		// The field now has text before the cursor, so the signature is not added again.
		assertEquals("क\nRam", edit.getText().toString());
	}

	@Test
	public void wordsAreSavedOnceToTheDictionaryOfTheirKeyboard() throws Exception {
		start();
		// The second कमल is already in the file when its space is typed, so it is not saved again.
		type("कमल कमल ");
		ime.onKey(SoftKeyboard.KEYCODE_LANGUAGE, null);
		type("hello ");
		assertEquals("कमल\n", TemplatesAndSignatureTest.file(app, "saveDataHindi.txt"));
		assertEquals("hello\n", TemplatesAndSignatureTest.file(app, "saveDataenglish.txt"));

		SettingScreen.mFlagEnglishDict = false;
		// mFlagEnglishDict off stops "world" from being saved. Then mFlagQwertyDict off does the
		// same for घर on the Nepali page.
		type("world ");
		ime.onKey(SoftKeyboard.KEYCODE_LANGUAGE, null);
		SettingScreen.mFlagQwertyDict = false;
		type("घर ");
		assertEquals("कमल\n", TemplatesAndSignatureTest.file(app, "saveDataHindi.txt"));
		assertEquals("hello\n", TemplatesAndSignatureTest.file(app, "saveDataenglish.txt"));
	}

	@Test
	public void keyPressClicksAndVibratesAsSet() {
		start();
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		SettingScreen.mFlagSound = true;
		SettingScreen.mFlagVibrate = true;
		SettingScreen.vol = 0.7f;
		SettingScreen.vbr = 40;
		ime.onPress('क');
		assertEquals(0.7f, ClickRecorder.clickVolume, 0);
		assertEquals(40, shadowOf(vibrator).getMilliseconds());

		SettingScreen.mFlagSound = false;
		SettingScreen.mFlagVibrate = false;
		ClickRecorder.clickVolume = -1;
		// A new vbr with vibration off must not reach the vibrator, so the last duration stays 40.
		SettingScreen.vbr = 90;
		ime.onPress('क');
		assertEquals(-1, ClickRecorder.clickVolume, 0);
		assertEquals(40, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void subtypeIconGoesOnTheSpaceKey() {
		start();
		ime.onCurrentInputMethodSubtypeChanged(new android.view.inputmethod.InputMethodSubtype.InputMethodSubtypeBuilder()
				.setSubtypeIconResId(R.drawable.ic_subtype).build());
		Keyboard.Key space = key(' ');
		// Both are checked because the space key shows its icon only once the label is cleared.
		assertTrue(space.icon != null && space.label == null);
	}
}
