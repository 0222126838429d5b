/*
 * Builds many small Jetpack Compose content blocks from one Function3 class. Each instance holds
 * three captured values and a byte classId, and invoke(input, composer, changed) switches on
 * classId, casts the captured values and the input to the types that block expects, and emits its
 * UI through the Composer. Blocks 14 to 18 run in private methods, 0 to 13 run inline in the
 * switch, and any other byte runs the default topic grid. Layout nodes are opened with
 * composer.J(), filled through Updater with setters from ComposeUiNode.Companion and closed with
 * composer.v(). Click and effect objects are read with composer.D(), rebuilt and stored with
 * composer.t() when a check fails or the read returns Composer.Companion.a. A captured value of
 * another type than the chosen block expects throws ClassCastException at its cast.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData;
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessagesKt;
import com.dalrivan.speakly.core.speaklyui.theme.AiLevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors;
import com.dalrivan.speakly.core.speaklyui.theme.LevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.MyAiTutorColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicSheetState;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.AppUpdateDialogKt;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindMatch;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileSheetKt;
import com.dalrivan.speakly.feature.community.ui.main.ComposableSingletons$CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeViewModel;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileResultScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.PhotoTipsDismissAction;
import com.dalrivan.speakly.feature.explore.ui.GrammarTopicScreenKt;
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel;
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.OkErrorButtonClickAction;
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.BlangSelectedHandler;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;
import com.dalrivan.speakly.navigation.ExploreKey;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.ui.SystemBarsState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function3 so one object can stand wherever a three-argument composable lambda is
 * taken: the first argument is the per-block input (a scope, callback, list, flag, state or key),
 * the second the Composer, the third the boxed int of changed flags. Every path through invoke and
 * the private methods returns Unit.INSTANCE or throws.
 */
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Picks the block in invoke: 0 to 18 have their own case, and every other byte value, negative
     * ones included, falls to the default topic grid.
     */
    public final byte classId;
    /**
     * The three captured slots are untyped; each block casts them to its own types, so the caller
     * must fill first, second and third in the order the chosen classId reads them, or a cast
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the four arguments in the order given; compare the other constructor, which takes the
     * third value first.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Emits a column with a title, a message and two end-aligned text buttons colored from the
     * WordBankColors in first. Each button's click object is a CombinedClickAction that pairs the
     * input onClose with second (tag 6) or with third (tag 7).
     */
    private final Object wordBankDialogContent(Object input, Object composerArg, Object changedArg) {
        WordBankColors colors = (WordBankColors) this.first;
        Function0 onFirstAction = (Function0) this.second;
        Function0 onSecondAction = (Function0) this.third;
        Function0 onClose = (Function0) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() on the input throws NullPointerException when onClose is null, so a null
        // callback fails before anything is emitted.
        onClose.getClass();
        // When bits 0x2 and 0x4 of changed are both clear, one of them is added from
        // composer.F(onClose): 4 when it returns true, 2 when false. Example: changed 0 with a
        // true result gives dirty 4; changed 6 is kept as it is.
        int dirty = (changed & 6) == 0 ? changed | (composer.F(onClose) ? 4 : 2) : changed;
        // The mask 0x13 keeps bits 0x1, 0x2 and 0x10, and only a result of exactly 18 (0x10 and
        // 0x2 set, 0x1 clear) passes false as the second argument to composer.s. Example: changed
        // 16 with composer.F false gives dirty 18, and 18 & 0x13 = 18. The result of composer.s
        // chooses between emitting the column and the composer.M() branch.
        if (composer.s(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.d;
            Modifier modifier = SizeKt.f(modifierCompanion, 1.0F);
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            // When composer.k() returns null the method ends through ComposablesKt.b(); the throw
            // null after it is only reached if that call returns, and then raises
            // NullPointerException.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // composer.g() picks how the node is entered: composer.L with the LayoutNode.n0
            // factory on one path, composer.r() on the other. Both paths continue with the same
            // Updater calls.
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            // The node receives, in this order, the measure policy, the local map, the key hash
            // and the materialized modifier, with Updater.b(composer) between the hash and the
            // modifier.
            Updater.c(composer, policy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            // Each text is fetched with StringsKt.b by resource id and an empty argument array, so
            // no format arguments are filled in.
            String title = StringsKt.b(2132018350, new Object[0], composer);
            FontFamily titleFamily = ThemeKt.c();
            long titleSize = TextUnitKt.d(22);
            long titleColor = colors.e0;
            // The title is 22 sp with ThemeKt.c() in colors.e0; PaddingKt.j gets 24, 24, 24 and 0,
            // and a 16 spacer follows before the message.
            TextKt.b(title, PaddingKt.j(modifierCompanion, 24.0F, 24.0F, 24.0F, 0.0F, 8), titleColor, null, titleSize,
                    null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
            String message = StringsKt.b(2132018349, new Object[0], composer);
            FontFamily messageFamily = ThemeKt.f();
            long messageSize = TextUnitKt.d(15);
            long messageColor = colors.d0;
            TextKt.b(message, PaddingKt.h(modifierCompanion, 24.0F, 0.0F, 2), messageColor, null, messageSize, null,
                    messageFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
            SpacerKt.a(composer, SizeKt.h(modifierCompanion, 24.0F));
            String firstLabel = StringsKt.b(2132019356, new Object[0], composer);
            FontFamily firstFamily = ThemeKt.h();
            long firstSize = TextUnitKt.d(15);
            long firstColor = colors.j0;
            ColumnScopeInstance column = ColumnScopeInstance.a;
            BiasAlignment.Horizontal end = Alignment.Companion.o;
            // Both buttons build the same chain: column.b with Alignment.Companion.o, PaddingKt.j
            // with 16 in the third position, then ClipKt.a with a radius-8 shape. ClickableKt.b
            // and PaddingKt.g(8, 10) are added later inside the TextKt.b call.
            Modifier firstModifier = ClipKt.a(PaddingKt.j(column.b(modifierCompanion, end), 0.0F, 0.0F, 16.0F, 0.0F, 11),
                    RoundedCornerShapeKt.a(8.0F));
            // closeBits keeps bits 0x2, 0x4 and 0x8 of dirty, the flags of onClose. When it equals
            // 4, firstInvalid and secondInvalid are true whatever composer.V returns, so both
            // click objects are rebuilt.
            int closeBits = dirty & 0xe;
            boolean firstInvalid = closeBits == 4 | composer.V(onFirstAction);
            // The stored click object is read with composer.D(); a new CombinedClickAction is
            // built and stored with composer.t only when the invalid flag is set or the read
            // returns the empty sentinel, otherwise the object read is used as it is.
            Object firstClick = composer.D();
            Object empty = Composer.Companion.a;
            if (firstInvalid || firstClick == empty) {
                firstClick = new CombinedClickAction(onClose, onFirstAction, (byte) 6);
                composer.t(firstClick);
            }
            TextKt.b(firstLabel, PaddingKt.g(ClickableKt.b(15, firstModifier, null, (Function0) firstClick, false), 8.0F,
                    10.0F), firstColor, null, firstSize, null, firstFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24576, 0, 261992);
            SpacerKt.a(composer, SizeKt.h(modifierCompanion, 8.0F));
            String secondLabel = StringsKt.b(2132017326, new Object[0], composer);
            FontFamily secondFamily = ThemeKt.h();
            long secondSize = TextUnitKt.d(15);
            long secondColor = colors.d0;
            Modifier secondModifier = ClipKt.a(PaddingKt.j(column.b(modifierCompanion, end), 0.0F, 0.0F, 16.0F, 0.0F,
                    11), RoundedCornerShapeKt.a(8.0F));
            // The second button repeats the first button's steps with the third captured callback,
            // color d0 and tag 7; | evaluates composer.V(onSecondAction) even when closeBits
            // already equals 4.
            boolean secondInvalid = closeBits == 4 | composer.V(onSecondAction);
            Object secondClick = composer.D();
            if (secondInvalid || secondClick == empty) {
                secondClick = new CombinedClickAction(onClose, onSecondAction, (byte) 7);
                composer.t(secondClick);
            }
            TextKt.b(secondLabel, PaddingKt.g(ClickableKt.b(15, secondModifier, null, (Function0) secondClick, false),
                    8.0F, 10.0F), secondColor, null, secondSize, null, secondFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 261992);
            // The column opened above gets no composer.v() in this method; this helper, given the
            // 24 height, is the last step inside it.
            ComposeSpacerHelpers.addSpacerAndEndNode(modifierCompanion, 24.0F, composer);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the daily goal view through DailyGoalUiKt.b for a LiveSituationViewModel, passing the
     * model's SoundPlayer from field B, the current Resource read from third, the goal state in
     * second, a close action and a default provider. Case 13 in invoke runs the same steps for a
     * ListeningViewModel with tags 12 and 14 in place of 13 and 15.
     */
    private final Object liveSituationGoalContent(Object input, Object composerArg, Object changedArg) {
        LiveSituationViewModel model = (LiveSituationViewModel) this.first;
        MutableState goalState = (MutableState) this.second;
        // third is cast to MutableState but held as State; only getValue() is used, read each time
        // the body runs.
        State resourceState = (MutableState) this.third;
        Function0 onClose = (Function0) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        onClose.getClass();
        // Same flag step as wordBankDialogContent, written in place: changed gains 4 or 2 from
        // composer.F(onClose) when its bits 0x2 and 0x4 are clear.
        if ((changed & 6) == 0) {
            changed |= composer.F(onClose) ? 4 : 2;
        }
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            SoundPlayer player = model.B;
            Resource value = (Resource) resourceState.getValue();
            // The close action is rebuilt when the onClose flag bits equal 4 or composer.F(model)
            // returns true, and also whenever composer.D() gives the empty sentinel; both operands
            // of | are evaluated.
            boolean invalid = (changed & 0xe) == 4 | composer.F(model);
            Object cachedClose = composer.D();
            Object empty = Composer.Companion.a;
            if (invalid || cachedClose == empty) {
                cachedClose = new MultiCaseFunction0(onClose, model, (byte) 13);
                composer.t(cachedClose);
            }
            Function0 closeAction = (Function0) cachedClose;
            // The default provider has no invalid flag, so the sentinel read is its only trigger:
            // once a DefaultProviderFunction0 with tag 15 is stored, the read object is passed on
            // each later run.
            Object cachedDefault = composer.D();
            if (cachedDefault == empty) {
                cachedDefault = new DefaultProviderFunction0((byte) 15);
                composer.t(cachedDefault);
            }
            // The arguments go in the order player, value, goalState, closeAction, default
            // provider and false, followed by the composer and the flags 24960 and 32.
            DailyGoalUiKt.b(player, value, goalState, closeAction, (Function0) cachedDefault, false, composer, 24960, 32);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one lazy-list item: a rounded, tinted box holding a title from first and a body from
     * second, both colored from the ExploreColors in third, followed by a 24 spacer. The
     * LazyItemScope input is only null-checked and adds no flag.
     */
    private final Object exploreInfoItem(Object input, Object composerArg, Object changedArg) {
        ExploreColors colors = (ExploreColors) this.third;
        String title = (String) this.first;
        String body = (String) this.second;
        LazyItemScope scope = (LazyItemScope) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // No flag is added for the scope, and the test keeps only bits 0x1 and 0x10 with the mask
        // 0x11; exactly 16 passes false to composer.s. Example: changed 16 gives 16 & 0x11 = 16,
        // so the second argument is false.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.d;
            // The chain, applied outside in: SizeKt.f with 1.0F, PaddingKt.h with 16 and 0,
            // ClipKt.a to a radius-5 shape, BackgroundKt.b with colors.m, then PaddingKt.f with
            // 16. Because the first padding comes before the clip and background, the tinted area
            // is inset from the item edges.
            Modifier modifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(PaddingKt.h(SizeKt.f(modifierCompanion, 1.0F),
                    16.0F, 0.0F, 2), RoundedCornerShapeKt.a(5.0F)), colors.m, RectangleShapeKt.a), 16.0F);
            // The box uses BoxKt.c with Alignment.Companion.a and false; the node factory and the
            // four setters are held in locals here because the inner column reuses them.
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, boxPolicy, setMeasurePolicy);
            ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            ComposeLambdaDispatcher2 setCompositeKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, hash, setCompositeKeyHash);
            Updater.b(composer);
            ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            // The inner column gets the bare Modifier.Companion, so all padding and tint come from
            // the box around it.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnMap = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, modifierCompanion);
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
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Updater.c(composer, columnMap, setLocalMap);
            // ComposeNodeHelpers.setCompositeKeyHash stands where the outer box has an Updater.c
            // and Updater.b pair; it receives the column hash, the composer twice and the hash
            // setter.
            ComposeNodeHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
            Updater.c(composer, columnModifier, setModifier);
            FontFamily titleFamily = ThemeKt.c();
            long titleSize = TextUnitKt.d(18);
            // Title and body share colors.n: the title is 18 sp with ThemeKt.c(), the body 15 sp
            // with ThemeKt.f() and bodyLineHeight 19, with an 8 spacer between them.
            TextKt.b(title, null, colors.n, null, titleSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 261994);
            SpacerKt.a(composer, SizeKt.h(modifierCompanion, 8.0F));
            FontFamily bodyFamily = ThemeKt.f();
            long bodySize = TextUnitKt.d(15);
            long bodyLineHeight = TextUnitKt.d(19);
            TextKt.b(body, null, colors.n, null, bodySize, null, bodyFamily, 0L, null, null, bodyLineHeight, 0, false,
                    0, 0, null, null, composer, 24576, 48, 259946);
            // The first composer.v() closes the column and the second the box, so the 24 spacer
            // after them sits below the tinted box, still inside this list item.
            composer.v();
            composer.v();
            SpacerKt.a(composer, SizeKt.h(modifierCompanion, 24.0F));
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a practice-topic sheet for a TopicSheetState input: a loading view for Loading, and
     * for Ready a title, the topic text, a fixed block and one or two buttons. first is an
     * optional secondary callback whose null value hides the second button, second is paired with
     * each button callback inside SheetActionLambda, and third is the primary callback.
     */
    private final Object topicSheetContent(Object input, Object composerArg, Object changedArg) {
        Function0 onSecondary = (Function0) this.first;
        Function1 onAction = (Function1) this.second;
        Function0 onPrimary = (Function0) this.third;
        TopicSheetState state = (TopicSheetState) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        state.getClass();
        if ((changed & 6) == 0) {
            // This input is checked one of two ways: composer.V(state) when bit 0x8 of changed is
            // clear, composer.F(state) when it is set; either result adds 4 when true and 2 when
            // false.
            changed |= ((changed & 8) == 0 ? composer.V(state) : composer.F(state)) ? 4 : 2;
        }
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.d;
            Modifier modifier = SizeKt.f(modifierCompanion, 1.0F);
            // Both branches emit their children inside this single column, which the lone
            // composer.v() after the if-else closes.
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
            Updater.c(composer, policy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            // Each branch opens its own group with composer.W and a distinct key (-698579199 for
            // Loading, -180964555 for Ready) and closes it with composer.Q(), so the two branches
            // never share a group key.
            if (state instanceof TopicSheetState.Loading) {
                composer.W(-698579199);
                // PracticeSheetUiKt.k is given onSecondary != null, a boolean, not the callback
                // itself.
                PracticeSheetUiKt.k(onSecondary != null, composer, 0);
                composer.Q();
            } else {
                // Any TopicSheetState other than Loading or Ready reaches this throw; the thrown
                // object comes from ComposeNodeHelpers.invalidBranch, which also receives the
                // composer and the key -698580099.
                if (!(state instanceof TopicSheetState.Ready)) {
                    throw ComposeNodeHelpers.invalidBranch(composer, -698580099);
                }
                composer.W(-180964555);
                PracticeSheetUiKt.n(StringsKt.b(2132017247, new Object[0], composer), composer, 0);
                SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                // The topic text is read through state.a.a.a() after casting to Ready again; the
                // instanceof test above proves the cast holds.
                PracticeSheetUiKt.q(((TopicSheetState.Ready) state).a.a.a(), composer, 0);
                SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                PracticeSheetUiKt.m(composer, 0);
                SpacerKt.a(composer, SizeKt.h(modifierCompanion, 32.0F));
                String primaryLabel = StringsKt.b(2132017954, new Object[0], composer);
                // The primary click object is rebuilt when composer.V returns true for onAction or
                // for onPrimary, or when the read gives the empty sentinel; both checks run
                // because | does not short-circuit.
                boolean primaryInvalid = composer.V(onAction) | composer.V(onPrimary);
                Object primaryClick = composer.D();
                Object empty = Composer.Companion.a;
                if (primaryInvalid || primaryClick == empty) {
                    primaryClick = new SheetActionLambda(onAction, onPrimary, (byte) 12);
                    composer.t(primaryClick);
                }
                PracticeSheetUiKt.o(primaryLabel, false, false, (Function0) primaryClick, composer, 0, 6);
                // The secondary button exists only when first is non-null. The helper call opens a
                // group with key -180257941 and adds a 4 spacer; the else side opens an empty
                // group with key -179830296; both sides then call composer.Q(), so the opens and
                // closes match on either path.
                if (onSecondary != null) {
                    ComposeNodeHelpers.startGroupWithSpacer(composer, -180257941, modifierCompanion, 4.0F, composer);
                    String secondaryLabel = StringsKt.b(2132017243, new Object[0], composer);
                    // The secondary color is read from the composition local ThemeKt.d through
                    // composer.n, cast to SpeaklyColors, then taken from field w and its h0.
                    long secondaryColor = ((SpeaklyColors) composer.n(ThemeKt.d)).w.h0;
                    boolean secondaryInvalid = composer.V(onAction) | composer.V(onSecondary);
                    Object secondaryClick = composer.D();
                    if (secondaryInvalid || secondaryClick == empty) {
                        secondaryClick = new SheetActionLambda(onAction, onSecondary, (byte) 13);
                        composer.t(secondaryClick);
                    }
                    PracticeSheetUiKt.p(secondaryLabel, secondaryColor, false, (Function0) secondaryClick, composer, 0,
                            4);
                    composer.Q();
                } else {
                    composer.W(-179830296);
                    composer.Q();
                }
                // Closes the Ready group opened with key -180964555.
                composer.Q();
            }
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a dialog body colored from LevelTestColors: a title, a message and a row holding
     * confirm and dismiss text buttons with uppercased labels. Each button's click object is a
     * CombinedClickAction pairing the input onClose with second (tag 16) or with third (tag 17).
     */
    private final Object levelTestDialogContent(Object input, Object composerArg, Object changedArg) {
        LevelTestColors colors = (LevelTestColors) this.first;
        Function0 onConfirm = (Function0) this.second;
        Function0 onDismiss = (Function0) this.third;
        Function0 onClose = (Function0) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        onClose.getClass();
        int dirty = (changed & 6) == 0 ? changed | (composer.F(onClose) ? 4 : 2) : changed;
        if (composer.s(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.d;
            // The column gets PaddingKt.f with 24 over SizeKt.f with 1.0F; every child, the button
            // row included, sits inside that padding.
            Modifier modifier = PaddingKt.f(SizeKt.f(modifierCompanion, 1.0F), 24.0F);
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, policy, setMeasurePolicy);
            ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            ComposeLambdaDispatcher2 setCompositeKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, hash, setCompositeKeyHash);
            Updater.b(composer);
            ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            // Title in 18 sp with ThemeKt.h() and colors.J, a 12 spacer, then the message in 14 sp
            // with line height 20 and colors.K.
            String title = StringsKt.b(2132018301, new Object[0], composer);
            FontFamily titleFamily = ThemeKt.h();
            long titleSize = TextUnitKt.d(18);
            TextKt.b(title, null, colors.J, null, titleSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 261994);
            SpacerKt.a(composer, SizeKt.h(modifierCompanion, 12.0F));
            String message = StringsKt.b(2132018300, new Object[0], composer);
            FontFamily messageFamily = ThemeKt.h();
            long messageSize = TextUnitKt.d(14);
            TextKt.b(message, null, colors.K, null, messageSize, null, messageFamily, 0L, null, null, TextUnitKt.d(20),
                    0, false, 0, 0, null, null, composer, 24576, 48, 259946);
            // ComposeSpacerHelpers.spacerThenFillWidth receives the 20 spacer height and the 1.0F
            // value together; the Modifier it returns becomes the row's modifier.
            Modifier rowModifier = ComposeSpacerHelpers.spacerThenFillWidth(modifierCompanion, 20.0F, composer,
                    modifierCompanion, 1.0F);
            // The row uses Arrangement.g, the field form rather than the spaced
            // Arrangement.g(float) used elsewhere, with Alignment.Companion.j and flags 6.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.j, composer, 6);
            int rowHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap rowMap = composer.q();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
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
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowMap, setLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
            Updater.c(composer, rowMaterialized, setModifier);
            String confirmRaw = StringsKt.b(2132019492, new Object[0], composer);
            // Locale.ROOT makes toUpperCase independent of the device's default locale; with a
            // Turkish default, for example, a lowercase i would otherwise become a dotted capital.
            Locale locale = Locale.ROOT;
            String confirmLabel = confirmRaw.toUpperCase(locale);
            confirmLabel.getClass();
            FontFamily confirmFamily = ThemeKt.c();
            long confirmSize = TextUnitKt.d(16);
            long confirmColor = colors.L;
            Modifier confirmModifier = ClipKt.a(modifierCompanion, RoundedCornerShapeKt.a(10.0F));
            // As in wordBankDialogContent, an onClose flag value of 4 makes both invalid flags
            // true, so both click objects are rebuilt.
            int closeBits = dirty & 0xe;
            boolean confirmInvalid = closeBits == 4 | composer.V(onConfirm);
            Object confirmClick = composer.D();
            Object empty = Composer.Companion.a;
            if (confirmInvalid || confirmClick == empty) {
                confirmClick = new CombinedClickAction(onClose, onConfirm, (byte) 16);
                composer.t(confirmClick);
            }
            // Both buttons are clipped to radius 10 before ClickableKt.b, and PaddingKt.f with 8
            // is added after it, so the 8 lies inside the clickable, clipped region.
            TextKt.b(confirmLabel, PaddingKt.f(ClickableKt.b(15, confirmModifier, null, (Function0) confirmClick, false),
                    8.0F), confirmColor, null, confirmSize, null, confirmFamily, 0L, null, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 260968);
            String dismissLabel = StringsKt.b(2132019108, new Object[0], composer).toUpperCase(locale);
            dismissLabel.getClass();
            FontFamily dismissFamily = ThemeKt.c();
            long dismissSize = TextUnitKt.d(16);
            long dismissColor = colors.M;
            Modifier dismissModifier = ClipKt.a(modifierCompanion, RoundedCornerShapeKt.a(10.0F));
            boolean dismissInvalid = closeBits == 4 | composer.V(onDismiss);
            Object dismissClick = composer.D();
            if (dismissInvalid || dismissClick == empty) {
                dismissClick = new CombinedClickAction(onClose, onDismiss, (byte) 17);
                composer.t(dismissClick);
            }
            TextKt.b(dismissLabel, PaddingKt.f(ClickableKt.b(15, dismissModifier, null, (Function0) dismissClick, false),
                    8.0F), dismissColor, null, dismissSize, null, dismissFamily, 0L, null, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 260968);
            // The first composer.v() closes the row, the second the column opened at the top of
            // the method.
            composer.v();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    // Dispatches to the composable body selected by classId.
    @Override
    public final Object invoke(Object input, Object composerArg, Object changedArg) {
        // The companion constants and the three captured fields are copied into locals once before
        // the switch; each case reads only those it needs.
        byte id = this.classId;
        BiasAlignment center = Alignment.Companion.e;
        ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
        ComposeLambdaDispatcher2 setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
        ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
        DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
        Modifier.Companion modifierCompanion = Modifier.Companion.d;
        // empty holds Composer.Companion.a, the value every cached-object read in invoke is
        // compared against.
        Object empty = Composer.Companion.a;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Cases 14 to 18 pass the three raw arguments to private methods; every other case casts
        // and emits inline.
        switch (id) {
            case 0:
                {
                    // Picks one of the two captured strings by the boolean input and shows it as
                    // one large text in colors.u; this block's strings come before the colors
                    // object in the slots.
                    String trueText = (String) firstValue;
                    String falseText = (String) secondValue;
                    AiLevelTestColors colors = (AiLevelTestColors) thirdValue;
                    boolean flag = (Boolean) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        // The flag bit comes from composer.b(flag): 4 when it returns true, 2
                        // otherwise; the ! only swaps the ternary's branches.
                        changed |= !composer.b(flag) ? 2 : 4;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // Example: flag true shows first, false shows second; both use 46 sp size,
                        // 48 sp lineHeight, TextAlign(3) and SizeKt.f with 1.0F.
                        String text = flag ? trueText : falseText;
                        FontFamily family = ThemeKt.c();
                        long fontSize = TextUnitKt.d(46);
                        long lineHeight = TextUnitKt.d(48);
                        long color = colors.u;
                        TextKt.b(text, SizeKt.f(modifierCompanion, 1.0F), color, null, fontSize, null, family, 0L, null,
                                new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 258920);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Hands the version string and the two captured callbacks to
                    // AppUpdateDialogKt.b. The test keeps bits 0x1 and 0x10; changed 16 passes
                    // false to composer.s.
                    String version = (String) firstValue;
                    Function0 onUpdate = (Function0) secondValue;
                    Function0 onDismiss = (Function0) thirdValue;
                    Function0 onClose = (Function0) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    onClose.getClass();
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        AppUpdateDialogKt.b(version, onUpdate, onDismiss, composer, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Shows an error view for the Resource held in second, inside a box padded by
                    // the PaddingValues in first. There is no flag test in this case: changed is
                    // only cast and null-checked, so the box is emitted on every call and no
                    // composer.M() branch exists.
                    PaddingValues padding = (PaddingValues) firstValue;
                    State resourceState = (MutableState) secondValue;
                    ChangeBlangViewModel model = (ChangeBlangViewModel) thirdValue;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) input;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    Modifier modifier = PaddingKt.e(SizeKt.d(modifierCompanion, 1.0F), padding);
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int hashCode = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, localMap, setLocalMap);
                    Updater.c(composer, hashCode, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized, setModifier);
                    // The error view is placed in the box through BoxScopeInstance.a.a with
                    // Alignment.Companion.h.
                    Modifier errorModifier = BoxScopeInstance.a.a(modifierCompanion, Alignment.Companion.h);
                    Resource value = (Resource) resourceState.getValue();
                    String buttonText = StringsKt.b(2132018893, new Object[0], composer);
                    // The OkErrorButtonClickAction captures only the model; it is rebuilt when
                    // composer.F(model) returns true or the read gives the sentinel.
                    boolean invalid = composer.F(model);
                    Object cachedClick = composer.D();
                    if (invalid || cachedClick == empty) {
                        cachedClick = new OkErrorButtonClickAction(model);
                        composer.t(cachedClick);
                    }
                    ErrorsUiKt.a(errorModifier, value, 0.0F, buttonText, false, (Function0) cachedClick, composer, 0, 20);
                    // Closes the box opened above for the error view.
                    composer.v();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Shows the language chooser for the option list input, passing the current
                    // Map from the state in third and a BlangSelectedHandler built from the model
                    // and the Android Context in second.
                    ChooseLanguageViewModel model = (ChooseLanguageViewModel) firstValue;
                    Context context = (Context) secondValue;
                    State blangsState = (MutableState) thirdValue;
                    List options = (List) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // There is no composer.s test here; the list is null-checked and the screen is
                    // called on every pass.
                    options.getClass();
                    Map value = (Map) blangsState.getValue();
                    // Both checks run because | does not short-circuit; a true result for the
                    // model or for the context rebuilds the handler.
                    boolean invalid = composer.F(model) | composer.F(context);
                    Object cachedHandler = composer.D();
                    if (invalid || cachedHandler == empty) {
                        cachedHandler = new BlangSelectedHandler(model, context);
                        composer.t(cachedHandler);
                    }
                    // changed & 0xe forwards only bits 0x2, 0x4 and 0x8 of the caller's flags, the
                    // ones for the list. Example: changed 0x16 becomes 0x6. The other numbers are
                    // resource ids and a color read from ThemeKt.d, field h and then u.
                    ChooseLanguageScreenKt.b(options, value, (Function1) cachedHandler, 2132017362, 2132017361,
                            2131231369, ((SpeaklyColors) composer.n(ThemeKt.d)).h.u, 2132017360, composer,
                            changed & 0xe);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Wraps TasksUiKt.h in a box whose modifier is the captured Modifier with
                    // ZIndexModifierKt.a and 1.0F added on top.
                    Modifier modifier = (Modifier) firstValue;
                    ArrayList tasks = (ArrayList) secondValue;
                    ClassroomViewModel model = (ClassroomViewModel) thirdValue;
                    LazyItemScope scope = (LazyItemScope) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same 0x11 and 16 test as exploreInfoItem; the scope adds no flag of its own.
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        Modifier raised = ZIndexModifierKt.a(modifier, 1.0F);
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, raised);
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
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Updater.c(composer, localMap, setLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        // The ArrayList from second and the view model from third are passed
                        // straight to TasksUiKt.h, which is the only child of the box.
                        TasksUiKt.h(tasks, model, composer, 0);
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Draws a tutorial overlay: a tinted, clickable box with a crossfading icon in
                    // its center and a crossfading text column, both keyed on the Int held in
                    // stepState. third holds a state handed to an effect keyed on Unit.INSTANCE,
                    // and first runs inside the click object.
                    Function0 onDismiss = (Function0) firstValue;
                    MutableState stepState = (MutableState) secondValue;
                    MutableState shownState = (MutableState) thirdValue;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) input;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    float averageSize = CommunityFindScreenKt.a;
                    scope.getClass();
                    Modifier overlay = BackgroundKt.b(SizeKt.d(modifierCompanion, 1.0F), Color.c(0.24F, ColorKt.b),
                            RectangleShapeKt.a);
                    // The interaction source has no invalid flag, so it is created only when the
                    // read returns the sentinel; the click object that follows is rebuilt when
                    // composer.V(onDismiss) returns true.
                    Object cachedSource = composer.D();
                    if (cachedSource == empty) {
                        cachedSource = InteractionSourceKt.a();
                        composer.t(cachedSource);
                    }
                    MutableInteractionSource source = (MutableInteractionSource) cachedSource;
                    boolean invalid = composer.V(onDismiss);
                    Object cachedClick = composer.D();
                    if (invalid || cachedClick == empty) {
                        cachedClick = new StateClickLambda(onDismiss, stepState, (byte) 7);
                        composer.t(cachedClick);
                    }
                    // ClickableKt.a is applied to the full overlay modifier, so a tap anywhere in
                    // the box runs the StateClickLambda with tag 7 built from onDismiss and
                    // stepState.
                    Modifier clickable = ClickableKt.a(overlay, source, null, false, null, (Function0) cachedClick, 28);
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int hashCode = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, clickable);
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
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, localMap, setLocalMap);
                    Updater.c(composer, hashCode, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized, setModifier);
                    // The step is read twice, here for the icon and again through
                    // spacerThenStateValue for the text, and both crossfades get
                    // AnimationSpecKt.e(300, 0, null, 6), so icon and text follow the same value
                    // with the same spec arguments.
                    int step = ((Number) stepState.getValue()).intValue();
                    TweenSpec iconSpec = AnimationSpecKt.e(300, 0, null, 6);
                    BoxScopeInstance box = BoxScopeInstance.a;
                    Modifier iconModifier = box.a(modifierCompanion, center);
                    // The labels find_tutorial_icon and find_tutorial_text name the two
                    // crossfades; their content comes from
                    // ComposableSingletons$CommunityFindScreenKt fields a and b, and the flags
                    // differ, 28032 and 28080.
                    CrossfadeKt.b(step, iconModifier, iconSpec, "find_tutorial_icon",
                            ComposableSingletons$CommunityFindScreenKt.a, composer, 28032, 0);
                    // The text column is placed with Alignment.Companion.h and gets SizeKt.f with
                    // 1.0F, SizeKt.c with 0.5F, then PaddingKt.h with 24 and 0.
                    Modifier textArea = PaddingKt.h(SizeKt.c(SizeKt.f(box.a(modifierCompanion, Alignment.Companion.h),
                            1.0F), 0.5F), 24.0F, 0.0F, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
                    int columnHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap columnMap = composer.q();
                    Modifier columnModifier = ComposedModifierKt.c(composer, textArea);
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
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnMap, setLocalMap);
                    ComposeNodeHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, columnModifier, setModifier);
                    // spacerThenStateValue is given a 40 spacer and stepState; its return value is
                    // cast to Number before intValue(), so any Number subtype converts.
                    int textStep = ((Number) ComposeSpacerHelpers.spacerThenStateValue(modifierCompanion, 40.0F,
                            composer, stepState)).intValue();
                    TweenSpec textSpec = AnimationSpecKt.e(300, 0, null, 6);
                    Modifier textModifier = SizeKt.f(modifierCompanion, 1.0F);
                    CrossfadeKt.b(textStep, textModifier, textSpec, "find_tutorial_text",
                            ComposableSingletons$CommunityFindScreenKt.b, composer, 28080, 0);
                    // These two composer.v() calls close the text column and then the overlay box,
                    // in that order.
                    composer.v();
                    composer.v();
                    Unit unit = Unit.INSTANCE;
                    // The effect lambda captures shownState with tag 6 and is built only on the
                    // sentinel read; EffectsKt.c is keyed on Unit.INSTANCE, a singleton that is
                    // the same object on every pass.
                    Object cachedEffect = composer.D();
                    if (cachedEffect == empty) {
                        cachedEffect = new StateEffectLambda(shownState, (byte) 6);
                        composer.t(cachedEffect);
                    }
                    EffectsKt.c(unit, (Function1) cachedEffect, composer);
                    return unit;
                }
            case 6:
                {
                    // Lays out a match result screen: a background image sized from scope.d(), a
                    // title, two profiles from the CommunityFindMatch in first, a subtitle
                    // formatted with match.c, and two buttons wired to second and third.
                    CommunityFindMatch match = (CommunityFindMatch) firstValue;
                    Function0 onPrimary = (Function0) secondValue;
                    Function0 onSecondary = (Function0) thirdValue;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float averageSize = CommunityFindScreenKt.a;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        // This input's flag comes from composer.V(scope): 4 when true, 2 when
                        // false, with the ternary's branches swapped by the !.
                        changed |= !composer.V(scope) ? 2 : 4;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // Scale relative to a 393dp reference width.
                        float scale = scope.d() / 393.0F;
                        // The image is emitted before the column within this scope, so the
                        // column's children are drawn over it; it uses a drawable id, null
                        // description and ContentScale.Companion.g.
                        ImageKt.a(PainterResources_androidKt.a(2131230948, 0, composer), null,
                                OffsetKt.d(SizeKt.m(scope.a(modifierCompanion, center), 568.2F * scale, 522.0F * scale),
                                        0.0F, -35.0F * scale, 1),
                                null, ContentScale.Companion.g, 0.0F, null, composer, 24632, 104);
                        // The column's modifier nests two WindowInsetsPadding_androidKt.a calls,
                        // with insets a and then c, around SizeKt.d with 1.0F, then PaddingKt.h
                        // with 16 and 0.
                        Modifier modifier = PaddingKt.h(WindowInsetsPadding_androidKt.a(WindowInsetsPadding_androidKt.a(
                                SizeKt.d(modifierCompanion, 1.0F), WindowInsetsPadding_androidKt.a),
                                WindowInsetsPadding_androidKt.c), 16.0F, 0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer,
                                48);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Updater.c(composer, localMap, setLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 64.0F));
                        String title = StringsKt.b(2132017536, new Object[0], composer);
                        Modifier titleModifier = SizeKt.f(modifierCompanion, 1.0F);
                        FontFamily titleFamily = ThemeKt.c();
                        long titleSize = TextUnitKt.d(32);
                        long titleLineHeight = TextUnitKt.d(38);
                        long titleColor = ColorKt.c0;
                        // The title is 32 sp with line height 38, centered text via TextAlign(3),
                        // in ColorKt.c0; the same color is reused later for the primary button.
                        TextKt.b(title, titleModifier, titleColor, null, titleSize, null, titleFamily,
                                ComposeExtKt.b(), null, new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null,
                                composer, 24624, 48, 258664);
                        ColumnScopeInstance column = ColumnScopeInstance.a;
                        // Two spacers built with column.a(modifierCompanion, 1.0F, true) frame the
                        // profile block and subtitle with equal arguments.
                        SpacerKt.a(composer, column.a(modifierCompanion, 1.0F, true));
                        Modifier profilesModifier = SizeKt.f(modifierCompanion, 1.0F);
                        MeasurePolicy profilesPolicy = BoxKt.c(center, false);
                        int profilesHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap profilesMap = composer.q();
                        Modifier profilesMaterialized = ComposedModifierKt.c(composer, profilesModifier);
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
                        Updater.c(composer, profilesPolicy, setMeasurePolicy);
                        Updater.c(composer, profilesMap, setLocalMap);
                        ComposeNodeHelpers.setCompositeKeyHash(profilesHash, composer, setCompositeKeyHash, composer);
                        Updater.c(composer, profilesMaterialized, setModifier);
                        // The two profiles are mirrored: match.a at -13 and -81.3, match.b at 13
                        // and 81.3, each given scale; their flags differ, 0 and 432.
                        CommunityFindScreenKt.D(match.a, -13.0F, -81.3F, scale, composer, 0);
                        CommunityFindScreenKt.D(match.b, 13.0F, 81.3F, scale, composer, 432);
                        // endNodeWithSpacer is the last step inside the profiles box and receives
                        // a 32 spacer; no separate composer.v() closes that box here.
                        ComposeNodeHelpers.endNodeWithSpacer(composer, modifierCompanion, 32.0F, composer);
                        // The subtitle format gets one argument, match.c, from the array passed to
                        // StringsKt.b.
                        String subtitle = StringsKt.b(2132017535, new Object[]{match.c}, composer);
                        Modifier subtitleModifier = SizeKt.f(modifierCompanion, 1.0F);
                        FontFamily subtitleFamily = ThemeKt.h();
                        long subtitleSize = TextUnitKt.d(17);
                        long subtitleLineHeight = TextUnitKt.d(24);
                        TextKt.b(subtitle, subtitleModifier, ColorKt.M, null, subtitleSize, null, subtitleFamily,
                                ComposeExtKt.b(), null, new TextAlign(3), subtitleLineHeight, 0, false, 0, 0, null, null,
                                composer, 24624, 48, 258664);
                        SpacerKt.a(composer, column.a(modifierCompanion, 1.0F, true));
                        // The primary button reuses titleColor and passes a drawable id; the
                        // secondary one uses ColorKt.i2, null in that position and mask 8.
                        CommunityFindScreenKt.C(StringsKt.b(2132017534, new Object[0], composer), titleColor, onPrimary,
                                2131231411, composer, 0, 0);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                        CommunityFindScreenKt.C(StringsKt.b(2132017533, new Object[0], composer), ColorKt.i2,
                                onSecondary, null, composer, 0, 8);
                        // As in wordBankDialogContent, the column is ended through
                        // ComposeSpacerHelpers.addSpacerAndEndNode, here with 16.
                        ComposeSpacerHelpers.addSpacerAndEndNode(modifierCompanion, 16.0F, composer);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Shows a pill-shaped banner: an icon circle, a text column with the strings
                    // in first and second, and a round close button that runs the callback in
                    // third directly.
                    Function0 onClose = (Function0) thirdValue;
                    String title = (String) firstValue;
                    String subtitle = (String) secondValue;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) input;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    // Card chain: SizeKt.f, PaddingKt.g(16, 16), ShadowKt.b with 6 and the
                    // radius-60 shape, then ClipKt.a with the same radius; rowModifier then adds a
                    // ColorKt.c background, a 2 border in ColorKt.z and PaddingKt.i(12, 10, 16,
                    // 10).
                    Modifier card = ClipKt.a(ShadowKt.b(PaddingKt.g(SizeKt.f(modifierCompanion, 1.0F), 16.0F, 16.0F),
                            6.0F, RoundedCornerShapeKt.a(60.0F), 0L, 0L, 28), RoundedCornerShapeKt.a(60.0F));
                    long cardColor = ColorKt.c;
                    Shape rectangle = RectangleShapeKt.a;
                    Modifier rowModifier = PaddingKt.i(BorderKt.a(BackgroundKt.b(card, cardColor, rectangle), 2.0F,
                            ColorKt.z, RoundedCornerShapeKt.a(60.0F)), 12.0F, 10.0F, 16.0F, 10.0F);
                    // The row separates its children with Arrangement.g(12.0F) and uses
                    // Alignment.Companion.k with flags 54.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(12.0F), Alignment.Companion.k, composer, 54);
                    int rowHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap rowMap = composer.q();
                    Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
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
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowMap, setLocalMap);
                    Updater.c(composer, rowHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, rowMaterialized, setModifier);
                    // Three nodes nest inside the row: the 44 icon box, the text column and the 32
                    // close box; each has its own composer.v(), and the last v of the case closes
                    // the row.
                    Modifier iconSize = SizeKt.o(modifierCompanion, 44.0F);
                    RoundedCornerShape circle = RoundedCornerShapeKt.a;
                    Modifier iconBackground = BackgroundKt.b(ClipKt.a(iconSize, circle), ColorKt.j1, rectangle);
                    MeasurePolicy iconPolicy = BoxKt.c(center, false);
                    int iconHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap iconMap = composer.q();
                    Modifier iconMaterialized = ComposedModifierKt.c(composer, iconBackground);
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
                    Updater.c(composer, iconPolicy, setMeasurePolicy);
                    Updater.c(composer, iconMap, setLocalMap);
                    ComposeNodeHelpers.setCompositeKeyHash(iconHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, iconMaterialized, setModifier);
                    ImageKt.a(PainterResources_androidKt.a(2131231019, 0, composer), null,
                            SizeKt.o(modifierCompanion, 20.0F), null, null, 0.0F, null, composer, 440, 120);
                    composer.v();
                    // The icon and close boxes have fixed SizeKt.o sizes of 44 and 32; only the
                    // text column gets RowScopeInstance.a.a with 1.0F and true.
                    Modifier textsModifier = RowScopeInstance.a.a(modifierCompanion, 1.0F, true);
                    ColumnMeasurePolicy textsPolicy = ColumnKt.a(Arrangement.g(2.0F), Alignment.Companion.m, composer,
                            6);
                    int textsHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap textsMap = composer.q();
                    Modifier textsMaterialized = ComposedModifierKt.c(composer, textsModifier);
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
                    Updater.c(composer, textsPolicy, setMeasurePolicy);
                    Updater.c(composer, textsMap, setLocalMap);
                    ComposeNodeHelpers.setCompositeKeyHash(textsHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, textsMaterialized, setModifier);
                    FontFamily titleFamily = ThemeKt.c();
                    long titleSize = TextUnitKt.d(15);
                    long titleLineHeight = TextUnitKt.d(24);
                    // Title 15 sp with line height 24 in ColorKt.m1, subtitle 14 sp with line
                    // height 16 in ColorKt.H, and the column puts 2 between them through
                    // Arrangement.g(2.0F).
                    TextKt.b(title, null, ColorKt.m1, null, titleSize, null, titleFamily, ComposeExtKt.b(), null, null,
                            titleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                    FontFamily subtitleFamily = ThemeKt.h();
                    long subtitleSize = TextUnitKt.d(14);
                    long subtitleLineHeight = TextUnitKt.d(16);
                    TextKt.b(subtitle, null, ColorKt.H, null, subtitleSize, null, subtitleFamily, ComposeExtKt.b(), null,
                            null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                    composer.v();
                    Modifier closeModifier = ClipKt.a(SizeKt.o(modifierCompanion, 32.0F), circle);
                    // Cached like the source in case 5: built only when the read returns the
                    // sentinel, with no invalid check.
                    Object cachedSource = composer.D();
                    if (cachedSource == empty) {
                        cachedSource = InteractionSourceKt.a();
                        composer.t(cachedSource);
                    }
                    // Unlike the overlay in case 5, this clickable passes a ripple from RippleKt.a
                    // and the raw onClose callback instead of a cached click object.
                    Modifier closeClickable = ClickableKt.a(closeModifier, (MutableInteractionSource) cachedSource,
                            RippleKt.a(true, 0.0F, 0L, null, false, 254), false, null, onClose, 28);
                    MeasurePolicy closePolicy = BoxKt.c(center, false);
                    int closeHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap closeMap = composer.q();
                    Modifier closeMaterialized = ComposedModifierKt.c(composer, closeClickable);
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
                    Updater.c(composer, closePolicy, setMeasurePolicy);
                    Updater.c(composer, closeMap, setLocalMap);
                    ComposeNodeHelpers.setCompositeKeyHash(closeHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, closeMaterialized, setModifier);
                    Painter painter = PainterResources_androidKt.a(2131231072, 0, composer);
                    String description = StringsKt.b(2132017383, new Object[0], composer);
                    long iconColor = ColorKt.M;
                    IconKt.b(painter, description, SizeKt.o(modifierCompanion, 20.0F), iconColor, composer, 392, 0);
                    composer.v();
                    composer.v();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Shows the profile result screen with the padding in first and a
                    // DispatchingFunction0 with tag 3 built from the welcome view model and the
                    // state in third. No flag test is done; the click is rebuilt when
                    // composer.F(model) or composer.V(state) returns true.
                    PaddingValues padding = (PaddingValues) firstValue;
                    CommunityOnboardingWelcomeViewModel model = (CommunityOnboardingWelcomeViewModel) secondValue;
                    MutableState state = (MutableState) thirdValue;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) input;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    boolean invalid = composer.F(model) | composer.V(state);
                    Object cachedClick = composer.D();
                    if (invalid || cachedClick == empty) {
                        cachedClick = new DispatchingFunction0(model, state, (byte) 3);
                        composer.t(cachedClick);
                    }
                    CommunityProfileResultScreenKt.a(padding, (Function0) cachedClick, composer, 0);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Builds photo-tips sheet content inside the caller's column scope: a header,
                    // the tips block given onDismiss, a pager, a page indicator and a button whose
                    // label and action depend on whether the pager is on its last page.
                    Function0 onDismiss = (Function0) firstValue;
                    PagerState pagerState = (PagerState) secondValue;
                    CoroutineScope coroutineScope = (CoroutineScope) thirdValue;
                    ColumnScope columnScope = (ColumnScope) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    List tipPages = CommunityPhotoTipsSheetKt.a;
                    columnScope.getClass();
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        // The content column gets SizeKt.f with 1.0F, window insets c, then
                        // PaddingKt.j with 16 in the fourth position.
                        Modifier modifier = PaddingKt.j(WindowInsetsPadding_androidKt.a(SizeKt.f(modifierCompanion,
                                1.0F), WindowInsetsPadding_androidKt.c), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer,
                                0);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Updater.c(composer, localMap, setLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        CommunityInviteProfileSheetKt.c(composer, 0);
                        CommunityPhotoTipsSheetKt.a(onDismiss, composer, 0);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 24.0F));
                        // The pager is wrapped by CompositionLocalKt.a with the value
                        // OverscrollKt.a.b(null); its content is made by ComposableLambdaKt.b with
                        // key -1458160548 around a PagerContentLambda2 holding pagerState.
                        CompositionLocalKt.a(OverscrollKt.a.b(null),
                                ComposableLambdaKt.b(-1458160548, new PagerContentLambda2(pagerState), composer),
                                composer, 56);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 24.0F));
                        List pages = CommunityPhotoTipsSheetKt.a;
                        // The indicator gets the page count and pagerState.k(), placed with
                        // ColumnScopeInstance.a.b and Alignment.Companion.n.
                        int size = pages.size();
                        int currentPage = pagerState.k();
                        BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
                        CommunityPhotoTipsSheetKt.c(size, currentPage,
                                ColumnScopeInstance.a.b(modifierCompanion, centerHorizontally), composer, 0);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 24.0F));
                        // Example: with 4 pages, pagerState.k() of 3 makes isLastPage true and
                        // picks the first resource id, while 0 to 2 pick the second; with an empty
                        // list the comparison is against -1.
                        boolean isLastPage = pagerState.k() == pages.size() - 1;
                        String buttonText = StringsKt.b(isLastPage ? 2132017976 : 2132018318, new Object[0], composer);
                        // All four checks run because | does not short-circuit;
                        // composer.b(isLastPage) makes the flag part of the test, and
                        // PhotoTipsDismissAction receives the boolean by value at construction.
                        boolean invalid = composer.b(isLastPage) | composer.V(onDismiss) | composer.F(coroutineScope)
                                | composer.V(pagerState);
                        Object cachedClick = composer.D();
                        if (invalid || cachedClick == empty) {
                            cachedClick = new PhotoTipsDismissAction(isLastPage, onDismiss, coroutineScope, pagerState);
                            composer.t(cachedClick);
                        }
                        CommunityPhotoTipsSheetKt.e(buttonText, (Function0) cachedClick,
                                PaddingKt.h(modifierCompanion, 16.0F, 0.0F, 2), composer, 384);
                        // Closes the content column; the composer.M() branch runs instead when
                        // composer.s returns false.
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Shows the grammar topic picker: a null list is the loading state with a
                    // progress indicator in colors.s, and a non-null list becomes a scrolling
                    // column of topic rows, each marked when it matches the GrammarTopic held in
                    // third.
                    MyAiTutorColors colors = (MyAiTutorColors) firstValue;
                    GrammarTopicListViewModel model = (GrammarTopicListViewModel) secondValue;
                    State selectedState = (MutableState) thirdValue;
                    Iterable topics = (List) input;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Null and non-null inputs use separate group keys, 990249447 and 990476057,
                    // each closed by the composer.Q() at the end of its own branch.
                    if (topics == null) {
                        composer.W(990249447);
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        MeasurePolicy boxPolicy = BoxKt.c(center, false);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Updater.c(composer, localMap, setLocalMap);
                        ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                        Updater.c(composer, materialized, setModifier);
                        ProgressIndicatorKt.a(null, colors.s, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                        composer.v();
                        composer.Q();
                    } else {
                        composer.W(990476057);
                        // ScrollKt.b adds scrolling with the state from ScrollKt.a(composer) and
                        // true, then PaddingKt.j receives 16, 0, 16, 16 and 2.
                        Modifier modifier = PaddingKt.j(ScrollKt.b(SizeKt.d(modifierCompanion, 1.0F),
                                ScrollKt.a(composer), true), 16.0F, 0.0F, 16.0F, 16.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(12.0F), Alignment.Companion.m,
                                composer, 6);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Updater.c(composer, localMap, setLocalMap);
                        ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                        Updater.c(composer, materialized, setModifier);
                        // PracticeSheetUiKt.u runs once before the rows; the loop is wrapped in
                        // its own group with key -2013120458.
                        PracticeSheetUiKt.u(0, 1, composer, null);
                        composer.W(-2013120458);
                        // An empty list emits only the header and an empty group. selected
                        // compares each topic with selectedState.getValue() through equals, read
                        // once per row.
                        for (GrammarTopic topic : (Iterable<GrammarTopic>) topics) {
                            String title = topic.a;
                            boolean selected = topic.equals((GrammarTopic) selectedState.getValue());
                            // Each row's click is a DispatchingFunction0 with the model, the topic
                            // and tag 27, rebuilt when composer.F(model) or composer.V(topic)
                            // returns true.
                            boolean invalid = composer.F(model) | composer.V(topic);
                            Object cachedClick = composer.D();
                            if (invalid || cachedClick == empty) {
                                cachedClick = new DispatchingFunction0(model, topic, (byte) 27);
                                composer.t(cachedClick);
                            }
                            // PracticeSheetUiKt.v takes its arguments as 0, composer, title,
                            // click, selected, with the composer second rather than near the end
                            // as in most calls here.
                            PracticeSheetUiKt.v(0, composer, title, (Function0) cachedClick, selected);
                        }
                        // Closing runs in reverse of opening: the loop group first, then the
                        // column, then the branch group.
                        composer.Q();
                        composer.v();
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Renders a grammar topic screen for a navigation key: first is a Function3
                    // invoked with SystemBarsState.Light.a, the composer and 6 before the screen;
                    // second is the padding and third the back stack.
                    Function3 systemBars = (Function3) firstValue;
                    PaddingValuesImpl padding = (PaddingValuesImpl) secondValue;
                    SavedStateNavBackStack backStack = (SavedStateNavBackStack) thirdValue;
                    ExploreKey.GrammarTopicScreenKey key = (ExploreKey.GrammarTopicScreenKey) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    key.getClass();
                    if ((changed & 6) == 0) {
                        // The key's flag is 4 when composer.V(key) returns true and 2 otherwise.
                        changed |= composer.V(key) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        systemBars.invoke(SystemBarsState.Light.a, composer, 6);
                        // The topic name and content come from the key's getters and are read
                        // again on each run of the body.
                        String topicName = key.getTopicName();
                        String topicContent = key.getTopicContent();
                        boolean invalid = composer.F(backStack);
                        Object cachedBack = composer.D();
                        if (invalid || cachedBack == empty) {
                            // NavBackStackAction with tag 0 captures only the back stack and is
                            // rebuilt when composer.F(backStack) returns true.
                            cachedBack = new NavBackStackAction(backStack, (byte) 0);
                            composer.t(cachedBack);
                        }
                        GrammarTopicScreenKt.a(padding, topicName, topicContent, (Function0) cachedBack, composer, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Shows an in-app message with the data in first and the callback in second;
                    // the value read from third is cast to Boolean, so a non-Boolean value throws
                    // ClassCastException here.
                    InAppMessageData data = (InAppMessageData) firstValue;
                    Function0 onDismiss = (Function0) secondValue;
                    State visibleState = (MutableState) thirdValue;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) input;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    InAppMessagesKt.b(data, (Boolean) visibleState.getValue(), onDismiss, composer, 0);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Same steps as liveSituationGoalContent, but with a ListeningViewModel: the
                    // close action is a MultiCaseFunction0 with tag 12 and the default provider
                    // uses tag 14.
                    ListeningViewModel model = (ListeningViewModel) firstValue;
                    MutableState goalState = (MutableState) secondValue;
                    State resourceState = (MutableState) thirdValue;
                    Function0 onClose = (Function0) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    onClose.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.F(onClose) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        SoundPlayer player = model.B;
                        Resource value = (Resource) resourceState.getValue();
                        boolean invalid = (changed & 0xe) == 4 | composer.F(model);
                        Object cachedClose = composer.D();
                        if (invalid || cachedClose == empty) {
                            cachedClose = new MultiCaseFunction0(onClose, model, (byte) 12);
                            composer.t(cachedClose);
                        }
                        Function0 closeAction = (Function0) cachedClose;
                        Object cachedDefault = composer.D();
                        if (cachedDefault == empty) {
                            cachedDefault = new DefaultProviderFunction0((byte) 14);
                            composer.t(cachedDefault);
                        }
                        DailyGoalUiKt.b(player, value, goalState, closeAction, (Function0) cachedDefault, false,
                                composer, 24960, 32);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            // Each delegate reads the captured fields itself, so none of the locals set up before
            // the switch are passed on.
            case 14:
                return wordBankDialogContent(input, composerArg, changedArg);
            case 15:
                return liveSituationGoalContent(input, composerArg, changedArg);
            case 16:
                return exploreInfoItem(input, composerArg, changedArg);
            case 17:
                return topicSheetContent(input, composerArg, changedArg);
            case 18:
                return levelTestDialogContent(input, composerArg, changedArg);
            // Reached for classId 19 and for any byte value not listed above. A null topic list
            // shows a centered progress indicator in colors.s; otherwise a lazy grid of topics is
            // built with GridItemsLambda.
            default:
                {
                    PaddingValues padding = (PaddingValues) firstValue;
                    TopicListViewModel model = (TopicListViewModel) secondValue;
                    MyAiTutorColors colors = (MyAiTutorColors) thirdValue;
                    List topics = (List) input;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    if (topics == null) {
                        // Like case 10, null and non-null inputs open different group keys,
                        // 1469133036 and 1469377564, each closed by composer.Q() at its branch
                        // end.
                        composer.W(1469133036);
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        MeasurePolicy boxPolicy = BoxKt.c(center, false);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Updater.c(composer, localMap, setLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        ProgressIndicatorKt.a(null, colors.s, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                        composer.v();
                        composer.Q();
                    } else {
                        composer.W(1469377564);
                        GridCells.Fixed columns = new GridCells.Fixed();
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        // The last padding value adds 16 to padding.a(): padding.a() of 56 gives
                        // 72; the other three values are 16, 0 and 16.
                        PaddingValuesImpl contentPadding = PaddingKt.b(16.0F, 0.0F, 16.0F, padding.a() + 16.0F, 2);
                        // Both grid spacings are Arrangement.g(16.0F), made as two separate
                        // objects.
                        Arrangement.SpacedAligned verticalSpacing = Arrangement.g(16.0F);
                        Arrangement.SpacedAligned horizontalSpacing = Arrangement.g(16.0F);
                        // The item lambda is rebuilt when composer.F returns true for the topic
                        // list or for the model; it receives both plus tag 17.
                        boolean invalid = composer.F(topics) | composer.F(model);
                        Object cachedItems = composer.D();
                        if (invalid || cachedItems == empty) {
                            cachedItems = new GridItemsLambda(topics, model, (byte) 17);
                            composer.t(cachedItems);
                        }
                        // LazyGridDslKt.a gets the grid cells, modifier, content padding and the
                        // two spacings, horizontal before vertical in argument order, with flags
                        // 1769520 and 916.
                        LazyGridDslKt.a(columns, modifier, null, contentPadding, horizontalSpacing, verticalSpacing, null,
                                false, null, (Function1) cachedItems, composer, 1769520, 916);
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the third value first and then two strings for first and second, unlike the
     * four-Object constructor; both end with classId and set the same four fields.
     */
    public ComposeContentLambda2(Object third, String first, String second, byte classId) {
        this.classId = classId;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
