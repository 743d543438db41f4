/* Stand-in for the ad SDK, which no registry serves. */
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
	void onAdSuccess();

	void onAdFailed(int code, String msg);

	void onAdFailed(String msg);

	void onAdClick(long time);

	void onLandingPageOpen();

	void onLandingPageClose();

	void onVideoPlayStart();

	void onVideoPlayComplete();

	void onVideoPlayClose(long time);

	void onVideoPlayError(String msg);

	void onReward(Object... args);
}
