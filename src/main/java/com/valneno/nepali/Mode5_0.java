/*
 * Permutes an 11-character mode-5 map into a 12-slot key order and puts a space at slot 10. Both
 * methods apply the same order: input indexes 0,1,7,2,3,8,4,5,9,6 fill slots 0 to 9, and input
 * index 10 goes to slot 11.
 */
package com.valneno.nepali;

public class Mode5_0 {
	/**
	 * Shared static buffer. Both methods write into it and return this same array, so a later call
	 * overwrites an earlier result.
	 */
	static char[] array = new char[12];
  //Reorders mode 5 characters into their key positions
  protected static char[] fixPositionOfSwitchArray(char[] layoutMap5) {
	  array[0] = layoutMap5 [0];
	  array[1] = layoutMap5 [1];
	  array[2] = layoutMap5 [7];
	  array[3] = layoutMap5 [2];
	  array[4] = layoutMap5 [3];
	  array[5] = layoutMap5 [8];
	  array[6] = layoutMap5 [4];
	  array[7] = layoutMap5 [5];
	  array[8] = layoutMap5 [9];
	  array[9] = layoutMap5 [6];
	  // The input must have at least 11 characters, or reading index 10 below throws
	  // ArrayIndexOutOfBoundsException.
	  array[10] = ' ';
	  array[11] = layoutMap5 [10];
    return array;
  }
  //Reorders mode 5 characters into their key positions
  protected static char[] fixPositionOfCharInKeyMap(char[] keyMap) {
	  array[0] = keyMap [0];
	  array[1] = keyMap [1];
	  array[2] = keyMap [7];
	  array[3] = keyMap [2];
	  array[4] = keyMap [3];
	  array[5] = keyMap [8];
	  array[6] = keyMap [4];
	  array[7] = keyMap [5];
	  array[8] = keyMap [9];
	  array[9] = keyMap [6];
	  array[10] = ' ';
	  array[11] = keyMap [10];
    return array;
  }
}
