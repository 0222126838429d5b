package com.synevik.library.ui.screens.knowledge_base

import android.view.View
import android.widget.EditText
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.viewTexts as texts
import com.synevik.library.R
import com.synevik.library.onSyneVikScreen
import com.synevik.library.startSyneVikKnowledgeBase
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The knowledge base's categories screen lists the server's categories, and a search finds an article and shows its clear button. */
@RunWith(RobolectricTestRunner::class)
class KbCategoriesScreenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVikKnowledgeBase(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun theCategoriesShowAndASearchFindsTheArticle() = onSyneVikScreen(HcKbCategoriesFragment()) { activity ->
        val root = activity.findViewById<View>(R.id.rvItems)!!
        idleUntil { root.requestLayout(); "Getting started" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Getting started", "Billing")))

        // the focused field gets a query: the article is found, and the field's clear button fades in
        val search = activity.findViewById<View>(R.id.searchField)!!
        val field = search.findViewById<EditText>(R.id.editText)!!
        val clear = search.findViewById<View>(R.id.imageView)!!
        field.requestFocus()
        field.setText("password")
        idleUntil { root.requestLayout(); "Reset your password" in texts(root) && clear.alpha == 1f }
        assertTrue(texts(root).toString(), "Reset your password" in texts(root))
        assertEquals(1f, clear.alpha, 0f)

        // the query emptied: the clear button fades out again, and the categories come back
        field.setText("")
        idleUntil { root.requestLayout(); clear.alpha == 0f && "Getting started" in texts(root) }
        assertEquals(0f, clear.alpha, 0f)
    }
}
