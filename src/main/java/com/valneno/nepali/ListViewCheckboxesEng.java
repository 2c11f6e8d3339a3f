/*
 * Reuses the Nepali remove-words screen, pointing it at the English word file before onCreate
 * reads it.
 */
package com.valneno.nepali;

/**
 * The remove-words screen for the English dictionary file.
 */
public class ListViewCheckboxesEng extends ListViewCheckboxesHindi {

	public ListViewCheckboxesEng() {
		fileName = "saveDataenglish.txt";
	}
}
