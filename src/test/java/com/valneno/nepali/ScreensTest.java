/*
 * Checks the app's manifest entries and its simple screens under Robolectric. open and click are
 * shared with the other test classes. open brings an activity to the resumed state; click presses
 * a view and returns the intent it started. The PickerRecorder shadow replaces the platform
 * keyboard picker so the test can see that it was asked for.
 */
package com.valneno.nepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.PickerRecorder.class)
public class ScreensTest {

	/** Records that the keyboard picker was asked for. */
	@Implements(InputMethodManager.class)
	public static class PickerRecorder extends ShadowInputMethodManager {
		/**
		 * This is static because Robolectric creates the shadow itself. Tests reset it before use,
		 * since its value outlives a test.
		 */
		static boolean shown;

		@Implementation
		protected void showInputMethodPicker() {
			shown = true;
		}
	}

	static <T extends Activity> T open(Class<T> screen) {
		// setup runs the activity through create, start and resume, so its views and listeners
		// exist on return.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Clicks the view and returns the screen it started, checking that the manifest declares it. */
	static Intent click(Activity activity, int id) {
		// performClick returns true only when a click listener ran, so an entry with no listener
		// fails here.
		assertTrue(activity.findViewById(id).performClick());
		Intent started = shadowOf(activity).getNextStartedActivity();
		// Only explicit intents are checked against the manifest. A null result means the click
		// started nothing, which callers use to assert a refused click.
		if (started != null && started.getComponent() != null) {
			assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
		}
		return started;
	}

	@Test
	public void androidStartsTheMenuAndFindsTheKeyboard() {
		PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
		// The launcher entry must be the Icon menu screen.
		assertEquals(Icon.class.getName(),
				packages.getLaunchIntentForPackage("com.valneno.nepali").getComponent().getClassName());
		// Android finds input methods by this service action. The binding permission and the
		// android.view.im metadata must both be present for the keyboard to be listed.
		ResolveInfo ime = packages.resolveService(new Intent("android.view.InputMethod"), PackageManager.GET_META_DATA);
		assertEquals(SoftKeyboard.class.getName(), ime.serviceInfo.name);
		assertEquals("android.permission.BIND_INPUT_METHOD", ime.serviceInfo.permission);
		assertEquals(R.xml.method, ime.serviceInfo.metaData.getInt("android.view.im"));
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
	}

	@Test
	public void menuButtonsOpenTheirScreensAndPages() {
		Icon icon = open(Icon.class);
		// ids[i] must start screens[i]; the two arrays are matched by position.
		int[] ids = {R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button5, R.id.Button6, R.id.Button8};
		Class<?>[] screens = {Install.class, Type.class, SettingScreen.class, Help.class, Aboutus.class, Feedback.class};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(screens[i].getName(), click(icon, ids[i]).getComponent().getClassName());
		}
		// These two buttons open web pages through ACTION_VIEW, not app screens.
		Intent store = click(icon, R.id.Button4);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.valneno.nepali", store.getDataString());
		Intent fanPage = click(icon, R.id.Button7);
		assertEquals(Intent.ACTION_VIEW, fanPage.getAction());
		assertEquals("https://page.example/fanpage", fanPage.getDataString());
	}

	@Test
	public void feedbackOpensMailToTheAboutAddressAndCloses() {
		Intent fromMenu = click(open(Icon.class), R.id.Button8);
		// Feedback is built from the menu's own intent, to match the real path.
		Feedback feedback = Robolectric.buildActivity(Feedback.class, fromMenu).setup().get();
		Intent mail = shadowOf(feedback).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:admin@sampletyping.example", mail.getDataString());
		// The subject is app_name plus " feedback", so it contains the app name.
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Nepali"));
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void installOpensInputSettingsAndThePicker() {
		Install install = open(Install.class);
		// The first button opens the system input method settings with a request for a result.
		install.findViewById(R.id.button1).performClick();
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
				shadowOf(install).getNextStartedActivityForResult().intent.getAction());
		// Reset first, so only this click can set it.
		PickerRecorder.shown = false;
		install.findViewById(R.id.button2).performClick();
		assertTrue(PickerRecorder.shown);
	}

	private static URLSpan[] links(Activity activity, int id) {
		CharSequence text = ((TextView) activity.findViewById(id)).getText();
		// This throws ClassCastException if the text was set without spans, for example plain text
		// with no links.
		return ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
	}

	@Test
	public void guideHelpAndAboutShowTheirTextWithWebLinks() {
		URLSpan[] guide = links(open(Type.class), R.id.textView3);
		assertEquals("http://typing-guide.example/conjuncts/nepali", guide[0].getURL());

		TextView help = (TextView) open(Help.class).findViewById(R.id.textView2);
		assertTrue(help.getText().toString().contains("(1/2)"));

		Aboutus about = open(Aboutus.class);
		// The feedback address appears as plain text in the About text, and the loop below checks
		// that no link is made from it.
		assertTrue(((TextView) about.findViewById(R.id.textView2)).getText().toString()
				.contains("admin@sampletyping.example"));
		URLSpan[] aboutLinks = links(about, R.id.textView2);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.sampleboard.nepali",
				aboutLinks[0].getURL());
		for (URLSpan link : aboutLinks) {
			assertFalse(link.getURL().contains("admin@"));
		}
	}

	@Test
	public void dictionaryScreensShowTheirLayouts() {
		for (Class<? extends Activity> screen : java.util.Arrays.asList(EngDictionary.class, LangDictionary.class)) {
			ViewGroup content = (ViewGroup) open(screen).findViewById(android.R.id.content);
			// The screen's first content view is taken to be a TextView whose text mentions the
			// dictionary.
			assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("dictionary"));
		}
	}
}
