/*
 * Shows a help screen for the keyboard by inflating the help layout and then replacing one text
 * view's content with a fixed block of instructions built at creation time.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Help extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        
        // The cast assumes the help layout contains a TextView with this id; if the id is missing,
        // findViewById returns null and the following setText throws.
        TextView tv1 = (TextView) findViewById(R.id.textView2);
        
        // The help text explains how to enable the keyboard and make it the default in the system
        // settings. It then gives worked examples showing how each joined letter is typed as a
        // sequence of base letters, the half-letter sign and vowel marks. The "\n" pieces put each
        // example on its own line, and the trailing newlines add space below the last line.
        tv1.setText("अपने फोन पर अधिक आसानी और तेजी से नेपाली में लिखने के लिए Nepali Static Keyboard एक उपयोगी सॉफ्टवेयर है। " +
        		"यह एक इनपुट मैथड एडिटर (IME) है, इसकी मदद से अपने फोन पर मैसेज, ईमेल, Facebook, Whatsapp आदि में हिन्दी में लिख सकते है। इसमें सभी अक्षर उपलब्ध है और अपना स्थान नहीं बदलते है और अधिक अक्षरों  लिए (1/2) बटन दबाये। " +
        		" किसी भी अक्षर को दबाकर रखने से उसके पीछे के अक्षर अपने आप टाइप हो जाते है। "+
        		" यह एक वैकल्पिक सुविधा है, जो सॉफ्टवेयर सेटिंग में जाकर बंद की जा सकती है। यह एक इनपुट मैथड एडिटर (IME) है, इंस्टॉल करने के बाद कीबोर्ड शुरू करने के लिए नीचे दिये सेटिंग्स देखे :" +
        		"1. Settings -> Language & input -> Select Nepali Static Keyboard (check on)." +
        		"2. Settings -> Language & input -> Default Keyboard as Nepali Static Keyboard." +
        		"इस कीबोर्ड में हिन्दी के साथ अंग्रेजी लिखने के लिए QWERTY कीबोर्ड भी है, जिसमे डिक्शनरी की सुविधा दी गयी है। इस कीबोर्ड में सभी अक्षर, नंबर और सिंबल का समावेश है। उदाहरण :" +
        		"\n" +
        		"पत्र = प+त+्+र" +
        		"\nप्रीति = प+्+र+ी+त+ि" +
        		"\nअक्षर = अ+क+्+ष+र" +
        		"\nपूर्व = प+ू+र+्+व" +
        		"\nश्रद्धा = श+्+र+द+्+ध+ा" +
        		"\nदृष्टि = द+ृ+ष+्+ट+ि" +
        		"\nगर्नुहोस्  = ग+र+्+न+ु+ह+ो+स+् " +
        		"\nबौध्दनाथ = ब+ौ+ध+्+द+न+ा+थ" +
        		"\nविज्ञापन = व+ि+ज+्+ञ+ा+प+न" +
        		"\nआकर्षित = आ+क+र+्+ष+ि+त" +
        		"\nराष्ट्रिय = र+ा+ष+्+ट+्+र+ि+य" +
        		"\nसभी प्रकार के युक्ताक्षर (आधे अक्षर) इस कीबोर्ड से लिखना काफी आसान है। " +
        		"\n\n\n");
    }
}
