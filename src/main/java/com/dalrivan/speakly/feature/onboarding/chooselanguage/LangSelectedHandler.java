/*
 * Handles the choice of a LangItem. It saves the item's Lang as the global repository's target
 * language, and it reports an analytics event and a Welcome screen action tagged with the Lang's
 * info code. It then launches ChooseLanguageViewModelLoadBlangsClosure in the view model's scope,
 * sets the step to BLANG and tracks a second screen action.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklymodel.Lang;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LangSelectedHandler implements Function1 {
            public final ChooseLanguageViewModel viewModel;
            public LangSelectedHandler(
        ChooseLanguageViewModel viewModel
    ) {
        this.viewModel = viewModel;
            }
            @Override
            public final Object invoke(Object p0) {
                // Each array holds exactly one key–value pair that is passed on as extra
                // parameters, one array to the analytics event and one to the screen tracker.
                Pair[] screenParams = new Pair[1];
                Pair[] eventParams = new Pair[1];
                ChooseLanguageViewModel.LangItem item = (ChooseLanguageViewModel.LangItem) p0;
                Lang lang = item.getLang();
                // The target language is stored first, before any tracking and before the loading
                // coroutine is launched.
                viewModel.getGlobalRepository().setTargetLang(lang);
                SpeaklyAnalytics analytics = viewModel.getAnalytics();
                String code = lang.getInfo().getCode();
                eventParams[0] = new Pair<>("flang", code);
                analytics.event("OB_ChooseFlang_Chosen", eventParams);
                ScreenViewTracker tracker = viewModel.getScreenViewTracker();
                ScreenView view = ScreenView.Welcome;
                ScreenAction chosenAction = ScreenAction.Companion.getWELCOME_ONBOARDING_LANGUAGE_SELECT();
                // This reads the same info code as above, which is sent here under the key
                // language instead of flang.
                String screenCode = lang.getInfo().getCode();
                screenParams[0] = new Pair<>("language", screenCode);
                tracker.trackWithPairs(view, chosenAction, screenParams);
                // Load base languages and move on to the base language step
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChooseLanguageViewModelLoadBlangsClosure(viewModel));
                // The step becomes BLANG at once, without waiting for the coroutine launched just
                // above to finish.
                viewModel.getStep().setValue(ChooseLanguageViewModel.Step.BLANG);
                // Unlike trackWithPairs above, this call passes null for both trailing arguments.
                tracker.track(view, ScreenAction.Companion.getWELCOME_ONBOARDING_MOTHER_TONGUE(), null, null);
                return Unit.INSTANCE;
            }}
