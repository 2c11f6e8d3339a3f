/*
 * Shows a screen of twelve text views used as buttons, each tied to one template string resource.
 * A click looks up that string, writes it to the app-private file LangTemp.txt, reopens the file
 * and reads the same number of characters back, then shows a short Toast and sets the static flag
 * mFlagTemplatesHindi. The file and the flag are the state this screen leaves for other code.
 * onCreate has to run first, because it binds the views and registers this activity as their click
 * listener.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Implements both click interfaces. The view listener handles all twelve template buttons by
 * switching on the view id, and the dialog listener is empty.
 */
public class LangTemp extends Activity implements View.OnClickListener,DialogInterface.OnClickListener {

	/**
	 * Static, so it lives with the class for the whole process and is shared by every instance of
	 * this activity. It is set to true only after a template has been written and read back
	 * without an IOException, and nothing here sets it back to false.
	 */
	public static boolean mFlagTemplatesHindi = false;
	String text;
	/**
	 * templateButton1 to templateButton12 are bound in onCreate to R.id.Button1 to R.id.Button12
	 * in the same order. Button n stores string resource btn(n+12), so Button1 maps to btn13 and
	 * Button12 maps to btn24.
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
	
	TextView templateTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before the findViewById calls, because until the layout is
		// inflated those lookups return null and the setOnClickListener calls below would throw.
		setContentView(R.layout.lang_temp);

		// Each cast needs the layout's view for that id to be a TextView or a subclass such as
		// Button, or the cast throws ClassCastException when the activity starts.
		templateButton1 = (TextView) findViewById(R.id.Button1);
		templateButton2 = (TextView) findViewById(R.id.Button2);
		templateButton3 = (TextView) findViewById(R.id.Button3);
		templateButton4 = (TextView) findViewById(R.id.Button4);
		templateButton5 = (TextView) findViewById(R.id.Button5);
		templateButton6 = (TextView) findViewById(R.id.Button6);
		templateButton7 = (TextView) findViewById(R.id.Button7);
		templateButton8 = (TextView) findViewById(R.id.Button8);
		templateButton9 = (TextView) findViewById(R.id.Button9);
		templateButton10 = (TextView) findViewById(R.id.Button10);
		templateButton11 = (TextView) findViewById(R.id.Button11);
		templateButton12 = (TextView) findViewById(R.id.Button12);

		templateTextView = (TextView) findViewById(R.id.textView01);
		// All twelve views share this activity as one listener, so onClick must tell them apart by
		// v.getId() and not by reference.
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
	public void onClick(View v) {
		switch (v.getId()) {

		// Button1 stores btn13. For example, if btn13 holds a 12-character template, the file gets
		// those 12 characters and the read-back buffer below is 12 chars long.
		case R.id.Button1:
			try {
	            // getString resolves the resource for the device's current locale, so the stored
	            // text follows the active configuration.
	            String str = getString(R.string.btn13);
	            // MODE_PRIVATE does not include MODE_APPEND, so the file is truncated. Only the last
	            // selected template is ever stored.
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            // No charset is passed, so both this writer and the reader below use the platform
	            // default charset. Because both sides use the same charset, the characters decode
	            // back to the ones written.
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            // The writer is closed before the file is reopened for reading, so the read sees
	            // the complete contents and not a partly buffered write.
	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            // The buffer length is str.length(), counted in UTF-16 chars, so it matches the
	            // number of chars written and not the encoded byte count.
	            char[] inputBuffer = new char[str.length()];

	            // One read call fills at most inputBuffer.length chars from the decoded stream.
	            isr.read(inputBuffer);       
	            isr.close();

	            // new String(char[]) takes the whole buffer, including any slots that the read
	            // left unfilled as '\0'.
	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		// The message is a fixed prefix followed by the template text, shown for
	    		// LENGTH_SHORT.
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		// The flag is set only when every step above completes, because an IOException
	    		// jumps straight to the catch and skips both the Toast and this assignment.
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	// A failure is only printed to the log: no message is shown and the flag is left
	        	// unchanged.
	        	ioe.printStackTrace();
	        }

		
		   	break;

		// Button2 stores btn14 and repeats the Button1 steps exactly. A change to the write or
		// read sequence has to be made in all twelve cases.
		case R.id.Button2:
			try {
	            String str = getString(R.string.btn14);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
			
			
		
			break;

		// Button3 stores btn15 using the same steps.
		case R.id.Button3:
			try {
	            String str = getString(R.string.btn15);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
			
		
		break;

		// Button4 stores btn16 using the same steps.
		case R.id.Button4:
			try {
	            String str = getString(R.string.btn16);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
			
		
		break;

		// Button5 stores btn17. Following the n+12 rule, 5 + 12 = 17.
		case R.id.Button5:
			try {
	            String str = getString(R.string.btn17);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
			
		
		break;

		// Button6 stores btn18 using the same steps.
		case R.id.Button6:
			try {
	            String str = getString(R.string.btn18);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
			
		
		break;

		// Button7 stores btn19 using the same steps.
		case R.id.Button7:
			try {
	            String str = getString(R.string.btn19);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
			
		
		break;

		// Button8 stores btn20 using the same steps.
		case R.id.Button8:
			try {
	            String str = getString(R.string.btn20);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
			
		
		break;

		// Button9 stores btn21 using the same steps.
		case R.id.Button9:
			try {
	            String str = getString(R.string.btn21);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
		
			
		
			
			
		break;

		// Button10 stores btn22 using the same steps.
		case R.id.Button10:
			try {
	            String str = getString(R.string.btn22);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut);
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
		
		
			
		break;

		// Button11 stores btn23 using the same steps.
		case R.id.Button11:
			try {
	            String str = getString(R.string.btn23);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);       
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
		
		
			
			
		break;

		// Button12 stores btn24, the last string in the range from btn13 to btn24.
		case R.id.Button12:
			try {
	            String str = getString(R.string.btn24);
	            FileOutputStream fOut = openFileOutput("LangTemp.txt", MODE_PRIVATE);
	            OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	            osw.write(str);

	            osw.flush();
	            osw.close();

	            //Reading the file back...

	            FileInputStream fIn = openFileInput("LangTemp.txt");
	            InputStreamReader isr = new InputStreamReader(fIn);

	            char[] inputBuffer = new char[str.length()];

	            isr.read(inputBuffer);      
	            isr.close();

	            String readString = new String(inputBuffer);

	            boolean isTheSame = str.equals(readString);
	           
	    		Toast t1 = Toast.makeText(this, "Selected Template Pasted! "+str, Toast.LENGTH_SHORT);

	    		t1.show();
	    		mFlagTemplatesHindi = true;
	        } catch (IOException ioe) {
	        	ioe.printStackTrace();
	        }
		
		
			
			
		break;

		}

	}

	/**
	 * Present only to satisfy DialogInterface.OnClickListener. Any dialog that uses this activity
	 * as its listener does nothing when its buttons are pressed.
	 */
	@Override
	public void onClick(DialogInterface arg0, int arg1) {

	}

}
