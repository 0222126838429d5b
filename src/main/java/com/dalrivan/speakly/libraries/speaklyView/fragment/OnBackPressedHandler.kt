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
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Does nothing while the fragment is detached from an activity. The callback is tied to the
     * fragment's lifecycle, and replaces any callback registered earlier by this handler.
     */
    private fun registerBackCallback() {
        fragment.activity?.let {
            backCallback?.remove()
            val callback = object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
            backCallback = callback
            it.onBackPressedDispatcher?.addCallback(fragment, callback)
        }
    }

    fun onStart() {
        registerBackCallback()
    }

    /**
     * This replaces the callback added in onStart, so only one callback from this handler is
     * registered and one press calls onBackPressed once.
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
