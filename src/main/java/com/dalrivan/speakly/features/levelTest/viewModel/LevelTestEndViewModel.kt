/*
 * Backs the screen shown after a level test. It reads the finished LevelTest from the screen
 * arguments and passes navigation to LevelTestFeatureActions. loadLevels feeds the study
 * repository's levels into resultLiveData on the main thread, and submitLevelTest requests a
 * result from the level-test repository. Both subscriptions are added to the inherited
 * disposables.
 */
package com.dalrivan.speakly.features.levelTest.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepository
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTest
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LevelTestEndViewModel(
    private val actions: LevelTestFeatureActions,
    private val repo: LevelTestRepository,
    private val userRepo: UserRepository,
    private val studyRepo: StudyRepository,
) : BaseUIViewModel() {
    val testData: LevelTest by lazy {
        // Throws if the screen was opened without arguments or without a LevelTest under DATA_TEST;
        // lazy, so the failure only shows on first access.
        arguments!!.getSerializable(DATA_TEST) as LevelTest
    }

    /**
     * Stays empty until loadLevels emits; errors arrive here as Resource.Failure rather than
     * through a separate channel.
     */
    val resultLiveData = MutableLiveData<Resource<List<Level>>>()

    /**
     * Evaluated on each read, and throws if the user repository has no flang.
     */
    val userLang: UserLang
        get() = userRepo.flang!!

    fun goHome() {
        actions.openHome()
    }

    fun loadLevels() {
        studyRepo.loadLevels(refresh = false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emitted Resource is passed through unchanged.
                resultLiveData.assignValue(it)
            }, {
                resultLiveData.assignValue(Resource.Failure(it))
            })
            .addTo(disposables)
    }

    fun submitLevelTest() {
        // Fire-and-forget: the result is not observed here
        repo.fetchLevelTestResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .addTo(disposables)
    }

    /**
     * The base enter logic runs first, then the feature's own onEnter action.
     */
    override fun onEnter() {
        super.onEnter()

        actions.onEnter()
    }

    fun onCloseClicked() {
        actions.close()
    }

    companion object {
        const val DATA_TEST = "DATA_TEST"
    }
}
