/*
 * Gives the study-cards debug screen the user's language, the stored debug study text and the
 * premium status, all read from the repositories on demand.
 */
package com.dalrivan.speakly.features.debug.viewModel

import com.dalrivan.speakly.features.debug.repository.DebugRepository
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isPremium
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DebugStudyCardsViewModel(
  private val actions: DebugFeatureActions,
  private val repo: DebugRepository,
  private val userRepo: UserRepository
) : BaseUIViewModel() {

  /**
   * Throws if the user repository has no flang set.
   */
  fun getUserLang(): UserLang = userRepo.flang!!

  fun getDebugValue() = repo.getStudyText()

  /**
   * The user is read again on each access, and the getter throws if there is no current user.
   */
  val isUserPremium: Boolean
    get() = userRepo.user!!.isPremium()

  override fun onEnter() {
    super.onEnter()
    actions.onEnter()
  }
}
