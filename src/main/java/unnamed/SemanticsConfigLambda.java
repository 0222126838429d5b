/*
 * A single-argument lambda with five behaviors, chosen by the variant byte. It can map a regex
 * MatchResult to a price string, register pager accessibility actions, create the log-in view
 * model from its factory, decide focus for the analog time picker, or register a toggle
 * accessibility action. Two Object slots and a boolean carry the captured values. invoke casts
 * them and the argument to the types its branch needs, so a constructor's slot layout must match
 * its variant.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dalrivan.speakly.feature.announcements.offers.OfferPrices;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineScope;

public final class SemanticsConfigLambda implements Function1 {
    /**
     * Values 0 to 3 each have their own branch; 4 and any other value fall through to the toggle
     * branch.
     */
    public final byte variant;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;

    public SemanticsConfigLambda(OnboardingNavigator onboardingNavigator, String str, boolean enabled) {
        // Fixes variant 2 with the navigator in secondArg and the string in firstArg, the slots
        // the view-model branch reads.
        this.variant = (byte) 2;
        this.secondArg = onboardingNavigator;
        this.firstArg = str;
        this.flag = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Object second = this.secondArg;
        // Starts false, so variant 3 allows focus only when all of its conditions hold.
        boolean canFocus = false;
        boolean flag = this.flag;
        Object first = this.firstArg;
        switch (this.variant) {
            case 0:
                String str = (String) first;
                OfferPrices offerPrices = (OfferPrices) second;
                MatchResult matchResult = (MatchResult) arg;
                OfferPrices defaultPrices = OfferPrices.DEFAULT;
                // The match itself is never read; this call only makes a null argument throw.
                matchResult.getClass();
                // When flag is true, the captured string is returned. Otherwise the stored
                // formattedPrice is returned, with null mapped to an empty string.
                if (flag) {
                    return str;
                }
                String price = offerPrices.formattedPrice;
                if (price == null) {
                    price = "";
                }
                return price;
            case 1:
                PagerState pagerState = (PagerState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
                // The flag picks which pair of SemanticsActions is registered: y and A with codes
                // 0 and 1, or z and B with codes 2 and 3. Each action is built from the same pager
                // state and coroutine scope.
                if (flag) {
                    androidx.compose.foundation.pager.f firstAction = new androidx.compose.foundation.pager.f(pagerState, coroutineScope, (byte) 0);
                    KProperty[] semanticsProperties = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.d(SemanticsActions.y, new AccessibilityAction(null, firstAction));
                    androidx.compose.foundation.pager.f secondAction = new androidx.compose.foundation.pager.f(pagerState, coroutineScope, (byte) 1);
                    semanticsPropertyReceiver.d(SemanticsActions.A, new AccessibilityAction(null, secondAction));
                } else {
                    androidx.compose.foundation.pager.f thirdAction = new androidx.compose.foundation.pager.f(pagerState, coroutineScope, (byte) 2);
                    KProperty[] semanticsProperties2 = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.d(SemanticsActions.z, new AccessibilityAction(null, thirdAction));
                    androidx.compose.foundation.pager.f fourthAction = new androidx.compose.foundation.pager.f(pagerState, coroutineScope, (byte) 3);
                    semanticsPropertyReceiver.d(SemanticsActions.B, new AccessibilityAction(null, fourthAction));
                }
                return Unit.INSTANCE;
            case 2:
                // Here the argument is the view-model factory, while the navigator, string and
                // flag come from the captured slots.
                return SpeaklyNavigationKt.createLogInViewModel((OnboardingNavigator) second, (String) first, flag, (LogInViewModel.Factory) arg);
            case 3:
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) first;
                InputModeManager inputModeManager = (InputModeManager) second;
                FocusProperties focusProperties = (FocusProperties) arg;
                MutableIntList timePickerValues = TimePickerKt.a;
                // Focus is allowed only if flag is true, the state's v value is true and
                // inputModeManager.a() is not 1. Because of the && order, the state is read only
                // when flag holds.
                if (flag && ((Boolean) ((SnapshotMutableStateImpl) analogTimePickerState.v).getValue()).booleanValue() && inputModeManager.a() != 1) {
                    canFocus = true;
                }
                focusProperties.a(canFocus);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) first;
                State state = (State) second;
                SemanticsPropertyReceiver toggleReceiver = (SemanticsPropertyReceiver) arg;
                MutableIntList timePickerValues2 = TimePickerKt.a;
                // The callback wraps function1 and flag, and the state's Boolean is passed to
                // SemanticsPropertiesKt.m on the same receiver.
                ToggleCallback toggleCallback = new ToggleCallback(function1, flag, (byte) 1);
                KProperty[] semanticsProperties3 = SemanticsPropertiesKt.a;
                toggleReceiver.d(SemanticsActions.b, new AccessibilityAction(null, toggleCallback));
                SemanticsPropertiesKt.m(toggleReceiver, (Boolean) state.getValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller choose the variant; first and second go into the slots in that order.
     */
    public SemanticsConfigLambda(byte b, Object first, Object second, boolean enabled) {
        this.variant = b;
        this.firstArg = first;
        this.secondArg = second;
        this.flag = enabled;
    }

    public SemanticsConfigLambda(Function1 function1, boolean enabled, State state) {
        // Fixes variant 4, which the default toggle branch handles, with function1 in firstArg and
        // the state in secondArg.
        this.variant = (byte) 4;
        this.firstArg = function1;
        this.flag = enabled;
        this.secondArg = state;
    }
}
