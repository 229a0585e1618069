/*
 * RecyclerView adapter that shows a list of Wallp items through WallpHolder. Each holder gets the
 * click handler and selection flag fixed at construction, and gets the current edit-mode flag at
 * bind time. Replacing the data or toggling edit mode rebinds the whole list.
 */
package com.alvanor.flashcall.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.databinding.ItemWallpBinding

class WallpAdapter(private val onWalpItemClick: OnWallpItemClick,
                   private var isSelectionSupport: Boolean = false,
                   val wallps: ArrayList<Wallp> = ArrayList(),
                   private var isEditMode: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is refilled in place because wallps is an exposed val, and edit mode is always
     * switched off.
     */
    fun changeDataSet(items: List<Wallp>) {
        wallps.clear()
        wallps.addAll(items)
        isEditMode = false

        notifyDataSetChanged()
    }

    /**
     * Leaving edit mode clears every item's isSelected, so no old selection shows when edit mode
     * is entered again.
     */
    fun setEditMode(isEdit: Boolean) {
        isEditMode = isEdit

        if (!isEdit) {
            wallps.forEach { wallp ->
                wallp.isSelected = false
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemWallpBinding = ItemWallpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WallpHolder(binding, onWalpItemClick, isSelectionSupport)
    }

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = baseHolder as WallpHolder
        holder.bind(wallps[position], isEditMode)
    }

    override fun getItemCount(): Int {
        return wallps.size
    }

}
