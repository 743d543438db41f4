/*
 * Robolectric tests for VideoAdUtils.Instance over the stubbed RewardVideoAd, whose load results
 * arrive only when the main looper is idled. A play with a loaded ad returns true and sets the
 * activity's reward flag, and both a closed video and a failed load schedule a reload 5000 ms
 * later.
 */
package com.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daidai.jieya.CusActivity;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoAdUtilsTest {
	private CusActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(CusActivity.class).setup().get();
	}

	/**
	 * Clears the no-fill switch and swaps in a new VideoAdUtils so a loaded ad or reason from one
	 * test does not reach the next.
	 */
	@After
	public void reset() {
		System.clearProperty("mobad.nofill");
		VideoAdUtils.Instance = new VideoAdUtils();
	}

	private static boolean adReady() throws Exception {
		Field field = VideoAdUtils.class.getDeclaredField("mRewardVideoAd");
		field.setAccessible(true);
		return ((RewardVideoAd) field.get(VideoAdUtils.Instance)).isReady();
	}

	/**
	 * Idling 4999 ms must leave no ad ready and one more ms must load one, so the delay is exactly
	 * 5000 ms.
	 */
	private static void assertReloadedAfterFiveSeconds() throws Exception {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4999));
		assertFalse(adReady());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(adReady());
	}

	@Test
	public void playVideoShowsALoadedAdAndRewards() {
		// Nothing has loaded yet, so the first play returns false and grants no reward.
		assertFalse(VideoAdUtils.Instance.playVideo("first"));
		assertFalse(activity.hasVideoReward);
		shadowOf(getMainLooper()).idle();
		assertTrue(VideoAdUtils.Instance.playVideo("second"));
		assertEquals("second", VideoAdUtils.Instance.mCurReason);
		assertTrue(activity.hasVideoReward);
	}

	@Test
	public void closingTheVideoReloadsFiveSecondsLater() throws Exception {
		VideoAdUtils.Instance.loadVideo();
		shadowOf(getMainLooper()).idle();
		assertTrue(VideoAdUtils.Instance.playVideo("reward"));
		assertFalse(adReady());
		assertReloadedAfterFiveSeconds();
	}

	@Test
	public void aFailedLoadIsLoggedAndRetriedFiveSecondsLater() throws Exception {
		System.setProperty("mobad.nofill", "YOUR_REWARD_VIDEO_POS_ID");
		VideoAdUtils.Instance.loadVideo();
		shadowOf(getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("jieya").stream()
				.anyMatch(log -> log.msg.equals("VideoAd onAdFailed. code:1003 msg:no fill for YOUR_REWARD_VIDEO_POS_ID")));
		// Lifting the no-fill before the delay passes lets the scheduled retry succeed.
		System.clearProperty("mobad.nofill");
		assertReloadedAfterFiveSeconds();
	}
}
