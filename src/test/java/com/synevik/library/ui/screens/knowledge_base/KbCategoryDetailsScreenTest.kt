/*
 * Shows the category details fragment for "Getting started" in a tall 400 by 1200 dp screen, so
 * that all rows can be laid out. It checks the section header, the first articles and a footer
 * counting the rest. A later article stays hidden until the footer is tapped; after the tap, the
 * rest and a "Hide articles" footer appear.
 */
package com.synevik.library.ui.screens.knowledge_base

import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.viewTexts as texts
import com.synevik.library.R
import com.synevik.library.onSyneVikScreen
import com.synevik.library.startSyneVikKnowledgeBase
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category's page lists its sections' articles; a section's footer shows the articles past the third. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class KbCategoryDetailsScreenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVikKnowledgeBase(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun aCategoryShowsItsArticlesAndTheFooterShowsTheRest() = onSyneVikScreen(HcKbCategoryDetailsFragment.newInstance("Getting started", 1, -1)) { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        // The wait is on an article rather than the title, so that it ends only once the section's
        // rows are bound.
        idleUntil { list.requestLayout(); "Create an account" in texts(list) }
        val shown = texts(list)
        // "Reset your password" listed with "2 more articles" in the footer means three articles
        // are shown and two held back, one of them "Delete your account".
        assertTrue(shown.toString(), shown.containsAll(listOf("Getting started", "Account", "Reset your password", "2 more articles")))
        assertFalse(shown.toString(), "Delete your account" in shown)

        (0 until list.childCount).map { list.getChildAt(it) }.first { "2 more articles" in texts(it) }.performClick()
        // The footer's click expands the section in the same list, so the list is laid out again
        // until the hidden article is bound.
        idleUntil { list.requestLayout(); "Delete your account" in texts(list) }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Change your e-mail", "Hide articles")))
    }
}
