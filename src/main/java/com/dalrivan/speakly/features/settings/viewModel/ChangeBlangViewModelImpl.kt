/*
 * Drives a screen for changing the user's blang. loadBlangs combines the blang list with the
 * language pairings. It stores every blang in options and posts to langsLiveData only the blangs
 * paired with the user's current flang. selectLang sends no request when the chosen blang's code
 * matches the current one. Otherwise it asks the settings repository for the change, applies the
 * locale and refreshes the screen on success, and sends other resources or errors to result.
 * Subscriptions are tied to the base class's disposables.
 */
package com.dalrivan.speakly.features.settings.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.speaklyDomain.AllLangPairings
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyRepository.appContext
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseBlangViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel
import com.dalrivan.speakly.libraries.speaklyViewModel.utils.LocaleManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ChangeBlangViewModelImpl(
        private val actions: SettingsFeatureActions,
        private val repo: SettingsRepository,
        private val userRepo: UserRepository,
        private val globalRepo: GlobalRepository
) : ChooseBlangViewModel() {

    private val resultLiveData = MutableLiveData<Resource<*>>()

    val result: MutableLiveData<Resource<*>>
        get() = resultLiveData

    /**
     * This override only logs a screen-open analytics event, and only when isNewScreen is true.
     */
    override fun showLoading(isNewScreen: Boolean) {
        if (isNewScreen)
            Analytics.logEvent2("View:Settings/ChangeBlangOpen")
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    override fun loadBlangs(isNewScreen: Boolean) {
        // The lambda receives the blangs and pairings payloads, and its return value is what the
        // subscriber casts to Resource<List<LangModel>> and posts.
        ObservableX.combineLatestResources(
                globalRepo.loadBlangs() as Observable<Resource<*>>,
                globalRepo.loadLangPairings() as Observable<Resource<*>>
        ) { blangs, pairings ->
            this@ChangeBlangViewModelImpl.options = (blangs as List<Lang>).map { LangModel("", it) }
            buildPairedLangs(blangs, pairings as AllLangPairings)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { langsLiveData.assignValue(it as Resource<List<LangModel>>) }
                .addTo(disposables)
    }

    // Keeps only the blangs that are paired with the user's current flang
    private fun buildPairedLangs(blangs: List<Lang>, allLangPairings: AllLangPairings): List<LangModel> {
        val userFlang = userRepo.flang
        // This throws if the user has no flang or if the pairings have no entry for it.
        val flang = allLangPairings.flangsPairings.firstOrNull { it.lang.id == userFlang!!.id }!!
        // Order follows the pairings, not the blang list. For example, pairings [B, A] with blangs
        // [A, B, C] give [B, A], and C is dropped.
        val pairedBlangs = flang.pairings.flatMap { pairedLang ->
            blangs.filter { it.id == pairedLang.id }
        }
        return pairedBlangs.map { LangModel("", it) }
    }

    override fun selectLang(blang: Lang) {
        // Choosing the blang the user already has re-runs actions.onEnter instead of sending a
        // change request.
        if (blang.info.code == userRepo.blang?.code) {
            actions.onEnter()
            return
        }
        repo.changeBlang(blang.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Only Success updates the locale and refreshes the screen. Loading
                            // and Failure resources go to result for the screen to show.
                            if (it is Resource.Success<*>) {
                                // The locale is set before refreshScreen so that the refreshed
                                // screen already uses it.
                                appContext.let { context -> LocaleManager.setLocale(context, userRepo) }
                                actions.refreshScreen()
                            } else {
                                resultLiveData.assignValue(it as Resource<*>)
                            }
                        },
                        { resultLiveData.assignValue(Resource.Failure<Any>(it)) }
                )
                .addTo(disposables)
    }

    override fun proceed() {
    }
}
