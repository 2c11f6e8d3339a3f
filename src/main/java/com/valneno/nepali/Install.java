/*
 * Walks the user through turning the keyboard on with two buttons. One opens the system input
 * method settings so the keyboard can be enabled, and the other opens the system picker so it can
 * be chosen as the active input method.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

public class Install extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.install_nep);
		
		Button settingsButton = (Button)findViewById(R.id.button1);
		Button pickerButton = (Button)findViewById(R.id.button2);
		
		
		settingsButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Opens the system input-method settings screen with request code 0, so the user
				// can enable the keyboard there.
				startActivityForResult(new Intent(
                        android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS),0);
				
			}
		});
		pickerButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The picker only lists input methods that are already enabled, so the settings
				// step normally comes first.
				InputMethodManager im = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        im.showInputMethodPicker();
				
			}
		});
	}

	
}
