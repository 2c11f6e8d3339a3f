/*
 * Checks the template and signature screens through the files they write. file and write are
 * shared helpers that read and overwrite app-private files as UTF-8, and other test classes use
 * them. A template tap must store its text and raise the static flag that SoftKeyboard consumes at
 * the next input start.
 */
package com.valneno.nepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TemplatesAndSignatureTest {

	static String file(Context context, String name) throws Exception {
		// The file is read as raw bytes and decoded as UTF-8, so Nepali text compares exactly.
		return new String(Files.readAllBytes(context.getFileStreamPath(name).toPath()), "UTF-8");
	}

	static void write(Context context, String name, String text) throws Exception {
		// MODE_PRIVATE overwrites any earlier content.
		FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	@Test
	public void englishTemplateTapIsStoredAndRaisesItsFlag() throws Exception {
		EngTemp.mFlagTemplates = false;
		EngTemp screen = ScreensTest.open(EngTemp.class);
		TextView button = (TextView) screen.findViewById(R.id.Button5);
		screen.getApplicationInfo().targetSdkVersion = 34; // world-readable files throw from 24 on
		// The button must show the same string resource that it stores.
		assertEquals(screen.getString(R.string.btn5), button.getText().toString());
		button.performClick();
		assertEquals(screen.getString(R.string.btn5), file(screen, "engtemp.txt"));
		assertTrue(EngTemp.mFlagTemplates);
		assertEquals("Selected Template Pasted!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nepaliTemplateTapIsStoredAndRaisesItsFlag() throws Exception {
		LangTemp.mFlagTemplatesHindi = false;
		LangTemp screen = ScreensTest.open(LangTemp.class);
		TextView button = (TextView) screen.findViewById(R.id.Button12);
		screen.getApplicationInfo().targetSdkVersion = 34; // world-readable files throw from 24 on
		assertEquals(screen.getString(R.string.btn24), button.getText().toString());
		button.performClick();
		// The Nepali template screen writes LangTemp.txt, the file SoftKeyboard reads when
		// mFlagTemplatesHindi is raised.
		assertEquals(screen.getString(R.string.btn24), file(screen, "LangTemp.txt"));
		assertTrue(LangTemp.mFlagTemplatesHindi);
	}

	@Test
	public void signatureIsSavedAndShownAgain() throws Exception {
		Signature screen = ScreensTest.open(Signature.class);
		((EditText) screen.findViewById(R.id.textView21)).setText("Ram Thapa");
		screen.findViewById(R.id.button19).performClick();
		assertEquals("Ram Thapa", file(screen, "signature.txt"));
		assertEquals("Your signature saved", ShadowToast.getTextOfLatestToast());
		// After saving, the screen starts SettingScreen and finishes.
		assertEquals(SettingScreen.class.getName(), shadowOf(screen.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		EditText reopened = (EditText) ScreensTest.open(Signature.class).findViewById(R.id.textView21);
		// A new Signature screen loads the saved text back into its field.
		assertEquals("Ram Thapa", reopened.getText().toString());
	}
}
