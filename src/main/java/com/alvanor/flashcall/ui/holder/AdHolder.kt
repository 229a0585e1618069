/*
 * Shows one loaded native ad inside a RecyclerView row. The subviews are looked up once, when the
 * holder is built. Each bind then fills the headline, call-to-action and icon from the given ad.
 */
package com.alvanor.flashcall.ui.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.alvanor.flashcall.R

class AdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Every id looked up here must exist in the row layout. A missing one fails the non-null
     * assignment when the holder is created.
     */
    private val adView: UnifiedNativeAdView = itemView.findViewById(R.id.unav)
    private val mediaView: MediaView = adView.findViewById(R.id.ad_media)
    private val iconView: ImageView = adView.findViewById(R.id.ad_app_icon)
    private val headlineView: TextView = adView.findViewById(R.id.ad_headline)
    private val callToActionView: Button = adView.findViewById(R.id.ad_call_to_action)

    fun bind(nativeAd: UnifiedNativeAd) {
        // The media view is registered before setNativeAd so that the ad view already knows where
        // to draw media when the ad is attached.
        adView.mediaView = mediaView
        headlineView.text = nativeAd.headline
        callToActionView.text = nativeAd.callToAction
        adView.setNativeAd(nativeAd)
        // The icon is optional. GONE frees its space. The else branch sets VISIBLE again because a
        // recycled holder may have hidden it during an earlier bind.
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.setImageDrawable(nativeAd.icon.drawable)
            iconView.visibility = View.VISIBLE
        }
    }
}
