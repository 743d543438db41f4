/*
 * Runs the app once under Robolectric as a manual entry point and prints results instead of
 * asserting them, so it passes whatever the ads return.
 */
package com.daidai.jieya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.ads.VideoAdUtils;
import com.ads.v2.AdMgr;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the manifest's launcher activity as Android would, then calls the ad entry
 * points as the game's script would and prints what they gave. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		// App.instance() is already set because Robolectric creates the manifest's Application
		// before the test runs.
		Intent intent = App.instance().getPackageManager().getLaunchIntentForPackage(App.instance().getPackageName());
		// The class is looked up by name, so the activity that gets built is whichever one the
		// manifest marks as launcher.
		Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		System.out.println("launched: " + CusActivity.instance().getClass().getName());

		AdMgr.INSTANCE.showSingleDialog();
		// Ad loads answer on the main looper, so it must idle before the title is filled.
		shadowOf(Looper.getMainLooper()).idle();
		TextView title = AdMgr.INSTANCE.getSDialogAdParentView().findViewById(R.id.native_ad_title);
		System.out.println("single dialog title: " + title.getText());

		// The first play finds no loaded ad and prints false; after idling, the second prints what
		// VideoAdUtilsTest expects to be true.
		System.out.println("playVideo: " + VideoAdUtils.Instance.playVideo("launch"));
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("playVideo: " + VideoAdUtils.Instance.playVideo("launch"));
		System.out.println("hasVideoReward: " + CusActivity.instance().hasVideoReward);
	}
}
