/*
 * Lets the user pick one of twelve preset text templates. onCreate binds twelve tappable views
 * from the eng_temp layout and sends every tap to the one View onClick, which tells them apart by
 * id. Each tap loads the matching string resource, overwrites the private file engtemp.txt with
 * it, reads the same number of chars back, shows a toast and sets the static mFlagTemplates to
 * true. That file and that flag are the state left for other code to pick up; the dialog onClick
 * and the settings menu item do no work.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class EngTemp extends Activity implements DialogInterface.OnClickListener, View.OnClickListener {
	
	TextView templateTextView;
	/**
	 * The twelve template tap targets, bound to Button1 to Button12; they are typed as TextView,
	 * so each layout view may be a TextView or a subclass such as Button.
	 */
	TextView templateButton1;
	TextView templateButton2;
	TextView templateButton3;
	TextView templateButton4;
	TextView templateButton5;
	TextView templateButton6;
	TextView templateButton7;
	TextView templateButton8;
	TextView templateButton9;
	TextView templateButton10;
	TextView templateButton11;
	TextView templateButton12;
	String text;
	
	/**
	 * Static, so it outlives this activity and any class in the process can read it. A template
	 * tap sets it true once the file is written and read back. Nothing in this class resets it to
	 * false.
	 */
	public static boolean mFlagTemplates=false;
	 
	@Override
	public void onCreate(Bundle savedInstanceState){
	   super.onCreate(savedInstanceState);
	   // setContentView must come before the findViewById calls, or every lookup returns null.
	   setContentView(R.layout.eng_temp);
	    
	   // Every id must exist in eng_temp; a missing one gives null here and the setOnClickListener
	   // call below throws a NullPointerException.
	   templateButton1=(TextView)findViewById(R.id.Button1);
	   templateButton2=(TextView)findViewById(R.id.Button2);
	   templateButton3=(TextView)findViewById(R.id.Button3);
	   templateButton4=(TextView)findViewById(R.id.Button4);
	   templateButton5=(TextView)findViewById(R.id.Button5);
	   templateButton6=(TextView)findViewById(R.id.Button6);
	   templateButton7=(TextView)findViewById(R.id.Button7);
	   templateButton8=(TextView)findViewById(R.id.Button8);
	   templateButton9=(TextView)findViewById(R.id.Button9);
	   templateButton10=(TextView)findViewById(R.id.Button10);
	   templateButton11=(TextView)findViewById(R.id.Button11);
	   templateButton12=(TextView)findViewById(R.id.Button12);
	   templateTextView=(TextView)findViewById(R.id.textView01);
	      
	    // All twelve share this activity as listener, so a new template needs a view, a field, a
	    // lookup, a listener line here, a string resource and a matching case in onClick.
	    templateButton1.setOnClickListener(this);
	    templateButton2.setOnClickListener(this);
	    templateButton3.setOnClickListener(this);
	    templateButton4.setOnClickListener(this);
	    templateButton5.setOnClickListener(this);
	    templateButton6.setOnClickListener(this);
	    templateButton7.setOnClickListener(this);
	    templateButton8.setOnClickListener(this);
	    templateButton9.setOnClickListener(this);
	    templateButton10.setOnClickListener(this);
	    templateButton11.setOnClickListener(this);
	    templateButton12.setOnClickListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// action_settings is consumed by returning true with no action; any other item goes to the
		// default Activity handling.
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true after inflating the main menu resource makes the menu show.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Required by the DialogInterface.OnClickListener interface; the empty body means any dialog
	 * button routed here does nothing.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

	@Override
	public void onClick(View v) {
		
		// Dispatch on the tapped view's id; an id matching no case leaves the switch with no file
		// write, toast or flag change.
		switch(v.getId()){
		case R.id.Button1:
			try {
				
				// Template text comes from this button's string resource; it is both what gets
				// written and the length used for the read-back.
				String str=getString(R.string.btn1);
				// The same file name is used in all twelve cases, so each tap replaces the
				// previous template instead of adding a file.
				String FILENAME = "engtemp.txt";
			
				// MODE_PRIVATE opens the file in the app's private files directory and truncates
				// any old content, so after tapping Button2 then Button1 the file holds only the
				// btn1 text.
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				// No charset is given, so the platform default is used, which on Android is UTF-8;
				// the reader below uses the same default, so the chars round-trip.
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				// close comes before openFileInput so the written data is complete on disk when
				// the read-back opens the file.
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				// The buffer is sized in chars, not bytes: a 20-char template gets a 20-char
				// buffer even when UTF-8 stored it in more than 20 bytes.
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				// Reached only when the write and read both finished without an IOException.
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				// On an IOException only a stack trace is printed: no toast appears and
				// mFlagTemplates keeps its prior value, though a failure after the write still
				// leaves the new template in the file.
				ioe.printStackTrace();
			}		
			// Without this break, control would fall into the Button2 case and overwrite the file
			// with the btn2 text.
			break;
		// Same write, read-back, toast and flag steps as Button1, with the btn2 string.
		case R.id.Button2:
			try {
				
				// Each case declares its locals inside its own try block, so names like str, fOut
				// and isr reused across cases do not clash.
				String str=getString(R.string.btn2);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button3 case; tapping Button2 and then Button3 leaves only the btn3 text in engtemp.txt.
		case R.id.Button3:
			try {
				
				String str=getString(R.string.btn3);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button4 case; if btn4 is an empty string the buffer has length zero, the file ends up
		// empty, and the toast and flag still follow.
		case R.id.Button4:
			try {
				
				String str=getString(R.string.btn4);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button5 case; tapping the same button twice rewrites identical content, shows the toast
		// again and leaves the flag true.
		case R.id.Button5:
			try {
				
				String str=getString(R.string.btn5);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button6 case; onClick runs on the main thread, as every View click callback does, so the
		// write and read finish before the toast is queued.
		case R.id.Button6:
			try {
				
				String str=getString(R.string.btn6);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button7 case, identical in steps to the others apart from the btn7 resource.
		case R.id.Button7:
			try {
				
				String str=getString(R.string.btn7);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button8 case; only the resource id differs from the cases above, so a change to the
		// shared steps must be made in all twelve.
		case R.id.Button8:
			try {
				
				String str=getString(R.string.btn8);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button9 case, writing the btn9 text.
		case R.id.Button9:
			try {
				
				String str=getString(R.string.btn9);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button10 case; the numbers pair up, so view id Button10 always maps to resource btn10.
		case R.id.Button10:
			try {
				
				String str=getString(R.string.btn10);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button11 case, writing the btn11 text.
		case R.id.Button11:
			try {
				
				String str=getString(R.string.btn11);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		// Button12, the last case, writing the btn12 text; it ends with a break like the rest.
		case R.id.Button12:
			try {
				
				String str=getString(R.string.btn12);
				String FILENAME = "engtemp.txt";
			
				FileOutputStream fOut = openFileOutput(FILENAME,MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(str);
				osw.flush();
				osw.close();
				
				//---read the file back---
				FileInputStream fIn = openFileInput(FILENAME);
				InputStreamReader isr = new InputStreamReader(fIn);
				
				char[] inputBuffer = new char[str.length()];
				isr.read(inputBuffer);
				isr.close();
				String readString = new String(inputBuffer);
				
				//---check if it matches the string saved---
				boolean isTheSame = str.equals(readString);
				Toast t1=Toast.makeText(this, "Selected Template Pasted!", Toast.LENGTH_SHORT);
				t1.show();
				mFlagTemplates=true;
			
			}
				catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
		}//end of switch()
	}//end of onClick()	
		
}//end of EngTemp Class
