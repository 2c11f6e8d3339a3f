/*
 * Holds the constant data Pridict works from: the ASCII-key-to-Devanagari table, key orderings
 * used as fallbacks, padding symbols, and two lists of asset files with n-gram predictions.
 * characterMap pairs 65 distinct ASCII keys with Devanagari characters and is searched linearly in
 * both directions. INIT_GRAMS (30 rows) serves whole encoded words and MID_GRAMS (35 rows) serves
 * suffixes. In each row the first string names an asset file and the second is a key whose fourth
 * character is the only part read. That digit is one less than the n in the file name, so Bigram
 * rows carry 1 and Pentagram rows 4.
 */
package com.valneno.nepali;

/**
 * Interface fields are implicitly public static final, but characterMap is still a mutable array,
 * so writing to it changes both encoding and decoding. Its keys and its values must stay unique,
 * because both lookups append every matching entry. New rows in INIT_GRAMS or MID_GRAMS need a
 * digit as the fourth key character, or Pridict's static parse throws.
 */
public interface Resources {

	
	
/**
 * Lists each of the 65 keys of characterMap once: 26 lower-case, 26 upper-case, 10 digits and
 * three symbols. Appended after the predictions, it makes every key reach the deduplicated output.
 */
public static final String TOTAL_CHAR="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890`!#";
	
	/**
	 * Fixed order used without word context; Pridict follows it with TOTAL_CHAR.
	 */
	public static final String INITIAL_CHAR="gjmqtBZveslfrcXH3uDTn9KCFSLWPGzA`OQ1RY6!5E#J47";

	/**
	 * Eleven characters placed after the 65 deduplicated ones so that the 66 slots Pridict copies
	 * always exist, and only the first of them is reached.
	 */
	public static final String extraSymbols="\u0950\u0964\u0965?@&!:$#-+";
	
	// ASCII key to Devanagari character
	public static char [][] characterMap={
			{'a','\u093e'},
			{'b','\u094d'},
			{'c','\u0930'},
			{'d','\u093f'},
			{'e','\u0928'},		
		
			{'f','\u0924'},
			{'g','\u0915'},
			{'h','\u0947'},
			{'i','\u094b'},
			{'j','\u0939'}, 
		
			{'k','\u0941'},
			{'l','\u0932'},
			{'m','\u0938'},
			{'n','\u092f'},
			{'o','\u0902'},
			{'p','\u0940'},
		
			{'q','\u092e'},
			{'r','\u0935'},
			{'s','\u0926'},
			{'t','\u092a'},
			{'u','\u0917'},
			{'v','\u091c'},
			{'w','\u0948'},
			{'x','\u0942'},
			{'y','\u093c'},
			{'z','\u091f'},
			{'A','\u0921'},
			{'B','\u092c'},
			{'C','\u0936',},
		
		
			{'D','\u091a'},
			{'E','\u0937'},
			{'F','\u0916'},
			{'G','\u0927'},
			{'H','\u092d'},
		
			{'I','\u094c'},
			{'J','\u0923'},
			{'K','\u0925'},
			{'L','\u092b'},
			{'M','\u0901'},
		
			{'N','\u0943',},
		
		
			{'O','\u0920'},
			{'P','\u091b'},
			{'Q','\u091d'},
			{'R','\u0922'},
			{'S','\u090f'},
			{'T','\u0907'},
			{'U','\u0949'},
			{'V','\u095c'},
			{'W','\u0918'},
			{'X','\u0906'},
			{'Y','\u0908'},
			{'Z','\u0905'},
		
		
		
		
			{'1','\u0913'},
			{'2','\u091e'},
			{'3','\u0909'},
			{'4','\u095d'},
			{'5','\u090b'},
			{'6','\u090a'},
			{'7','\u0919'},
			{'8','\u0903'},
			{'9','\u0914'},
		
			{'0','\u0945'},
				
			{'`','\u0910'},
				
			{'!','\u0911'},
				
			{'#','\u090d'},
			
				
				
				
		
		
	};


	// asset file name and key; the key's fourth character is the n-gram length
	 
	public static final String[][] INIT_GRAMS = {

	
	{"initBigram.properties","i!z1"},
	

	{"initTrigram1.properties","i!`2"},
	{"initTrigram2.properties","i`z2"},



	
	{"initTetragram1.properties","i!C3"},
	{"initTetragram2.properties","iCG3"},
	{"initTetragram3.properties","iGQ3"},
	{"initTetragram4.properties","iQY3"},
	{"initTetragram5.properties","iYc3"},
	{"initTetragram6.properties","icg3"},
	{"initTetragram7.properties","igl3"},
	{"initTetragram8.properties","iln3"},
	{"initTetragram9.properties","inr3"},
	{"initTetragram10.properties","irt3"},
	{"initTetragram11.properties","itv3"},
	{"initTetragram12.properties","ivz3"},


	{"initPentagram1.properties","i!C4"},
	{"initPentagram2.properties","iCG4"},
	{"initPentagram3.properties","iGT4"},
	{"initPentagram4.properties","iTZ4"},
	{"initPentagram5.properties","iZ`4"},
	{"initPentagram6.properties","i`f4"},
	{"initPentagram7.properties","ifg4"},
	{"initPentagram8.properties","igj4"},
	{"initPentagram9.properties","ijm4"},
	{"initPentagram10.properties","imn4"},
	{"initPentagram11.properties","inr4"},
	{"initPentagram12.properties","irs4"},
	{"initPentagram13.properties","ist4"},
	{"initPentagram14.properties","itu4"},
	{"initPentagram15.properties","iuz4"},
	};
	
	// same layout as INIT_GRAMS, used for positions inside a word
	
	public static final String[][] MID_GRAMS = {
{"midBigram.properties","m1z1"},
	{"midTrigram1.properties","m1O2"},
	{"midTrigram2.properties","mOg2"},
	{"midTrigram3.properties","mgr2"},
	{"midTrigram4.properties","mrz2"},
	
	{"midTetragram1.properties","m1F3"},
	{"midTetragram2.properties","mFR3"},
	{"midTetragram3.properties","mRb3"},
	
	
	{"midTetragram4.properties","mbc3"},
	{"midTetragram5.properties","mcd3"},
	
	
	{"midTetragram6.properties","mde3"},
	{"midTetragram7.properties","meg3"},
	
	
	{"midTetragram8.properties","mgj3"},
	{"midTetragram9.properties","mjl3"},
	
	
	{"midTetragram10.properties","mln3"},
	
	
	
	{"midTetragram11.properties","mnp3"},
	{"midTetragram12.properties","mpr3"},
	
	
	
	{"midTetragram13.properties","mru3"},
	
	
	
	{"midTetragram14.properties","muy3"},
	{"midTetragram15.properties","myz3"},
	
	
	
	
	
	
	{"midPentagram1.properties","m2G4"},
	{"midPentagram2.properties","mGa4"},
	{"midPentagram3.properties","mab4"},
	
	
	
	{"midPentagram4.properties","mbc4"},
	{"midPentagram5.properties","mcd4"},
	
	
	{"midPentagram6.properties","mde4"},
	{"midPentagram7.properties","meg4"},
	
	
	{"midPentagram8.properties","mgi4"},
	{"midPentagram9.properties","mik4"},
	
	
	{"midPentagram10.properties","mkm4"},
	
	
	
	{"midPentagram11.properties","mmo4"},
	{"midPentagram12.properties","moq4"},
	
	
	
	{"midPentagram13.properties","mqs4"},
	
	
	
	{"midPentagram14.properties","msw4"},
	{"midPentagram15.properties","mwz4"},
	
	
	
	
	
	
	};
}
