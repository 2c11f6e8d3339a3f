/*
 * Covers the remove-words screens end to end. Each test writes a two-word dictionary file, opens
 * the list through SettingScreen's entry as a user would, and then drives the checkboxes, the
 * Remove button and the confirm dialog. It checks both the rewritten file and the rows shown.
 */
package com.valneno.nepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListViewCheckboxesTest {

	/** Writes the words, then opens the list screen from SettingScreen's entry. */
	private ListViewCheckboxesHindi openFromSettings(String fileName, int entry) throws Exception {
		SettingScreen settings = ScreensTest.open(SettingScreen.class);
		TemplatesAndSignatureTest.write(settings, fileName, "कमल\nघर\n");
		settings.findViewById(entry).performClick();
		Intent intent = shadowOf(settings.getApplication()).getNextStartedActivity();
		// The started class is resolved from the intent, so the English entry yields the subclass.
		// This fails if the entry starts a screen outside the ListViewCheckboxesHindi hierarchy.
		Class<? extends ListViewCheckboxesHindi> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(ListViewCheckboxesHindi.class);
		ListViewCheckboxesHindi list = Robolectric.buildActivity(screen, intent).setup().get();
		// Both written lines, कमल and घर, must appear as rows before any removal.
		assertEquals(2, ((ListView) list.findViewById(R.id.words)).getCount());
		return list;
	}

	@Test
	public void checkedNepaliWordIsRemovedOnYes() throws Exception {
		ListViewCheckboxesHindi list = openFromSettings("saveDataHindi.txt", R.id.textview_remove_dict);
		ListView words = (ListView) list.findViewById(R.id.words);
		// Row 0 is कमल, the first line written.
		words.setItemChecked(0, true);
		list.findViewById(R.id.remove).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(StringFile.yesno, shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the queued dialog and click work finish before the file is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("घर\n", TemplatesAndSignatureTest.file(list, "saveDataHindi.txt"));
		assertEquals(1, words.getCount());
		// After the reload the list holds only घर, and no row stays checked.
		assertEquals(0, words.getCheckedItemCount());
	}

	@Test
	public void englishListKeepsItsWordsOnNoOrWithNothingChecked() throws Exception {
		ListViewCheckboxesHindi list = openFromSettings("saveDataenglish.txt", R.id.textview_remove_eng_dict);
		assertEquals(ListViewCheckboxesEng.class, list.getClass());
		// With nothing checked, the click must only toast: no dialog may be built.
		list.findViewById(R.id.remove).performClick();
		assertEquals(StringFile.selectone, ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		((ListView) list.findViewById(R.id.words)).setItemChecked(1, true);
		list.findViewById(R.id.remove).performClick();
		// Answering No must leave the file exactly as written.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("कमल\nघर\n", TemplatesAndSignatureTest.file(list, "saveDataenglish.txt"));
	}
}
