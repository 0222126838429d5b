/*
 * Packs restart lambdas for many unrelated composables into one Function2 class, where the variant
 * byte picks the composable to call. Each instance holds a boolean and two untyped objects whose
 * real types depend on the variant, so the constructor must store primary and secondary in the
 * order that case casts them, or invoke fails with ClassCastException. Most cases discard the
 * Integer argument and pass a fresh changed mask. Cases 12 and 14 instead use the Integer's low
 * bits to decide between emitting content and calling composer.M.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.InputTransformationKt;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesSummary;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner;
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData;
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessagesKt;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatCompletedDialogKt;
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCode;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCodeBottomSheetKt;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeCompletedDialogKt;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixCompletedDialogKt;
import com.dalrivan.speakly.feature.paywall.model.PaywallUiState;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.settings.model.TimezoneItem;
import com.dalrivan.speakly.feature.settings.ui.TimezonesScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.ReviewCardItemKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsSettingsBottomSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda15 implements Function2 {
    /**
     * Codes 0 through 17 select their own case; every other byte value, including 18 and
     * negatives, selects TimezoneRow.
     */
    public final byte variant;
    public final boolean flag;
    /**
     * Its type depends on the variant: for example a CompletedData in cases 0, 10 and 13, a List
     * in case 2, and a TextFieldState in case 14.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The int argument is not stored by this constructor or by the constructors below.
     */
    public ScreenContentLambda15(boolean z, Object obj, Object obj2, int i, byte b) {
        this.variant = b;
        this.flag = z;
        this.primary = obj;
        this.secondary = obj2;
    }

    public ScreenContentLambda15(Object obj, boolean z, Object obj2, int i, byte b) {
        this.variant = b;
        this.primary = obj;
        this.flag = z;
        this.secondary = obj2;
    }

    /**
     * Fixes the variant at 9 and stores the Function0 in secondary and the Function1 in primary,
     * matching the casts in case 9.
     */
    public ScreenContentLambda15(boolean z, Function0 function0, Function1 function1, int i) {
        this.variant = (byte) 9;
        this.flag = z;
        this.secondary = function0;
        this.primary = function1;
    }

    /**
     * Fixes the variant at 1 so the view model and list land where case 1 casts them.
     */
    public ScreenContentLambda15(AiLeChatViewModel aiLeChatViewModel, List list, boolean z, int i) {
        this.variant = (byte) 1;
        this.primary = aiLeChatViewModel;
        this.secondary = list;
        this.flag = z;
    }

    /**
     * Takes the variant first, but stores the same three fields as the other constructors.
     */
    public ScreenContentLambda15(byte b, Object obj, Object obj2, boolean z) {
        this.variant = b;
        this.primary = obj;
        this.flag = z;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Most cases follow this pattern: the Integer argument is only null-checked and
                // the composable gets a freshly computed mask from updateChangedFlags(1), which
                // sets the forced bit.
                AiLeChatCompletedDialogKt.AiLeChatCompletedDialog(this.flag, (AiLeChatViewModel.CompletedData) this.primary, (Function0) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AiLeChatScreenKt.MessageList((AiLeChatViewModel) this.primary, (List) this.secondary, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 2, 3 and 16 pass 385, case 9 passes 49, and case 17 passes 7, instead of
                // 1.
                AiLevelTestResultsScreenKt.ProblemList(this.flag, (List) this.primary, (Modifier) this.secondary, composer3, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AiLevelTestResultsScreenKt.Heading(this.flag, (String) this.primary, (Modifier) this.secondary, composer4, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityChatsScreenKt.CommunityAvatar((String) this.primary, this.flag, (Integer) this.secondary, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityChatsScreenKt.StudyPartnerCard((CommunityStudyPartner) this.primary, this.flag, (Function0) this.secondary, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityChatsScreenKt.InvitesSummaryCard((CommunityInvitesSummary) this.primary, this.flag, (Function0) this.secondary, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityInvitesScreenKt.InviteCard((CommunityInvite) this.primary, this.flag, (Function0) this.secondary, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                CountryCodeBottomSheetKt.CountryCodeItem((CountryCode) this.primary, this.flag, (Function0) this.secondary, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, the callback in secondary comes before the one in
                // primary in the argument list.
                FlashcardsSettingsBottomSheetKt.FlashcardsSettingsDialog(this.flag, (Function0) this.secondary, (Function1) this.primary, composer10, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                GrammarPracticeCompletedDialogKt.GrammarPracticeCompletedDialog(this.flag, (GrammarPracticeViewModel.CompletedData) this.primary, (Function0) this.secondary, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                InAppMessagesKt.InAppMessageBar((InAppMessageData) this.primary, this.flag, (Function0) this.secondary, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int menuValue = MenuKt.a;
                // The branch is chosen from the incoming mask. For 3, composer.s gets 1 and true,
                // because 3 & 3 is not 2; for 2, it gets 0 and false.
                if (composer13.s(intValue & 1, (intValue & 3) != 2)) {
                    composer13.W(-864297175);
                    composer13.Q();
                    // The content color is field a of the MenuItemColors when flag is true and
                    // field d otherwise. It is provided around the slot content held in secondary,
                    // wrapped with variant 9.
                    CompositionLocalKt.a(ContentColorKt.a.b(new Color(this.flag ? ((MenuItemColors) this.primary).a : ((MenuItemColors) this.primary).d)), ComposableLambdaKt.b(-893579015, new ComposableLambdaWrapper((ComposableLambdaImpl) this.secondary, (byte) 9), composer13), composer13, 56);
                    composer13.W(-863079991);
                    composer13.Q();
                } else {
                    // Taken when composer.s returns false; nothing is emitted in that pass.
                    composer13.M();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                MicroFixCompletedDialogKt.MicroFixCompletedDialog(this.flag, (MicroFixChatViewModel.CompletedData) this.primary, (Function0) this.secondary, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer15.s(intValue2 & 1, (intValue2 & 3) != 2)) {
                    InputTransformation baseTransformation = InputTransformationKt.a();
                    // A new TextInputTransformation is built only when composer.D returns
                    // Composer.Companion.a, and it is then handed to composer.t. Otherwise the
                    // object returned by D is used as is.
                    Object inputFilter = composer15.D();
                    Object empty = Composer.Companion.a;
                    if (inputFilter == empty) {
                        inputFilter = new TextInputTransformation((byte) 1);
                        composer15.t(inputFilter);
                    }
                    long textColor = Color.f;
                    TextStyle textStyle = new TextStyle(textColor, 0L, null, null, 0L, null, 0L, 0, 0, 0L, null, 16777214);
                    SolidColor solidColor = new SolidColor(textColor);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(3, 6, null, 115);
                    Modifier modifier = Modifier.Companion.d;
                    Modifier boxModifier = BoxScopeInstance.a.b(modifier);
                    Object focusHandler = composer15.D();
                    if (focusHandler == empty) {
                        // Follows the same D/t pattern as the input filter. The handler wraps the
                        // MutableState held in secondary and is attached through
                        // FocusChangedModifierKt.a.
                        focusHandler = new ActionStateHandler((MutableState) this.secondary, (byte) 29);
                        composer15.t(focusHandler);
                    }
                    // Creates a single-line text field over the TextFieldState in primary, with
                    // flag as its third argument. The base and custom input transformations are
                    // joined through InputTransformationKt.b.
                    BasicTextFieldKt.b((TextFieldState) this.primary, FocusChangedModifierKt.a(boxModifier, (Function1) focusHandler), this.flag, InputTransformationKt.b(baseTransformation, (InputTransformation) inputFilter), textStyle, keyboardOptions, null, TextFieldLineLimits.SingleLine.b, null, solidColor, null, null, null, composer15, 102457344, 48, 30344);
                } else {
                    composer15.M();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaywallV2ScreenKt.PaywallPlans((PaywallUiState) this.primary, this.flag, (Function1) this.secondary, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReviewCardItemKt.ReviewCardItem((WordBankReviewCard) this.primary, this.flag, (Function0) this.secondary, composer17, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The selection direction in primary and the manager in secondary are passed after
                // flag.
                TextFieldSelectionManagerKt.a(this.flag, (ResolvedTextDirection) this.primary, (TextFieldSelectionManager) this.secondary, composer18, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any variant without its own case renders a TimezoneRow, so primary must hold a
                // TimezoneItem and secondary a Function0.
                TimezonesScreenKt.TimezoneRow((TimezoneItem) this.primary, this.flag, (Function0) this.secondary, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
