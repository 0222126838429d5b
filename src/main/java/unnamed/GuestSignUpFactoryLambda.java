/*
 * Acts as one of two Kotlin one-argument functions, chosen by variant. Variant 0 builds a
 * GuestSignUpViewModel from a factory argument, using the stored navigator, string and two flags;
 * variant 1 configures FocusProperties with up to two FocusRequesters. The loosely typed primary
 * and secondary fields hold whichever objects the constructor for that variant stored.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuestSignUpFactoryLambda implements Function1 {

    /* Selects which lambda body invoke runs. */
    public final byte variant;

    /**
     * GuestSignUpNavigator in variant 0, FocusRequester in variant 1; secondary holds a String or
     * the second FocusRequester.
     */
    public final Object primary;

    public final Object secondary;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public GuestSignUpFactoryLambda(GuestSignUpNavigator guestSignUpNavigator, String str, boolean z, boolean z2) {
        this.variant = 0;
        this.primary = guestSignUpNavigator;
        this.secondary = str;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    public GuestSignUpFactoryLambda(boolean z, FocusRequester focusRequester, boolean z2, FocusRequester focusRequester2) {
        this.variant = 1;
        this.primaryFlag = z;
        this.primary = focusRequester;
        this.secondaryFlag = z2;
        this.secondary = focusRequester2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object objectViewModel) {
        switch (this.variant) {
            case 0:
                // Returns the built view model instead of Unit; the argument must be a
                // GuestSignUpViewModel.Factory or the cast throws.
                return SpeaklyNavigationKt.createGuestSignUpViewModel((GuestSignUpNavigator) this.primary, (String) this.secondary, this.primaryFlag, this.secondaryFlag, (GuestSignUpViewModel.Factory) objectViewModel);
            default:
                FocusProperties focusProperties = (FocusProperties) objectViewModel;
                MutableIntList timePickerList = TimePickerKt.a;
                // Each requester is handed on only when its own flag is true, so with both flags
                // false the properties are left untouched.
                if (this.primaryFlag) {
                    focusProperties.f((FocusRequester) this.primary);
                }
                if (this.secondaryFlag) {
                    focusProperties.g((FocusRequester) this.secondary);
                }
                return Unit.INSTANCE;
        }
    }
}
