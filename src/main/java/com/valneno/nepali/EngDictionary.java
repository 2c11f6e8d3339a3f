/*
 * Shows the your_eng_dictionary layout and nothing else; it keeps no state and handles no input.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.os.Bundle;

public class EngDictionary extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.your_eng_dictionary);
	 }
}
