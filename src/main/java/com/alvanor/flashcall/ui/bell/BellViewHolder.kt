/*
 * Holds one theme row's binding and forwards taps on the row to the click callback. bind needs the
 * three-argument constructor, because the view-only one leaves the lateinit fields unset. Each
 * bind replaces the click listener, so a recycled holder reports its current theme. Bindings run
 * at once so the new theme shows before the next frame.
 */
package com.alvanor.flashcall.ui.bell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvanor.flashcall.content.BellTheme
import com.alvanor.flashcall.databinding.ItemBellThemeBinding

class BellViewHolder : RecyclerView.ViewHolder {

    private lateinit var itemBinding: ItemBellThemeBinding
    private lateinit var onItemClick: OnBellThemeItemClick
    private var defaultScreen: Int = 0

    constructor(itemView: View) : super(itemView)

    constructor(
        itemBinding: ItemBellThemeBinding,
        onItemClick: OnBellThemeItemClick,
        defaultScreen: Int
    ) : this(itemBinding.root) {
        this.itemBinding = itemBinding
        this.onItemClick = onItemClick
        this.defaultScreen = defaultScreen
    }

    fun bind(bellTheme: BellTheme) {
        itemBinding.item = bellTheme
        itemBinding.itemView.setOnClickListener {
            onItemClick.onBellThemeItemClick(bellTheme)
        }
        itemBinding.executePendingBindings()
    }
}
