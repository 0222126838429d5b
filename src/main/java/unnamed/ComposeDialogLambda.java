/*
 * Holds up to three captured objects, a boolean and a kind code, and when Compose invokes it with
 * a Composer and an Integer it renders the composable that kind selects: level test content,
 * community chats, the online status popup, the conversation ideas tooltip, the journey start and
 * result dialogs, the results header, a navigation event handler, a chat user message, the
 * sentence challenge dialog, the soft nudge dialog, a text field container, typing card controls
 * or the word bank tabs. Each constructor decides which argument lands in first, second or third.
 * The matching case in invoke casts those same fields back, so a constructor and its case must
 * agree on types. Any kind outside 0 to 12 falls through to the word bank tabs, and every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant;
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgesDialogKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeChatUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasTooltipKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsState;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOnlineStatusPopupKt;
import com.dalrivan.speakly.feature.learningjourney.TestResultDialogUi;
import com.dalrivan.speakly.feature.learningjourney.TestStartDialogUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyStartTestDialogKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyTestResultDialogKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel;
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeCompletedDialogKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.AudioState;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final byte kind;
    /**
     * Main captured value, usually the data the composable shows, such as a language name, a chats
     * state, a rectangle, a dialog model or a tab. Kind 2 keeps a callback here and kind 11 keeps
     * an InteractionSource.
     */
    public final Object first;
    /**
     * Passed through to each composable unchanged. The exceptions are kind 10, which turns it into
     * 1 or 0, and kind 11, which uses it as the first argument of the TextFieldDefaults call.
     */
    public final boolean flag;
    /**
     * Second captured value, usually a callback. Kinds 2 and 6 keep a Modifier here, kind 11 keeps
     * TextFieldColors and kind 12 keeps an AudioState.
     */
    public final Object second;
    /**
     * Third captured value, usually a Function0 callback. Kind 8 keeps a Modifier here and kind 11
     * keeps a Shape.
     */
    public final Object third;

    /**
     * Generic builder whose Function0 goes to third and whose other function goes to second. This
     * matches cases such as 0 and 1, which read second as Function1 and third as Function0.
     */
    public ComposeDialogLambda(Object obj, boolean flag, Function0 function0, Function function, int value, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.flag = flag;
        this.third = function0;
        this.second = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The kind fixed at construction picks the branch, and every field is final. Repeated
        // invocations of one instance therefore render the same composable with the same captured
        // values.
        switch (this.kind) {
            case 0:
                String learningLanguageName = (String) this.first;
                Function1 levelTestCallback = (Function1) this.second;
                Function0<Unit> levelTestAction = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unboxing the second argument only checks that it is an Integer; its value is
                // ignored here. The fixed updateChangedFlags(1) result is passed on instead.
                AiLevelTestScreenKt.AiLevelTestContent(learningLanguageName, levelTestCallback, levelTestAction, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CommunityChatsState state = (CommunityChatsState) this.first;
                Function0<Unit> chatsAction = (Function0) this.third;
                Function1 chatsCallback = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike kind 0, the boolean goes second here, ahead of the callbacks, so argument
                // order follows each composable's own signature rather than the field order.
                CommunityChatsScreenKt.CommunityChatsContent(state, this.flag, chatsAction, chatsCallback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // Here the changed flags are computed first and passed as the leading argument,
                // ahead of the composer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 popupAction = (Function0) this.third;
                Function0 popupSecondAction = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Third is passed before first, so the callback that the kind-2 constructor
                // received as its first Function0 comes out as popupAction.
                CommunityOnlineStatusPopupKt.OnlineStatusPopup(changed, composer3, modifier, popupAction, popupSecondAction, this.flag);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 4, 5, 7 and 9 share one layout: an object in first and Function0
                // callbacks in third and second. This is the layout the constructor taking a
                // boolean, an object and two Function0 values fills.
                Rect target = (Rect) this.first;
                Function0<Unit> tooltipAction = (Function0) this.third;
                Function0<Unit> tooltipSecondAction = (Function0) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConversationIdeasTooltipKt.ConversationIdeasTooltip(this.flag, target, tooltipAction, tooltipSecondAction, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                TestStartDialogUi testStartDialogUi = (TestStartDialogUi) this.first;
                Function0<Unit> startDialogAction = (Function0) this.third;
                Function0<Unit> startDialogSecondAction = (Function0) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                JourneyStartTestDialogKt.JourneyStartTestDialog(this.flag, testStartDialogUi, startDialogAction, startDialogSecondAction, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                TestResultDialogUi testResultDialogUi = (TestResultDialogUi) this.first;
                Function0<Unit> resultDialogAction = (Function0) this.third;
                Function0<Unit> resultDialogSecondAction = (Function0) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                JourneyTestResultDialogKt.JourneyTestResultDialog(this.flag, testResultDialogUi, resultDialogAction, resultDialogSecondAction, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                String text = (String) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Function0<Unit> resultsAction = (Function0) this.third;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 6 comes from the constructor taking an int, a Modifier, a String, a
                // Function0 and a boolean. That constructor stores the text in first and the
                // Modifier in second, as read here.
                MyResultsScreenKt.MyResultsHeader(text, this.flag, modifier2, resultsAction, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                NavigationEventState eventState = (NavigationEventState) this.first;
                Function0<Unit> eventAction = (Function0) this.third;
                Function0<Unit> eventSecondAction = (Function0) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The navigation event state, the boolean and both callbacks go in with third
                // before second, the same ordering as kinds 3, 4 and 5.
                NavigationEventHandlerKt.a(eventState, this.flag, eventAction, eventSecondAction, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                String userMessage = (String) this.first;
                Function1 messageCallback = (Function1) this.second;
                Modifier modifier3 = (Modifier) this.third;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 8 alone passes 49 to updateChangedFlags. It reads its callback from second
                // and its Modifier from third, the reverse of most other kinds.
                PracticeChatUiKt.UserMessage(userMessage, messageCallback, this.flag, modifier3, composer9, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 9:
                SentenceChallengeViewModel.CompletedData completedData = (SentenceChallengeViewModel.CompletedData) this.first;
                Function0<Unit> completedAction = (Function0) this.third;
                Function0<Unit> completedSecondAction = (Function0) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                SentenceChallengeCompletedDialogKt.SentenceChallengeCompletedDialog(this.flag, completedData, completedAction, completedSecondAction, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Function0 nudgeAction = (Function0) this.third;
                Function0 nudgeSecondAction = (Function0) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int nudgeChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.flag;
                // SoftNudgesDialog takes its last argument as an int, so the boolean is turned
                // back into 1 or 0. A kind-10 instance built with flag 5 stores true and passes 1.
                SoftNudgesDialogKt.SoftNudgesDialog((SoftNudgeVariant) this.first, nudgeAction, nudgeSecondAction, composer11, nudgeChanged, flag ? 1 : 0);
                return Unit.INSTANCE;
            case 11:
                InteractionSource it = (InteractionSource) this.first;
                TextFieldColors colors = (TextFieldColors) this.second;
                Shape shape = (Shape) this.third;
                Composer composer12 = (Composer) obj;
                // Only kind 11 reads the Integer argument. For example, intValue 2 gives s the
                // arguments 0 and false, while intValue 3 gives 1 and true. The result of s
                // decides between the TextFieldDefaults call and composer12.M().
                int intValue = ((Integer) obj2).intValue();
                if (composer12.s(intValue & 1, (intValue & 3) != 2)) {
                    boolean enabled = this.flag;
                    Modifier.Companion companion = Modifier.Companion.d;
                    // The TextFieldDefaults call gets the boolean, then false, the captured
                    // interaction source, the plain Modifier companion, colors and shape, followed
                    // by the fixed values 2.0f and 1.0f.
                    TextFieldDefaults.a.a(enabled, false, it, companion, colors, shape, 2.0f, 1.0f, composer12, 114822144, 0);
                } else {
                    composer12.M();
                }
                return Unit.INSTANCE;
            case 12:
                TypingMemorizeCardState typingMemorizeCardState = (TypingMemorizeCardState) this.first;
                AudioState audioState = (AudioState) this.second;
                Function0<Unit> cardAction = (Function0) this.third;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 12 reads its AudioState from second and its callback from third, and passes
                // the boolean between them.
                TypingMemorizeCardControlsKt.TypingMemorizeCardControls(typingMemorizeCardState, audioState, this.flag, cardAction, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by any kind above 12 or below 0, so an unexpected kind still tries the word
            // bank tabs. A non-null first that is not a WordBankTab then fails the cast.
            default:
                WordBankTab tab = (WordBankTab) this.first;
                Function0<Unit> tabAction = (Function0) this.third;
                Function0<Unit> tabSecondAction = (Function0) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                WordBankScreenKt.WordBankTabs(tab, this.flag, tabAction, tabSecondAction, composer14, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 6, the results header, and stores text in first and the Modifier in second as
     * case 6 expects.
     */
    public ComposeDialogLambda(int value, Modifier modifier, String text, Function0 function0, boolean flag) {
        this.kind = (byte) 6;
        this.first = text;
        this.flag = flag;
        this.second = modifier;
        this.third = function0;
    }

    /**
     * Fixes kind 10. The int flag becomes a boolean, so any nonzero value counts as true, and the
     * first callback lands in third and the second in second.
     */
    public ComposeDialogLambda(SoftNudgeVariant softNudgeVariant, Function0 function0, Function0 function02, int value, int flag) {
        this.kind = (byte) 10;
        this.first = softNudgeVariant;
        this.third = function0;
        this.second = function02;
        this.flag = flag != 0;
    }

    /**
     * Fixes kind 2 with a swap: function0 goes to third and function02 to first, and case 2 then
     * passes them in the order third, first.
     */
    public ComposeDialogLambda(int value, Modifier modifier, Function0 function0, Function0 function02, boolean flag) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.third = function0;
        this.first = function02;
        this.second = modifier;
    }

    /**
     * Fixes kind 0 and stores text, the Function1 and the Function0 in field order, as case 0
     * reads them.
     */
    public ComposeDialogLambda(String text, Function1 function1, Function0 function0, boolean flag, int value) {
        this.kind = (byte) 0;
        this.first = text;
        this.second = function1;
        this.third = function0;
        this.flag = flag;
    }

    /**
     * Generic builder that stores its three objects in field order: first, second, third. The
     * caller must pick a kind whose case casts those fields to the types it passes, since a
     * mismatched non-null value makes invoke throw ClassCastException.
     */
    public ComposeDialogLambda(byte kind, int value, Object obj, Object obj2, Object obj3, boolean flag) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.flag = flag;
        this.third = obj3;
    }

    /**
     * Fixes kind 11: the interaction source, colors and shape go to first, second and third, as
     * the text field branch reads them.
     */
    public ComposeDialogLambda(boolean flag, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape) {
        this.kind = (byte) 11;
        this.flag = flag;
        this.first = interactionSource;
        this.second = textFieldColors;
        this.third = shape;
    }

    /**
     * Generic builder with the boolean first. Its first Function0 goes to third and its second to
     * second, the layout that cases 3, 4, 5, 7 and 9 and the default read.
     */
    public ComposeDialogLambda(boolean flag, Object obj, Function0 function0, Function0 function02, int value, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = obj;
        this.third = function0;
        this.second = function02;
    }
}
