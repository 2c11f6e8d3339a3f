/*
 * Settings screen for the keyboard: each checkbox starts from this activity's stored preferences,
 * falling back to a public static flag, and clicking it writes its new state back into that static
 * flag, which any class can read. Text rows open other activities. The sound and vibration rows
 * open dialogs whose seek bars set the static vol and vbr values and play a preview on every move.
 * The two dictionary rows read a saved word file and open a list screen only when the file has
 * text. A "flagvalue" intent extra forces the signature flag on, so it has to be handled before
 * the checkboxes are set up.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

public class SettingScreen extends Activity {
	/**
	 * Holds this activity so the anonymous listeners below can build dialogs and views with it.
	 */
	final Context context = this;
	public static Thread t;
	public SoftKeyboard mService;
	private String qwertyWordsFileName = "saveDataHindi.txt";
	private String englishWordsFileName = "saveDataenglish.txt";
	private String qwertyEmptyToastMessage = "Nepali Dictionary is Empty";
	private String englishEmptyToastMessage = "English Dictionary is Empty";
	public Button button1, button2;
	public TextView mRemoveDictTextview, mRemoveEngDictTextview, mEngTempTextview,
				mLangTempTextview;

	private boolean dialogFlag = false;

	private CheckBox cbxQwerty, cbxEnglish, cbxSignature, cbxSound,
			cbxVibrate, cbxLongPress;

	private boolean linkFlag = false;

	private TextView mAboutUsTextview, mTurnOnDict1, mTurnOnDict2,
		mCustomSignature, mSoundTextview, mVibrateTextview;

	public TextView mHelpTextview;

	private LinearLayout customLayout;

	private boolean mFlagMonthly;

	/**
	 * Display width in pixels, read once in onCreate; setLayoutParams depends on it, so it must be
	 * set before those calls.
	 */
	private int screenWidth;

	/**
	 * Set by the sound seek bar to progress / 10; it is static, so it keeps its value after this
	 * screen closes.
	 */
	public static float vol;

	/**
	 * Last vibration seek bar value, passed straight to Vibrator.vibrate as a duration in
	 * milliseconds.
	 */
	public static long vbr;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH) + 1;
		int year = cal.get(Calendar.YEAR);

		if (year >= 2014) {
			linkFlag = true;
		}

		// Defaults to false when the launching intent has no such extra, as with the intent built
		// in Signature.
		mFlagMonthly = getIntent().getBooleanExtra("flagvalue", false);

		// When launched with the monthly flag, the signature is forced on
		if (mFlagMonthly) {
			// Must run before the signature checkbox is initialised, because mFlagSignature is its
			// fallback value; a value already stored in preferences still takes precedence.
			mFlagSignature = true;
			dialogFlag = true;
			mFlagMonthly = false;
		}

		setContentView(R.layout.bothbutton);

		t = new Thread(new Runnable() {
			public void run() {
				System.out.println("Thread Running");
			}
		});
		t.start();



		Display display = getWindowManager().getDefaultDisplay();

		// Any later change in width or orientation is not picked up, since the value is read only
		// here.
		screenWidth = display.getWidth();

		/***** Activity Initializing ******/
		mLangTempTextview = (TextView) findViewById(R.id.hindi_temp_click);
		mEngTempTextview = (TextView) findViewById(R.id.textview_eng_click);
		mVibrateTextview = (TextView) findViewById(R.id.textview_vibrate_click);

		mRemoveDictTextview = textviewInitialization(R.id.textview_remove_dict);
		mRemoveEngDictTextview = textviewInitialization(R.id.textview_remove_eng_dict);

		mHelpTextview = textviewInitialization(R.id.textview_help_click);

		mTurnOnDict1 = textviewInitialization(R.id.turn_on_dictionary1);
		mTurnOnDict2 = textviewInitialization(R.id.turn_on_dictionary2);

		mAboutUsTextview = textviewInitialization(R.id.textview_about_us_click);

		mCustomSignature = textviewInitialization(R.id.textview_custom_signature_click);

		mSoundTextview = textviewInitialization(R.id.textview_sound_click);

		/*****  Setting Text View Width  *****/
		setLayoutParams(mTurnOnDict1);
		setLayoutParams(mTurnOnDict2);
		setLayoutParams(mSoundTextview);
		/**** setting Checkboxes ****/
		cbxLongPress = checkboxInitialization("checkbox0", R.id.longpress_cbx, mFlagLongPress);
		// Each listener copies the box's new state into its static flag; the initial state comes
		// from the preference key, or from the flag when the key is absent.
		setOnClickedListener(cbxLongPress);

		cbxQwerty = checkboxInitialization("checkbox1", R.id.qwerty_dict_cbx, mFlagQwertyDict);
		setOnClickedListener(cbxQwerty);

		cbxEnglish = checkboxInitialization("checkbox2", R.id.eng_dict_cbx, mFlagEnglishDict);
		setOnClickedListener(cbxEnglish);

		saveMonth(month);

		cbxSignature = checkboxInitialization("checkbox3", R.id.signature_cbx, mFlagSignature);
		setOnClickedListener(cbxSignature);

		cbxSound = checkboxInitialization("checkbox5", R.id.sound_cbx, mFlagSound);
		setOnClickedListener(cbxSound);
		
		cbxVibrate = checkboxInitialization("checkbox5", R.id.vibrate_cbx, mFlagVibrate);
		setOnClickedListener(cbxVibrate);

		mHelpTextview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent in = new Intent(SettingScreen.this, Help.class);
						startActivity(in);

					}
				});
		mAboutUsTextview.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Intent j = new Intent(SettingScreen.this, Aboutus.class);
						startActivity(j);
					}
				});
		mCustomSignature.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// The signature can be edited only while its box is unchecked; if it is
						// checked, only a toast is shown.
						if (cbxSignature.isChecked()) {
							Toast.makeText(getApplicationContext(),
									"Please Uncheck the CheckBox to write signature",
									Toast.LENGTH_SHORT).show();
						} else {
							Intent j = new Intent(SettingScreen.this,
									Signature.class);

							startActivity(j);
						}

					}

				});
		mLangTempTextview.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Intent j = new Intent(SettingScreen.this, LangTemp.class);
						startActivity(j);
					}
				});
		mEngTempTextview.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Intent j = new Intent(SettingScreen.this, EngTemp.class);
						startActivity(j);
					}
				});

		
		//Vibration controls
		mVibrateTextview.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// setCancelable(false) stops Back from closing the dialog, so it closes
						// only through Ok or Cancel.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								context);
						alertDialogBuilder.setTitle("Key Vibrations");
						alertDialogBuilder
								.setMessage("Adjust the Key Vibrations")
								.setCancelable(false);

						// A new LinearLayout is horizontal by default, so the seek bar and the
						// text view sit side by side.
						LinearLayout linear = new LinearLayout(context);
						TextView text = new TextView(context);
						text.setPadding(10, 10, 10, 10);

						// The seek bar keeps its default maximum of 100, so vbr ranges from 0 to
						// 100.
						SeekBar seek = new SeekBar(context);
						
						linear.addView(seek);
						linear.addView(text);
						alertDialogBuilder.setView(linear);

						seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							
							
							@Override
							public void onStopTrackingTouch(SeekBar arg0) {
								
							}
							
							@Override
							public void onStartTrackingTouch(SeekBar arg0) {
								
							}
							
							@Override
							public void onProgressChanged(SeekBar arg0, int value,
									boolean fromTouch) {
								// Every progress change vibrates at once as a preview; for
								// example, progress 40 vibrates for 40 ms.
								Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
								// vbr changes during dragging, so Cancel only closes the dialog
								// and vbr keeps the last value.
								vbr = value;
								v.vibrate(vbr);
								
							}
						});
							
									
						alertDialogBuilder
								.setPositiveButton(
										"Ok",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {

												// Ok only shows a confirmation, because the seek bar
												// has already stored vbr.
												Toast.makeText(
														getApplicationContext(),
														"Key vibrations adjusted",
														Toast.LENGTH_SHORT)
														.show();
											}
										})
								.setNegativeButton(
										"Cancel",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												dialog.cancel();
											}
										});
						AlertDialog alertDialog = alertDialogBuilder.create();

						alertDialog.show();
						
					}
				});

		
		
		
		
		//Sound controls
		mSoundTextview.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
								
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								context);
						alertDialogBuilder.setTitle("Key Sound");
						alertDialogBuilder
								.setMessage("Adjust the Key Sound")
								.setCancelable(false);

						LinearLayout linear = new LinearLayout(context);
						TextView text = new TextView(context);
						text.setPadding(10, 10, 10, 10);

						SeekBar seek = new SeekBar(context);

						
						
						linear.addView(seek);
						linear.addView(text);
						alertDialogBuilder.setView(linear);

						 final AudioManager audioManager =
						 	          (AudioManager) getSystemService(Context.AUDIO_SERVICE);
						 	  	
						 	  	 // The bar's range and starting point follow the music stream's
						 	  	 // volume, but moving it never changes the stream volume; it only
						 	  	 // sets vol.
						 	  	 seek.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
						 		 seek.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

						 		 seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

										@Override
										public void onStopTrackingTouch(SeekBar arg0) {	}
										
										@Override
										public void onStartTrackingTouch(SeekBar arg0) {}
										
										@Override
										public void onProgressChanged(SeekBar seek, int value, boolean fromUser) {	
											float volumeLevel = value;
											// Float division; for example, progress 5 gives vol
											// 0.5 and a maximum of 15 gives 1.5.
											vol = volumeLevel/10;
											// Plays a key click at the new level as an immediate
											// preview.
											audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, vol);
										}
										
									});	


						
						alertDialogBuilder
								.setPositiveButton(
										"Ok",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {

												Toast.makeText(
														getApplicationContext(),
														"Key sound adjusted",
														Toast.LENGTH_SHORT)
														.show();
											}
										})
								.setNegativeButton(
										"Cancel",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												dialog.cancel();
											}
										});
						AlertDialog alertDialog = alertDialogBuilder.create();

						alertDialog.show();
					}
				});

		mRemoveDictTextview.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						StringBuffer addtodict = null;

						try {
							addtodict = new StringBuffer();
							// If the file does not exist, this throws; the catch only logs,
							// addtodict stays empty, and the empty-dictionary toast is shown.
							InputStream instream = getApplicationContext().openFileInput(qwertyWordsFileName);

							if (instream != null) {
								InputStreamReader inputreader = new InputStreamReader(
										instream);
								BufferedReader buffreader = new BufferedReader(
										inputreader);
								String line = "";

								// Lines are joined with no separator, because only whether any
								// text exists matters here.
								while ((line = buffreader.readLine()) != null) {
									addtodict.append(line);
								}
								instream.close();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						// addtodict is never null at this point, because it is assigned before
						// anything in the try can throw.
						if (addtodict.toString().length() != 0) {
							
							Intent i = new Intent(SettingScreen.this,
									ListViewCheckboxesHindi.class);
							// NEW_TASK is needed because the start goes through the application
							// context rather than this activity.
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							getApplication().startActivity(i);

						} else {
							Toast.makeText(getApplicationContext(),
									qwertyEmptyToastMessage,
									Toast.LENGTH_LONG).show();
						}
					}
				});
		mRemoveEngDictTextview.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						StringBuffer addtodict = null;

						try {
							addtodict = new StringBuffer();
							// Same check as the Nepali row, using the English word file and its
							// list screen.
							InputStream instream = getApplicationContext().openFileInput(englishWordsFileName);

							if (instream != null) {
								InputStreamReader inputreader = new InputStreamReader(
										instream);
								BufferedReader buffreader = new BufferedReader(
										inputreader);
								String line = "";

								while ((line = buffreader.readLine()) != null) {
									addtodict.append(line);
								}
								instream.close();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (addtodict.toString().length() != 0) {
							
							Intent i = new Intent(SettingScreen.this,
									ListViewCheckboxesEng.class);
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							getApplication().startActivity(i);

						} else {
							Toast.makeText(getApplicationContext(),
									englishEmptyToastMessage,
									Toast.LENGTH_LONG).show();
						}
					}
				});

		
		
	}



	/**
	 * Sets the width to the screen width minus 65 pixels; for example, 720 gives 655. The view
	 * must already have layout params from the inflated layout.
	 */
	private void setLayoutParams(TextView mTxtView) {
		ViewGroup.LayoutParams params = mTxtView.getLayoutParams();
		params.width = screenWidth - 65;
		mTxtView.setLayoutParams(params);

	}

	private TextView textviewInitialization(int id) {

		return (TextView) findViewById(id);
	}

	private CheckBox checkboxInitialization(String cbxStr, int checkboxId,
			boolean cbxFlagValue) {
		CheckBox cbx = (CheckBox) findViewById(checkboxId);
		// The stored preference wins; cbxFlagValue is used only when the key has never been saved.
		cbx.setChecked(getBooleanFromPreferences(cbxStr, cbxFlagValue));
		return cbx;
	}

	public boolean getBooleanFromPreferences(String key, boolean flagDict) {
		// getPreferences opens a preferences file private to this activity, so other activities
		// cannot see these keys under the same names.
		SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean(key, flagDict);
	}

	private void setOnClickedListener(final CheckBox cbx) {

		// By the time onClick runs, the click has already toggled the box, so isChecked gives the
		// state the user just chose.
		cbx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (!(cbx.isChecked())) 
				{
					// Boxes are matched by reference against the fields; each field is assigned
					// before its listener is attached.
					if (cbx == cbxQwerty) {
						setFlagQwertyDict(false);
					}
					if (cbx == cbxEnglish) {
						setFlagEnglishDict(false);
					}

					if (cbx == cbxSignature) {
						mFlagSignature = false;
					}
					if (cbx == cbxSound) {
						mFlagSound = false;
					}
					if (cbx == cbxVibrate) {
						mFlagVibrate = false;
					}
					if (cbx == cbxLongPress) {
						mFlagLongPress = false;
					}
				}

				else {
					if (cbx == cbxQwerty) {
						setFlagQwertyDict(true);
					}
					if (cbx == cbxEnglish) {
						setFlagEnglishDict(true);
					}

					if (cbx == cbxSignature) {
						mFlagSignature = true;
					}
					if (cbx == cbxSound) {
						mFlagSound = true;
					}
					if (cbx == cbxVibrate) {
						mFlagVibrate = true;
					}
					if (cbx == cbxLongPress) {
						mFlagLongPress = true;
					}
				}
			}

		});
	}

	protected void showDialogBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		new TextView(this);
		AlertDialog alert = builder.create();
		alert.show();

	}

	/* GETTER AND SETTER FOR DICTIONARY FLAGS */
	public boolean isFlagQwertyDict() {
		return mFlagQwertyDict;
	}

	/**
	 * These static defaults are shared across the app and return to these values whenever the
	 * class is loaded again.
	 */
	public static boolean mFlagQwertyDict = true;
	public static boolean mFlagEnglishDict = true;
	public static boolean mFlagSignature = false;
	public static boolean mFlagSound = true;
	public static boolean mFlagVibrate = true;
	public static boolean mFlagLongPress = true;
	public void setFlagQwertyDict(boolean flagQwertyDict) {
		// Although written through this, the assignment changes the single static field shared by
		// all instances.
		this.mFlagQwertyDict = flagQwertyDict;
	}

	public boolean isFlagEnglishDict() {
		return mFlagEnglishDict;
	}

	public void setFlagEnglishDict(boolean flagEnglishDict) {
		this.mFlagEnglishDict = flagEnglishDict;
	}

	/**
	 * Keeps the keyboard reference handed in by the caller.
	 */
	public void setService(SoftKeyboard listener) {
		mService = listener;

	}

	private void saveMonth(int month) {

	}

}
