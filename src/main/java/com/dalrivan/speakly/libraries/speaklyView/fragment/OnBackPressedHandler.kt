package com.dalrivan.speakly.libraries.speaklyView.fragment

import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Routes the system back button and the toolbar home item to the same onBackPressed action. Call
 * onStart and onResume from the matching fragment callbacks.
 */
class OnBackPressedHandler(
    private val fragment: Fragment,
    val onBackPressed: () -> Unit
) {
    /**
     * Does nothing while the fragment is detached from an activity. The callback is tied to the
     * activity's lifecycle, not the fragment's.
     */
    private fun registerBackCallback() {
        fragment.activity?.let {
            it.onBackPressedDispatcher?.addCallback(it, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        }
    }

    fun onStart() {
        registerBackCallback()
    }

    /**
     * This registers a second callback on top of the one added in onStart. The dispatcher runs
     * only the most recently added enabled callback, so one press still calls onBackPressed once.
     */
    fun onResume() {
        registerBackCallback()
    }

    fun handleHomeItem(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }
}
