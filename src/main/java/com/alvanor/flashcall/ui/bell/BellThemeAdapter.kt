/*
 * Renders the fragment's shared list, choosing an ad or theme row from the runtime class of each
 * element. The adapter never changes the list; the fragment mutates it and then calls
 * changeDataSet. The default theme id is read from the repository at construction and handed to
 * each new theme holder. updateDefaultThemeId reads it again and redraws a range.
 */
package com.alvanor.flashcall.ui.bell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.BellTheme
import com.alvanor.flashcall.databinding.ItemBellThemeBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.holder.AdHolder

class BellThemeAdapter(
    private val onBellThemeItemClick: OnBellThemeItemClick,
    private val itemList: List<Any>,
    private val repository: Repository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders get this value when they are created, so holders built before updateDefaultThemeId
     * keep the old one.
     */
    private var defaultThemeId = repository.defaultThemeId

    companion object {
        private const val ITEM = 0
        private const val AD = 1
    }

    fun changeDataSet() {
        // Positions count ads too. In a list with an ad at index 6, the theme after it gets 7.
        itemList.forEachIndexed { position, o ->
            (o as? BellTheme)?.position = position
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_ad5, parent, false)
            AdHolder(view)
        } else
            BellViewHolder(
                ItemBellThemeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onBellThemeItemClick, defaultThemeId
            )
    }

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == AD) {
            val holder = baseHolder as AdHolder
            val item = itemList[position] as UnifiedNativeAd
            holder.bind(item)
        } else {
            val holder = baseHolder as BellViewHolder
            val item = itemList[position] as BellTheme
            holder.bind(item)
        }
    }

    fun updateDefaultThemeId(begin: Int, end: Int) {
        defaultThemeId = repository.defaultThemeId
        // RecyclerView reads the second argument as an item count starting at begin.
        notifyItemRangeChanged(begin, end)
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a native ad is treated as a theme, and onBindViewHolder casts it to
        // BellTheme.
        return if (itemList[position] is UnifiedNativeAd) AD else ITEM
    }
}
