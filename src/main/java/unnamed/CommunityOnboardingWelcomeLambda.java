/*
 * Holds every argument of one WelcomeContent call and, when invoked with a Composer, calls
 * WelcomeContent again with those values in constructor order. The flags given to the callee come
 * from a fixed constant run through updateChangedFlags. They are taken from neither the int
 * argument of invoke nor the changed argument of the constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCode;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityOnboardingWelcomeLambda implements Function2 {
    public final CountryListState $countryListState;
    public final boolean $isLoading;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final Function0 $onSkip;
    public final String $subtitle;
    /**
     * Holds the country code argument despite its field name, and is passed as the fifth argument
     * of WelcomeContent.
     */
    public final CountryCode $textResourceId;
    public final Function1 $title;
    public final String $text;

    /**
     * The parameters appear in the same order that WelcomeContent takes them, except that the
     * Composer and the flags are supplied at invoke time. The changed value is not stored.
     */
    public CommunityOnboardingWelcomeLambda(String text, Function1 title, Function0 onNext, CountryListState countryListState, CountryCode countryCode, Function0 onSkip, Function0 onBack, boolean isLoading, String subtitle, Modifier modifier, int changed) {
        this.$text = text;
        this.$title = title;
        this.$onNext = onNext;
        this.$countryListState = countryListState;
        this.$textResourceId = countryCode;
        this.$onSkip = onSkip;
        this.$onBack = onBack;
        this.$isLoading = isLoading;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String text = this.$text;
        Function1 title = this.$title;
        Function0 onNext = this.$onNext;
        CountryListState countryListState = this.$countryListState;
        CountryCode countryCode = this.$textResourceId;
        Function0 onSkip = this.$onSkip;
        Function0 onBack = this.$onBack;
        boolean isLoading = this.$isLoading;
        String subtitle = this.$subtitle;
        Modifier modifier = this.$modifier;
        // The same constant is used on every call, so the flags passed on never depend on how this
        // lambda was built.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
        CommunityOnboardingWelcomeScreenKt.WelcomeContent(text, title, onNext, countryListState, countryCode, onSkip, onBack, isLoading, subtitle, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
