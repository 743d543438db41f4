/* Stand-in for the ad SDK, which no registry serves: loadAd() posts one ad naming its placement,
 * or a failure when the system property mobad.nofill (comma-separated) lists the placement. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import java.util.Arrays;
import java.util.Collections;

public class NativeAdvanceAd {
	static final int NO_FILL = 1003;

	private final String mPosId;
	private final INativeAdvanceLoadListener mListener;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
		mPosId = posId;
		mListener = listener;
	}

	static boolean noFill(String posId) {
		return Arrays.asList(System.getProperty("mobad.nofill", "").split(",")).contains(posId);
	}

	public void loadAd() {
		if (noFill(mPosId)) {
			mHandler.post(() -> mListener.onAdFailed(NO_FILL, "no fill for " + mPosId));
			return;
		}
		INativeAdvanceData data = new INativeAdvanceData() {
			@Override
			public String getTitle() {
				return "Ad " + mPosId;
			}

			@Override
			public String getDesc() {
				return "Native ad of placement " + mPosId;
			}
		};
		mHandler.post(() -> mListener.onAdSuccess(Collections.singletonList(data)));
	}
}
