/*
 * Inflates the loading-section layout, wraps it in its generated binding and drives the binding
 * through an observed section state, checking after each change that the section and frame
 * visibilities follow it and that a click on the reload button reaches the listener once.
 */
package com.dalrivan.speakly.databinding

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old screens' loading section: its binding follows the section state it observes (failed shows
 * the message and the reload button, open hides the overlay) and the button asks for a reload.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingSectionSplashLeBindingTest {
    @Test
    fun sectionFollowsStateAndReloadReachesListener() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val root = LayoutInflater.from(context).inflate(R.layout.loading_section_splash_le, null)
        val binding = LoadingSectionSplashLeBindingImpl(null, root)
        val state = LoadingSectionObservable()
        var reloads = 0
        // The observable is set before its state changes, so the binding observes every later
        // change.
        binding.setObservable(state)
        binding.setListener(OnReloadListener { reloads++ })

        state.showingSection = LoadingSectionObservable.FAILED
        // Data binding applies observed changes on a later main-looper pass; without idling, the
        // visibilities below would still be the inflated ones.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.sectionLayout.visibility)
        assertEquals(View.VISIBLE, binding.frameContainer.visibility)
        assertEquals("Try again", binding.reloadButton.text.toString())

        // performClick calls the listener synchronously, so the count is checked with no idling.
        binding.reloadButton.performClick()
        assertEquals(1, reloads)

        state.showingSection = LoadingSectionObservable.OPEN
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.sectionLayout.visibility)
        assertEquals(View.GONE, binding.frameContainer.visibility)
    }
}
