/*
 * Holds up to five captured arguments, one boolean and a changed-flags int, and when invoked with
 * a Composer replays a single composable call chosen by the kind byte. Each constructor packs its
 * parameters into the generic slots first through fifth in its own order, and invoke casts each
 * slot back to the type that call needs, so a constructor and its switch case must agree on which
 * slot holds what. Kinds 0 to 7 derive the flags from the stored changedFlags and ignore the
 * second invoke argument. Every other kind falls to the grammar-practice route call, which
 * receives the stored value and the passed-in int unchanged.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.BlockReportScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetMode;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Re-invokes one of several composables with its captured arguments; kind selects which one.
public final class ComposeScreenInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 7 each pick a case, and any other value runs the route
     * call after the switch.
     */
    public final byte kind;
    /**
     * The Object slots have no fixed meaning; each kind decides which type lives where. For every
     * dedicated constructor, the order of its parameters equals the argument order of its target
     * call, so the slot names are only storage. For example, kind 4 stores its Function3 in
     * second, yet it is the fifth argument to ContextMenuUiKt.c.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Each target takes exactly one boolean, but its position differs by kind: second for
     * ContextMenuUiKt.c, third for SliderKt.f and fifth for the route content.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    /**
     * Builds a kind 8 instance. Kind 8 has no case, so it reaches the code after the switch, which
     * reads the navigator from third and the source string from second, as stored here.
     */
    public ComposeScreenInvoker(PaddingValues first, GrammarPracticeNavigator third, String second, String fourth, boolean flag, Function3 function, int changedFlags) {
        this.kind = 8;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = function;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        int changedFlags = this.changedFlags;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                // Kinds 0 and 1 have no dedicated constructor, so they come only from the
                // byte-taking constructor. That constructor's parameter order (first, third,
                // second, flag, fourth, fifth) is exactly the order in which ChatBody and
                // BasicTooltipKt.b receive them.
                AiLeChatViewModel model = (AiLeChatViewModel)first;
                AiLeChatViewModel.SessionState state = (AiLeChatViewModel.SessionState)third;
                List list = (List)second;
                Function0 function0 = (Function0)fourth;
                Modifier modifier = (Modifier)fifth;
                Composer composer1 = (Composer)composer;
                // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags
                // adjusts them. Cases 1 to 7 repeat this, so their calls get flags derived from
                // construction time, never from the changed argument.
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                AiLeChatScreenKt.ChatBody(model, state, list, flag, function0, modifier, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                PopupPositionProvider provider = (PopupPositionProvider)first;
                TooltipState state = (TooltipState)third;
                CoroutineScope scope = (CoroutineScope)second;
                MutableState mutableState = (MutableState)fourth;
                // The byte constructor accepts any Object, so a kind 1 caller must store a
                // ComposableLambdaImpl in fifth or this cast fails.
                ComposableLambdaImpl content = (ComposableLambdaImpl)fifth;
                Composer composer1 = (Composer)composer;
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                BasicTooltipKt.b(provider, state, scope, flag, mutableState, content, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                PaddingValues paddingValues = (PaddingValues)first;
                // Case 2 calls in the order first, second, flag, third, fifth, fourth, because its
                // constructor put the Function1 in third and the Function2 in fifth.
                List list = (List)second;
                Function1 function1 = (Function1)third;
                Function2 function2 = (Function2)fifth;
                Function0 function0 = (Function0)fourth;
                Composer composer1 = (Composer)composer;
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                BlockReportScreenKt.BlockReportContent(paddingValues, list, flag, function1, function2, function0, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope scope = (ColumnScope)first;
                List list = (List)second;
                LanguageSheetMode mode = (LanguageSheetMode)third;
                Function1 function1 = (Function1)fourth;
                Function1 function12 = (Function1)fifth;
                Composer composer1 = (Composer)composer;
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                CommunityEditProfileSheetsKt.LanguageList(scope, list, mode, flag, function1, function12, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String)first;
                ContextMenuColors colors = (ContextMenuColors)third;
                Modifier modifier = (Modifier)fifth;
                Function3 function3 = (Function3)second;
                Function0 function0 = (Function0)fourth;
                Composer composer1 = (Composer)composer;
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                ContextMenuUiKt.c(text, flag, colors, modifier, function3, function0, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier)fifth;
                Function0 function0 = (Function0)fourth;
                Shape shape = (Shape)first;
                IconButtonColors iconButtonColors = (IconButtonColors)third;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl)second;
                Composer composer1 = (Composer)composer;
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                IconButtonKt.b(modifier, function0, flag, shape, iconButtonColors, composableLambda, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl)first;
                Function0 function0 = (Function0)fourth;
                Modifier modifier = (Modifier)fifth;
                MenuItemColors menuItemColors = (MenuItemColors)third;
                // The cast is to the concrete PaddingValuesImpl, not the PaddingValues interface,
                // so kind 6 only works when slot second holds that class.
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl)second;
                Composer composer1 = (Composer)composer;
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                MenuKt.b(composableLambda, function0, modifier, flag, menuItemColors, paddingValuesImpl, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier)fifth;
                SliderState sliderState = (SliderState)first;
                MutableInteractionSource interactionSource = (MutableInteractionSource)third;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl)second;
                // Both content lambdas, from slots second and fourth, are passed last before the
                // Composer, after the interaction source.
                ComposableLambdaImpl composableLambda2 = (ComposableLambdaImpl)fourth;
                Composer composer1 = (Composer)composer;
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                SliderKt.f(modifier, sliderState, flag, interactionSource, composableLambda, composableLambda2, composer1, recomposeFlags);
                return Unit.INSTANCE;
            }
        }

        // This code is reached for kind 8 and for any other value outside 0 to 7 given to the byte
        // constructor. The stored changedFlags pass through untouched here, and the second invoke
        // argument must be a non-null Integer, since unboxing null throws NullPointerException.
        PaddingValues insets = (PaddingValues)first;
        GrammarPracticeNavigator navigator = (GrammarPracticeNavigator)third;
        String sourceOfChat = (String)second;
        String actionBar = (String)fourth;
        Function3 function3 = (Function3)fifth;
        Composer composer1 = (Composer)composer;
        int i = (Integer)changed;

        // The route function's own return value is handed back, whereas every case above returns
        // Unit.INSTANCE.
        return SpeaklyNavigationKt.grammarPracticeRouteContent(insets, navigator, sourceOfChat, actionBar, flag, function3, changedFlags, composer1, i);
    }

    /**
     * Kind 3 keeps the scope, list and mode in first through third and places the two Function1
     * callbacks in fourth and fifth, the order that case 3 reads them back in.
     */
    public ComposeScreenInvoker(ColumnScope firstArg, List secondArg, LanguageSheetMode thirdArg, boolean fourthArg, Function1 fourth, Function1 fifth, int changedFlags) {
        this.kind = 3;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.flag = fourthArg;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 parameter names disagree with their slots: the Function1 goes to third, the Function2
     * to fifth and the Function0 to fourth, matching the casts in case 2.
     */
    public ComposeScreenInvoker(PaddingValues secondArg, List firstArg, boolean thirdArg, Function1 fifth, Function2 fourth, Function0 fourthArg, int changedFlags) {
        this.kind = 2;
        this.first = secondArg;
        this.second = firstArg;
        this.flag = thirdArg;
        this.third = fifth;
        this.fifth = fourth;
        this.fourth = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 6 stores the MenuItemColors in third and the padding in second, and case 6 restores the
     * call order lambda, Function0, Modifier, flag, colors, padding.
     */
    public ComposeScreenInvoker(ComposableLambdaImpl first, Function0 fourth, Modifier fifth, boolean fourthArg, MenuItemColors third, PaddingValuesImpl second, int changedFlags) {
        this.kind = 6;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = fourthArg;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 7 keeps the Modifier in fifth and the SliderState in first, because case 7 must pass
     * the Modifier as the first call argument.
     */
    public ComposeScreenInvoker(Modifier fifth, SliderState first, boolean fourthArg, MutableInteractionSource third, ComposableLambdaImpl second, ComposableLambdaImpl fourth, int changedFlags) {
        this.kind = 7;
        this.fifth = fifth;
        this.first = first;
        this.flag = fourthArg;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 5 keeps the Shape in first and the content lambda in second, and case 5 reorders them
     * to fourth and sixth place in IconButtonKt.b.
     */
    public ComposeScreenInvoker(Modifier fifth, Function0 fourth, boolean fourthArg, Shape first, IconButtonColors third, ComposableLambdaImpl second, int changedFlags) {
        this.kind = 5;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flag = fourthArg;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses the kind here. Nothing limits it to 0 to 8, so any other byte is also
     * routed to the grammar-practice call.
     */
    public ComposeScreenInvoker(Object firstArg, Object thirdArg, Object secondArg, boolean flag, Object fourthArg, Object fifthArg, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = firstArg;
        this.third = thirdArg;
        this.second = secondArg;
        this.flag = flag;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 4 keeps the text in first and the Function3 in second, and case 4 reads them back by
     * those slots.
     */
    public ComposeScreenInvoker(String first, boolean fourthArg, ContextMenuColors third, Modifier fifth, Function3 second, Function0 fourth, int changedFlags) {
        this.kind = 4;
        this.first = first;
        this.flag = fourthArg;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }
}
