package com.valneno.nepali;

import android.app.Application;

import com.google.android.gms.ads.AdView;

/**
 * Application subclass, of which there is one instance per process. adView therefore lives as long
 * as the app process, not as long as any one screen.
 */
public class AppContext extends Application {

	AdView adView; // Ad object is stored here
	
}
