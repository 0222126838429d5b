/*
 * Loads grammar content from the repository and publishes it as a Resource in LiveData for the
 * topics list screen. Results are delivered on the Android main thread. Errors become a Failure
 * resource, so observers see them instead of the stream just ending. Each subscription is added to
 * the base class's disposables. Topic taps and onEnter are forwarded to the shared feature
 * actions.
 */
package com.dalrivan.speakly.features.grammar.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.grammar.repository.GrammarRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class GrammarTopicsListViewModel constructor(
    private val actions: GrammarFeatureActions,
    private val repository: GrammarRepository
) : BaseUIViewModel() {

    /**
     * Throws on first read if arguments is null or DATA_MODE holds no Mode.
     */
    private val mode: Mode by lazy {
        arguments!!.getSerializable(DATA_MODE) as Mode
    }

    val topics = MutableLiveData<Resource<Grammar>>()

    fun openTopic(topic: Grammar.Topic) {
        actions.openTopic(topic)
    }

    /**
     * Each call starts a new subscription, so repeated calls can each emit into topics.
     */
    fun loadGrammar(isFirstLaunch: Boolean) {
        repository.loadGrammar(isFirstLaunch)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                topics.assignValue(it)
            }, {
                it.printStackTrace()
                topics.assignValue(Resource.Failure(it))
            }).addTo(disposables)
    }

    fun trackTopicsListOpen(isFirst: Boolean) {
        if (isFirst) {
            Analytics.logEvent2("View:Grammar/TopicsListOpen")
            Analytics.logFaEvent("GR_Grammar_TopicsListOpen")
        }
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    companion object {
        const val DATA_MODE = "DATA_MODE"
    }

    enum class Mode {
        Default,
        Modal
    }
}
