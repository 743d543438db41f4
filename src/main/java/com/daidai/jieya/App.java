/*
 * Stores the running Application in a static field at onCreate; instance() gives null before that.
 */
package com.daidai.jieya;

import android.app.Application;

public class App extends Application {
	
	private static App sInstance = null;
	
	public static App instance() {
		return sInstance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;
	}
}
