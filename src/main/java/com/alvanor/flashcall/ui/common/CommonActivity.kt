/*
 * Base activity that, on each resume, opens OpenAgainActivity when the shared DelegateObserver
 * flag is set and isPremium is false.
 */
package com.alvanor.flashcall.ui.common

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alvanor.flashcall.DelegateObserver
import com.alvanor.flashcall.ui.open_again.OpenAgainActivity

abstract class CommonActivity : AppCompatActivity() {

    var isPremium = false

    override fun onResume() {
        super.onResume()
        if(DelegateObserver.IS_NEED_SHOW_INTER && !isPremium){
            launchReopen()
        }
        // The flag is cleared even when nothing was launched, so a set flag triggers at most one
        // launch, and a premium user's resume uses it up too.
        DelegateObserver.IS_NEED_SHOW_INTER = false
    }

    private fun launchReopen() {
        val intent = Intent(this, OpenAgainActivity::class.java)
        startActivity(intent)
    }

    companion object
}
