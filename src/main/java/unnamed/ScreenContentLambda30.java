/*
 * Composes one of four screen fragments, chosen by kind, from a loading flag and three untyped
 * fields whose types change with kind. Kind 0 draws a rounded button that shows a progress
 * indicator while loading and a text label otherwise. Kind 1 draws a chats header followed by a
 * spacer. Kind 2 renders a Resource of grammar topics as an indicator, a lazy list, an error text
 * or nothing. Other kinds lay out a title, a field label and an input field for password recovery.
 * The caller must pair kind with matching field types, or the casts in invoke throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.Grammar;
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsState;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ScreenContentLambda30 implements Function3 {
    /**
     * Read only in invoke. Every value other than 0, 1 and 2 reaches the password recovery branch.
     */
    public final byte kind;
    /**
     * Holds a Function2 submit callback in kind 0, a Function0 in kinds 1 and 2, and a
     * TextFieldState in other kinds.
     */
    public final Object first;
    /**
     * In kind 0 a true value disables the click and shows the indicator; in the last branch it
     * disables the input. In kind 1 it goes to ChatsHeader, and in kind 2 into the list content.
     */
    public final boolean loading;
    /**
     * Holds a ReportReason in kind 0, a Function1 in kinds 1 and 2, and in other kinds a Function0
     * passed to InputField.
     */
    public final Object second;
    /**
     * Holds a MutableState of String in kind 0, a MutableState of CommunityChatsState in kind 1,
     * GrammarColors in kind 2, and a MutableState of Integer in other kinds.
     */
    public final Object third;

    /**
     * Always sets kind 3. Any kind other than 0, 1 and 2 reaches the same branch.
     */
    public ScreenContentLambda30(TextFieldState first, boolean loading, Function0 second, MutableState third) {
        this.kind = (byte) 3;
        this.first = first;
        this.loading = loading;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                AnimatedVisibility.getClass();
                ReportReason reportReason = (ReportReason) this.second;
                Function2 onSubmit = (Function2) this.first;
                Modifier clipped = ClipKt.a(Modifier.Companion.d, RoundedCornerShapeKt.a(12.0f));
                Modifier background = BackgroundKt.b(clipped, ColorKt.buttonBackground, RectangleShapeKt.a);
                MutableState textState = (MutableState) this.third;
                // The click is enabled only when StringsKt.x on the current text is false and
                // loading is false. The button is drawn either way; only its click changes.
                boolean enabled = !StringsKt.x((String) textState.getValue()) && !this.loading;
                // The non-short-circuit | runs both composer.V and composer.F on every call, even
                // when the first is true. textState is not among the checked inputs.
                boolean inputsChanged = composer.V(onSubmit) | composer.F(reportReason);
                Object onClick = composer.D();
                if (inputsChanged || onClick == Composer.Companion.a) {
                    onClick = new ReportClickLambda(onSubmit, reportReason, textState, (byte) 1);
                    composer.t(onClick);
                }
                Modifier buttonModifier = PaddingKt.g(ClickableKt.b(14, background, null, (Function0) onClick, enabled), 24.0f, 12.0f);
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                int compositeKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materialized = ComposedModifierKt.c(composer, buttonModifier);
                ComposeUiNode.b.getClass();
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                // Each branch is opened by composer.W with its own constant and closed by
                // composer.Q. Keep every W paired with a Q inside the same branch.
                if (this.loading) {
                    composer.W(-202311660);
                    // While loading, a 24-sized indicator replaces the label. Both use
                    // ColorKt.buttonContent.
                    ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion.d, 24.0f), ColorKt.buttonContent, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    composer.Q();
                } else {
                    composer.W(-201978503);
                    TextKt.b(com.dalrivan.speakly.core.androidutils.StringsKt.stringResource(2132019264, new Object[0], composer), null, ColorKt.buttonContent, null, TextUnitKt.d(16), null, ThemeKt.getPrimaryFontFamily(), ComposeExtKt.defaultLetterSpacing(), null, null, TextUnitKt.d(24), 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                    composer.Q();
                }
                composer.v();
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                item.getClass();
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    // Reads the MutableState value here, during composition, and passes it to
                    // ChatsHeader together with loading and both callbacks.
                    CommunityChatsScreenKt.ChatsHeader((CommunityChatsState) ((MutableState) this.third).getValue(), this.loading, (Function0) this.first, (Function1) this.second, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0f));
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onBack = (Function0) this.first;
                Function1 onTopicClick = (Function1) this.second;
                GrammarColors colors = (GrammarColors) this.third;
                Resource resourceResp = (Resource) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                resourceResp.getClass();
                // When mask 6 (values 2 and 4) is clear, one of those bits is set from a
                // comparison of resourceResp. composer.V is used when bit 8 is clear and
                // composer.F when it is set; a true result adds 4 and a false one adds 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.V(resourceResp) : composer.F(resourceResp)) ? 4 : 2;
                }
                // Worked flags: changed 0 with a false comparison becomes 2, and 2 & 19 = 2
                // differs from 18, so the branch composes. Changed 18 stays 18 and goes to
                // composer.M.
                if (composer.s(changed & 1, (changed & 19) != 18)) {
                    // The four instanceof tests cover Loading, Success, Error and Idle. Any other
                    // Resource subtype reaches ComposeHelpers.noBranchMatched, whose result is
                    // thrown.
                    if (resourceResp instanceof Resource.Loading) {
                        composer.W(729231431);
                        Modifier fillModifier = SizeKt.d(Modifier.Companion.d, 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                        int compositeKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
                        ComposeUiNode.b.getClass();
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, ComposeUiNode.Companion.f, composer);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                        // The 40-sized indicator, colored from colors.loadingIndicator, is aligned
                        // with Alignment.Companion.e inside a box filled through SizeKt.d.
                        ProgressIndicatorKt.a(BoxScopeInstance.a.a(SizeKt.o(Modifier.Companion.d, 40.0f), Alignment.Companion.e), colors.loadingIndicator, 0.0f, 0L, 0, 0.0f, composer, 0, 60);
                        composer.v();
                        composer.Q();
                    } else if (resourceResp instanceof Resource.Success) {
                        composer.W(729666113);
                        // The cast assumes the Success data is a List; its elements are then
                        // treated as Grammar.Topic.
                        List topics = (List) ((Resource.Success) resourceResp).data;
                        // A single topic without name and content counts as no topics.
                        if (topics.size() == 1 && StringsKt.x(((Grammar.Topic) topics.get(0)).getName()) && StringsKt.x(((Grammar.Topic) topics.get(0)).getContent())) {
                            topics = EmptyList.d;
                        }
                        Modifier listModifier = SizeKt.d(Modifier.Companion.d, 1.0f);
                        PaddingValuesImpl contentPadding = PaddingKt.b(0.0f, 24.0f, 0.0f, 8.0f, 5);
                        // A new GrammarTopicsListContent is created when any of the four checks is
                        // true or composer.D returns Composer.Companion.a. topics is compared
                        // after the replacement above, so a lone blank topic is compared as
                        // EmptyList.d.
                        boolean inputsChanged = composer.b(this.loading) | composer.V(onBack) | composer.F(topics) | composer.V(onTopicClick);
                        Object listContent = composer.D();
                        if (inputsChanged || listContent == Composer.Companion.a) {
                            listContent = new GrammarTopicsListContent(this.loading, topics, onBack, onTopicClick);
                            composer.t(listContent);
                        }
                        LazyDslKt.a(listModifier, null, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer, 390, 506);
                        composer.Q();
                    } else if (resourceResp instanceof Resource.Error) {
                        composer.W(731505839);
                        Modifier fillModifier = SizeKt.d(Modifier.Companion.d, 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                        int compositeKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
                        ComposeUiNode.b.getClass();
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, ComposeUiNode.Companion.f, composer);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                        // The error text uses a string resource and colors.emptyDescription; the
                        // Error payload itself is not read.
                        TextKt.b(com.dalrivan.speakly.core.androidutils.StringsKt.stringResource(2132019270, new Object[0], composer), BoxScopeInstance.a.a(Modifier.Companion.d, Alignment.Companion.e), colors.emptyDescription, null, TextUnitKt.d(15), null, ThemeKt.getSecondaryFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                        composer.v();
                        composer.Q();
                    } else {
                        if (!(resourceResp instanceof Resource.Idle)) {
                            throw ComposeHelpers.noBranchMatched(composer, 577713765);
                        }
                        // Idle emits only the composer.W and composer.Q pair, so nothing is drawn.
                        composer.W(731964360);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope ColumnContent = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                ColumnContent.getClass();
                Modifier.Companion companion = Modifier.Companion.d;
                // Uses the same skip test as kind 1: with changed 16, the column content is
                // skipped through composer.M.
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    SpacerKt.a(composer, SizeKt.h(companion, 8.0f));
                    PasswordRecoveryScreenKt.Title(com.dalrivan.speakly.core.androidutils.StringsKt.stringResource(2132017914, new Object[0], composer), composer, 0);
                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                    PasswordRecoveryScreenKt.FieldLabel(com.dalrivan.speakly.core.androidutils.StringsKt.stringResource(2132019373, new Object[0], composer), composer, 0);
                    SpacerKt.a(composer, SizeKt.h(companion, 4.0f));
                    // InputField is enabled only while loading is false. The Integer from the
                    // third state is passed as read, null included.
                    PasswordRecoveryScreenKt.InputField((TextFieldState) this.first, com.dalrivan.speakly.core.androidutils.StringsKt.stringResource(2132019374, new Object[0], composer), (Integer) ((MutableState) this.third).getValue(), !this.loading, (Function0) this.second, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes any kind, including 3. The Function in first is stored as an Object and cast back per
     * kind in invoke.
     */
    public ScreenContentLambda30(boolean loading, Function first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.loading = loading;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
