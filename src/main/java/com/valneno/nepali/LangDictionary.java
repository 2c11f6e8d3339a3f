/*
 * Shows a screen that does nothing but display the your_lang_dictionary layout.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.os.Bundle;

public class LangDictionary extends Activity{   

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.your_lang_dictionary);
    }
}
