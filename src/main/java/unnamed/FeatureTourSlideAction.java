/*
 * Click action for one onboarding feature-tour slide, bound to a view model and a slide. Kind 0
 * and the default kind both select the slide in the view model. Kind 1 handles the call-to-action
 * button. It logs an analytics event with the slide name and records a trial screen action with a
 * one-based slide index. It then opens the paywall at most once per view model, guarded by the
 * paywallOpened flag.
 */
package unnamed;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreenKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourSlide;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureTourSlideAction implements Function0 {
    public final OnboardingFeatureTourViewModel viewModel;
    public final OnboardingFeatureTourSlide slide;
    public final byte kind;

    public FeatureTourSlideAction(OnboardingFeatureTourViewModel viewModel, OnboardingFeatureTourSlide slide, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.slide = slide;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        OnboardingFeatureTourSlide slide = this.slide;
        OnboardingFeatureTourViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                float padding = OnboardingFeatureTourScreenKt.ContentPadding;
                viewModel.selectSlide(slide);
                break;
            case 1:
                float ctaPadding = OnboardingFeatureTourScreenKt.ContentPadding;
                // getClass() throws a NullPointerException if the view model is null, before any
                // tracking happens.
                viewModel.getClass();
                SpeaklyAnalytics speaklyAnalytics = viewModel.analytics;
                Pair[] eventParams = new Pair[1];
                // The enum constant's name is sent as the slide parameter.
                String name = slide.name();
                eventParams[0] = new Pair("slide", name);
                speaklyAnalytics.event("OB_Tour_Cta_Click", eventParams);
                // slide_index is one-based, so the first slide (ordinal 0) reports 1.
                viewModel.screenViewTracker.trackAction(ScreenView.Welcome, ScreenAction.WELCOME_ONBOARDING_SLIDE_TRIAL, new Pair[]{new Pair<>("slide_index", Integer.valueOf(slide.ordinal() + 1))});
                // The flag is set before navigating. Repeated clicks on the same view model log
                // both events every time but navigate only once.
                if (!viewModel.paywallOpened) {
                    viewModel.paywallOpened = true;
                    viewModel.navigation.navigateFromFeatureTourToPaywall();
                    break;
                }
                break;
            default:
                float otherPadding = OnboardingFeatureTourScreenKt.ContentPadding;
                viewModel.selectSlide(slide);
                break;
        }
        return Unit.INSTANCE;
    }
}
