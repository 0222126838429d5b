package com.dalrivan.speakly.feature.classroom

import androidx.compose.ui.graphics.Color
import android.content.Context
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.links
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Opens the word stats info page for the user's language; the source ID is forwarded to the custom
 * tab call.
 */
internal class ClassroomViewModelOnMethodologyClickClosure(
    private val viewModel: ClassroomViewModel,
    private val context: Context,
    private val sourceId: Long
) : suspend (CoroutineScope) -> Unit {

  /**
   * Fetches the user's language links and opens the word stats information page in a custom tab.
   *
   * Navigates to the word stats info link for the user's preferred language.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // A null language code still goes to findBy, so a link is resolved even when the user can't be
    // refreshed.
    val lang: UserLang? = viewModel.userRepository.refreshUser()
    val wordStatsInfo: String = SpeaklyLanguage.findBy(lang?.code)
        .links
        .wordStatsInfo
    // Opening the tab is switched to the main dispatcher because it starts UI from the Android
    // context.
    withContext(viewModel.dispatchers.main()) {
      context.openInCustomTab(wordStatsInfo, Color(sourceId.toULong()))
    }
  }
}
