/*
 * View holder that binds one Wallp to an ItemWallpBinding layout. Only the secondary constructor
 * sets the lateinit binding and handler that bind reads. When selection is supported, it also adds
 * a long-click that starts edit mode.
 */
package com.alvanor.flashcall.ui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.databinding.ItemWallpBinding

class WallpHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private lateinit var itemBinding: ItemWallpBinding
    private lateinit var onItemClick: OnWallpItemClick
    private var wallp = Wallp()
    private var isEditMode = false
    private var isSelectionSupport = false

    constructor(itemBinding: ItemWallpBinding, onItemClick: OnWallpItemClick,
                isSelectionSupport: Boolean) : this(itemBinding.root) {
        this.itemBinding = itemBinding
        this.onItemClick = onItemClick
        this.isSelectionSupport = isSelectionSupport

        if(isSelectionSupport) {
            // The listener reads the wallp field at click time, so it acts on whichever item was
            // last bound. It reports that item as an edit-mode click, then asks the handler to
            // enable edit mode.
            itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    onItemClick.onWallpClick(wallp, true)
                    onItemClick.enableEditModeClick()
                    return true
                }
            })
        }
    }


    fun bind(wallp: Wallp, isEditMode: Boolean) {
        this.isEditMode = isEditMode
        this.wallp = wallp

        itemBinding.item = wallp
        itemBinding.isEditMode = isEditMode
        itemBinding.handler = onItemClick
        // Runs the pending data-binding now rather than on the next frame, so a recycled view
        // shows the new item at once.
        itemBinding.executePendingBindings()
    }
}
