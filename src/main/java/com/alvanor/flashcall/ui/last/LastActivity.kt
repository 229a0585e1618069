package com.alvanor.flashcall.ui.last

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Where the exit leads: it has no layout and ends the app's task at once.
 */
class LastActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }
}
