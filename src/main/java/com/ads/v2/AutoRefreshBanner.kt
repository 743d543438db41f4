/*
 * Hides the held banner view, if any, by setting it GONE.
 */
package com.ads.v2

import android.view.View

class AutoRefreshBanner {
    var bannerView: View? = null

    fun hide() {
        bannerView?.visibility = View.GONE
    }
}
