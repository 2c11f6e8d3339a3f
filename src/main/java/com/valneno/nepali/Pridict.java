/*
 * Orders 66 Devanagari characters for a given word so that characters predicted by the asset
 * n-gram tables come before the rest. newBigramArray first encodes the word into one ASCII key per
 * character through characterMap. It then looks up the whole key, if at most four long, in the
 * initial tables, and then every suffix in the mid-word tables. Each lookup goes through
 * getPredictionfromFile and tokenizeText1 to read one line of an asset file. The collected keys
 * and the full key alphabet are deduplicated, mapped back by getUnicodeString, padded with
 * extraSymbols and cut into six rows of eleven.
 */
package com.valneno.nepali;

import android.content.Context;

import java.io.InputStream;
import java.util.Vector;

/**
 * Implements Resources only to reach its tables and strings unqualified, and all the real work is
 * in static methods.
 */
public class Pridict implements Resources{

	

	public Pridict()
	{
		for(int i=0;i<characterMap.length;i++);
		
	}
	
	/**
	 * Both values are set by the static block below, and with the shown INIT_GRAMS they end as 'i'
	 * and 4.
	 */
	static char INIT_CHAR='\0';
	static int MAXIMUM_LEN=0;
	
	// the fourth character of each INIT_GRAMS key holds the n-gram length
	static { 		
		// Trace: the first key gives 1, then "i!`2" raises it to 2, "i!C3" to 3 and "i!C4" to 4.
		// INIT_CHAR is only taken from an entry that raises the maximum, so the first entry's
		// character is never used. A non-digit fourth character would throw NumberFormatException
		// during class initialization.
		int MAX=Integer.parseInt(String.valueOf(INIT_GRAMS[0][1].charAt(3)));
		for(int i=1;i<INIT_GRAMS.length;i++)
		{
			if(Integer.parseInt(String.valueOf(INIT_GRAMS[i][1].charAt(3)))>MAX)
			{
				MAX=Integer.parseInt(String.valueOf(INIT_GRAMS[i][1].charAt(3)));
				INIT_CHAR=INIT_GRAMS[i][1].charAt(0);
			}
		}
		
		MAXIMUM_LEN=MAX;
		
	}
	
	
	/**
	 * Requires a Context whose assets hold the files named in INIT_GRAMS and MID_GRAMS, and fills
	 * the six rows only in local arrays.
	 */
	public static void newBigramArray(String word, Context context) {
		char [] bigramChars=new char[66];
		char [] array1=new char[11];
		char [] array2=new char[11];
		char [] array3=new char[11];
		char [] array4=new char[11];
		char [] array5=new char[11];
		char [] array6=new char[11];
		
		StringBuffer charBuffers=new StringBuffer();
		StringBuffer buffer=new StringBuffer(); 
		StringBuffer unicodestring=new StringBuffer(); 
		
		
		
		try
		{	
			// For ".", a single space or an empty word no tables are read, so INITIAL_CHAR leads
			// and the rest of TOTAL_CHAR follows once duplicates are removed.
			if(word.equals(".")|| word.equals(" ")||word.length()==0)
			{
				charBuffers.append(INITIAL_CHAR+TOTAL_CHAR);
			}
			else {
				// encode the Devanagari word into the ASCII keys of characterMap
				for(int i=0;i<word.length();i++)
				{
					// Characters with no entry in characterMap are dropped, so the key can be
					// shorter than the word; a word of two mapped letters and one unmapped letter
					// gives a key of length 2.
					for(int j=0;j<characterMap.length;j++)
					{
						if(characterMap[j][1]==word.charAt(i))
						buffer.append(characterMap[j][0]);
					}
				}
					
					
					
					
					String temp1=buffer.toString();
					int lenT=temp1.length();
				
					
					// Only keys of length 1 to 4 can hit an initial table. For length 3 the twelve
					// tetragram files are tried in list order, and the first one holding a
					// matching line wins.
					if (lenT <=4)
					{
						for (int i = 0; i < INIT_GRAMS.length; i++)
						{
							int count=Integer.parseInt(String.valueOf(INIT_GRAMS[i][1].charAt(3)));
						
							if (count == lenT)
							{
								String predic= getPredictionfromFile(INIT_GRAMS[i][0],temp1,context);
								
								if (predic  != null)
								{
									charBuffers.append(predic);
									break;
								}
							}
						}
					}
					
					lenT=temp1.length();
					int l=0;
					
					
			
					
					// look up every suffix of the encoded word in the mid-word tables
					while (lenT >0)
					{
					
						String temp=null;
					
							// l grows by one each round, so the key "gaq" is looked up as "gaq",
							// "aq", then "q". Longer contexts are appended first and so rank
							// higher, and suffixes longer than four match no entry.
							temp= temp1.substring(l, temp1.length());

						
						lenT=temp.length();
					
						
						// The round after l reaches the key length yields an empty suffix and ends
						// the loop.
						if(lenT==0)
							break;
		
						for (int i = 0; i < MID_GRAMS.length; i++)
						{
							int	count=Integer.parseInt(String.valueOf(MID_GRAMS[i][1].charAt(3)));
						
							if (count== lenT)
							{
								String predic= getPredictionfromFile(MID_GRAMS[i][0],temp,context);
								if (predic!=null)
								{
									charBuffers.append(predic);
									break;
								}
							}
						}


						if (l < temp1.length())
							l++;
					}
							// TOTAL_CHAR holds every key of characterMap, so after deduplication
							// each of the 65 keys appears exactly once.
							charBuffers.append(TOTAL_CHAR);
			}
			
			char [] temps=new char[charBuffers.length()];
			
			for(int i=0;i<charBuffers.length();i++)
			{temps[i]=charBuffers.charAt(i);}
			
			char c0=temps[0];
			
			// blank out repeated characters, keeping the first occurrence
			for (int i =0; i < temps.length-1; i++)
			{
				char t=temps[i];
				for (int j= i+1; j < temps.length; j++)
					if (t ==temps[j])
						temps[j]='\0';
			}
	
			
			
			StringBuffer bufs=new StringBuffer();
			for (int i =0; i < temps.length; i++)
			{
		
				// '\0' marks a removed duplicate, and the kept keys stay in the order of their
				// first appearance.
				if (temps[i]!='\0')
					bufs.append(temps[i]);
			}
		// Characters in a prediction that are not keys of characterMap vanish here.
		unicodestring=new StringBuffer( getUnicodeString( bufs.toString()));
			

			// The 65 mapped characters plus this padding make indices 0 to 65 exist, and index 65
			// is the first character of extraSymbols.
			unicodestring.append(extraSymbols);

			for(int i=0;i<66;i++)
				bigramChars[i]=unicodestring.charAt(i);
			
			// split the 66 characters into six rows of 11
			int u2=0;
			for(int i=0;i<array1.length;i++)
				array1[i]=bigramChars[u2++];
			for(int i=0;i<array2.length;i++)
				array2[i]=bigramChars[u2++];
			for(int i=0;i<array3.length;i++)
				array3[i]=bigramChars[u2++];
			for(int i=0;i<array4.length;i++)
				array4[i]=bigramChars[u2++];
			for(int i=0;i<array5.length;i++)
				array5[i]=bigramChars[u2++];
			for(int i=0;i<array6.length;i++)
				array6[i]=bigramChars[u2++];

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}


	}
	
	
	public static String getUnicodeString(String t)
	{
		StringBuffer buf=new StringBuffer();
	

		for(int i=0;i<t.length();i++)
		{
			
			for(int j=0;j<characterMap.length;j++)
			{
				if(t.charAt(i)==characterMap[j][0])
				buf.append(characterMap[j][1]);
			}
			
		}
		
		return buf.toString();
	}
	
	/**
	 * Returns the text after temp2 on the first line of the UTF-8 asset that starts with temp2. It
	 * returns null when no line matches or when opening the asset fails.
	 */
	private static String getPredictionfromFile(String file, String temp2,Context context) {

		
		InputStream istr = null;
		String predic=null;


		try
		{
			istr = context.getAssets().open(file);

			int size = istr.available();
		
			byte bytes[]=new byte[size];
			istr.read(bytes, 0, istr.available());
	
			predic =new String(bytes,"UTF-8");
	
			predic=tokenizeText1(predic, "\n", temp2);
			
			istr.close();
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		
		return predic;

	}

	// returns the rest of the first line that starts with Wordmap, skipping one separator character
	public static String tokenizeText1(final String plainText,
			final String delimiter,String Wordmap) {
		StringBuffer tok = new StringBuffer();
		Vector<String> v = new Vector<String>();
		char[] chars = plainText.toCharArray();
		String returnmap=null;
		int i;
		for (i = 0; i < chars.length; i++)
		{
			// Each character of delimiter splits the text, and runs of delimiters produce no empty
			// tokens.
			if (delimiter.indexOf(chars[i]) != -1)
			{
				if (tok.length() > 0)
				{
					v.addElement(tok.toString());
					tok.setLength(0);
				}
			} else
				tok.append(chars[i]);
		}
		if (tok.length() > 0)
			v.addElement(tok.toString());
		String[] tokens = new String[v.size()];
		for (i = 0; i < tokens.length; i++)
		{
		
			tokens[i] = v.elementAt(i);
		
			// This is a prefix test, so the key "g" also matches a line beginning "ga", and the
			// first such line in file order is taken.
			if (tokens[i].startsWith(Wordmap))
			{
				// For the line "gaXqr" and Wordmap "ga", the result is "qr".
				returnmap=tokens[i].substring(Wordmap.length()+1,tokens[i].length());
				break;
			}

		}
		return returnmap;
	}

	/**
	 * Splits on any character of delimiter and drops empty tokens, so "a\n\nb\n" yields {"a", "b"}
	 * and an empty string yields an empty array.
	 */
	public static String[] tokenizeText(final String plainText,
			final String delimiter) {
		StringBuffer tok = new StringBuffer();
		Vector<String> v = new Vector<String>();
		char[] chars = plainText.toCharArray();
		int i;
		for (i = 0; i < chars.length; i++)
		{
			if (delimiter.indexOf(chars[i]) != -1)
			{
				if (tok.length() > 0)
				{
					v.addElement(tok.toString());
					tok.setLength(0);
				}
			} else
				tok.append(chars[i]);
		}
		if (tok.length() > 0)
			v.addElement(tok.toString());
		String[] tokens = new String[v.size()];
		for (i = 0; i < tokens.length; i++)
		{
		
			tokens[i] = v.elementAt(i);
		

		}
		return tokens;
	}
	
	
}
