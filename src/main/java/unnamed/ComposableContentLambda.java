/*
 * Wraps one of seven composable calls as a two-argument function, so each call can be passed where
 * a Function2 of Composer and Integer is expected. Each constructor overload fixes kind and files
 * its arguments into the shared first, second, third, number and flag fields. invoke switches on
 * kind, casts those fields back to the types that overload stored, and forwards them with the
 * Composer from the first argument to one screen function. The second argument must be a non-null
 * Integer, though its value is never read. Because one field holds different types for different
 * kinds, a constructor and its invoke branch must change together.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityLastMessage;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreenKt;
import com.dalrivan.speakly.feature.explore.ExerciseItem;
import com.dalrivan.speakly.feature.explore.ui.ExerciseCardKt;
import com.dalrivan.speakly.feature.livesituation.ui.PracticeControlsKt;
import com.dalrivan.speakly.feature.paywall.ui.PaymentPlanCardKt;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the invoke branch and is set only by the constructors: 0 last message row, 1 channel
     * item, 2 find action button, 3 action button, 4 exercise card, 5 payment plan card, 6
     * practice controls, which the default branch handles.
     */
    public final byte kind;
    /**
     * first, second and third are untyped slots whose runtime type depends on kind. Storing the
     * wrong type for a kind only fails, with ClassCastException, when invoke casts it.
     */
    public final Object first;
    public final Object second;
    /**
     * For kinds 0, 2, 5 and 6 this is the base of the changed flags as number | 1, so 6 becomes 7
     * and 7 stays 7. For kinds 1, 3 and 4 it is passed as an ordinary argument, and the flags come
     * from the constant 1.
     */
    public final int number;
    public final Object third;
    public final boolean flag;

    /**
     * Kind 6: the first function goes to first and the second to second. invoke passes these as
     * the send and stop actions in that order, so swapping the arguments swaps the two actions.
     */
    public ComposableContentLambda(int i, Modifier modifier, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z) {
        this.kind = 6;
        this.first = function0;
        this.second = function02;
        this.flag = z;
        this.third = modifier;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 5 falls to the default branch, which is the practice controls call
        // set up only by the kind-6 constructor.
        switch (this.kind) {
            case 0:
                CommunityLastMessage lastMessage = (CommunityLastMessage) this.first;
                ChatTypingStatus chatTypingStatus = (ChatTypingStatus) this.second;
                Modifier modifier = (Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of number is set before updateChangedFlags, so for number = 4 the call
                // receives 5.
                int $composite = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                boolean isTyping = this.flag;
                // The argument order differs from the field order: flag comes second, between the
                // message and the typing status.
                CommunityChatsScreenKt.lastMessageRow(lastMessage, isTyping, chatTypingStatus, modifier, composer, $composite);
                return kotlin.Unit.INSTANCE;
            case 1:
                String languageCode = (String) this.first;
                String nativeLanguageCode = (String) this.second;
                kotlin.jvm.functions.Function0 onMoreClicked = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int $composite2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean isRecovered = this.flag;
                // number goes first, ahead of the two language codes, matching the first parameter
                // of the kind-1 constructor.
                CommunityChooseChannelScreenKt.channelItem(this.number, languageCode, nativeLanguageCode, isRecovered, onMoreClicked, composer2, $composite2);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                Modifier modifier2 = (Modifier) this.third;
                androidx.compose.runtime.internal.ComposableLambdaImpl iconContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.second;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int $composite3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                boolean isRecovered2 = this.flag;
                // flag goes third, and the ComposableLambdaImpl read from second goes last, after
                // the modifier.
                CommunityFindScreenKt.findActionButton(action, modifier2, isRecovered2, iconContent, composer3, $composite3);
                return kotlin.Unit.INSTANCE;
            case 3:
                String actionLabel = (String) this.first;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.second;
                Modifier modifier3 = (Modifier) this.third;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int $composite4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean isInfoClick = this.flag;
                // Kind 3 puts number second and flag third, between the label and the action.
                CommunityMainScreenKt.actionButton(actionLabel, this.number, isInfoClick, action2, modifier3, composer4, $composite4);
                return kotlin.Unit.INSTANCE;
            case 4:
                ExerciseItem exercise = (ExerciseItem) this.first;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                Modifier modifier4 = (Modifier) this.third;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int $composite5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean inAppSubscription = this.flag;
                // Kind 4 passes flag and then number between the exercise and the click action.
                ExerciseCardKt.exerciseCard(exercise, inAppSubscription, this.number, onClick, modifier4, composer5, $composite5);
                return kotlin.Unit.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) this.third;
                SpeaklyPackage packageInfo = (SpeaklyPackage) this.first;
                kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int $composite6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                boolean purchase = this.flag;
                // The modifier comes first for the payment plan card, while the other branches
                // pass it after their data arguments.
                PaymentPlanCardKt.paymentPlanCard(modifier5, packageInfo, purchase, onClick2, composer6, $composite6);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 sendButtonClickAction = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 stopButtonClick = (kotlin.jvm.functions.Function0) this.second;
                Modifier modifier6 = (Modifier) this.third;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // practiceControls takes the flags and the Composer first, then the modifier, the
                // send action, the stop action and flag last. The flags are computed inline from
                // number | 1.
                PracticeControlsKt.practiceControls(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1), composer7, modifier6, sendButtonClickAction, stopButtonClick, this.flag);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 keeps i in number as a plain argument for channelItem. invoke builds the changed
     * flags from the constant 1, not from any constructor value.
     */
    public ComposableContentLambda(int i, String str, String str2, boolean z, kotlin.jvm.functions.Function0 function0, int i2) {
        this.kind = 1;
        this.number = i;
        this.first = str;
        this.second = str2;
        this.flag = z;
        this.third = function0;
    }

    /**
     * Kind 5 stores the modifier in third and the package in first, and invoke reads them back in
     * that order for paymentPlanCard.
     */
    public ComposableContentLambda(Modifier modifier, SpeaklyPackage speaklyPackage, boolean z, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 5;
        this.third = modifier;
        this.first = speaklyPackage;
        this.flag = z;
        this.second = function0;
        this.number = i;
    }

    /**
     * Kind 0 stores the message in first, the typing status in second and the modifier in third,
     * with i as the flags base.
     */
    public ComposableContentLambda(CommunityLastMessage communityLastMessage, boolean z, ChatTypingStatus chatTypingStatus, Modifier modifier, int i) {
        this.kind = 0;
        this.first = communityLastMessage;
        this.flag = z;
        this.second = chatTypingStatus;
        this.third = modifier;
        this.number = i;
    }

    /**
     * Kind 4 passes i to exerciseCard as its third argument, not as a flags base; the flags come
     * from the constant 1.
     */
    public ComposableContentLambda(ExerciseItem exerciseItem, boolean z, int i, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i2) {
        this.kind = 4;
        this.first = exerciseItem;
        this.flag = z;
        this.number = i;
        this.second = function0;
        this.third = modifier;
    }

    /**
     * Kind 3 makes i the second argument of actionButton; the changed flags come from the constant
     * 1.
     */
    public ComposableContentLambda(String str, int i, boolean z, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i2) {
        this.kind = 3;
        this.first = str;
        this.number = i;
        this.flag = z;
        this.second = function0;
        this.third = modifier;
    }

    /**
     * Kind 2 puts the composable lambda in second and the modifier in third, and i is the flags
     * base.
     */
    public ComposableContentLambda(kotlin.jvm.functions.Function0 function0, Modifier modifier, boolean z, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 2;
        this.first = function0;
        this.third = modifier;
        this.flag = z;
        this.second = composableLambdaImpl;
        this.number = i;
    }
}
