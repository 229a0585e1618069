/*
 * Binds the list of wallpaper categories into RecyclerView rows. Each row binding gets both click
 * handlers and a color taken from the rainbow array. The adapter holds the caller's list by
 * reference, so the owner changes that list and then calls notifyDataSetChanged.
 */
package com.alvanor.flashcall.ui.wallp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.WallpCategory
import com.alvanor.flashcall.databinding.ItemWallpCategoryBinding
import com.alvanor.flashcall.ui.common.OnWallpItemClick

class WallpCategoryAdapter(private val context: Context, private val onWalpItemClick: OnWallpItemClick, private val onWalpCategoryClick: OnWallpCategoryClick, private val wallpCategories: MutableList<WallpCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The same pool instance is handed to every holder this adapter creates.
     */
    private var viewPool: RecyclerView.RecycledViewPool? = RecyclerView.RecycledViewPool()
    private var colors: IntArray? = null

    init {
        colors = context.resources.getIntArray(R.array.rainbow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWallpCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.handlerCategory = onWalpCategoryClick
        binding.handlerItem = onWalpItemClick
        // Only WalpCategoryHolder is ever created here, which is what lets onBindViewHolder cast
        // without a check.
        return WalpCategoryHolder(binding, onWalpItemClick, viewPool!!)
    }

    /**
     * Colors cycle by position. With a 7-entry array, position 9 gets colors[9 % 7] = colors[2].
     */
    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        (baseHolder as WalpCategoryHolder).bind(wallpCategories[position], colors!![position % colors!!.size])
    }

    override fun getItemCount(): Int {
        return wallpCategories.size
    }
}
