/*
 * Loads and shows a rewarded video ad through one shared listener instance. playVideo shows a
 * ready ad on the UI thread or starts a load. The ad callbacks log events, and after failures,
 * play errors or closes they schedule a reload five seconds later. onReward sets a flag on the
 * activity.
 */
package com.ads;

import com.daidai.jieya.App;
import com.daidai.jieya.CusActivity;
import com.daidai.jieya.MyLog;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

//播放激励视频代码


public class VideoAdUtils implements IRewardVideoAdListener {
	
	public static VideoAdUtils Instance = new VideoAdUtils();
	
	private RewardVideoAd mRewardVideoAd = null;
	
	//加载视频
	public void loadVideo() {
		if(null == mRewardVideoAd) {
			// The ad object is created once and reused, so later calls only request a new ad.
			mRewardVideoAd = new RewardVideoAd(App.instance(), "YOUR_REWARD_VIDEO_POS_ID", this);
		}
		RewardVideoAdParams params = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        mRewardVideoAd.loadAd(params);
	}
	

    //--------播放激励视频-------------
    public String mCurReason = "";
    /**
     * Returns true only when an ad was ready and queued for display; otherwise it starts a load
     * and returns false, so the caller must try again later.
     */
    public boolean playVideo(String reason) {
    	if(null == mRewardVideoAd) {
    		loadVideo();
    		return false;
    	} else if(mRewardVideoAd.isReady()) {
    		// The reason is recorded only when an ad is shown; a false return leaves the previous
    		// value.
    		mCurReason = reason;
    		CusActivity.instance().runOnUiThread(new Runnable(){
    			@Override
    			public void run() {
    				mRewardVideoAd.showAd();
    			}
    		});
    		return true;
    	} else {
    		loadVideo();
    		return false;
    	}
    }
    
    
    private void delayCache() {
    	// Reloads after 5000 milliseconds on the activity's handler rather than at once.
    	CusActivity.instance().getHander().postDelayed(new Runnable() {
    		@Override
    		public void run() {
    			loadVideo();
    		}
    	}, 5000);
    }
    
    
	//视频事件回调
	@Override
	public void onAdClick(long p0) {
		MyLog.info("VideoAd onAdClick. p0:" + p0);
	}
	
	@Override
	public void onAdFailed(int code, String msg) {
		MyLog.info("VideoAd onAdFailed. code:" + code + " msg:" + msg);

		//延长时间加载.
		delayCache();
	}

	@Override
	public void onAdFailed(String msg) {
		MyLog.info("VideoAd onAdFailed1.:" + msg);
	}
	

	@Override
	public void onAdSuccess() {
		MyLog.info("VideoAd onAdSuccess");
	}
	
	@Override
	public void onLandingPageClose() {
		MyLog.info("VideoAd onLandingPageClose.");
		delayCache();
	}

	@Override
	public void onLandingPageOpen() {
		MyLog.info("VideoAd onLandingPageOpen.");
	}

	@Override
	public void onVideoPlayClose(long p0) {
		MyLog.info("VideoAd onVideoPlayClose. p0:" + p0);
		delayCache();
	}

	@Override
	public void onVideoPlayComplete() {
		MyLog.info("VideoAd onVideoPlayComplete.");		
	}

	@Override
	public void onVideoPlayError(String msg) {
		MyLog.info("VideoAd onVideoPlayError. msg:" + msg);
		//激励视频报错
		delayCache();
	}

	@Override
	public void onVideoPlayStart() {
		MyLog.info("VideoAd onVideoPlayStart.");		
	}

	/**
	 * Only sets the activity flag here; nothing in this class grants the reward itself.
	 */
	@Override
	public void onReward(Object... p0) {
		MyLog.info("===== 给予奖励11111");
		//激励视频达到给予奖励条件
		CusActivity.instance().hasVideoReward = true;
	}
	
}
