/*
 * Loads the learnable languages for onboarding and handles the user's pick. loadFlangs joins the
 * flang and blang streams from GlobalRepository into one sorted list of active LangModel entries.
 * It logs each step to Timber (when Logger is enabled) and to Sentry breadcrumbs, then publishes
 * the result into langsLiveData on the main thread. selectLang records analytics, stores the
 * choice in globalRepo.activeLang and asks the feature actions to show progress, and proceed then
 * moves to the login screen. The subscription is added to disposables so it is disposed together
 * with the view model.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseFlangViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

internal class ChooseFlangViewModelImpl(
    private val actions: OnboardingFeatureActions,
    private val globalRepo: GlobalRepository
) : ChooseFlangViewModel() {

    override fun loadFlangs(force: Boolean) {
        // Any value already in langsLiveData, including a Loading or Failure state, blocks a new
        // load, so a retry must pass force = true.
        if (langsLiveData.value == null || force) {
            // Combines both repository resources and maps their payloads into sorted models
            ObservableX.combine(
                globalRepo.loadFlangs(),
                globalRepo.loadBlangs(),
                { flangs: List<Lang>, blangs: List<Lang> ->
                    "flangs count = ${flangs.size}".also {
                        if (Logger.isEnabled) Timber.d("${describeSource(this)}: $it")
                        Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $it") })
                    }

                    flangs.forEach {
                        "flang: ${it.info}".also { s ->
                            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $s")
                            Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $s") })
                        }
                    }
                    // The full blang list, inactive entries included, is kept in options as a side
                    // effect of the combiner, while only the flang list becomes the emitted
                    // payload.
                    options = blangs.map { LangModel("", it) }
                    // Inactive flangs are dropped and the rest are sorted by exonym, so active
                    // entries with exonyms "Spanish" and "French" come out as French, then
                    // Spanish.
                    flangs.filter { it.isActive }
                        .map { LangModel("", it) }
                        .sortedBy { it.exonym }
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    "flangs subscribed done, $it".also { s ->
                        if (Logger.isEnabled) Timber.d("${describeSource(this)}: $s")
                        Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $s") })
                    }

                    // payload!! assumes a Success always carries a list, and a null payload would
                    // throw inside the success callback.
                    if (it is Resource.Success) {
                        "langModel.count = ${it.payload!!.size}".also { s ->
                            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $s")
                            Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $s") })
                        }
                        it.payload!!.forEach { m ->
                            "langModel: name=${m.lang.info.name}, code=${m.lang.info.code}".also { s ->
                                if (Logger.isEnabled) Timber.d("${describeSource(this)}: $s")
                                Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $s") })
                            }
                        }
                    }

                    if (it is Resource.Failure) {
                        "langModel failure".also { s ->
                            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $s")
                            Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $s") })
                        }
                    }

                    // Every emitted Resource is published whatever its state, so observers also
                    // see states other than Success.
                    langsLiveData.assignValue(it)
                }, {
                    // Errors raised by the stream itself, as opposed to Resource.Failure values,
                    // are only printed, and langsLiveData keeps its previous value.
                    it.printStackTrace()
                })
                .addTo(disposables)
        }
    }

    override fun selectLang(flang: Lang) {
        "onFlangSelected(${flang.info.code})".also {
            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $it")
            Sentry.addBreadcrumb(Breadcrumb().also { b -> b.setMessage("${describeSource(this)} -- $it") })
        }
        Analytics.logEventWithPairs("Intent:Onboarding/FlangChosen", "Flang" to flang.info.code)
        Analytics.logFaEventWithPairs("OB_ChooseFlang_Chosen",
            "flang" to flang.info.code
        )
        // Writing the choice to the shared repository makes it visible outside this view model
        // before the progress screen is requested.
        globalRepo.activeLang = flang
        actions.showProgress()
    }

    override fun proceed() {
        actions.showLoginScreen()
    }

    override fun showLoading(opened: Boolean) {
        // Only the opening transition is logged, and a false value does nothing.
        if (opened)Analytics.logFaEvent("OB_ChooseFlang_Open")
    }

    /**
     * The base class handles entry first, then the feature actions are notified.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
