/*
 * Renders one of nine composables from three captured values: a float `f` and two objects whose
 * types depend on `kind`. `invoke` takes a Composer and an Integer of changed flags, and `kind`
 * chooses the callee. Only kind 0 reads the flags itself; it lays its content out in a flow
 * layout. Every other kind casts the two objects to its callee's parameter types and passes `f` in
 * that callee's own position.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.Table;
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdea;
import com.dalrivan.speakly.core.speaklyui.composables.WordsInfoBottomSheetKt;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda capturing two objects and a float; kind selects the composable.
public final class ComposeLambdaDispatcher5 implements Function2 {
    /**
     * Picks the `invoke` branch: 0 through 7 each have their own case, and any other value falls
     * to the default toolbar case.
     */
    public final byte kind;

    /**
     * Its type depends on `kind`. A value that doesn't match the cast in its branch throws
     * ClassCastException when `invoke` runs, not when the object is built.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Takes `kind` as given, so the caller must supply objects whose types match that kind's
     * branch in `invoke`.
     */
    public ComposeLambdaDispatcher5(byte b, float f, int i, Object secondArg, Object thirdArg) {
        this.kind = b;
        this.firstArg = secondArg;
        this.secondArg = thirdArg;
        this.f = f;
    }

    public final float f;

    /**
     * Fixes kind 2, which passes `f`, the callback and the content lambda in that order to the
     * author-selection sheet.
     */
    public ComposeLambdaDispatcher5(float f, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = (byte) 2;
        this.f = f;
        this.firstArg = function0;
        this.secondArg = composableLambdaImpl;
    }

    /**
     * Fixes kind 0, the only branch that builds a flow layout around the captured direction and
     * content.
     */
    public ComposeLambdaDispatcher5(float f, LayoutDirection layoutDirection, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = (byte) 0;
        this.f = f;
        this.firstArg = layoutDirection;
        this.secondArg = composableLambdaImpl;
    }

    /**
     * Takes `kind` from its last argument. The object is stored first and the function second,
     * matching the cast order of kinds 1, 3 to 7 and the default.
     */
    public ComposeLambdaDispatcher5(Object obj, float f, Function function, int i, byte b) {
        this.kind = b;
        this.firstArg = obj;
        this.f = f;
        this.secondArg = function;
    }

    /**
     * The first parameter is always cast to Composer. The second is only unboxed by kind 0, where
     * a null would throw NullPointerException.
     */
    @Override
    public final Object invoke(Object firstParameter, Object secondParameter) {
        switch (this.kind) {
            case 0:
                {
                    LayoutDirection direction = (LayoutDirection) this.firstArg;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondArg;
                    Composer composer = (Composer) firstParameter;
                    // Holds the changed bits. Kind 0 uses them to decide whether this pass may
                    // skip its body.
                    int changed = (Integer) secondParameter;
                    PaddingValuesImpl dialogPadding = AlertDialogKt.a;
                    // `composer.s` gets bit 0 and whether the two low bits differ from 2. When it
                    // returns false, the flow layout is not emitted and `composer.M()` runs
                    // instead.
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        // The two arrangements come from a fixed 8.0 and from the stored `f`, so
                        // only one of the two spacings varies per instance. The children come from
                        // a remembered composable lambda that wraps the direction and the content.
                        FlowLayoutKt.a(null, Arrangement.g(8.0F), Arrangement.g(this.f), null, 0, 0,
                                ComposableLambdaKt.b(879927511, new DirectionalContentLambda(direction, content, (byte) 0),
                                        composer), composer,
                                1572864, 57);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Here `f` sits between the idea and the callback. Kinds 4, 5 and the default put
                // it last, and kinds 2 and 6 put it elsewhere, so a new kind must copy its
                // callee's order.
                ConversationIdeasSheetKt.AuthorInfo(
                    (ConversationIdea) this.firstArg, this.f, (Function0) this.secondArg,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 6 pass 385 to `updateChangedFlags`, while every other non-zero kind
                // passes 1.
                ConversationIdeasSheetKt.AuthorsSelectionSheetContent(
                    this.f, (Function0) this.firstArg, (ComposableLambdaImpl) this.secondArg,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                GrammarCardKt.InfoActionButton(
                    (Table) this.firstArg, (GrammarCardColors) this.secondArg, this.f,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                StudyAreaUiKt.WordsSection(
                    (StudyAreaViewModel) this.firstArg, (Resource) this.secondArg, this.f,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                StudyAreaUiKt.GrammarCardsSection(
                    (Modifier) this.firstArg, (StudyAreaViewModel) this.secondArg, this.f,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                TimePickerKt.a(
                    (Modifier) this.firstArg, this.f, (ComposableLambdaImpl) this.secondArg,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 7:
                WordsInfoBottomSheetKt.TextInfoBottomSheet(
                    (Resource) this.firstArg, this.f, (Function0) this.secondArg,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Catches kind 8 and any value not listed above.
            default:
                WordsInfoBottomSheetKt.ToolbarWithTextAction(
                    (Modifier) this.firstArg, (Function0) this.secondArg, this.f,
                    (Composer) firstParameter, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
