/*
 * Shows a typing hint on conjunct characters followed by a web address.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

public class Type extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.type);
		TextView tv1 = (TextView) findViewById(R.id.textView3);
		tv1.setText("To know how to type all types of Yuktakshars, conjuncts or half characters click the link below:"
				+ "\n\nhttp://typing-guide.example/conjuncts/nepali");
		// Linkify finds the web address in the text and turns it into a tappable link.
		Linkify.addLinks(tv1, Linkify.WEB_URLS);

	}
}
