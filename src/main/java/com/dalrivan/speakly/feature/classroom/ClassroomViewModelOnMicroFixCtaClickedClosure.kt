package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one Micro-Fix tooltip CTA click, carrying the visible tooltip so its topic reaches the chat
 * screen.
 */
internal class ClassroomViewModelOnMicroFixCtaClickedClosure(
    private val viewModel: ClassroomViewModel,
    private val tooltip: ClassroomViewModel.MicroFixTooltipState.Visible
) : suspend (CoroutineScope) -> Unit {

  /**
   * Navigates to the Micro-Fix chat screen or paywall based on user subscription status.
   *
   * If the user's language can't be loaded, no navigation occurs. If the user is
   * known and on a free plan, navigates to the paywall screen. Otherwise, navigates to
   * the Micro-Fix chat screen with the user's language ID and topic.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val navigator: ClassroomNavigator = viewModel.navigator
    // Without settings there is no language ID for the chat, so the click does nothing.
    val lang: UserLang = viewModel.userRepository.fetchSettings() ?: return
    val langId: Long = lang.id
    // A null user is not treated as free, so an unknown motivation result still opens the chat
    // rather than the paywall.
    val user: User? = viewModel.userRepository.fetchMotivation()
    if (user != null && user.isFree()) {
      navigator.navigateToPaywall(PaywallOpenedFrom.MicroFix)
    } else {
      navigator.navigateToMicroFixChat(langId, tooltip.topic)
    }
  }
}
