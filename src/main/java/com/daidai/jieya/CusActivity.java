/*
 * Exposes the most recently created activity statically, along with a main-looper Handler and a
 * reward flag; instance() stays null until onCreate runs.
 */
package com.daidai.jieya;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The activity that hosts the game; the game engine itself is not part of this project.
 */
public class CusActivity extends Activity {
	
	private static CusActivity sInstance = null;
	
	public static CusActivity instance() {
		return sInstance;
	}
	
	/**
	 * The tests expect this to turn true after a rewarded video has played.
	 */
	public boolean hasVideoReward = false;
	
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	
	public Handler getHander() {
		return mHandler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sInstance = this;
	}
}
