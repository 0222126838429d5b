/*
 * Drives the onboarding screen where the user picks the interface (blang) language. loadBlangs
 * fetches languages from GlobalRepository, keeps only the active ones wrapped as EndonymLang, and
 * posts Loading, Failure or Success into langs on the main thread. onLangSelected2 compares the
 * pick with the stored blang, or with the default locale if none is stored. Picking the same
 * language only continues to loading. A different language updates the user repository and
 * reapplies the app locale before the tutorial is shown.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData

import com.dalrivan.speakly.features.onboarding.viewModel.domain.EndonymLang
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyRepository.getAppContext
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyViewModel.utils.LocaleManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

class LandingChangeInterfaceLanguageViewModel(
    private val actions: OnboardingFeatureActions,
    private val userRepo: UserRepository,
    private val globalRepo: GlobalRepository
) : BaseUIViewModel() {
    /**
     * Holds the latest load state and stays null until the first load, which is what the cache
     * check in loadBlangs relies on.
     */
    val langs: MutableLiveData<Resource<List<EndonymLang>>> = MutableLiveData()

    /**
     * Language code of LocaleManager's default locale, used as the fallback when the user has no
     * stored blang.
     */
    fun currentLanguage() = LocaleManager.defaultLocale.language

    fun loadBlangs(force: Boolean = false) {
        // Any earlier value suppresses reloading unless force is true.
        if (langs.value == null || force) {
            globalRepo.loadBlangs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading and Failure are rebuilt instead of passed through because the
                    // payload type changes from Lang to EndonymLang, and Failure keeps the
                    // original throwable.
                    when(it) {
                        is Resource.Loading -> langs.assignValue(Resource.Loading())
                        is Resource.Failure -> langs.assignValue(Resource.Failure(it.throwable))
                        is Resource.Success -> langs.assignValue(toEndonymSuccess(it))
                    }
                })
                .addTo(disposables)
        }
    }

    /**
     * Requires a non-null payload on success. Three langs with one inactive yield two EndonymLang
     * entries in their original order.
     */
    private fun toEndonymSuccess(success: Resource.Success<List<Lang>>): Resource.Success<List<EndonymLang>> {
        val endonyms = success.payload!!
            .filter { it.isActive }
            .map { EndonymLang("", it) }
        return Resource.Success(endonyms)
    }

    fun onLangSelected2(lang: Lang) {
        "onLangSelected(${lang.info.code})".also {
            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $it")
            Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $it") })
        }

        // With no stored blang and a default locale of "de", fromBlang becomes "de".
        val fromBlang = userRepo.blang?.code ?: currentLanguage()
        val toBlang = lang.info.code
        Analytics.logEventWithPairs("Intent:Onboarding/LanguageChanged", "FromBlang" to fromBlang, "ToBlang" to toBlang)


        Analytics.logFaEventWithPairs("OB_ChangeBlang_BlangSelected", "from" to fromBlang,
            "to" to toBlang
        )

        // Picking the language already in effect takes the short path, so fromBlang "en" with a
        // pick of "en" skips the locale work and only shows loading.
        if (lang.info.code == fromBlang) {
            "should go to not selected".also {
                if (Logger.isEnabled) Timber.d("${describeSource(this)}: $it"); Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $it") })
            }
            actions.showLoading()
        } else {
            "should go to selected".also {
                if (Logger.isEnabled) Timber.d("${describeSource(this)}: $it"); Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $it") })
            }
            // The user repository is written first because setLocale is handed userRepo on the
            // next line.
            userRepo.setLastSyncTime(lang.id)
            LocaleManager.setLocale(getAppContext(), userRepo, true)
            actions.showTutorial()
        }
    }

    /**
     * The base class handles entry first, then the feature actions are notified.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
