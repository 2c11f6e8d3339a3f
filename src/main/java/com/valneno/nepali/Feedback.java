/*
 * Sends the user straight to a mail app: it builds a mailto intent whose subject is the app name
 * followed by " feedback", starts it, and finishes at once. It never sets a content view, so it
 * never shows a screen of its own.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the mail composer addressed to the feedback address on the About screen, then closes.
 */
public class Feedback extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:admin@sampletyping.example"));
		mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback");
		startActivity(mail);
		finish();
	}
}
