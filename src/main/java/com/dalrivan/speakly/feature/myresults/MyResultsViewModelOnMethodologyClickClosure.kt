/*
 * Refreshes the user to learn the base language, looks up that language's word-stats info link and
 * opens it in a custom tab tinted with the given color; only the tab launch is switched to the
 * main dispatcher.
 */
package com.dalrivan.speakly.feature.myresults

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.links
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Opens the methodology page for the user's language on the main dispatcher.
internal class MyResultsViewModelOnMethodologyClickClosure(
    private val viewModel: MyResultsViewModel,
    private val context: Context,
    private val statusBarColor: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val blang = viewModel.userRepository.refreshUser()
        // A null refresh result passes a null code into findBy.
        val language = SpeaklyLanguage.findBy(blang?.code)
        val methodologyLink = language.links.wordStatsInfo
        withContext(viewModel.dispatcherProvider.main()) {
            // Color(Long) reads the value as a packed ARGB color, so statusBarColor must carry its
            // alpha bits.
            context.openInCustomTab(
                url = methodologyLink,
                toolbarColor = Color(statusBarColor)
            )
        }
    }
}
