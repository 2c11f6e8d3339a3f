/*
 * Acts as the app's launcher menu. It inflates the guide layout, looks up eight buttons by id and
 * gives each one its own click listener. Six buttons open other screens of the app through
 * explicit intents. The remaining two use ACTION_VIEW intents with parsed web addresses, so the
 * system picks whichever app can show them.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Icon extends Activity {

	/** Called when the activity is first created. */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The guide layout must define Button1 through Button8; any missing id yields null and the
		// matching setOnClickListener call throws.
		setContentView(R.layout.guide);

		Button installButton = (Button) findViewById(R.id.Button1);

		Button typeButton = (Button) findViewById(R.id.Button2);

		Button settingsButton = (Button) findViewById(R.id.Button3);

		Button storeButton = (Button) findViewById(R.id.Button4);

		Button helpButton = (Button) findViewById(R.id.Button5);

		Button aboutButton = (Button) findViewById(R.id.Button6);

		Button fanPageButton = (Button) findViewById(R.id.Button7);
		
		Button feedbackButton = (Button)findViewById(R.id.Button8);

		// Each listener builds a new explicit intent on every click, so repeated taps can stack
		// several copies of the target screen.
		installButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent1 = new Intent(Icon.this, Install.class);
				startActivity(intent1);
			}
		});

		typeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent2 = new Intent(Icon.this, Type.class);
				startActivity(intent2);
			}
		});

		settingsButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent3 = new Intent(Icon.this, SettingScreen.class);
				startActivity(intent3);
			}
		});
		// Opens the app's store listing through whatever app handles the URI. If no installed app
		// can handle it, startActivity throws ActivityNotFoundException, which nothing here
		// catches.
		storeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String url1 = "https://play.google.com/store/apps/details?id=com.valneno.nepali";
				Uri uri1 = Uri.parse(url1);
				Intent intent4 = new Intent(Intent.ACTION_VIEW, uri1);
				startActivity(intent4);       }
		});

		helpButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent5 = new Intent(Icon.this, Help.class);
				startActivity(intent5);
			}
		});


		aboutButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent6 = new Intent(Icon.this, Aboutus.class);
				startActivity(intent6);
			}
		});


		// Same implicit ACTION_VIEW pattern as the store button, pointing at an external page.
		fanPageButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String url7 = "https://page.example/fanpage";
				Uri uri7 = Uri.parse(url7);
				Intent intent7 = new Intent(Intent.ACTION_VIEW, uri7);
				startActivity(intent7);
			}
		});
		
        feedbackButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent8 = new Intent(Icon.this, Feedback.class);
				startActivity(intent8);
			}
		});
	}
}
