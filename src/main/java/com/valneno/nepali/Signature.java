/*
 * Lets the user view and edit a signature stored in the private file signature.txt. On creation
 * the file is read into one string and shown in the edit field. Saving overwrites the file with
 * the field's text, shows a toast, starts the settings screen as a new task and finishes this
 * activity. The save button has its own listener, and both interface onClick methods are empty.
 */
package com.valneno.nepali;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

@SuppressLint("WorldReadableFiles")
public class Signature extends Activity implements
		DialogInterface.OnClickListener, View.OnClickListener {

	String signature;
	EditText et1;
	Button saveButton;
	TextView current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signatures);
		et1 = (EditText) findViewById(R.id.textView21);
		// customSignature rereads the file on every call and returns an empty string instead of
		// null when the file is missing.
		if ((customSignature() != null) | !(customSignature().equals(""))) {
			et1.setText(customSignature());
		}
		saveButton = (Button) findViewById(R.id.button19);
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					// MODE_PRIVATE replaces the file's contents rather than appending to them.
					FileOutputStream fOut = openFileOutput("signature.txt",
							Context.MODE_PRIVATE);
					OutputStreamWriter osw = new OutputStreamWriter(fOut);
					try {
						// write the string to the file
						osw.write(et1.getText().toString());
						osw.flush();
					} finally {
						osw.close();
					}
					setToastMessage();

				} catch (IOException e) {
					e.printStackTrace();
				}

				// Reached even when the write fails, because the catch only logs the error.
				Intent i = new Intent(getBaseContext(), SettingScreen.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getApplication().startActivity(i);
				Signature.this.finish();

			}

		});
	}

	private String customSignature() {
		String sign = "";

		try {
			InputStream instream = getApplicationContext().openFileInput("signature.txt");

			if (instream != null) {
				InputStreamReader inputreader = new InputStreamReader(instream);
				BufferedReader buffreader = new BufferedReader(inputreader);
				String line = "";

				while ((line = buffreader.readLine()) != null) {
					// Lines are joined with no separator; for example, the lines "Hi" and "there"
					// become "Hithere".
					sign += line;
				}
				instream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sign;
	}

	private void setToastMessage() {
		Toast.makeText(this, "Your signature saved", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClick(View arg0) {
	}


	@Override
	public void onClick(DialogInterface arg0, int arg1) {
	}
}
