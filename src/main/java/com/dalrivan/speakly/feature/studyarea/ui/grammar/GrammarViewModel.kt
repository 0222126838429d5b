/*
 * Loads grammar topics for the current user and language into a state flow the screen observes,
 * and sends topic clicks to either the paywall or the topic screen. Loading starts once, from
 * init, in viewModelScope. Each repository resource is mapped so that Success carries only the
 * topic list. All navigation goes through the navigator that is passed in through the assisted
 * Factory.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = GrammarViewModel.Factory::class)
class GrammarViewModel @AssistedInject constructor(
  @Assisted private val navigator: GrammarNavigator,
  private val studyRepository: StudyRepository,
  private val userRepository: UserRepository,
  private val featureFlags: FeatureFlags,
) : ViewModel() {

  /**
   * The state starts as Idle and stays Idle if either user lookup in loadGrammar returns null.
   */
  private val mutableState = MutableStateFlow<Resource<List<Grammar.Topic>>>(Resource.Idle)
  val state: StateFlow<Resource<List<Grammar.Topic>>> = mutableState

  init {
    viewModelScope.launch {
      loadGrammar()
    }
  }

  private suspend fun loadGrammar() {
    // The settings result supplies the user id and the refreshed user supplies the language id; a
    // null from either ends loading quietly, before Loading is ever set.
    val user = userRepository.fetchSettings() ?: return
    val language = userRepository.refreshUser() ?: return
    // Loading is set before collecting, so the screen shows progress even before the repository's
    // first emission.
    mutableState.update { Resource.Loading }
    // collect suspends for as long as the repository flow emits, and each emission replaces the
    // whole state.
    studyRepository.loadGrammarTopics(user.id, language.id).collect { resource ->
      mutableState.update {
        // Each resource case maps one to one; for example, Success(grammar) becomes
        // Success(grammar.topics), and Error keeps its throwable.
        when (resource) {
          is Resource.Success -> Resource.Success(resource.data.topics)
          is Resource.Error -> Resource.Error(resource.throwable)
          Resource.Loading -> Resource.Loading
          Resource.Idle -> Resource.Idle
        }
      }
    }
  }


  fun onTopicClick(topic: Grammar.Topic) {
    viewModelScope.launch {
      val user = userRepository.fetchMotivation()
      // The paywall opens only when all three conditions hold. A null user, a non-free user or a
      // disabled flag opens the topic instead.
      if (user != null && user.isFree() && featureFlags[FeatureFlag.PremiumBlockGrammar].isFfEnabled()) {
        navigator.navigateToPaywall(PaywallOpenedFrom.Grammar)
      } else {
        navigator.navigateToGrammarTopic(topic.id, topic.name, topic.content)
      }
    }
  }

  fun onBackClick() = navigator.navigateBack()

  /**
   * Hilt builds the view model through this factory, taking the navigator at the call site while
   * the other dependencies are injected.
   */
  @AssistedFactory
  interface Factory {
    fun create(navigator: GrammarNavigator): GrammarViewModel
  }
}
