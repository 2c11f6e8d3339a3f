/*
 * Backs the list with the in-memory words list, which is reloaded from the app-private file each
 * time the file changes. The list row at position i is always words.get(i), so checked positions
 * index straight into words. Removing a word rewrites the whole file with the unchecked words and
 * then reloads the list, which keeps the screen and the file in step.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * Lists the words of a dictionary file, one a line, and removes the checked ones. This screen
 * serves the Nepali dictionary; ListViewCheckboxesEng serves the English one.
 */
public class ListViewCheckboxesHindi extends Activity {

	/**
	 * The subclass constructor replaces this value before onCreate runs, so the field must stay
	 * non-final and must be read only after construction.
	 */
	String fileName = "saveDataHindi.txt";
	ArrayList<String> words = new ArrayList<String>();
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.words_list);
		listView = (ListView) findViewById(R.id.words);
		// Multiple choice lets several words be checked for one removal. showWords must come after
		// listView is assigned, because it clears the list's choices.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		showWords();

		findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Removal needs at least one checked word; otherwise only a toast is shown, and no
				// dialog appears.
				if (listView.getCheckedItemCount() == 0) {
					Toast.makeText(getApplicationContext(), StringFile.selectone,
							Toast.LENGTH_SHORT).show();
					return;
				}
				new AlertDialog.Builder(ListViewCheckboxesHindi.this)
						.setTitle(StringFile.yesno)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								removeCheckedWords();
							}
						})
						.setNegativeButton("No", null)
						.show();
			}
		});
	}

	private void showWords() {
		// The list is cleared first, so a reload after removal does not append to the old words.
		// If the file is missing or unreadable, the list stays empty.
		words.clear();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					openFileInput(fileName)));
			String line;
			while ((line = reader.readLine()) != null) {
				// Blank lines are skipped, so a trailing newline or an empty line never becomes a
				// row.
				if (line.length() != 0) {
					words.add(line);
				}
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The old checked positions are cleared; otherwise they would carry over onto the
		// different words that now sit at those positions.
		listView.clearChoices();
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, words));
	}

	private void removeCheckedWords() {
		SparseBooleanArray checked = listView.getCheckedItemPositions();
		StringBuilder kept = new StringBuilder();
		// For example, with words [कमल, घर] and position 0 checked, kept becomes "घर\n". Positions
		// that were never checked read as false.
		for (int i = 0; i < words.size(); i++) {
			if (!checked.get(i)) {
				kept.append(words.get(i)).append('\n');
			}
		}
		try {
			// MODE_PRIVATE overwrites the file, so it ends up holding only the kept words, one per
			// line.
			OutputStreamWriter osw = new OutputStreamWriter(openFileOutput(fileName,
					Context.MODE_PRIVATE));
			osw.write(kept.toString());
			osw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reloading both rebuilds the rows from the rewritten file and clears the checks.
		showWords();
	}
}
