/*
 * Drives the landing screen of onboarding. It loads the language list from GlobalRepository, keeps
 * only active entries and publishes them through langs as a Resource, while the button handlers
 * forward to OnboardingFeatureActions for navigation. Loading runs once unless forced, because a
 * non-null langs value stops later calls. When a successful load arrives, the Portuguese
 * auto-select runs before the list is published, so the app may switch locale and go home first.
 * Consent posting is fire-and-forget and is tied to the view model's disposables.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyRemote.api.MetricsApi
import com.dalrivan.speakly.libraries.speaklyRemote.dto.metrics.ConsentDto
import com.dalrivan.speakly.libraries.speaklyRepository.appContext
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyViewModel.utils.LocaleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class LandingViewModel(
    private val actions: OnboardingFeatureActions,
    private val globalRepo: GlobalRepository,
    private val userRepo: UserRepository,
) : BaseUIViewModel() {

    /**
     * Holds Loading, Failure or Success, and its non-null value is the flag that stops loadBlangs
     * from loading again.
     */
    val langs = MutableLiveData<Resource<List<Lang>>>()

    // On a Portuguese device locale the language with id 28 is selected automatically
    private fun applyPortugueseLang(langs: List<Lang>) {
        // Only the language part of the default locale is compared, and when id 28 is absent from
        // the list nothing happens.
        if (LocaleManager.defaultLocale.language == "pt") {
            val pt = langs.firstOrNull { it.id == 28L }
            if (pt != null) {
                userRepo.setLastSyncTime(pt.id)
                LocaleManager.setLocale(appContext.applicationContext, userRepo)
                actions.showHome()
            }
        }
    }

    val currentLanguage: String
        get() = LocaleManager.defaultLocale.language

    fun onBackClicked() {
        actions.navigateBack()
    }

    fun onExitClicked() {
        actions.exitOnboarding()
    }

    fun onLoginClicked() {
        actions.openLanguageOnboarding()
    }

    fun openLink(url: String) {
        // The url argument is joined directly after globalRepo.getExportUrl() with nothing added
        // between them, so callers pass a path that fits that base, including any separator it
        // needs.
        actions.openUrl(globalRepo.getExportUrl() + url)
    }

    fun loadBlangs(force: Boolean = false) {
        // Returns early when any earlier result is stored, even a Failure or a Loading, so a retry
        // after a failure needs force = true.
        if (langs.value != null && !force) return

        globalRepo.loadBlangs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is Resource.Loading -> langs.assignValue(Resource.Loading())
                    is Resource.Failure -> langs.assignValue(Resource.Failure(throwable = it.throwable))
                    is Resource.Success -> {
                        // payload is asserted non-null on Success. The auto-select sees only the
                        // filtered list, so an inactive id 28 is never picked, and it can navigate
                        // home before observers of langs receive the list.
                        val langList = it.payload!!.filter { it.isActive }
                        applyPortugueseLang(langList)
                        langs.assignValue(Resource.Success(langList))
                    }
                }
            }.addTo(disposables)
    }

    fun postConsent(action: String) {
        // With no user, userId is null and the consent is still sent with a null id.
        val userId = userRepo.user?.userId
        val consent = ConsentDto(userId = userId, consentAction = action)
        // The result is ignored; the subscribe only starts the request and drops any error.
        koin()
            .get<MetricsApi>()
            .postConsents(consent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .addTo(disposables)
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    companion object
}
