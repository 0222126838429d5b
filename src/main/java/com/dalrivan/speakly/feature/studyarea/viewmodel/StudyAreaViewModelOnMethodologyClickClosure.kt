/*
 * Opens a language-specific web page in a custom tab: the user's language is refreshed, its links
 * give the wordStatsInfo URL, and the tab launches on the main dispatcher.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import android.content.Context

import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.links

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.withContext

internal class StudyAreaViewModelOnMethodologyClickClosure(
    val viewModel: StudyAreaViewModel,
    val context: Context,
    val loadId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lang: UserLang? = viewModel.userRepository.refreshUser()
        // When refreshUser returns null, findBy receives a null code.
        val url = SpeaklyLanguage.findBy(lang?.code).links.wordStatsInfo
        withContext(viewModel.dispatcherProvider.main()) {
            // loadId is converted to ULong and used as the packed value of the Color passed with
            // the URL.
            context.openInCustomTab(url, Color(loadId.toULong()))
        }
    }
}
