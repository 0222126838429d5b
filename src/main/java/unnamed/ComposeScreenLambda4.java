/*
 * Packs twelve unrelated callback bodies into one Function3, and the caseIndex byte fixed at
 * construction picks which body runs. Cases 0 to 10 are numbered and the default catches the rest.
 * The payload and extraArg fields carry each body's captured values, and invoke casts first,
 * second and third to whatever that body expects. Most bodies treat second as a Composer and third
 * as an Integer of changed bits. Case 1 instead receives a SpanStyle and two offsets. The
 * composable bodies share one pattern: an object read back with composer.D is reused until an
 * input check reports a change or the read returns the Composer.Companion.a sentinel, and only
 * then is a new callback built and handed to composer.t.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.Exercise;
import com.dalrivan.speakly.core.speaklyui.composables.TooltipInfo;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.StudyAreaColors;
import com.dalrivan.speakly.core.speaklyui.theme.StudyReminderColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardInputKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankTabsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenLambda4 implements Function3 {
    /**
     * Selector for the switch in invoke: values 0 to 10 pick a numbered case, and any other byte,
     * including a negative one, falls to the default body.
     */
    public final byte caseIndex;
    /**
     * First captured value, cast per case to a list, Spannable, tooltip, view model, colors,
     * state, density, tab, notification or card state.
     */
    public final Object payload;
    /**
     * Second captured value, usually the callback or colors that pair with payload; its type
     * likewise depends on caseIndex.
     */
    public final Object extraArg;

    /**
     * Parameter order is payload, extraArg, caseIndex, which differs from the field order, so
     * callers must pass the selector last.
     */
    public ComposeScreenLambda4(Object payload, Object extraArg, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.extraArg = extraArg;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The node setters, factory, sentinel and empty modifier are read before the switch on
        // every call, even for case 1 and the default, which use none of the setters.
        byte caseIndex = this.caseIndex;
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeNodeSetter setCompositionLocals = ComposeUiNode.Companion.d;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        LayoutNodeFactory nodeFactory = LayoutNode.n0;
        // Whenever composer.D returns this object, the cases below build a fresh callback even if
        // no input check reported a change.
        Object empty = Composer.Companion.a;
        Modifier.Companion emptyModifier = Modifier.Companion.d;
        Object extraArg = this.extraArg;
        Object payload = this.payload;
        // Each case is a separate composable lambda selected by caseIndex.
        switch (caseIndex) {
            case 0: {
                Iterable options = (List) payload;
                Function1 onOptionClick = (Function1) extraArg;
                // getClass on the scope acts only as a null check: a null first argument throws
                // NullPointerException before anything is composed.
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // composer.s receives bit 0 of changed and the test (changed & 17) != 16. For
                // example, changed 16 gives 0 and false, changed 17 gives 1 and true, and changed
                // 0 gives 0 and true. When composer.s returns false, only composer.M runs.
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // Each call wraps the previous result: SizeKt.f with 1.0F, then SizeKt.h with
                    // 44.0F, then PaddingKt.h with 16.0F, 0.0F and 2.
                    Modifier rowModifier = PaddingKt.h(SizeKt.h(SizeKt.f(emptyModifier, 1.0F), 44.0F), 16.0F, 0.0F, 2);
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.h(7.0F, Alignment.Companion.n), Alignment.Companion.k, composer, 54);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier modifier = ComposedModifierKt.c(composer, rowModifier);
                    ComposeUiNode.b.getClass();
                    // When composer.k() is null, ComposablesKt.b is called, and if it returns,
                    // throw null raises a NullPointerException, so no node is emitted.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // composer.g() chooses between composer.L with the LayoutNode.n0 factory and
                    // composer.r. The Updater calls that follow run in either branch.
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    // Values are pushed in a fixed order: measure policy, composition locals, key
                    // hash, then Updater.b, then the modifier. The other node-emitting cases here
                    // repeat this sequence.
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Updater.c(composer, map, setCompositionLocals);
                    Updater.c(composer, hash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier, setModifier);
                    // composer.W opens a group around the loop, and composer.Q ends it before
                    // composer.v, so the group nests inside the row. An empty options list yields
                    // a row with no buttons.
                    composer.W(1333141319);
                    // Each element is cast to String, so a list holding any other type throws
                    // ClassCastException during iteration.
                    for (String option : (Iterable<String>) options) {
                        // The non-short-circuit | makes composer.V run for both onOptionClick and
                        // option on every iteration, keeping the sequence of calls the same each
                        // pass.
                        boolean inputsChanged = (composer.V(onOptionClick) | composer.V(option));
                        Object action = composer.D();
                        if (inputsChanged || action == empty) {
                            // A new StringActionLambda capturing onOptionClick and this option is
                            // made only when either input changed or the sentinel came back.
                            action = new StringActionLambda(onOptionClick, option, (byte) 1);
                            composer.t(action);
                        }
                        SharedCardInputKt.InputActionButton(option, (Function0) action, composer, 0);
                    }
                    composer.Q();
                    // composer.v pairs with composer.J above and comes after the W/Q group has
                    // ended.
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Unlike the other cases, this one composes nothing. It resolves a typeface for
                // one SpanStyle and attaches it to the captured Spannable over the range given by
                // second and third.
                Spannable spannable = (Spannable) payload;
                androidx.compose.ui.text.a_2 typefaceResolver = (androidx.compose.ui.text.a_2) extraArg;
                SpanStyle spanStyle = (SpanStyle) first;
                int start = (Integer) second;
                int end = (Integer) third;
                FontFamily fontFamily = spanStyle.f;
                FontWeight spanWeight = spanStyle.c;
                // Null style fields fall back to fixed values. For example, a span with no weight,
                // style or synthesis resolves with FontWeight.w, new FontStyle(0) and new
                // FontSynthesis(65535).
                FontWeight fontWeight = spanWeight == null ? FontWeight.w : spanWeight;
                FontStyle spanFontStyle = spanStyle.d;
                int fontStyleValue = spanFontStyle != null ? spanFontStyle.a : 0;
                FontStyle fontStyle = new FontStyle(fontStyleValue);
                FontSynthesis spanSynthesis = spanStyle.e;
                int synthesisValue = spanSynthesis != null ? spanSynthesis.a : 65535;
                // The resolver's result is cast to Typeface, so any other return type throws
                // ClassCastException before the span is set.
                Typeface typeface = (Typeface) typefaceResolver.c(fontFamily, fontWeight, fontStyle, new FontSynthesis(synthesisValue));
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly start to
                // end.
                spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return Unit.INSTANCE;
            }

            case 2: {
                TooltipInfo tooltip = (TooltipInfo) payload;
                StudyAreaColors colors = (StudyAreaColors) extraArg;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // The tooltip text is drawn in the secondary font, with its color taken from
                    // colors.ttOriginalText and PaddingKt.g given 12.0F and 10.0F.
                    String text = tooltip.text;
                    FontFamily secondaryFont = ThemeKt.getSecondaryFontFamily();
                    long textSize = TextUnitKt.d(15);
                    long textColor = colors.ttOriginalText;
                    long lineHeight = TextUnitKt.d(20);
                    TextKt.b(text, PaddingKt.g(SizeKt.f(emptyModifier, 1.0F), 12.0F, 10.0F), textColor, null, textSize, null, secondaryFont, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259944);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                StudyAreaViewModel viewModel = (StudyAreaViewModel) payload;
                MutableState state = (MutableState) extraArg;
                // Here first is a callback rather than a scope, and getClass makes a null onClose
                // throw NullPointerException.
                Function0 onClose = (Function0) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                onClose.getClass();
                // If bits 1 and 2 are both clear, bit 2 (4) or bit 1 (2) is added depending on
                // composer.F(onClose). For example, changed 16 becomes 20 when F is true and 18
                // when it is false.
                if ((changed & 6) == 0) {
                    changed |= composer.F(onClose) ? 4 : 2;
                }
                // With mask 19, changed 18 fails the test and changed 20 passes, since 20 & 19 is
                // 16.
                if (composer.s(changed & 1, (changed & 19) != 18)) {
                    // Bits 1 to 3 equal 4 only when bit 2 was set, as in 20 & 14 = 4. That marks
                    // onClose as changed.
                    int onCloseBits = changed & 14;
                    int onCloseChanged = onCloseBits == 4 ? 1 : 0;
                    Object firstAction = composer.D();
                    // The first callback captures onClose and state, but only an onClose change or
                    // the sentinel rebuilds it.
                    if (onCloseChanged != 0 || firstAction == empty) {
                        firstAction = new BackPressLambda(onClose, state, (byte) 23);
                        composer.t(firstAction);
                    }
                    Function0<Unit> firstCallback = (Function0) firstAction;
                    // The non-short-circuit | always calls composer.F(viewModel), even when
                    // onClose already counts as changed.
                    boolean secondInputsChanged = (onCloseBits == 4 | composer.F(viewModel));
                    Object secondAction = composer.D();
                    if (secondInputsChanged || secondAction == empty) {
                        secondAction = new ScreenActionCallback(onClose, state, viewModel);
                        composer.t(secondAction);
                    }
                    // The callback built from onClose and state goes first, and the one that also
                    // captures the view model goes second.
                    StudyAreaUiKt.StudyAreaChoiceSheet(firstCallback, (Function0) secondAction, composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                List list = (List) payload;
                Function0 function0 = (Function0) extraArg;
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // getClass on the column scope makes a null first argument throw
                // NullPointerException.
                column.getClass();
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // Builds a column whose children run top to bottom: a 32.0F spacer, title,
                    // 12.0F spacer, subtitle, 18.0F spacer, lazy list, 16.0F spacer, then the
                    // button box.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier modifier = ComposedModifierKt.c(composer, emptyModifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Updater.c(composer, map, setCompositionLocals);
                    Updater.c(composer, hash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier, setModifier);
                    SpacerKt.a(composer, SizeKt.h(emptyModifier, 32.0F));
                    String title = StringsKt.getString2(2132019059, new Object[0], composer);
                    FontFamily primaryFont = ThemeKt.getPrimaryFontFamily();
                    long titleSize = TextUnitKt.d(22);
                    // Title, subtitle and button colors are each read with
                    // composer.n(ThemeKt.localSpeaklyColors) at the point of use rather than once.
                    long titleColor = ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).studyArea.piTitle;
                    TextKt.b(title, PaddingKt.h(emptyModifier, 16.0F, 0.0F, 2), titleColor, null, titleSize, null, primaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
                    SpacerKt.a(composer, SizeKt.h(emptyModifier, 12.0F));
                    String subtitle = StringsKt.getString2(2132019058, new Object[0], composer);
                    FontFamily quinaryFont = ThemeKt.getQuinaryFontFamily();
                    long subtitleSize = TextUnitKt.d(13);
                    long subtitleColor = ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).studyArea.piSubtitle;
                    TextKt.b(subtitle, PaddingKt.h(emptyModifier, 16.0F, 0.0F, 2), subtitleColor, null, subtitleSize, null, quinaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
                    SpacerKt.a(composer, SizeKt.h(emptyModifier, 18.0F));
                    // The lazy list receives this modifier, built by ColumnScopeInstance.a.a with
                    // 1.0F and false, while every other child has a fixed size from its spacer or
                    // content.
                    Modifier weightModifier = ColumnScopeInstance.a.a(emptyModifier, 1.0F, false);
                    boolean listChanged = composer.F(list);
                    Object content = composer.D();
                    if (listChanged || content == empty) {
                        // The list content lambda captures the list, and a new one is built only
                        // when composer.F(list) reports a change or the sentinel came back.
                        content = new DrawListLambda(list, (byte) 16);
                        composer.t(content);
                    }
                    LazyDslKt.a(weightModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 510);
                    SpacerKt.a(composer, SizeKt.h(emptyModifier, 16.0F));
                    // The button modifier chain applies padding of 16.0F, SizeKt.f with 1.0F,
                    // height 44.0F, and a clip with a 10.0F rounded shape, in that order.
                    Modifier buttonModifierRaw = ClipKt.a(SizeKt.h(SizeKt.f(PaddingKt.h(emptyModifier, 16.0F, 0.0F, 2), 1.0F), 44.0F), RoundedCornerShapeKt.a(10.0F));
                    // The background uses the daily-goal dialog button color with the same 10.0F
                    // shape, and the clickable wraps it with function0 as its handler.
                    Modifier buttonModifier = ClickableKt.b(15, BackgroundKt.b(buttonModifierRaw, ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).studyArea.dailyGoalDialog.buttonBackground, RoundedCornerShapeKt.a(10.0F)), null, function0, false);
                    MeasurePolicy buttonLayout = BoxKt.c(Alignment.Companion.a, false);
                    int buttonHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap buttonMap = composer.q();
                    Modifier buttonModifierFinal = ComposedModifierKt.c(composer, buttonModifier);
                    // A second node is emitted here, the button box nested in the column, guarded
                    // by the same composer.k() null check.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, buttonLayout, setMeasurePolicy);
                    Updater.c(composer, buttonMap, setCompositionLocals);
                    // The key hash goes through ComposeUpdateHelper.updateComposer with the
                    // composer passed twice, in place of the direct Updater.c and Updater.b calls
                    // used for the column.
                    ComposeUpdateHelper.updateComposer(buttonHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, buttonModifierFinal, setModifier);
                    String buttonText = StringsKt.getString2(2132018893, new Object[0], composer);
                    FontFamily buttonFont = ThemeKt.getPrimaryFontFamily();
                    long buttonTextSize = TextUnitKt.d(15);
                    long buttonTextColor = ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).studyArea.dailyGoalDialog.buttonText;
                    BiasAlignment center = Alignment.Companion.e;
                    // The button label is aligned in the box with Alignment.Companion.e through
                    // BoxScopeInstance.
                    Modifier centeredButton = BoxScopeInstance.a.a(emptyModifier, center);
                    TextAlign centerAlign = new TextAlign(3);
                    TextKt.b(buttonText, centeredButton, buttonTextColor, null, buttonTextSize, null, buttonFont, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                    // This case ends by passing the composer, the empty modifier and 24.0F to
                    // DrawContextHelper.endNodesWithSpacer rather than calling composer.v
                    // directly.
                    DrawContextHelper.endNodesWithSpacer(composer, emptyModifier, 24.0F, composer);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                StudyReminderColors colors = (StudyReminderColors) payload;
                StudyReminderViewModel viewModel = (StudyReminderViewModel) extraArg;
                // Unlike the lazy-item cases, this one runs inside a staggered-grid item scope and
                // null-checks it the same way.
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // A column holding one full-width button followed by a 16.0F spacer.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier modifier = ComposedModifierKt.c(composer, emptyModifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Updater.c(composer, map, setCompositionLocals);
                    Updater.c(composer, hash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier, setModifier);
                    String buttonText = StringsKt.getString2(2132018663, new Object[0], composer);
                    FontFamily primaryFont = ThemeKt.getPrimaryFontFamily();
                    long textSize = TextUnitKt.d(16);
                    long textColor = colors.actionButtonText;
                    // The button is 48.0F high and clipped with a 12.0F rounded shape before the
                    // background from colors.actionButtonBackground is drawn.
                    Modifier clippedModifier = ClipKt.a(SizeKt.h(SizeKt.f(emptyModifier, 1.0F), 48.0F), RoundedCornerShapeKt.a(12.0F));
                    Modifier backgroundModifier = BackgroundKt.b(clippedModifier, colors.actionButtonBackground, RectangleShapeKt.a);
                    boolean viewModelChanged = composer.F(viewModel);
                    Object action = composer.D();
                    if (viewModelChanged || action == empty) {
                        // NavigateBackAction captures the view model, and a new one is built only
                        // when composer.F(viewModel) reports a change or the sentinel came back.
                        action = new NavigateBackAction(viewModel, (byte) 0);
                        composer.t(action);
                    }
                    // The padding call with 0.0F, 14.0F and 1 wraps the clickable modifier, so it
                    // comes after the click handling in the chain.
                    Modifier buttonModifier = PaddingKt.h(ClickableKt.b(15, backgroundModifier, null, (Function0) action, false), 0.0F, 14.0F, 1);
                    TextKt.b(buttonText, buttonModifier, textColor, null, textSize, null, primaryFont, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                    // The helper receives the empty modifier, 16.0F and the composer, and ends the
                    // column.
                    ColumnContentHelper.endWithSpacer(emptyModifier, 16.0F, composer);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                State messagesState = (MutableState) payload;
                SpeaklyColors colors = (SpeaklyColors) extraArg;
                // Unboxing first makes a null Boolean throw NullPointerException.
                boolean isLoading = (Boolean) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                RoundedCornerShape bubbleShape = TodayDiscoveryScreenKt.bubbleShape;
                // Adds 4 or 2 based on composer.b(isLoading) only when neither bit is already set,
                // mirroring the pattern in case 3.
                if ((changed & 6) == 0) {
                    changed |= composer.b(isLoading) ? 4 : 2;
                }
                if (composer.s(changed & 1, (changed & 19) != 18)) {
                    // Each branch opens its own group with a different composer.W key, so
                    // switching isLoading swaps one group for the other.
                    if (isLoading) {
                        composer.W(-1398322975);
                        // SizeKt.d with 1.0F sizes a box that centers the progress indicator with
                        // Alignment.Companion.e.
                        Modifier boxModifier = SizeKt.d(emptyModifier, 1.0F);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                        int hash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map = composer.q();
                        Modifier modifier = ComposedModifierKt.c(composer, boxModifier);
                        ComposeUiNode.b.getClass();
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(nodeFactory);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, measurePolicy, setMeasurePolicy);
                        Updater.c(composer, map, setCompositionLocals);
                        Updater.c(composer, hash, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, modifier, setModifier);
                        ProgressIndicatorKt.a(null, colors.todayDiscoveryScreen.loadingIndicator, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                        // Here composer.v comes before composer.Q because the box node was opened
                        // inside the W group, the reverse of case 0's nesting.
                        composer.v();
                        composer.Q();
                    } else {
                        composer.W(-1398051291);
                        // The messages state is read only in this branch, and its value must be a
                        // List or the cast throws ClassCastException.
                        TodayDiscoveryScreenKt.MessagesList((List) messagesState.getValue(), composer, 0);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                WordBankTab tab = (WordBankTab) payload;
                Function0 onClick = (Function0) extraArg;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // changed gains 4 or 2 from composer.V(scope), and the same 19/18 test then
                // decides whether TabHeader runs.
                if ((changed & 6) == 0) {
                    changed |= composer.V(scope) ? 4 : 2;
                }
                if (composer.s(changed & 1, (changed & 19) != 18)) {
                    // scope.a() is passed to TabHeader in the modifier position, along with the
                    // tab and click callback.
                    WordBankScreenKt.TabHeader(tab, onClick, scope.a(), composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                Density density = (Density) payload;
                IntState heightState = (MutableIntState) extraArg;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // The spacer height is the int from heightState.e() converted through
                    // density.u1, so a change in the int state changes the spacer on the next
                    // call.
                    SpacerKt.a(composer, SizeKt.h(emptyModifier, density.u1(heightState.e())));
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 9: {
                WordBankTab tab = (WordBankTab) payload;
                Function1 onSelect = (Function1) extraArg;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // Only the FAVOURITES tab yields true, and any other tab yields false.
                    boolean isFavourites = tab == WordBankTab.FAVOURITES;
                    boolean onSelectChanged = composer.V(onSelect);
                    Object action = composer.D();
                    if (onSelectChanged || action == empty) {
                        // TabSelectAction captures only onSelect, so the tab does not feed its
                        // rebuild check.
                        action = new TabSelectAction(onSelect, (byte) 9);
                        composer.t(action);
                    }
                    Function0<Unit> onClick = (Function0) action;
                    // Arguments go in the order 0, composer, click callback, flag, which differs
                    // from the usual composer-last order of the other calls.
                    WordBankTabsKt.wordBankIconTab(0, composer, onClick, isFavourites);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                Exercise.SentenceNotification notification = (Exercise.SentenceNotification) payload;
                Function0 onClick = (Function0) extraArg;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // Only the learned-words count is taken from the notification. onClick is
                    // passed through unchanged.
                    WordsMilestoneUiKt.CounterRow(notification.getLearnedWordsCount(), onClick, composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Reached for any caseIndex outside 0 to 10. Unlike the other composable bodies,
                // it has no composer.s check and never calls composer.M.
                WriteCardState state = (WriteCardState) payload;
                Function0 onTap = (Function0) extraArg;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                ((Integer) third).intValue();
                // The third argument is unboxed above only for its null check and is never used.
                scope.getClass();
                // The Divider is emitted before the overlay, so the overlay follows it in
                // composition order.
                WriteCardControlsKt.Divider(composer, 0);
                WriteCardControlsKt.TapToWriteOverlay(state, onTap, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
