/*
 * Lets the debug screen reload the feature-flag providers and report the outcome. refreshProviders
 * subscribes to the flags' init observable and moves delivery to the main thread. It posts a
 * success or failure Event, wrapped in Once, to providersLiveData. The subscription is added to
 * the base class's disposables.
 */
package com.dalrivan.speakly.features.debug.viewModel

import androidx.lifecycle.MutableLiveData

import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class DebugFeatureFlagsViewModel(
  private val actions: DebugFeatureActions,
  val featureFlags: FeatureFlags
) : BaseUIViewModel() {

  sealed class Event {
    object RefreshProvidersSuccess : Event()
    class RefreshProvidersFailure(t: Throwable) : Event() {
      val throwable: Throwable = t
    }
  }

  val providersLiveData = MutableLiveData<Once<DebugFeatureFlagsViewModel.Event>>()

  /**
   * Each call starts a new subscription, so repeated taps can post several events in a row; a
   * failure event carries the throwable for the screen to show.
   */
  fun refreshProviders() {
    featureFlags.getInitObservable()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          // success
          val event = Once<Event>(Event.RefreshProvidersSuccess)
          providersLiveData.assignValue(event)
        },
        {
          // failure
          val event = Once<Event>(Event.RefreshProvidersFailure(it))
          providersLiveData.assignValue(event)
        }
      ).addTo(disposables)
  }

  override fun onEnter() {
    super.onEnter()
    actions.onEnter()
  }
}
