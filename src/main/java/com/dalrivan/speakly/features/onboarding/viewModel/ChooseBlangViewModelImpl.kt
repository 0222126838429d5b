/*
 * Backs the onboarding step where the user picks a blang. loadBlangs fetches the blangs and the
 * language pairings together. It stores every blang in options and publishes to langsLiveData only
 * those paired with the active flang. selectLang logs and reports the choice, then takes one of
 * two paths. If the pick matches the user's blang or the interface language, it goes to terms.
 * Otherwise it resets the locale and goes to the paywall. Both paths store the pick in
 * GlobalRepository.selectedLang. flangCode is read once, at construction, and every analytics
 * event uses it.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.core.os.bundleOf
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class ChooseBlangViewModelImpl(
    private val actions: OnboardingFeatureActions,
    private val userRepo: UserRepository,
    private val globalRepo: GlobalRepository
) : ChooseBlangViewModel() {
    /**
     * Read once at construction. It is null if there is no active lang, and the events then carry
     * null.
     */
    private val flangCode = globalRepo.activeLang?.info?.code

    // Keeps the langs paired with the current flang, in the order of the pairings
    private fun buildLangModels(allLangs: List<Lang>, langPairings: AllLangPairings): List<LangModel> {
        // The two !! operators throw if there is no active lang or if no pairing entry has that
        // lang's id.
        val flang = globalRepo.activeLang!!
        // Example: if the flang's pairing ids are [3, 1] and allLangs has ids 1, 2 and 3, the
        // result is langs 3 then 1. Pairing ids that are missing from allLangs are dropped.
        val pairings = langPairings.flangsPairings.firstOrNull {
            it.lang.id == flang.id
        }!!.pairings.flatMap { pairing ->
            allLangs.filter { it.id == pairing.id }
        }

        // Each model gets an empty string as its first argument and the Lang as its second.
        return pairings.map {
            LangModel(
                "",
                it
            )
        }
    }

    override fun loadBlangs(force: Boolean) {
        // Data is reloaded only when nothing has been published yet or when the caller forces it.
        // Otherwise the existing list stays.
        if (langsLiveData.value == null || force) {
            val disposable = ObservableX.combine(
                globalRepo.loadBlangs(),
                globalRepo.loadLangPairings()
            ) { blangs: List<Lang>, pairings: AllLangPairings ->
                options = blangs.map { LangModel("", it) }
                buildLangModels(blangs, pairings)
            }
                .observeOn(AndroidSchedulers.mainThread()).subscribe { value ->
                    langsLiveData.assignValue(value!!)
                }
            // The subscription is tied to the view model's disposables, so it is cleaned up with
            // the view model.
            disposable.addTo(disposables)
        }
    }

    override fun proceed() {
        actions.showSettings()
    }

    override fun selectLang(blang: Lang) {
        val message = "ChooseBlang: onBlangSelected(${blang.info.code})"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $message")
        })
        
        val currentBlangFromRepo = userRepo.blang
        val repoMessage = "ChooseBlang: Current blang from repo: ${currentBlangFromRepo?.code}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $repoMessage")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $repoMessage")
        })
        
        // This reads the language code of LocaleManager.defaultLocale, for example "en".
        val currentInterfaceLanguage = getInterfaceLanguage()
        val interfaceMessage = "ChooseBlang: Current interface language: $currentInterfaceLanguage"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $interfaceMessage")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $interfaceMessage")
        })
        
        // Three analytics events report the same choice, each with its own event name and key
        // names.
        Analytics.logEventWithPairs(
            "Intent:Onboarding/BlangChosen",
            "Flang" to flangCode,
            "Blang" to blang.info.code
        )
        Analytics.logFaEventWithPairs(
            "OB_ChooseBlang_Chosen",
            "flang" to flangCode,
            "blang" to blang.info.code
        )
        Analytics.logFirebaseEvent("Mother_tongue", bundleOf("language" to blang.info.code))
        
        // The check is a plain string comparison of codes. With blang "de", repo blang "en" and
        // interface "de", it is true and leads to terms. With blang "fr", it is false and leads to
        // the locale change and the paywall.
        val isCurrentBlangSelected = blang.info.code == userRepo.blang?.code || blang.info.code == getInterfaceLanguage()
        val selectionMessage = "ChooseBlang: isCurrentBlangSelected = $isCurrentBlangSelected"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $selectionMessage")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $selectionMessage")
        })
        
        // Always set the blang to user repository
        userRepo.setLastSyncTime(blang.id)
        val setBlangMessage = "ChooseBlang: Set blang to repo: ${blang.id} (${blang.info.code})"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $setBlangMessage")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $setBlangMessage")
        })
        
        // If the selected blang is already the current blang or interface language, proceed directly
        if (isCurrentBlangSelected) {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ChooseBlang: Same language selected, going to next step")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- ChooseBlang: Same language selected, going to next step")
            })
            // The selection is stored only after the comparison above, so that check sees the
            // earlier state.
            globalRepo.selectedLang = blang
            actions.showTerms()
        } else {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ChooseBlang: Different language selected, changing interface language")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- ChooseBlang: Different language selected, changing interface language")
            })
            
            // If the selected blang is different from the interface language, change the interface language
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ChooseBlang: Calling LocaleManager.setLocale with isOnboarding=true")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- ChooseBlang: Calling LocaleManager.setLocale with isOnboarding=true")
            })
            
            // setLocale receives the user repository and the onboarding flag true. selectedLang is
            // assigned only after it returns.
            LocaleManager.setLocale(
                appContext,
                userRepo,
                true
            )
            
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ChooseBlang: LocaleManager.setLocale completed")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- ChooseBlang: LocaleManager.setLocale completed")
            })
            globalRepo.selectedLang = blang
            val savedChoiceMessage = "ChooseBlang: Saved onboarding blang choice: ${blang.info.code}"
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $savedChoiceMessage")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- $savedChoiceMessage")
            })
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ChooseBlang: Calling goFromChooseBlangToInterfaceLanguageChange")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- ChooseBlang: Calling goFromChooseBlangToInterfaceLanguageChange")
            })
            // A differing language leads here, to the paywall, rather than to terms.
            actions.showPaywall()
        }
    }

    /**
     * The open event is sent only when show is true. A false value does nothing.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            Analytics.logFaEventWithPairs(
                "OB_ChooseBlang_Open",
                "flang" to flangCode
            )
        }
    }

    private fun getInterfaceLanguage(): String {
        return LocaleManager.defaultLocale.language
    }

    override fun onEnter() {
        // Base-class enter handling runs before the feature actions are notified.
        super.onEnter()
        actions.onEnter()
    }
}
