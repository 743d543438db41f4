/*
 * Keeps native ad placements for a multi-style dialog, a single dialog and a big banner, each laid
 * over the current activity, and loads them. On the first call, each show method inflates a
 * layout, adds it to the activity with addContentView and creates a NativeAdvanceAd with a load
 * listener. Later calls reuse that ad object and only call loadAd again. If the first placement
 * fails to load, its listener starts a second placement. The hide methods only set stored views to
 * GONE, so they do nothing until the matching show method has run.
 */
package com.ads.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import com.daidai.jieya.CusActivity
import com.daidai.jieya.MyLog
import com.daidai.jieya.R
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener
import com.heytap.msp.mobad.api.params.INativeAdvanceData
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer

object AdMgr {
    /**
     * Null until the first showDialogAd call inflates and adds the overlay layout.
     */
    var dialogAdParentView: ViewGroup? = null
    var sDialogAdParentView: ViewGroup? = null
    /**
     * Holds the native_ad_container view found inside the inflated layout, not the layout's root.
     * Both hideBigBanner and hideDialogAd hide it.
     */
    var bigBannerParentView: NativeAdvanceContainer? = null
    var dialogAd1: NativeAdvanceAd? = null
    /**
     * Holds only the first item of a successful load. If a load returns null or an empty list, the
     * previous value stays.
     */
    var dialogAd1Data: INativeAdvanceData? = null
    var dialogAd2: NativeAdvanceAd? = null
    var dialogAd2Data: INativeAdvanceData? = null

    var sDialogAd1: NativeAdvanceAd? = null
    var sDialogAd1Data: INativeAdvanceData? = null
    var sDialogAd2: NativeAdvanceAd? = null
    var sDialogAd2Data: INativeAdvanceData? = null

    var bigBanner1: NativeAdvanceAd? = null
    var bigBanner1Data: INativeAdvanceData? = null
    var bigBanner2: NativeAdvanceAd? = null
    var bigBanner2Data: INativeAdvanceData? = null


    /**
     * Created when AdMgr is first accessed. hideBanner only forwards to it.
     */
    var autoRefreshBanner: AutoRefreshBanner = AutoRefreshBanner()


    fun hideBanner() {
        autoRefreshBanner.hide()
    }
    fun hideDialogAd() {
        dialogAdParentView?.visibility = View.GONE
        bigBannerParentView?.visibility = View.GONE
    }
    fun showDialogAd() {
        MyLog.info("===> showDialog")
        // This guard means the layout is inflated and added only once. Repeated calls reuse the
        // same ad object and just reload it, so overlays do not pile up.
        if (dialogAd1 == null) {
            val instance = CusActivity.instance()
            val inflate = LayoutInflater.from(instance).inflate(R.layout.activity_nav_dialog_more_styles, null, false)
            // MATCH_PARENT in both dimensions makes the overlay cover the whole content area.
            instance.addContentView(inflate, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            dialogAdParentView = inflate as ViewGroup

            dialogAd1 = NativeAdvanceAd(CusActivity.instance(), "715524", object : INativeAdvanceLoadListener {
                override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                    if (!list.isNullOrEmpty()) {
                        dialogAd1Data = list[0]
                    }
                }
                override fun onAdFailed(code: Int, msg: String?) {
                    // Every failed load of the first placement starts the second one, including
                    // failures on later reloads.
                    showDialogAd2()
                }
            })
        }
        // Not null here, because the block above assigns it the first time through.
        dialogAd1!!.loadAd()
    }
    /**
     * Creates no view of its own. Its failure callback is empty, so the fallback stops after two
     * placements.
     */
    internal fun showDialogAd2() {
        MyLog.info("===> showDialog2")
        if (dialogAd2 == null) {
            dialogAd2 = NativeAdvanceAd(CusActivity.instance(), "715525", object : INativeAdvanceLoadListener {
                override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                    if (!list.isNullOrEmpty()) {
                        dialogAd2Data = list[0]
                    }
                }
                override fun onAdFailed(code: Int, msg: String?) {

                }
            })
        }
        dialogAd2!!.loadAd()
    }

    // 单张原生插屏
    fun hideSingleDialogAd() {
        sDialogAdParentView?.visibility = View.GONE
    }
    /**
     * Follows the same pattern as showDialogAd but uses separate fields, so it inflates and adds a
     * second overlay of the same layout.
     */
    fun showSingleDialog() {
        MyLog.info("===> showSingleDialog")
        if (sDialogAd1 == null) {
            val instance = CusActivity.instance()
            val inflate = LayoutInflater.from(instance).inflate(R.layout.activity_nav_dialog_more_styles, null, false)
            instance.addContentView(inflate, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            sDialogAdParentView = inflate as ViewGroup
            sDialogAd1 = NativeAdvanceAd(CusActivity.instance(), "715524", object : INativeAdvanceLoadListener {
                override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                    if (!list.isNullOrEmpty()) {
                        sDialogAd1Data = list[0]
                        // The data is laid out right away. The !! relies on the assignment on the
                        // line above.
                        SingleDialogAdLayout.layout(sDialogAd1Data!!)
                    }
                }
                override fun onAdFailed(code: Int, msg: String?) {
                    showSingleDialog2()
                }
            })
        }
        sDialogAd1!!.loadAd()
    }
    internal fun showSingleDialog2() {
        MyLog.info("===> showSingleDialog2")
        if (sDialogAd2 == null) {
            sDialogAd2 = NativeAdvanceAd(CusActivity.instance(), "715525", object : INativeAdvanceLoadListener {
                override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                    if (!list.isNullOrEmpty()) {
                        sDialogAd2Data = list[0]
                        // Lays out the fallback's data in the same way as the first placement's
                        // data.
                        SingleDialogAdLayout.layout(sDialogAd2Data!!)
                    }
                }
                override fun onAdFailed(code: Int, msg: String?) {

                }
            })
        }
        sDialogAd2!!.loadAd()
    }

    fun hideBigBanner() {
        bigBannerParentView?.visibility = View.GONE
    }
    fun showBigBanner() {
        MyLog.info("===> showBigBanner")
        if (bigBanner1 == null) {
            val instance = CusActivity.instance()
            val inflate = LayoutInflater.from(instance).inflate(R.layout.activity_nav_big, null, false)
            // WRAP_CONTENT height lets the banner take only the height it needs, unlike the
            // full-screen dialog overlays.
            instance.addContentView(inflate, RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

            bigBannerParentView = inflate.findViewById(R.id.native_ad_container)
            // Starts hidden, so nothing shows until some code makes the container visible.
            bigBannerParentView?.visibility = View.GONE
            bigBanner1 = NativeAdvanceAd(CusActivity.instance(), "715515", object : INativeAdvanceLoadListener {
                override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                    if (!list.isNullOrEmpty()) {
                        bigBanner1Data = list[0]
                    }
                }
                override fun onAdFailed(code: Int, msg: String?) {
                    showBigBanner2()
                }
            })
        }
        // Uses a safe call here, where the dialog methods use !!. On this path the ad object has
        // already been assigned.
        bigBanner1?.loadAd()
    }
    /**
     * Its failure callback is empty, so a failed fallback load leaves bigBanner2Data unchanged.
     */
    internal fun showBigBanner2() {
        MyLog.info("===> showBigBanner2")
        if (bigBanner2 == null) {
            bigBanner2 = NativeAdvanceAd(CusActivity.instance(), "715516", object : INativeAdvanceLoadListener {
                override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                    if (!list.isNullOrEmpty()) {
                        bigBanner2Data = list[0]
                    }
                }
                override fun onAdFailed(code: Int, msg: String?) {

                }
            })
        }
        bigBanner2?.loadAd()
    }


}
