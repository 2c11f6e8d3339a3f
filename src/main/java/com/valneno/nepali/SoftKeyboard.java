/*
 * Turns key events from the keyboard view into edits on the focused field. The view sends presses
 * to onPress for sound and vibration, and sends key codes to onKey. onKey either commits a
 * character, deletes, switches the page or language, or opens settings. A space or enter first
 * stores the word before the cursor through saveWord. Behaviour depends on static flags and values
 * owned by the settings and template screens, which are read at each use. Templates and the
 * signature pass between screens through app-private files.
 */
package com.valneno.nepali;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;

/**
 * The input method: two Nepali pages and an English QWERTY keyboard. It reads the settings that
 * SettingScreen, EngTemp, LangTemp and Signature set.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

	/** Switches between the Nepali and the English keyboard. */
	static final int KEYCODE_LANGUAGE = -101;

	private LatinKeyboardView mInputView;
	/**
	 * mCurKeyboard always refers to one of the three pages. The toggles in onKey compare it by
	 * identity to decide which page comes next.
	 */
	private LatinKeyboard mNepaliKeyboard, mNepaliKeyboard2, mQwertyKeyboard, mCurKeyboard;

	@Override
	public void onInitializeInterface() {
		mNepaliKeyboard = new LatinKeyboard(this, R.xml.nepali1);
		mNepaliKeyboard2 = new LatinKeyboard(this, R.xml.nepali2);
		mQwertyKeyboard = new LatinKeyboard(this, R.xml.qwerty);
		// Input starts on Nepali page one. This is also the page a new input view shows, because
		// onCreateInputView reads mCurKeyboard.
		mCurKeyboard = mNepaliKeyboard;
	}

	@Override
	public View onCreateInputView() {
		mInputView = (LatinKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
		mInputView.setOnKeyboardActionListener(this);
		mInputView.setKeyboard(mCurKeyboard);
		return mInputView;
	}

	/**
	 * Pastes a template chosen since the last start, then the signature into an empty field.
	 */
	@Override
	public void onStartInputView(EditorInfo info, boolean restarting) {
		InputConnection ic = getCurrentInputConnection();
		// Each template flag is cleared once its text is pasted, so a restart of the same field
		// does not paste the text again.
		if (EngTemp.mFlagTemplates) {
			ic.commitText(readFile("engtemp.txt"), 1);
			EngTemp.mFlagTemplates = false;
		}
		if (LangTemp.mFlagTemplatesHindi) {
			ic.commitText(readFile("LangTemp.txt"), 1);
			LangTemp.mFlagTemplatesHindi = false;
		}
		// The signature goes in only when there is no character on either side of the cursor. Once
		// anything is typed, a later start adds no second signature.
		if (SettingScreen.mFlagSignature && TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))
				&& TextUtils.isEmpty(ic.getTextAfterCursor(1, 0))) {
			StringFile.mSignature = readFile("signature.txt");
			if (StringFile.mSignature.length() != 0) {
				// A cursor position of 0 leaves the cursor before the inserted text.
				ic.commitText("\n" + StringFile.mSignature, 0);
			}
		}
	}

	@Override
	protected void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
		if (mInputView != null) {
			mInputView.setSubtypeOnSpaceKey(subtype);
		}
	}

	public void onKey(int primaryCode, int[] keyCodes) {
		InputConnection ic = getCurrentInputConnection();
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			// Removes one character before the cursor.
			ic.deleteSurroundingText(1, 0);
		} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
			mInputView.setShifted(!mInputView.isShifted());
		} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
			// Toggles between the two Nepali pages. From the English keyboard this goes to Nepali
			// page one, because the current page is not page one.
			setKeyboard(mCurKeyboard == mNepaliKeyboard ? mNepaliKeyboard2 : mNepaliKeyboard);
		} else if (primaryCode == KEYCODE_LANGUAGE) {
			// Switching back from English always lands on Nepali page one, whichever Nepali page
			// was left.
			setKeyboard(mCurKeyboard == mQwertyKeyboard ? mNepaliKeyboard : mQwertyKeyboard);
		} else if (primaryCode == LatinKeyboardView.KEYCODE_OPTIONS) {
			Intent settings = new Intent(this, SettingScreen.class);
			// A service has no task of its own, so starting an activity from it needs
			// FLAG_ACTIVITY_NEW_TASK.
			settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(settings);
		} else if (primaryCode == '\n') {
			// The word is saved before the newline is sent, while it is still the text directly
			// before the cursor.
			saveWord(ic);
			sendKeyChar('\n');
		} else {
			// The space has not been committed yet, so the text before the cursor still ends with
			// the word.
			if (primaryCode == ' ') {
				saveWord(ic);
			}
			// Only letters that have a case change. Nepali characters pass through unchanged.
			if (mCurKeyboard.isShifted()) {
				primaryCode = Character.toUpperCase(primaryCode);
			}
			ic.commitText(String.valueOf((char) primaryCode), 1);
		}
	}

	private void setKeyboard(LatinKeyboard keyboard) {
		mCurKeyboard = keyboard;
		mInputView.setKeyboard(keyboard);
	}

	/**
	 * Adds the word before the cursor, once, to the dictionary of the keyboard it was typed on.
	 */
	private void saveWord(InputConnection ic) {
		boolean nepali = mCurKeyboard != mQwertyKeyboard;
		// The Nepali pages are governed by mFlagQwertyDict and the English keyboard by
		// mFlagEnglishDict. Either flag being off stops saving for that keyboard.
		if (nepali ? !SettingScreen.mFlagQwertyDict : !SettingScreen.mFlagEnglishDict) {
			return;
		}
		// Only the last 50 characters are looked at, so a longer word is saved by its tail.
		CharSequence before = ic.getTextBeforeCursor(50, 0);
		if (before == null) {
			return;
		}
		// The limit of -1 keeps trailing empty parts, so text ending in whitespace gives an empty
		// last part, which the length check below rejects. For example, "कमल कमल" splits into
		// [कमल, कमल], and the word is कमल.
		String[] parts = before.toString().split("\\s", -1);
		String word = parts[parts.length - 1];
		String fileName = nepali ? "saveDataHindi.txt" : "saveDataenglish.txt";
		// The whole file is split into lines and the word must match a line exactly. A word
		// already saved is skipped, so typing कमल twice stores it once.
		if (word.length() == 0 || Arrays.asList(readFile(fileName).split("\n")).contains(word)) {
			return;
		}
		try {
			// MODE_APPEND adds the word at the end without rewriting the existing entries.
			OutputStreamWriter osw = new OutputStreamWriter(openFileOutput(fileName, MODE_APPEND));
			osw.write(word + "\n");
			osw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The whole text of an app-private file, or "" when there is none. */
	private String readFile(String fileName) {
		StringBuilder text = new StringBuilder();
		try {
			InputStreamReader reader = new InputStreamReader(openFileInput(fileName));
			char[] buffer = new char[256];
			int count;
			// The loop ends when read returns -1 at end of stream. A missing file throws
			// FileNotFoundException, which is an IOException, so the method returns an empty
			// string.
			while ((count = reader.read(buffer)) > 0) {
				text.append(buffer, 0, count);
			}
			reader.close();
		} catch (IOException e) {
		}
		return text.toString();
	}

	/** Key click at SettingScreen.vol and vibration of SettingScreen.vbr ms, as set. */
	public void onPress(int primaryCode) {
		if (SettingScreen.mFlagSound) {
			((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(
					AudioManager.FX_KEY_CLICK, SettingScreen.vol);
		}
		// A duration of zero or less skips the vibrator call, even when vibration is switched on.
		if (SettingScreen.mFlagVibrate && SettingScreen.vbr > 0) {
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(SettingScreen.vbr);
		}
	}

	public void onRelease(int primaryCode) {
	}

	public void onText(CharSequence text) {
	}

	public void swipeLeft() {
	}

	public void swipeRight() {
	}

	public void swipeDown() {
	}

	public void swipeUp() {
	}
}
