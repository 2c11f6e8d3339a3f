/*
 * Shows a fixed about screen: onCreate inflates the about_us layout, puts one long hard-coded text
 * into a single TextView, and then runs Linkify over that view so the web addresses in the text
 * become tappable.
 */
package com.valneno.nepali;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

public class Aboutus extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
			// Activity setup runs first, and setContentView has to come before findViewById, or
			// the lookup below returns null and setText throws a NullPointerException.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.about_us);
			
			final TextView tv1=(TextView)findViewById(R.id.textView2);
			
			// Line breaks come from the embedded \n sequences. Links are attached after this call,
			// so any later setText on this view would replace the text and drop them.
			tv1.setText("\n Sample Typing Labs\n\n#1, Example Business Park,\nSector 1, Example City.\nPin-000000\n\nEmail:admin@sampletyping.example\n\nYour feedback & suggestions are valuable to us.\n\n2011 Sample Typing Labs\n\nSample Typing Labs are the developers of intelligent dynamic keypad 'Sample Board'.\n\nThis product is Sample Typing Labs offering of a Static Keypad. But we would like you to try the Sample Board accessable at:\n\nhttps://play.google.com/store/apps/details?id=com.example.sampleboard.nepali\n\nOR\n\nhttp://www.sampletyping.example/\n\nTo understand Indian language support on digital devices and the politics of technology. You may tried to download the free E-book titled 'Unstoppable', 298 pages pdf, which can be downloaded from:\n\nhttp://www.sampletyping.example/book\n\nSample Typing Labs has achieved the following awards for its Innovative typing technologies.\n\nAwards:\n\nTiecon Global Top 50, 2011, California, USA\nThe best Mobile Application: Global: RCR Wireless, 2011, Texas, USA\nNokia Global Mobile Innovation Award, 2009\nAsian Innovation Award, Wall Street Journal, 2012, Hong Kong\nMicrosoft BizSpark India Startup Challenge Top 15, 2011, Bangalore\nNasscom Social Innovation Honours, 2011, Mumbai\nLockheed Martin India Innovation Gold Medal by FICCI & DST, 2010, Delhi.\nWinner of Economic Times Power of Ideas, 2009, New Delhi\nWinner of Economic Times Power of Ideas, 2010, New Delhi\nBest start up of India, Proto.in, 2010, IIT Mumbai\nIntel, Bloomberg UTV India CXO Awards, 2011. Mumbai\nRed Herring Asia 100 for 2009, Shanghai\nRed Herring Global 100 for 2010, Los Angeles\n\nPatents & Copyrights:\n\nIntelligent character and word predictions are patented inventions of Sample Typing Labs.\nSample Board and SampleText are registered trademarks.\n\nPatent details:\nhttp://patentscope.wipo.int/search/en/detail.jsf?docId=WO2010082218\nhttps://www.google.com/patents/US20110248924\n(See fig 11 for statistical word predictions)\n\nUS Patent Office Notice of Allowance\nhttp://sampletyping.example/patents/061975-002_Notice_of_Allowance.pdf");
			
			// Only WEB_URLS is passed, so the http and https addresses become links while the
			// email address in the text stays plain, since the email mask is not included.
			Linkify.addLinks(tv1,Linkify.WEB_URLS);
	}
}
