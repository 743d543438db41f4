/* Stand-in for the ad SDK, which no registry serves: loads as NativeAdvanceAd does; showAd()
 * plays the whole video at once and rewards it. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
	private final String mPosId;
	private final IRewardVideoAdListener mListener;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mReady = false;

	public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
		mPosId = posId;
		mListener = listener;
	}

	public void loadAd(RewardVideoAdParams params) {
		if (NativeAdvanceAd.noFill(mPosId)) {
			mHandler.post(() -> mListener.onAdFailed(NativeAdvanceAd.NO_FILL, "no fill for " + mPosId));
			return;
		}
		mHandler.post(() -> {
			mReady = true;
			mListener.onAdSuccess();
		});
	}

	public boolean isReady() {
		return mReady;
	}

	public void showAd() {
		mReady = false;
		mListener.onVideoPlayStart();
		mListener.onVideoPlayComplete();
		mListener.onReward();
		mListener.onVideoPlayClose(0);
	}
}
