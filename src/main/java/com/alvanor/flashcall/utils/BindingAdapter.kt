/*
 * Data binding adapters that let layout XML drive views: they build a TabLayout's tabs from a list
 * of MenuItem and forward tab selection to MainViewModel.onMenuClick, show an image from a file
 * name or a Bitmap, play a file from filesDir in a TextureVideoView, toggle a swinging animation
 * and load a page into a WebView. Generated binding code calls each static function when its
 * attribute's value changes, so the same view can receive repeated calls.
 */
package com.alvanor.flashcall.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.MenuItem
import com.alvanor.flashcall.ui.general.MainViewModel
import com.alvanor.flashcall.ui.view.TextureVideoView
import java.io.File
import java.util.ArrayList

class BindingAdapter {
    companion object {
        @JvmStatic
        @androidx.databinding.BindingAdapter("menuItems", "li")
        fun updateTab(
            tabLayout: TabLayout,
            menuItems: ArrayList<MenuItem>,
            li: LayoutInflater
        ) {
            val context = tabLayout.context
            // Existing tabs are cleared first so that rebinding the list does not append
            // duplicates. Tabs are then added in list order, and the selected one (the first on the
            // first build) is selected again, so a rebind does not switch the screen.
            val selected = tabLayout.selectedTabPosition
            tabLayout.removeAllTabs()
            for (item in menuItems) {
                // selectedTabPosition is -1 when no tab is selected, so maxOf turns it into 0 and
                // the item whose position is 0 gets selected; with selected = 2 the item at
                // position 2 is selected instead. The match is on MenuItem.position, not on the
                // list index.
                updateTab(context, tabLayout, li, item, item.position == maxOf(selected, 0))
            }
        }

        /**
         * Adds one tab and configures it. The tab is looked up by menuItem.position, so positions
         * must equal list order (0, 1, 2, …), or getTabAt returns null and the !! throws. Adding
         * with selected = true also notifies any listener that setListener has already attached.
         */
        private fun updateTab(context: Context, tabs: TabLayout, li: LayoutInflater, menuItem: MenuItem, selected: Boolean) {
            tabs.addTab(tabs.newTab(), selected)
            val tab = tabs.getTabAt(menuItem.position)!!
            tab.customView = li.inflate(R.layout.item_custom_tab, null, false)
            tab.setIcon(ContextCompat.getDrawable(context, menuItem.icon))
            tab.text = context.getString(menuItem.title)
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("viewModel")
        fun setListener(tabLayout: TabLayout, viewModel: MainViewModel) {
            // Each call adds one more listener and keeps earlier ones. Only selection events are
            // forwarded; reselecting the current tab does nothing.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.onMenuClick(tab.position)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("imageFile")
        fun setImage(imageView: ImageView, fileName: String?) {
            // A null name is passed on to Glide unchanged.
            ImageUtills.loadImage(imageView, fileName)
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("imageBitmap")
        fun setImage(imageView: ImageView, bitmap: Bitmap?) {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
                imageView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the view's space; a later non-null bitmap shows the view again.
                imageView.visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("playVideo")
        fun playVideo(textureVideoView: TextureVideoView, fileName: String?) {
            // An empty or null name leaves the view untouched. The path is resolved under filesDir, so
            // "a.mp4" plays "<filesDir>/a.mp4".
            if (!TextUtils.isEmpty(fileName)) {
                textureVideoView.scaleType = TextureVideoView.ScaleType.CENTER_CROP
                textureVideoView.setDataSource(textureVideoView.context.filesDir.absolutePath + "/" + fileName)
                textureVideoView.play()
                // The view is made visible only after playback has started, and nothing here hides
                // it again.
                textureVideoView.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("rotate")
        fun rotateVideo(textureVideoView: TextureVideoView, rotate: Boolean) {
           // Forwards the flag straight to the view; no playback is started or stopped here.
           textureVideoView.setIsNeedRotate(rotate)
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("animate")
        fun animate(view: View, animate: Boolean) {

          if (animate){
              // Endless back-and-forth swing around a pivot near the bottom of the view
              val rotationIn = RotateAnimation(
                  -10f,
                  10f,
                  RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                  RotateAnimation.RELATIVE_TO_SELF, 0.9f
              )
              // Each sweep from -10° to +10° takes 200 ms, and REVERSE swings it back, so one full
              // cycle lasts 400 ms and repeats until clearAnimation is called.
              rotationIn.duration = 200
              rotationIn.repeatCount = Animation.INFINITE
              rotationIn.repeatMode = Animation.REVERSE
              view.startAnimation(rotationIn)
          }else{
              // Passing false stops a running swing and leaves the view at rest.
              view.clearAnimation()
          }

        }
        @JvmStatic
        @androidx.databinding.BindingAdapter("load")
        fun load(webView:WebView, link:String){
            val webSettings = webView.settings
            // Overview mode zooms out so the page's width fits the WebView. The link is loaded
            // again each time a new value is bound.
            webSettings.loadWithOverviewMode = true
            webView.loadUrl(link)
        }
    }
}
