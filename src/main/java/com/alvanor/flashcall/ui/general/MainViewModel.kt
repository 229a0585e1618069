/*
 * Keeps the main screen's state as LiveData: the menu entries taken from MenuItem at construction,
 * the selected index, the title and a premium flag. onMenuClick stores the index, tells the
 * registered listener, and then sets the title from that item.
 */
package com.alvanor.flashcall.ui.general

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.alvanor.flashcall.content.MenuItem

import java.util.ArrayList

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private var menuClickListener: MenuClickListener? = null
    val isPremium = MutableLiveData<Boolean>()
    val menuItems = MutableLiveData<ArrayList<MenuItem>>()
    val screenTitle = MutableLiveData<String>()
    val currentScreen = MutableLiveData<Int>()
    private var context: Context = application.applicationContext

    fun setMenuClickListener(menuClickListener: MenuClickListener?) {
        this.menuClickListener = menuClickListener
    }

    fun onMenuClick(item: Int) {
        currentScreen.value = item
        menuClickListener?.onMenuClick(item)
        // item must be a valid index into menuItems, or the lookup throws. For example, item 1
        // takes its title from the second MenuItem. The title is set after the listener has run.
        screenTitle.value = context.getString(menuItems.value!![item].title)
    }

    interface MenuClickListener {
        fun onMenuClick(item: Int)
    }

    init {
        menuItems.value = MenuItem.values()
    }
}
