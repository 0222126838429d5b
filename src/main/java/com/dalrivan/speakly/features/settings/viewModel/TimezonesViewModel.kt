/*
 * Sends a chosen timezone's offset to the settings repository and reacts to the outcome on the
 * main thread. Success navigates onward through the actions object, while any other resource or a
 * stream error is published in the LiveData for the screen to observe.
 */
package com.dalrivan.speakly.features.settings.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.Timezone
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class TimezonesViewModel(
    private val actions: SettingsFeatureActions,
    private val repo: SettingsRepository
) : BaseUIViewModel() {

    private val timezonesLiveData = MutableLiveData<Resource<*>>()

    fun getTimezonesLiveData(): MutableLiveData<Resource<*>> {
        return timezonesLiveData
    }

    /**
     * Logs the open event only when track is true.
     */
    fun trackTimezonesOpen(track: Boolean) {
        if (track) {
            Analytics.logEvent2("View:Settings/TimezonesOpen")
        }
    }

    fun updateTimezone(timezone: Timezone) {
        val disposable = repo.updateTimezone(timezone.offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                if (resource is Resource.Success<*>) {
                    actions.openTermsOfUse()
                } else {
                    getTimezonesLiveData().assignValue(resource as Resource<*>)
                }
            }, {
                // A stream error is wrapped as Failure, so observers see the same type as a
                // repository failure.
                getTimezonesLiveData().assignValue(Resource.Failure<Any>(it))
            })
        disposable.addTo(disposables)
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
