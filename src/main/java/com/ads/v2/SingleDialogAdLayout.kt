/*
 * Fills the single-dialog overlay's title and description from one native ad and makes it visible;
 * it does nothing while AdMgr holds no overlay.
 */
package com.ads.v2

import android.view.View
import android.widget.TextView
import com.daidai.jieya.R
import com.heytap.msp.mobad.api.params.INativeAdvanceData

object SingleDialogAdLayout {
    /**
     * Puts the ad's title and description into the single-dialog overlay and shows it again,
     * since hideSingleDialogAd may have hidden it.
     */
    fun layout(data: INativeAdvanceData) {
        val parent = AdMgr.sDialogAdParentView ?: return
        // A TextView that the overlay lacks is skipped through the safe call rather than failing.
        parent.findViewById<TextView>(R.id.native_ad_title)?.text = data.title
        parent.findViewById<TextView>(R.id.native_ad_desc)?.text = data.desc
        parent.visibility = View.VISIBLE
    }
}
