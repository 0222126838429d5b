/*
 * Compose content lambda shared by three sheets, with the kind byte choosing the branch. Kind 0
 * lays out a fixed column of title, headline, subtitle and a loading button. Kind 1 crossfades
 * picker content on whether the state is Loading. Any other kind crossfades topic-sheet content
 * keyed on the whole state. The constructor's state and action are cast per kind. The six invoke
 * arguments arrive as a column scope, three callbacks, the Composer and an int of change bits.
 * Each branch first ORs in one callback's change bit and only then checks whether to emit content
 * or take the else branch.
 */
package unnamed;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState;
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicSheetState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class ComposableSheetContent implements Function6 {
    /**
     * Selects the invoke branch: 0, 1, or any other value for the topic sheet.
     */
    public final byte kind;
    public final Object state;
    public final Function0 onAction;
    /**
     * Cast to Function0 for kind 0 and the default branch and to Function1 for kind 1, so callers
     * must pair it with a matching kind or invoke throws ClassCastException.
     */
    public final Function action;

    public ComposableSheetContent(Object state, Function0 onAction, Function function, byte kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
        this.action = function;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        Modifier.Companion baseModifier = Modifier.Companion.d;
        switch (this.kind) {
            case 0:
                String headlineText = (String) this.state;
                Function0 retryAction = (Function0) this.action;
                ColumnScope columnScope = (ColumnScope) p0;
                Function1 retryHeadline = (Function1) p1;
                Function1 onTryAgainClicked = (Function1) p2;
                Function1 onTryAgainLater = (Function1) p3;
                Composer composer = (Composer) p4;
                int intValue = (Integer) p5;
                // When neither bit of 0x30 is set, the p1 bit is filled in: 0x20 if composer.F(p1)
                // returns true, 0x10 if not.
                if ((intValue & 0x30) == 0) {
                    intValue |= composer.F(retryHeadline) ? 32 : 16;
                }
                // Mask 0x2011 keeps bits 0x2000, 0x10 and 0x1. The second argument is false only
                // for 0x2010 = 8208, that is, F returned false for p1, bit 0x2000 is set and bit 0
                // is clear. When composer.s returns false, the else branch calls M instead of
                // emitting.
                if (composer.s(intValue & 1, (intValue & 0x2011) != 8208)) {
                    PracticeSheetUiKt.sheetTitle(StringsKt.getString(2132017248, new Object[0], composer), composer, 0);
                    // Spacers sized 16, 16 and then 32 sit between title, headline, subtitle and
                    // button.
                    SpacerKt.a(composer, SizeKt.h(baseModifier, 16.0f));
                    PracticeSheetUiKt.headline(headlineText, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(baseModifier, 16.0f));
                    PracticeSheetUiKt.subtitleText(StringsKt.getString(2132017234, new Object[0], composer), composer, 0);
                    SpacerKt.a(composer, SizeKt.h(baseModifier, 32.0f));
                    String buttonText = StringsKt.getString(2132017233, new Object[0], composer);
                    // The three checks are joined with a non-short-circuit |, so both V calls
                    // always run. The last check is true when the p1 bits equal 0x20, as set above
                    // when F returned true.
                    boolean changed = composer.V(this.onAction) | composer.V(retryAction) | (intValue & 0x70) == 32;
                    Object remembered = composer.D();
                    // A new ConditionalInvoker is built and stored only when a check is true or
                    // the slot holds the Composer.Companion.a sentinel. Otherwise the instance
                    // read from D is reused, so the button gets the same callback object across
                    // calls.
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new ConditionalInvoker(this.onAction, retryAction, retryHeadline);
                        composer.t(remembered);
                    }
                    PracticeSheetUiKt.loadingButton(buttonText, false, false, (Function0) remembered, composer, 0, 6);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            case 1:
                TopicPickerSheetState topicPickerSheetState = (TopicPickerSheetState) this.state;
                Function1 onTopicPicked = (Function1) this.action;
                ColumnScope pickerScope = (ColumnScope) p0;
                Function1 onTopicSelected = (Function1) p1;
                Function1 onCustomTopicSelected = (Function1) p2;
                Function1 onDismissed = (Function1) p3;
                Composer pickerComposer = (Composer) p4;
                int pickerIntValue = (Integer) p5;
                // Same scheme as kind 0 but for p2, in bits 0x180: 0x100 when F returns true, 0x80
                // otherwise.
                if ((pickerIntValue & 0x180) == 0) {
                    pickerIntValue |= pickerComposer.F(onCustomTopicSelected) ? 256 : 128;
                }
                // The second argument is false only when the masked bits equal 0x2080 = 8320.
                if (pickerComposer.s(pickerIntValue & 1, (pickerIntValue & 0x2081) != 8320)) {
                    // The crossfade target is this boolean, not the state object, so the content
                    // lambda reads the state through its own captured copy.
                    boolean isLoading = topicPickerSheetState instanceof TopicPickerSheetState.Loading;
                    // Two separate tween specs with the same 300 argument are built: one goes to
                    // the crossfade, the other into the modifier wrapping baseModifier.
                    TweenSpec<Float> pickerTween = AnimationSpecKt.e(300, 0, null, 6);
                    Modifier pickerModifier = AnimationModifierKt.a(SizeKt.f(baseModifier, 1.0f), AnimationSpecKt.e(300, 0, null, 6));
                    // The kind-14 content lambda captures the state, p2, onAction and the picker's
                    // Function1.
                    CrossfadeKt.b(isLoading, pickerModifier, pickerTween, "topicPickerSheetContent",
                            ComposableLambdaKt.b(620514620, new ScreenContentLambda2(topicPickerSheetState, onCustomTopicSelected, this.onAction, onTopicPicked, (byte) 14), pickerComposer),
                            pickerComposer, 28032, 0);
                } else {
                    pickerComposer.M();
                }
                return Unit.INSTANCE;
            // Reached for kind 2 and for any other kind value.
            default:
                TopicSheetState topicSheetState = (TopicSheetState) this.state;
                Function0 closeAction = (Function0) this.action;
                ColumnScope topicScope = (ColumnScope) p0;
                Function1 onTopicApplyClicked = (Function1) p1;
                Function1 onCustomTopicClicked = (Function1) p2;
                Function1 onCloseClicked = (Function1) p3;
                Composer topicComposer = (Composer) p4;
                int topicIntValue = (Integer) p5;
                if ((topicIntValue & 0x180) == 0) {
                    topicIntValue |= topicComposer.F(onCustomTopicClicked) ? 256 : 128;
                }
                if (topicComposer.s(topicIntValue & 1, (topicIntValue & 0x2081) != 8320)) {
                    TweenSpec<Float> topicTween = AnimationSpecKt.e(300, 0, null, 6);
                    // Unlike kind 1, the whole topicSheetState is the crossfade target. The
                    // kind-17 content lambda captures onAction, p2 and closeAction but not the
                    // state.
                    CrossfadeKt.b(topicSheetState,
                            AnimationModifierKt.a(SizeKt.f(baseModifier, 1.0f), AnimationSpecKt.e(300, 0, null, 6)), topicTween,
                            "topicSheetContent",
                            ComposableLambdaKt.b(1968843460, new ComposeContentLambda2(this.onAction, onCustomTopicClicked, closeAction, (byte) 17), topicComposer),
                            topicComposer, 28032, 0);
                } else {
                    topicComposer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
