/*
 * Binds one wallpaper category row: it sets the category on the data binding, paints the row
 * background, scrolls the horizontal strip back to its start and shows a "more" hint after each
 * touch on the strip. Only the secondary constructor sets the lateinit binding that bind reads, so
 * holders have to be built with it.
 */
package com.alvanor.flashcall.ui.wallp

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvanor.flashcall.content.WallpCategory
import com.alvanor.flashcall.databinding.ItemWallpCategoryBinding
import com.alvanor.flashcall.ui.common.OnWallpItemClick

class WalpCategoryHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

    private lateinit var itemBinding: ItemWallpCategoryBinding
    private lateinit var onItemClick: OnWallpItemClick
    private lateinit var viewPool: RecyclerView.RecycledViewPool
    private var handler = Handler()

    constructor(
        itemBinding: ItemWallpCategoryBinding,
        onItemClick: OnWallpItemClick,
        viewPool: RecyclerView.RecycledViewPool
    ) : this(itemBinding.root) {
        this.itemBinding = itemBinding
        this.onItemClick = onItemClick
        this.viewPool = viewPool
    }

    fun bind(wallpCategory: WallpCategory, color: Int) {
        itemBinding.wallpCategory = wallpCategory
        // Holders are reused, so the hint is hidden again in case a touch on an earlier row left
        // it visible.
        itemBinding.ivMore.visibility = View.GONE
        itemBinding.root.setBackgroundColor(color)
        // A recycled row keeps its old scroll offset, so it is moved back to the left edge.
        itemBinding.hsv.scrollTo(0, 0)
        // Show the "more" hint while scrolling, hide it again after 3 seconds
        itemBinding.hsv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                itemBinding.ivMore.visibility = View.VISIBLE
                // A hide is posted for every touch event and earlier ones are never removed, so
                // the first pending hide can clear the hint while touches continue.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        itemBinding.ivMore.visibility = View.GONE
                    }
                }, 3000)
                // Returning false leaves the event unconsumed, so the strip still scrolls.
                return false
            }
        })

    }

}
