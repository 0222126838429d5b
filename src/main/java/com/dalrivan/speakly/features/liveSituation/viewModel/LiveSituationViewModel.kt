/*
 * Loads one live situation by the id stored in the arguments under DATA_LS_ID and exposes each
 * emitted Resource through getLiveSituationData(). submitLiveSituation() then shares whatever
 * situation was loaded. Errors from the stream are wrapped in Resource.Failure, so observers
 * receive results and errors through the same LiveData.
 */
package com.dalrivan.speakly.features.liveSituation.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LiveSituationViewModel(
    private val actions: LiveSituationFeatureActions,
    private val liveSituationRepository: LiveSituationRepository
) : BaseUIViewModel() {

    private val liveSituationData = MutableLiveData<Resource<LiveSituationFull>>()

    fun getLiveSituationData() : MutableLiveData<Resource<LiveSituationFull>> = liveSituationData

    fun loadLiveSituation(){
        // Without arguments nothing is loaded, and the LiveData keeps no value.
        arguments?.let {
            val lsId = it.getLong("DATA_LS_ID")

            (liveSituationRepository.loadLiveSituation(liveSituationId = lsId) as Observable<Resource<LiveSituationFull>>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { liveSituationData.assignValue(it) },
                    { liveSituationData.assignValue(Resource.Failure(it)) }
                ).addTo(disposables)
        }

    }


    fun submitLiveSituation(){
        // Before any result arrives the value is null, so the call does nothing; onShare only gets
        // a situation when getSuccessData returns one.
        val situation = liveSituationData.value?.getSuccessData()

        situation?.let {
            actions.onShare(it)
        }
    }

    fun navigateNext(){
        actions.onRetry()
    }

    companion object {

    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }


}
