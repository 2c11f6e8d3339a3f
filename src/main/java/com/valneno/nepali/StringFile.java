/*
 * Holds package-visible static message texts and character constants, with the signature string
 * starting out empty.
 */
package com.valneno.nepali;

public class StringFile {
	
	static String yesno = "Click Yes / No";
	static String selectone = "Select at least one word";
	static String mSignature = "";
	static char first_Dot = '\u0965';
	static char second_Dot =  '\u0964';
	static char space_Delete = ' ';
}
