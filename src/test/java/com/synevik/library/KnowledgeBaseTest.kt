/*
 * Reads the knowledge base from a local server replacement through a Retrofit KbApi with a Gson
 * converter, passes each reply's data through the library's mappers and checks the mapped models.
 * The first test goes from the category list to one category's display blocks and then to one
 * article. The second checks what the article mapper does with a locale an article may lack.
 */
package com.synevik.library

import com.synevik.library.repository.models.mappers.categories.CategoryDetailBlockMapper
import com.synevik.library.repository.models.mappers.categories.KbCategoryMapper
import com.synevik.library.repository.models.mappers.kb.articles.KbArticleMapper
import com.synevik.library.repository.remote.api.KbApi
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The knowledge base through the library's KbApi and its mappers, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own started server, which
     * stop() closes afterwards.
     */
    private val server = SyneVikServer().start()
    private val api = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(KbApi::class.java)
    private val english = KbLocale(primaryLocale = "en", currentLocale = "en")

    @After
    fun stop() = server.close()

    @Test
    fun categoriesOpenIntoSectionsAndArticles() = runTest {
        // The server replacement answers with two categories in this order, and the list mapper
        // keeps that order.
        val categories = KbCategoryMapper(english).listMap(api.getKbCategoriesAsync("en").data)
        assertEquals(listOf("Getting started", "Billing"), categories.map { it.title })

        val category = KbCategoryMapper(english).map(api.getKbCategoryAsync("en", categories[0].id).data)
        val blocks = CategoryDetailBlockMapper().map(category)
        // header, section header, 3 shown articles, 2 hidden ones, the counter, the category's own article
        assertEquals(listOf(0, 1, 2, 2, 2, 2, 2, 3, 2), blocks.map { it.viewType })
        // Index 7 is the counter block; its count of two matches the hidden articles at indices 5
        // and 6.
        assertEquals(2, blocks[7].hiddenArticlesCount)
        // Of the article blocks (viewType 2), only ids 104 and 105 carry storage section 10.
        assertEquals(listOf(104, 105), blocks.filter { it.storageSectionId == 10 && it.viewType == 2 }.map { it.articleId })
        // The last shown article, at index 4, draws no bottom divider, while the category's own
        // article, at index 8, draws both.
        assertTrue(blocks[4].showBottomDivider.not() && blocks[8].showTopDivider && blocks[8].showBottomDivider)

        val article = KbArticleMapper(english).map(api.getKbArticleAsync("en", 101).data)
        assertEquals("Create an account", article.title)
        assertTrue(article.content.contains("Sign up"))
        assertEquals(10, article.section?.id)
    }

    @Test
    fun articleWithoutTheChosenLanguageFallsBackToThePrimary() = runTest {
        val german = KbLocale(primaryLocale = "en", currentLocale = "de")
        val translated = KbArticleMapper(german).map(api.getKbArticleAsync("de", 101).data)
        assertTrue(translated.hasAlternativeLanguage)
        assertEquals(german, translated.currentLocale)
        assertEquals(listOf("en", "de"), translated.hasTranslates.map { it.code })

        // With no German text for article 102, the mapper falls back to the primary locale, so
        // both locales come out English.
        val englishOnly = KbArticleMapper(german).map(api.getKbArticleAsync("de", 102).data)
        assertFalse(englishOnly.hasAlternativeLanguage)
        assertEquals(KbLocale(primaryLocale = "en", currentLocale = "en"), englishOnly.currentLocale)
    }
}
