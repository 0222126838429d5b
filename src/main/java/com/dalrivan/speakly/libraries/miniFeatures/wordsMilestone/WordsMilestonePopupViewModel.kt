/*
 * Backs the words-milestone popup, reading the notification it was opened for from the DATA
 * argument. loadWordsInfo fetches study progress for the current foreign language and turns each
 * Resource it gets into a Loading, Failure or Success value on wordsInfoLiveData. Dismissing the
 * popup posts a seen flag for that notification, then closes the feature through actions. Language
 * getters and the notification id use non-null assertions, so they throw when the repositories
 * have no value.
 */
package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.ActionStatement
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordsInfoModel
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class WordsMilestonePopupViewModel(
    private val actions: WordsMilestoneFeatureActions,
    private val repo: StudyRepository,
    private val userRepo: UserRepository
) : BaseUIViewModel() {

    /**
     * Read once on first access; it throws if arguments is null or the DATA entry is missing or
     * not a SentenceNotification.
     */
    val sentenceNotification: Exercise.SentenceNotification by lazy {
        arguments!!.getSerializable("DATA") as Exercise.SentenceNotification
    }

    private val actionStatement = ActionStatement()

    val wordsInfoLiveData = MutableLiveData<Resource<WordsInfoModel?>>()

    /**
     * Both getters read the repository again on every access, and each throws if its language is
     * unset.
     */
    val blang: UserLang
        get() = userRepo.blang!!
    val flang: UserLang
        get() = userRepo.flang!!

    /**
     * The seen flag is posted before close so that the request is started even though the feature
     * is leaving.
     */
    fun onDismiss() {
        markMilestoneSeen()
        actions.close()
    }

    /**
     * Results are observed on the main thread, so assignValue runs there; stream errors go to
     * showFailure and each emitted Resource goes to handleResource.
     */
    fun loadWordsInfo() {
        val flang = userRepo.flang!!
        userRepo.loadStudyProgress(flang.id, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResource(it) }, { showFailure(it) })
            .addTo(disposables)
    }

    private fun showLoading() {
        wordsInfoLiveData.assignValue(Resource.Loading())
    }

    private fun showFailure(it: Throwable) {
        wordsInfoLiveData.assignValue(
            Resource.Failure()
        )
        it.printStackTrace()
    }

    /**
     * A Success payload is cast to StudyProgress, so any other payload type throws
     * ClassCastException.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Failure -> showFailure(resource.throwable)
            is Resource.Loading -> showLoading()
            is Resource.Success -> showProgress(resource.payload as StudyProgress)
        }
    }

    /**
     * A null percentWords is shown as 0, so progress with 120 learned words and no percent becomes
     * WordsInfoModel(120, 0).
     */
    private fun showProgress(progress: StudyProgress) {
        wordsInfoLiveData.assignValue(
            Resource.Success(
                WordsInfoModel(
                    progress.learnedWords,
                    progress.percentWords ?: 0
                )
            )
        )
    }

    /**
     * Throws if the notification has no id; the result is ignored and the subscription is kept in
     * a new CompositeDisposable, not in disposables.
     */
    private fun markMilestoneSeen() {
        repo.postWordsMilestonePopupSeen(sentenceNotification.id!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(CompositeDisposable())
    }

    /**
     * Entering closes the feature at once, without posting the seen flag that onDismiss posts.
     */
    override fun onEnter() {
        super.onEnter()
        actions.close()
    }

    fun getShareLink(): String {
        val referralCode: String = "invite"
        return "https://share.example/$referralCode"
    }

    companion object

}
