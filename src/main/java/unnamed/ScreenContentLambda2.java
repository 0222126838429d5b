/*
 * Renders one of twenty-three Compose UI bodies, chosen by the kind byte a constructor sets.
 * invoke switches on kind: some bodies run inline, and the rest are handed to private methods that
 * take the same three arguments. Each body casts the four captured fields and the first argument
 * to the types it needs, so a constructor call must pair a kind with fields of matching types, or
 * the cast fails on the first invoke. Most bodies first test the changed bits and call only
 * composer.M() when the test fails. Otherwise they emit nested layout nodes with one fixed setup
 * sequence and attach click handlers that are rebuilt only when a captured input is flagged
 * changed. Every body except kind 18 returns Unit.INSTANCE; kind 18 returns whatever its
 * navigation call returns.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar;
import com.dalrivan.speakly.core.speaklymodel.StreakRecoveryModel;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors;
import com.dalrivan.speakly.core.speaklyui.theme.LearningJourneyColors;
import com.dalrivan.speakly.core.speaklyui.theme.LevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors;
import com.dalrivan.speakly.core.speaklyui.theme.MicroFixColors;
import com.dalrivan.speakly.core.speaklyui.theme.SettingsColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.ReviewSection;
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.BlockReportScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;
import com.dalrivan.speakly.feature.community.ui.chat.SheetDismissAction;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.learningjourney.TestResultDialogUi;
import com.dalrivan.speakly.feature.learningjourney.TestStartDialogUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyStartTestDialogKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyTestResultDialogKt;
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestEndScreenKt;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseSheetAction;
import unnamed.DialogDismissAction;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.SelectedTextInfo;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.navigation.ListeningExerciseKey;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable lambda bodies shared by several screens; {@code kind} picks the body and the four
 * captured values are cast to what that body needs.
 */
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Chooses the body that invoke runs. Values 0 to 21 each have a case, and every other value
     * falls to the default bottom-sheet body, including the 22 set by the constructor that takes a
     * MutableState and three Function0 values. The field is final, so one instance always renders
     * the same body.
     */
    public final byte kind;
    /**
     * The four captured values are typed Object and cast only inside the bodies, so a wrong type
     * shows up as a ClassCastException on the first invoke rather than at construction. The field
     * names are slot names only: each body gives them its own meaning, and the constructors fill
     * them in different argument orders.
     */
    public final Object first;
    /**
     * The byte-first constructor puts its MutableState argument here. Kinds 0, 6, 7, 8, 12, 20 and
     * the default body cast this slot to MutableState.
     */
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Sets kind 22, which has no case and so reaches the default body. There, third is read as the
     * sheet-visibility state, and first, second and fourth as the callbacks of the first, second
     * and third item. The arguments arrive as third, first, second, fourth, so passing them in
     * field-name order would swap the roles.
     */
    public ScreenContentLambda2(MutableState third, Function0 first, Function0 second, Function0 fourth) {
        kind = 22;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Body for kind 10: a column with a title, two rows that each put an icon next to a hint text,
     * and a clickable box holding the button label. Only that box reacts to clicks; its handler is
     * a DialogDismissAction holding the coroutine scope, sheet state and onDismiss taken from
     * second, third and fourth. Colours come from the LiveSituationColors in first: title for the
     * heading, body for both hints, and buttonBackground and buttonText for the button.
     */
    private final Object liveSituationSheetContent(Object arg, Object composerArg, Object changedArg) {
        LiveSituationColors colors = (LiveSituationColors) this.first;
        CoroutineScope coroutineScope = (CoroutineScope) this.second;
        SheetState sheetState = (SheetState) this.third;
        Function0 onDismiss = (Function0) this.fourth;
        ColumnScope scope = (ColumnScope) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on the scope acts as a null check: a null arg throws
        // NullPointerException before anything is emitted. The scope is not read again in this
        // body.
        scope.getClass();
        // The emit test receives changed & 1 and whether changed & 0x11 differs from 16. For
        // changed = 16 the masked value is 16, so the flag is false. For 17 the masked value is
        // 17, and for 0 it is 0, so the flag is true. When composer.s returns false, the else
        // branch calls only composer.M(), and no node or text is produced on that pass.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier modifier = PaddingKt.h(SizeKt.f(companion, 1.0F), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Every node block here has the same shape. It reads the key hash, the local map and
            // the materialized modifier before composer.J(), then writes policy, locals, key hash
            // and modifier through Updater in that order. All node blocks in this class follow
            // this order.
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap locals = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            // When composer.k() is null, ComposablesKt.b() is called. If that call returns, throw
            // null raises a NullPointerException, so no node here is opened after a null k().
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // inserting picks the branch. When it is true, the factory LayoutNode.n0 is passed to
            // composer.L; otherwise composer.r() is called. The factory is read once here and
            // reused by every later block in this body.
            boolean inserting = composer.g();
            NoParamLambda nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetterLambda setPolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setPolicy);
            NodeSetterLambda setLocals = ComposeUiNode.Companion.d;
            Updater.c(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, boxedKeyHash, setKeyHash);
            // In this first block the boxed hash is written explicitly and then Updater.b runs.
            // The later blocks in the body instead hand the hash and the same setKeyHash setter to
            // AppUtils.setCompositeKeyHash.
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            SpacerKt.a(composer, SizeKt.h(companion, 24.0F));
            String title = StringsKt.getString$default(2132018325, new Object[0], composer);
            FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
            long titleSize = TextUnitKt.d(22);
            TextKt.b(title, null, colors.title, null, titleSize, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 261994);
            SpacerKt.a(composer, SizeKt.h(companion, 23.0F));
            Arrangement.Horizontal rowArrangement = Arrangement.a;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            // Both hint rows use the rowArrangement and centerVertically values read here, so
            // changing either value changes both rows together.
            RowMeasurePolicy firstRowPolicy = RowKt.a(rowArrangement, centerVertically, composer, 48);
            int firstRowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap firstRowLocals = composer.q();
            Modifier firstRowModifier = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, firstRowPolicy, setPolicy);
            Updater.c(composer, firstRowLocals, setLocals);
            AppUtils.setCompositeKeyHash(firstRowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, firstRowModifier, setModifier);
            Painter firstIcon = PainterResources_androidKt.a(2131231317, 0, composer);
            long iconTint = Color.g;
            IconKt.b(firstIcon, null, SizeKt.p(companion, 48.0F, 56.0F), iconTint, composer, 3512, 0);
            SpacerKt.a(composer, SizeKt.s(companion, 16.0F));
            String firstHint = StringsKt.getString$default(2132018323, new Object[0], composer);
            FontFamily firstHintFont = ThemeKt.getQuinaryFontFamily();
            long firstHintSize = TextUnitKt.d(13);
            long firstHintColor = colors.body;
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The hint text takes its modifier from RowScopeInstance.a with 1.0F and true. The
            // icon and spacer beside it get plain SizeKt modifiers.
            TextKt.b(firstHint, rowScope.a(companion, 1.0F, true), firstHintColor, null, firstHintSize, null,
                    firstHintFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            // The second row below reuses the first row's arrangement, alignment, icon size and
            // iconTint; only the icon resource and the hint string differ.
            AppUtils.addSpacer(composer, companion, 12.0F, composer);
            RowMeasurePolicy secondRowPolicy = RowKt.a(rowArrangement, centerVertically, composer, 48);
            int secondRowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap secondRowLocals = composer.q();
            Modifier secondRowModifier = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, secondRowPolicy, setPolicy);
            Updater.c(composer, secondRowLocals, setLocals);
            AppUtils.setCompositeKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, secondRowModifier, setModifier);
            IconKt.b(PainterResources_androidKt.a(2131231318, 0, composer), null, SizeKt.p(companion, 48.0F, 56.0F),
                    iconTint, composer, 3512, 0);
            SpacerKt.a(composer, SizeKt.s(companion, 16.0F));
            String secondHint = StringsKt.getString$default(2132018324, new Object[0], composer);
            FontFamily secondHintFont = ThemeKt.getQuinaryFontFamily();
            long secondHintSize = TextUnitKt.d(13);
            long secondHintColor = colors.body;
            TextKt.b(secondHint, rowScope.a(companion, 1.0F, true), secondHintColor, null, secondHintSize, null,
                    secondHintFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            AppUtils.addSpacer(composer, companion, 24.0F, composer);
            Modifier buttonBackground = BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.f(companion, 1.0F), 44.0F),
                    RoundedCornerShapeKt.a(12.0F)), colors.buttonBackground, RectangleShapeKt.a);
            // A new interaction source is created only when the value read from composer.D()
            // equals empty. No input is checked, so any other value read back is cast and reused
            // as it is.
            Object rememberedSource = composer.D();
            Object empty = Composer.Companion.a;
            if (rememberedSource == empty) {
                rememberedSource = InteractionSourceKt.a();
                composer.t(rememberedSource);
            }
            MutableInteractionSource source = (MutableInteractionSource) rememberedSource;
            // The three checks are joined with | rather than ||, so F and both V calls run on
            // every pass even when an earlier one is already true. Switching to || would skip the
            // later calls in that case.
            boolean inputsChanged = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(onDismiss);
            Object rememberedClick = composer.D();
            // A new DialogDismissAction is stored through composer.t when the scope, the sheet
            // state or onDismiss is flagged, or when nothing was stored yet; otherwise the handler
            // read back is reused. If the handler is changed to capture more values, add them to
            // inputsChanged as well, or a stale handler keeps the old ones.
            if (inputsChanged || rememberedClick == empty) {
                rememberedClick = new DialogDismissAction(coroutineScope, sheetState, onDismiss);
                composer.t(rememberedClick);
            }
            Modifier buttonModifier = ClickableKt.a(buttonBackground, source, null, false, null,
                    (Function0) rememberedClick, 28);
            MeasurePolicy buttonPolicy = BoxKt.c(Alignment.Companion.e, false);
            int buttonKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap buttonLocals = composer.q();
            Modifier buttonMaterialized = ComposedModifierKt.c(composer, buttonModifier);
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
            Updater.c(composer, buttonPolicy, setPolicy);
            Updater.c(composer, buttonLocals, setLocals);
            AppUtils.setCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, buttonMaterialized, setModifier);
            String buttonLabel = StringsKt.getString$default(2132018893, new Object[0], composer);
            FontFamily buttonFont = ThemeKt.getPrimaryFontFamily();
            long buttonTextSize = TextUnitKt.d(16);
            TextKt.b(buttonLabel, null, colors.buttonText, null, buttonTextSize, null, buttonFont, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24576, 0, 261994);
            SheetHelpers.closeWithSpacer(composer, companion, 16.0F, composer);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 11: a column containing a row and then an action box. The row holds a text
     * column and a clickable close box. The text column shows a badge, then a titles column with
     * the title and a fixed subtitle. fourth must be a String and is shown verbatim as the title.
     * onClose comes from third and onAction from second; both go straight to ClickableKt.b without
     * any remembered wrapper.
     */
    private final Object microFixContent(Object arg, Object composerArg, Object changedArg) {
        MicroFixColors colors = (MicroFixColors) this.first;
        Function0 onAction = (Function0) this.second;
        Function0 onClose = (Function0) this.third;
        String title = (String) this.fourth;
        ColumnScope scope = (ColumnScope) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier modifier = PaddingKt.f(companion, 10.0F);
            Arrangement.SpacedAligned spacing = Arrangement.g(12.0F);
            BiasAlignment.Horizontal start = Alignment.Companion.m;
            // The outer column and the text column pass 12.0F to Arrangement.g, the row passes
            // 10.0F and the titles column 8.0F. All four take start as their horizontal alignment,
            // or in the row's case Alignment.Companion.j.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap locals = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            NoParamLambda nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetterLambda setPolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setPolicy);
            NodeSetterLambda setLocals = ComposeUiNode.Companion.d;
            Updater.c(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, boxedKeyHash, setKeyHash);
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            Modifier rowModifier = SizeKt.f(companion, 1.0F);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(10.0F), Alignment.Companion.j, composer, 54);
            int rowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap rowLocals = composer.q();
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
            Updater.c(composer, rowPolicy, setPolicy);
            Updater.c(composer, rowLocals, setLocals);
            AppUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, rowMaterialized, setModifier);
            // Only the text column takes the row-scope modifier with 1.0F and true. The close box
            // next to it gets its size from its own modifier chain.
            Modifier textColumnModifier = RowScopeInstance.a.a(companion, 1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(Arrangement.g(12.0F), start, composer, 6);
            int textColumnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap textColumnLocals = composer.q();
            Modifier textColumnMaterialized = ComposedModifierKt.c(composer, textColumnModifier);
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
            Updater.c(composer, textColumnPolicy, setPolicy);
            Updater.c(composer, textColumnLocals, setLocals);
            AppUtils.setCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, textColumnMaterialized, setModifier);
            String badge = StringsKt.getString$default(2132018511, new Object[0], composer);
            FontFamily badgeFont = ThemeKt.getSecondaryFontFamily();
            long badgeSize = TextUnitKt.d(11);
            long badgeLineHeight = TextUnitKt.d(16);
            long badgeColor = colors.badgeText;
            // The badge is a single text with no node block of its own. Its modifier chain carries
            // colors.badgeBackground with the 30.0F shape value and then the 10.0F and 4.0F
            // padding values.
            TextKt.b(badge, PaddingKt.g(BackgroundKt.b(companion, colors.badgeBackground, RoundedCornerShapeKt.a(30.0F)),
                    10.0F, 4.0F), badgeColor, null, badgeSize, null, badgeFont, 0L, null, null, badgeLineHeight, 0,
                    false, 0, 0, null, null, composer, 24576, 48, 259944);
            ColumnMeasurePolicy titlesPolicy = ColumnKt.a(Arrangement.g(8.0F), start, composer, 6);
            int titlesKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap titlesLocals = composer.q();
            Modifier titlesMaterialized = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, titlesPolicy, setPolicy);
            Updater.c(composer, titlesLocals, setLocals);
            AppUtils.setCompositeKeyHash(titlesKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, titlesMaterialized, setModifier);
            FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
            long titleSize = TextUnitKt.d(15);
            long titleLineHeight = TextUnitKt.d(24);
            // The title is the String passed in fourth, so whatever the caller formats is shown as
            // given. Only the subtitle below is looked up from a resource.
            TextKt.b(title, null, colors.title, null, titleSize, null, titleFont, 0L, null, null, titleLineHeight, 0,
                    false, 0, 0, null, null, composer, 24576, 48, 259946);
            String subtitle = StringsKt.getString$default(2132018513, new Object[0], composer);
            FontFamily subtitleFont = ThemeKt.getQuinaryFontFamily();
            long subtitleSize = TextUnitKt.d(15);
            long subtitleLineHeight = TextUnitKt.d(20);
            TextKt.b(subtitle, null, colors.subtitle, null, subtitleSize, null, subtitleFont, 0L, null, null,
                    subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
            // This body has six composer.J() calls and six composer.v() calls. These two follow
            // the subtitle and come after the titles column and the text column were opened. The
            // close box set up next is therefore built after both of those have had their v().
            composer.v();
            composer.v();
            // The close box's click goes straight to onClose. Since nothing is remembered, a
            // different onClose instance on a later pass is passed to ClickableKt.b directly.
            Modifier closeModifier = ClickableKt.b(15,
                    BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 32.0F), RoundedCornerShapeKt.a(10.0F)),
                            colors.closeBackground, RectangleShapeKt.a),
                    null, onClose, false);
            BiasAlignment center = Alignment.Companion.e;
            MeasurePolicy closePolicy = BoxKt.c(center, false);
            int closeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap closeLocals = composer.q();
            Modifier closeMaterialized = ComposedModifierKt.c(composer, closeModifier);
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
            Updater.c(composer, closePolicy, setPolicy);
            Updater.c(composer, closeLocals, setLocals);
            AppUtils.setCompositeKeyHash(closeKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, closeMaterialized, setModifier);
            // The close icon is tinted with colors.closeIcon and gets no size modifier; only its
            // parent box's chain sets a size.
            IconKt.b(PainterResources_androidKt.a(2131231490, 0, composer), null, null, colors.closeIcon, composer, 56,
                    4);
            composer.v();
            composer.v();
            // The action box chains its size, a background in colors.actionBackground with the
            // 10.0F shape, and a click on onAction. Unlike the close box, it has no ClipKt step.
            Modifier actionModifier = ClickableKt.b(15,
                    BackgroundKt.b(SizeKt.h(SizeKt.f(companion, 1.0F), 44.0F), colors.actionBackground,
                            RoundedCornerShapeKt.a(10.0F)),
                    null, onAction, false);
            MeasurePolicy actionPolicy = BoxKt.c(center, false);
            int actionKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap actionLocals = composer.q();
            Modifier actionMaterialized = ComposedModifierKt.c(composer, actionModifier);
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
            Updater.c(composer, actionPolicy, setPolicy);
            Updater.c(composer, actionLocals, setLocals);
            AppUtils.setCompositeKeyHash(actionKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, actionMaterialized, setModifier);
            String actionLabel = StringsKt.getString$default(2132018514, new Object[0], composer);
            FontFamily actionFont = ThemeKt.getPrimaryFontFamily();
            long actionSize = TextUnitKt.d(15);
            long actionLineHeight = TextUnitKt.d(18);
            TextKt.b(actionLabel, null, colors.actionText, null, actionSize, null, actionFont, 0L, null, null,
                    actionLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
            composer.v();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 13: two footer links in a row with a separator box between them, both drawn at
     * one shared text size chosen so that the two labels' measured widths fit the available width.
     * first and second are the labels and third and fourth their click handlers. arg is the
     * box-with-constraints scope the width comes from.
     */
    private final Object drawTextPair(Object arg, Object composerArg, Object changedArg) {
        String firstLabel = (String) this.first;
        String secondLabel = (String) this.second;
        Function0 onFirstClick = (Function0) this.third;
        Function0 onSecondClick = (Function0) this.fourth;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the caller left both the 2 and 4 bits of changed clear, the scope's own check is
        // folded in: 4 if composer.V(scope) returns true, 2 otherwise. For changed = 0 this gives
        // 4 or 2. Any incoming value with either bit set, such as 6, is kept as it is.
        if ((changed & 6) == 0) {
            changed |= composer.V(scope) ? 4 : 2;
        }
        // The skip test now uses the mask 0x13 and compares against 18. For changed = 2 the masked
        // value is 2, and for 4 it is 0, so both pass. Only values whose 16 and 2 bits are set and
        // whose 1 bit is clear, such as 18 or 22, fail.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            TextMeasurer measurer = TextMeasurerHelperKt.a(composer);
            Density density = (Density) composer.n(CompositionLocalsKt.h);
            // availableWidth is Constraints.h(scope.c()) minus density.H0(32.0F). If the result is
            // negative, no candidate can fit, and the search below ends at 9.
            int availableWidth = Constraints.h(scope.c()) - density.H0(32.0F);
            // The cached size is recomputed only when a label or availableWidth is flagged
            // changed, or when nothing was stored yet. Passes with the same inputs reuse the
            // stored TextUnit without measuring again.
            boolean inputsChanged = composer.V(firstLabel) | composer.V(secondLabel) | composer.d(availableWidth);
            Object rememberedSize = composer.D();
            if (inputsChanged || rememberedSize == Composer.Companion.a) {
                // Shrink the font in half-sp steps until both labels fit side by side.
                float fontSize;
                // The candidates are 14, 13.5, 13 and so on down to 9.5, ten sizes in all. The
                // first size whose two widths sum to at most availableWidth stops the loop. Steps
                // of 0.5 are exact in float, so if no size fits, the loop exits with fontSize
                // exactly 9, and that size is used without being measured. Example: at 14 the
                // widths sum to 320 against an available 300, so it fails; if 13.5 sums to 295,
                // the loop stops there.
                for (fontSize = 14.0F; fontSize > 9.0F; fontSize -= 0.5F) {
                    FontFamily family = ThemeKt.getSecondaryFontFamily();
                    long candidateSize = TextUnitKt.e(fontSize, 4294967296L);
                    TextStyle style = new TextStyle(0L, candidateSize, null, family, 0L, null, 0L, 0, 0, 0L, null,
                            16777181);
                    // Each width is the upper 32 bits of the measurement result's c value, cast to
                    // int. Both labels are measured with the same style and the same 1004 argument
                    // for every candidate.
                    if ((int) (TextMeasurer.a(measurer, firstLabel, style, 1004).c >> 32)
                            + (int) (TextMeasurer.a(measurer, secondLabel, style, 1004).c >> 32) <= availableWidth) {
                        break;
                    }
                }
                // The chosen size is stored as a TextUnit object. The next line reads the long
                // back from that object's a field, so the stored value must stay a TextUnit or the
                // cast there fails.
                long fittingSize = TextUnitKt.e(fontSize, 4294967296L);
                rememberedSize = new TextUnit(fittingSize);
                composer.t(rememberedSize);
            }
            long textSize = ((TextUnit) rememberedSize).a;
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier modifier = SizeKt.f(companion, 1.0F);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.h(4.0F, Alignment.Companion.n), Alignment.Companion.k,
                    composer, 54);
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap locals = composer.q();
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
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, locals, ComposeUiNode.Companion.d);
            Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            // Both links receive the same textSize, so they always render at one size even when
            // only one label is long.
            PaywallV2ScreenKt.FooterLink(firstLabel, textSize, onFirstClick, composer, 0);
            // The separator between the links is a BoxKt.a with no children, with
            // ColorKt.PaywallSeparator and RoundedCornerShapeKt.a applied through its modifier.
            BoxKt.a(BackgroundKt.b(SizeKt.o(companion, 4.0F), ColorKt.PaywallSeparator, RoundedCornerShapeKt.a),
                    composer, 0);
            PaywallV2ScreenKt.FooterLink(secondLabel, textSize, onSecondClick, composer, 0);
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 14: a column whose content depends on arg, a loading Boolean, and on the sheet
     * state in first. Only when loading is false and the state is a TopicPickerSheetState.Ready
     * does it show a title, a hint, a divider, one option per topic and a confirm button. Every
     * other case shows only sheetLoading, including a non-Ready state while loading is false.
     * second is the confirm callback, third the dismiss callback, and fourth the select callback,
     * which is paired with each topic's index.
     */
    private final Object topicPickerContent(Object arg, Object composerArg, Object changedArg) {
        TopicPickerSheetState sheetState = (TopicPickerSheetState) this.first;
        Function1 onConfirm = (Function1) this.second;
        Function0 onDismiss = (Function0) this.third;
        Function1 onSelect = (Function1) this.fourth;
        boolean loading = (Boolean) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This uses the same folding as the scope check in kind 13, except that the check is
        // composer.b on the Boolean: 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.b(loading) ? 4 : 2;
        }
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier modifier = SizeKt.f(companion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap locals = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            NoParamLambda nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetterLambda setPolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setPolicy);
            NodeSetterLambda setLocals = ComposeUiNode.Companion.d;
            Updater.c(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, boxedKeyHash, setKeyHash);
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            // For loading = true the else branch runs even when the state is Ready. The two
            // branches pass different keys, -125429145 and 550139517, to composer.W, and each ends
            // with its own composer.Q().
            if (!loading && sheetState instanceof TopicPickerSheetState.Ready) {
                composer.W(-125429145);
                PracticeSheetUiKt.sheetTitle(StringsKt.getString$default(2132019067, new Object[0], composer), composer,
                        0);
                SpacerKt.a(composer, SizeKt.h(companion, 16.0F));
                PracticeSheetUiKt.topicHint(composer, 0);
                PracticeSheetUiKt.sheetDivider(6, 0, composer,
                        SpacerHelpers.spacerThenFillWidth(companion, 24.0F, composer, companion, 1.0F));
                Modifier listModifier = SpacerHelpers.spacerThenFillWidth(companion, 12.0F, composer, companion, 1.0F);
                ColumnMeasurePolicy listPolicy = ColumnKt.a(Arrangement.g(12.0F), Alignment.Companion.m, composer, 6);
                int listKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap listLocals = composer.q();
                Modifier listMaterialized = ComposedModifierKt.c(composer, listModifier);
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
                Updater.c(composer, listPolicy, setPolicy);
                Updater.c(composer, listLocals, setLocals);
                AppUtils.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, listMaterialized, setModifier);
                composer.W(1351337477);
                // selectedIndex may be null; then no option is marked selected, and hasSelection
                // below is false. Example: topics ["travel", "work", "food"] with selectedIndex 1
                // mark only "work" as selected, and hasSelection is true.
                TopicPickerSheetState.Ready ready = (TopicPickerSheetState.Ready) sheetState;
                Integer selectedIndex = ready.selectedIndex;
                // The loop counts positions by hand: index is the current topic's position, and
                // nextIndex, computed before the body, becomes index at the end of each pass.
                Iterator iterator = ready.topics.iterator();
                int index = 0;
                Object empty;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    empty = Composer.Companion.a;
                    if (!hasNext) {
                        break;
                    }
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only become negative after more than Integer.MAX_VALUE items have
                    // been counted. In that case CollectionsKt.c0() is called, and throw null
                    // raises NullPointerException if that call returns.
                    if (index < 0) {
                        CollectionsKt.c0();
                        throw null;
                    }
                    String topic = (String) item;
                    boolean selected = selectedIndex != null && index == selectedIndex.intValue();
                    // Each option's handler is an IndexedCallbackLambda with tag 6 over onSelect
                    // and that option's index. It is rebuilt when V(onSelect) or d(index) reports
                    // a change, or when nothing was stored.
                    boolean itemChanged = composer.V(onSelect) | composer.d(index);
                    Object rememberedClick = composer.D();
                    if (itemChanged || rememberedClick == empty) {
                        rememberedClick = new IndexedCallbackLambda(onSelect, index, (byte) 6);
                        composer.t(rememberedClick);
                    }
                    PracticeSheetUiKt.topicOption(0, composer, topic, (Function0) rememberedClick, selected);
                    index = nextIndex;
                }
                composer.Q();
                composer.v();
                SpacerKt.a(composer, SizeKt.h(companion, 16.0F));
                String buttonLabel = StringsKt.getString$default(2132017954, new Object[0], composer);
                // hasSelection goes to sheetButton as its third argument, while the second
                // argument is fixed at false.
                boolean hasSelection = selectedIndex != null;
                boolean callbacksChanged = composer.V(onConfirm) | composer.V(onDismiss);
                Object rememberedConfirm = composer.D();
                if (callbacksChanged || rememberedConfirm == empty) {
                    // The confirm handler captures onConfirm and onDismiss only. selectedIndex is
                    // not among its inputs, so a new selection does not by itself rebuild it.
                    rememberedConfirm = new NestedCallbackAction(onConfirm, onDismiss, (byte) 14);
                    composer.t(rememberedConfirm);
                }
                PracticeSheetUiKt.sheetButton(buttonLabel, false, hasSelection, (Function0) rememberedConfirm, composer,
                        0, 2);
                composer.Q();
            } else {
                composer.W(550139517);
                PracticeSheetUiKt.sheetLoading(false, composer, 6);
                composer.Q();
            }
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 15: a column with a header, then a list column that renders each ReviewSection
     * in order, then either a back-to-home button or a 24.0F spacer. first is the action callback,
     * second the dismiss callback, third the optional back-to-home callback, and fourth the
     * section list. An empty list still shows the header and the bottom part.
     */
    private final Object reviewSectionsContent(Object arg, Object composerArg, Object changedArg) {
        Function1 onActionSelected = (Function1) this.first;
        Function0 onDismiss = (Function0) this.second;
        Function0 onBackToHome = (Function0) this.third;
        Iterable sections = (List) this.fourth;
        ColumnScope scope = (ColumnScope) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            // The outer column's modifier passes 0.86F to SizeKt.c after SizeKt.f with 1.0F. It is
            // the only fractional size value in this body.
            Modifier modifier = SizeKt.c(SizeKt.f(companion, 1.0F), 0.86F);
            Arrangement.Vertical top = Arrangement.c;
            BiasAlignment.Horizontal start = Alignment.Companion.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap locals = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            NoParamLambda nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetterLambda setPolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setPolicy);
            NodeSetterLambda setLocals = ComposeUiNode.Companion.d;
            Updater.c(composer, locals, setLocals);
            NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
            AppUtils.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            // The header handler is a NestedCallbackAction with tag 10 over onActionSelected and
            // onDismiss, rebuilt when either is flagged.
            boolean headerChanged = composer.V(onActionSelected) | composer.V(onDismiss);
            Object rememberedHeader = composer.D();
            Object empty = Composer.Companion.a;
            if (headerChanged || rememberedHeader == empty) {
                rememberedHeader = new NestedCallbackAction(onActionSelected, onDismiss, (byte) 10);
                composer.t(rememberedHeader);
            }
            PracticeSheetUiKt.sheetHeader((Function0) rememberedHeader, composer, 0);
            // The list modifier combines the column-scope modifier with 1.0F and true, a
            // ScrollKt.b wrapper around the value from ScrollKt.a(composer), and the 16.0F and
            // 8.0F padding values. This is the only ScrollKt use in the body.
            Modifier listModifier = PaddingKt.g(ScrollKt.b(SizeKt.f(ColumnScopeInstance.a.a(companion, 1.0F, true), 1.0F),
                    ScrollKt.a(composer), true), 16.0F, 8.0F);
            ColumnMeasurePolicy listPolicy = ColumnKt.a(Arrangement.g(16.0F), start, composer, 6);
            int listKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap listLocals = composer.q();
            Modifier listMaterialized = ComposedModifierKt.c(composer, listModifier);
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
            Updater.c(composer, listPolicy, setPolicy);
            Updater.c(composer, listLocals, setLocals);
            AppUtils.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, listMaterialized, setModifier);
            composer.W(738776728);
            // The List in fourth is iterated as a raw Iterable. Each element is cast to
            // ReviewSection when it is assigned to the loop variable, so an element of another
            // type throws ClassCastException partway through the list.
            for (ReviewSection section : (Iterable<ReviewSection>) sections) {
                PracticeSheetUiKt.reviewSection(section, composer, 0);
            }
            composer.Q();
            composer.v();
            // A null onBackToHome selects the spacer branch. The two branches pass keys -176237456
            // and -175693344 to composer.W, and each ends with composer.Q().
            if (onBackToHome != null) {
                composer.W(-176237456);
                Modifier buttonModifier = PaddingKt.g(SizeKt.f(companion, 1.0F), 16.0F, 24.0F);
                MeasurePolicy buttonPolicy = BoxKt.c(Alignment.Companion.a, false);
                int buttonKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap buttonLocals = composer.q();
                Modifier buttonMaterialized = ComposedModifierKt.c(composer, buttonModifier);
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
                Updater.c(composer, buttonPolicy, setPolicy);
                Updater.c(composer, buttonLocals, setLocals);
                AppUtils.setCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, buttonMaterialized, setModifier);
                String buttonLabel = StringsKt.getString$default(2132017243, new Object[0], composer);
                // The back button's handler captures all three callbacks, so a change flagged on
                // any one of them rebuilds the ReviewActionLambda.
                boolean buttonChanged = composer.V(onBackToHome) | composer.V(onActionSelected) | composer.V(onDismiss);
                Object rememberedClick = composer.D();
                if (buttonChanged || rememberedClick == empty) {
                    rememberedClick = new ReviewActionLambda(onBackToHome, onActionSelected, onDismiss);
                    composer.t(rememberedClick);
                }
                PracticeSheetUiKt.sheetActionButton(buttonLabel, (Function0) rememberedClick, composer, 0);
                composer.v();
                composer.Q();
            } else {
                composer.W(-175693344);
                SpacerKt.a(composer, SizeKt.h(companion, 24.0F));
                composer.Q();
            }
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 16: a column with a clickable close box holding an icon, then a hint box with
     * an icon inside a nested circle box, a headline, a description, and a clickable action box
     * with a label. Both clickable boxes use a SheetDismissAction built from the shared coroutine
     * scope and sheet state in first and second: the close box with third and tag 4, the action
     * box with fourth and tag 5. All colours here are fixed ColorKt constants rather than a passed
     * colour set.
     */
    private final Object emptyStateContent(Object arg, Object composerArg, Object changedArg) {
        CoroutineScope coroutineScope = (CoroutineScope) this.first;
        SheetState sheetState = (SheetState) this.second;
        Function0 onClose = (Function0) this.third;
        Function0 onAction = (Function0) this.fourth;
        ColumnScope scope = (ColumnScope) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier modifier = PaddingKt.j(PaddingKt.h(WindowInsetsPadding_androidKt.a(SizeKt.f(companion, 1.0F),
                    WindowInsetsPadding_androidKt.c), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap locals = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            NoParamLambda nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetterLambda setPolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setPolicy);
            NodeSetterLambda setLocals = ComposeUiNode.Companion.d;
            Updater.c(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, boxedKeyHash, setKeyHash);
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            Modifier closeClip = ClipKt.a(SizeKt.o(PaddingKt.h(companion, 0.0F, 4.0F, 1), 40.0F),
                    RoundedCornerShapeKt.a(10.0F));
            long closeBackground = ColorKt.CloseButtonBackground;
            Shape rectangle = RectangleShapeKt.a;
            Modifier closeBackgroundModifier = BackgroundKt.b(closeClip, closeBackground, rectangle);
            // The close handler is keyed on the coroutine scope, the sheet state and onClose. The
            // action handler below uses the same scope and state plus onAction, so a new sheet
            // state rebuilds both handlers.
            boolean closeChanged = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(onClose);
            Object rememberedClose = composer.D();
            Object empty = Composer.Companion.a;
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new SheetDismissAction(onClose, coroutineScope, sheetState, (byte) 4);
                composer.t(rememberedClose);
            }
            Modifier closeModifier = ClickableKt.b(15, closeBackgroundModifier, null, (Function0) rememberedClose, false);
            BiasAlignment center = Alignment.Companion.e;
            MeasurePolicy closePolicy = BoxKt.c(center, false);
            int closeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap closeLocals = composer.q();
            Modifier closeMaterialized = ComposedModifierKt.c(composer, closeModifier);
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
            Updater.c(composer, closePolicy, setPolicy);
            Updater.c(composer, closeLocals, setLocals);
            AppUtils.setCompositeKeyHash(closeKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, closeMaterialized, setModifier);
            Painter closeIcon = PainterResources_androidKt.a(2131231072, 0, composer);
            long secondaryText = ColorKt.SecondaryText;
            IconKt.b(closeIcon, null, SizeKt.o(companion, 24.0F), secondaryText, composer, 440, 0);
            AppUtils.addSpacer(composer, companion, 8.0F, composer);
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
            // The hint box is the only child here that takes a column-scope modifier, using the
            // Alignment.Companion.n value named centerHorizontally. The other children take plain
            // modifiers.
            Modifier hintModifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(ColumnScopeInstance.a.b(companion,
                    centerHorizontally), RoundedCornerShapeKt.a(16.0F)), ColorKt.HintBackground, rectangle), 12.0F);
            MeasurePolicy hintPolicy = BoxKt.c(Alignment.Companion.a, false);
            int hintKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap hintLocals = composer.q();
            Modifier hintMaterialized = ComposedModifierKt.c(composer, hintModifier);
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
            Updater.c(composer, hintPolicy, setPolicy);
            Updater.c(composer, hintLocals, setLocals);
            AppUtils.setCompositeKeyHash(hintKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, hintMaterialized, setModifier);
            // The icon circle sits inside the hint box and is the innermost node in this body. Its
            // two v() calls follow the icon, one for the circle and one for the hint box.
            Modifier iconCircleModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 32.0F), RoundedCornerShapeKt.a),
                    ColorKt.HintIconBackground, rectangle);
            MeasurePolicy iconCirclePolicy = BoxKt.c(center, false);
            int iconCircleKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap iconCircleLocals = composer.q();
            Modifier iconCircleMaterialized = ComposedModifierKt.c(composer, iconCircleModifier);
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
            Updater.c(composer, iconCirclePolicy, setPolicy);
            Updater.c(composer, iconCircleLocals, setLocals);
            AppUtils.setCompositeKeyHash(iconCircleKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, iconCircleMaterialized, setModifier);
            Painter hintIcon = PainterResources_androidKt.a(2131231048, 0, composer);
            long surface = ColorKt.Surface;
            IconKt.b(hintIcon, null, SizeKt.o(companion, 18.0F), surface, composer, 440, 0);
            composer.v();
            composer.v();
            SpacerKt.a(composer, SizeKt.h(companion, 24.0F));
            String headline = StringsKt.getString$default(2132017659, new Object[0], composer);
            FontFamily headlineFont = ThemeKt.getPrimaryFontFamily();
            long headlineSize = TextUnitKt.d(24);
            long headlineLineHeight = TextUnitKt.d(32);
            long primaryText = ColorKt.PrimaryText;
            long headlineLetterSpacing = ComposeExtKt.zeroLetterSpacing();
            // The headline and the description both pass new TextAlign(3) and the value from
            // ComposeExtKt.zeroLetterSpacing(). The action label further down gets the same letter
            // spacing but no alignment argument.
            TextKt.b(headline, SizeKt.f(companion, 1.0F), primaryText, null, headlineSize, null, headlineFont,
                    headlineLetterSpacing, null, new TextAlign(3), headlineLineHeight, 0, false, 0, 0, null, null,
                    composer, 24624, 48, 258664);
            SpacerKt.a(composer, SizeKt.h(companion, 12.0F));
            String description = StringsKt.getString$default(2132017658, new Object[0], composer);
            FontFamily descriptionFont = ThemeKt.getSecondaryFontFamily();
            long descriptionSize = TextUnitKt.d(17);
            long descriptionLineHeight = TextUnitKt.d(24);
            long descriptionLetterSpacing = ComposeExtKt.zeroLetterSpacing();
            TextKt.b(description, SizeKt.f(companion, 1.0F), secondaryText, null, descriptionSize, null,
                    descriptionFont, descriptionLetterSpacing, null, new TextAlign(3), descriptionLineHeight, 0, false,
                    0, 0, null, null, composer, 24624, 48, 258664);
            Modifier actionBackground = BackgroundKt.b(ClipKt.a(SpacerHelpers.spacerThenFillWidth(companion, 48.0F,
                    composer, companion, 1.0F), RoundedCornerShapeKt.a(12.0F)), ColorKt.ActionButtonBackground,
                    rectangle);
            // Like the close handler, the action handler is rebuilt when the scope, the sheet
            // state or its own callback is flagged. Tag 5 is what separates it from the tag-4
            // close handler built from the same type.
            boolean actionChanged = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(onAction);
            Object rememberedAction = composer.D();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new SheetDismissAction(onAction, coroutineScope, sheetState, (byte) 5);
                composer.t(rememberedAction);
            }
            Modifier actionModifier = PaddingKt.h(ClickableKt.b(15, actionBackground, null, (Function0) rememberedAction,
                    false), 0.0F, 12.0F, 1);
            MeasurePolicy actionPolicy = BoxKt.c(center, false);
            int actionKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap actionLocals = composer.q();
            Modifier actionMaterialized = ComposedModifierKt.c(composer, actionModifier);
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
            Updater.c(composer, actionPolicy, setPolicy);
            Updater.c(composer, actionLocals, setLocals);
            AppUtils.setCompositeKeyHash(actionKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, actionMaterialized, setModifier);
            String actionLabel = StringsKt.getString$default(2132017657, new Object[0], composer);
            FontFamily actionFont = ThemeKt.getPrimaryFontFamily();
            long actionSize = TextUnitKt.d(16);
            long actionLineHeight = TextUnitKt.d(24);
            TextKt.b(actionLabel, null, surface, null, actionSize, null, actionFont, ComposeExtKt.zeroLetterSpacing(),
                    null, null, actionLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
            composer.v();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 17: shows either the front or the back of a card inside a box, depending on
     * the angle read from the rotation State in first. The front is the composable in third,
     * invoked with the click handler in fourth. The back is the composable in second; it is
     * optional, and nothing is drawn when it is null. The front's position callback receives
     * frontHeight, and the back reads the same state for its height.
     */
    private final Object rotatingContent(Object arg, Object composerArg, Object changedArg) {
        State rotation = (State) this.first;
        ComposableLambdaImpl backContent = (ComposableLambdaImpl) this.second;
        ComposableLambdaImpl frontContent = (ComposableLambdaImpl) this.third;
        Function0 onClick = (Function0) this.fourth;
        ColumnScope scope = (ColumnScope) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This boxed zero is passed as the changed argument to whichever content lambda runs.
        Integer zero = 0;
        scope.getClass();
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            // frontHeight is created once from SnapshotIntStateKt.a(0). It has no inputs, so the
            // same state object is read back on later passes.
            Object rememberedHeight = composer.D();
            Object empty = Composer.Companion.a;
            if (rememberedHeight == empty) {
                rememberedHeight = SnapshotIntStateKt.a(0);
                composer.t(rememberedHeight);
            }
            MutableIntState frontHeight = (MutableIntState) rememberedHeight;
            // The % remainder keeps the sign of the rotation, and abs removes it: 450 gives 90,
            // -200 gives 200 and -300 gives 300. Exactly 90 and exactly 270 take the front branch,
            // so the back shows only for angles strictly between them.
            float angle = Math.abs(((Number) rotation.getValue()).floatValue() % 360.0F);
            BiasAlignment topStart = Alignment.Companion.a;
            MeasurePolicy boxPolicy = BoxKt.c(topStart, false);
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap locals = composer.q();
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier materialized = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            NoParamLambda nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetterLambda setPolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, boxPolicy, setPolicy);
            NodeSetterLambda setLocals = ComposeUiNode.Companion.d;
            Updater.c(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, boxedKeyHash, setKeyHash);
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materialized, setModifier);
            // Between 90 and 270 degrees the back side faces the viewer.
            if (!(angle <= 90.0F) && !(angle >= 270.0F)) {
                // With a null backContent, the back branch only opens and closes the group keyed
                // 1547845837, so the outer box stays empty for those angles.
                if (backContent != null) {
                    composer.W(1547461437);
                    Object rememberedLayer = composer.D();
                    if (rememberedLayer == empty) {
                        // NonBlankFilter with tag 28 is the layer block passed to
                        // GraphicsLayerModifierKt.a for the back; tag 29 is used for the front.
                        // Each is created once, with no inputs.
                        rememberedLayer = new NonBlankFilter((byte) 28);
                        composer.t(rememberedLayer);
                    }
                    // The back box's height value is density.u1(frontHeight.e()). While
                    // frontHeight still holds its initial 0, that value is derived from 0.
                    Modifier backModifier = SizeKt.h(GraphicsLayerModifierKt.a(companion, (Function1) rememberedLayer),
                            ((Density) composer.n(CompositionLocalsKt.h)).u1(frontHeight.e()));
                    MeasurePolicy backPolicy = BoxKt.c(topStart, false);
                    int backKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap backLocals = composer.q();
                    Modifier backMaterialized = ComposedModifierKt.c(composer, backModifier);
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
                    Updater.c(composer, backPolicy, setPolicy);
                    Updater.c(composer, backLocals, setLocals);
                    AppUtils.setCompositeKeyHash(backKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, backMaterialized, setModifier);
                    // The back lambda is invoked with the composer and zero only, while the front
                    // lambda takes onClick first. The values in second and third must therefore
                    // accept those two different argument lists.
                    backContent.invoke(composer, zero);
                    composer.v();
                    composer.Q();
                } else {
                    composer.W(1547845837);
                    composer.Q();
                }
            } else {
                composer.W(1546944326);
                Object rememberedLayer = composer.D();
                if (rememberedLayer == empty) {
                    rememberedLayer = new NonBlankFilter((byte) 29);
                    composer.t(rememberedLayer);
                }
                Modifier layerModifier = GraphicsLayerModifierKt.a(companion, (Function1) rememberedLayer);
                Object rememberedPositioned = composer.D();
                if (rememberedPositioned == empty) {
                    // A PositionStateSetter with tag 6 receives frontHeight and goes to
                    // OnGloballyPositionedModifierKt.a on the front box only. The back box has no
                    // position callback.
                    rememberedPositioned = new PositionStateSetter(frontHeight, (byte) 6);
                    composer.t(rememberedPositioned);
                }
                Modifier frontModifier = OnGloballyPositionedModifierKt.a(layerModifier,
                        (Function1) rememberedPositioned);
                MeasurePolicy frontPolicy = BoxKt.c(topStart, false);
                int frontKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap frontLocals = composer.q();
                Modifier frontMaterialized = ComposedModifierKt.c(composer, frontModifier);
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
                Updater.c(composer, frontPolicy, setPolicy);
                Updater.c(composer, frontLocals, setLocals);
                AppUtils.setCompositeKeyHash(frontKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, frontMaterialized, setModifier);
                frontContent.invoke(onClick, composer, zero);
                composer.v();
                composer.Q();
            }
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 19: a box whose modifier chain uses the current theme's classroom
     * streakCardBackground and carries a position callback built from onPositioned; the box holds
     * a StreakRecoveryCard. There is no skip test here: the changed argument is only unboxed, and
     * the card is emitted on every call.
     */
    private final Object streakRecoveryCard(Object arg, Object composerArg, Object changedArg) {
        Function1 onPositioned = (Function1) this.first;
        StreakRecoveryModel model = (StreakRecoveryModel) this.second;
        Function1 onRecover = (Function1) this.third;
        Function0 onDismiss = (Function0) this.fourth;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        Modifier modifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(PaddingKt.h(Modifier.Companion.d, 16.0F, 0.0F, 2),
                RoundedCornerShapeKt.a(10.0F)), ThemeKt.currentColors(composer).classroom.streakCardBackground,
                RectangleShapeKt.a), 16.0F);
        boolean positionedChanged = composer.V(onPositioned);
        Object rememberedPositioned = composer.D();
        Object empty = Composer.Companion.a;
        // The position callback is a PositionCallbackLambda with tag 19 over onPositioned. It is
        // rebuilt only when onPositioned is flagged or nothing was stored.
        if (positionedChanged || rememberedPositioned == empty) {
            rememberedPositioned = new PositionCallbackLambda(onPositioned, (byte) 19);
            composer.t(rememberedPositioned);
        }
        Modifier boxModifier = OnGloballyPositionedModifierKt.a(modifier, (Function1) rememberedPositioned);
        MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
        int keyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap locals = composer.q();
        Modifier materialized = ComposedModifierKt.c(composer, boxModifier);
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
        Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, locals, ComposeUiNode.Companion.d);
        Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
        // Both values are read from the model on each call rather than remembered, so a model
        // whose values change is shown with its current values.
        boolean freeUser = model.isFreeUser();
        int daysToRecoveryRefresh = model.getDaysToRecoveryRefresh();
        boolean callbacksChanged = composer.V(onRecover) | composer.V(onDismiss);
        Object rememberedRecover = composer.D();
        // The recover handler is a NestedCallbackAction with tag 15 over onRecover and onDismiss,
        // rebuilt when either is flagged.
        if (callbacksChanged || rememberedRecover == empty) {
            rememberedRecover = new NestedCallbackAction(onRecover, onDismiss, (byte) 15);
            composer.t(rememberedRecover);
        }
        // StreakRecoveryCard takes the days first and the free-user flag last, with the literal 0,
        // the composer and the handler between them.
        StreakUiKt.StreakRecoveryCard(daysToRecoveryRefresh, 0, composer, (Function0) rememberedRecover, freeUser);
        composer.v();
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 20: builds two handlers and passes them to StudyAreaDialogContent. The close
     * handler is a BackPressLambda over onDismiss from arg and the dialog state in third. The
     * action handler is an AudioActionLambda over the audio player in first, onDismiss, both
     * states and the view model in second.
     */
    private final Object dailyGoalDialogContent(Object arg, Object composerArg, Object changedArg) {
        AudioPlayer audioPlayer = (AudioPlayer) this.first;
        StudyAreaViewModel viewModel = (StudyAreaViewModel) this.second;
        MutableState dialogState = (MutableState) this.third;
        MutableState playbackState = (MutableState) this.fourth;
        Function0 onDismiss = (Function0) arg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        onDismiss.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.F(onDismiss) ? 4 : 2;
        }
        // dismissChangedFlag never changes from true, so the middle term of inputsChanged below
        // reduces to dismissBits == 4.
        boolean dismissChangedFlag = true;
        // Here changed already includes onDismiss's bit. With the 0x13 mask the test fails only
        // for values such as 18 or 22, whose 16 and 2 bits are set and whose 1 bit is clear.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            // dismissBits keeps the 2, 4 and 8 bits of changed. Example: the caller passes 0 and
            // F(onDismiss) is true, so changed becomes 4 and the close handler is rebuilt; if F is
            // false, changed becomes 2 and a stored handler is reused. An incoming 8 becomes 12 or
            // 10, neither of which equals 4, so then only the empty check can rebuild the handler.
            int dismissBits = changed & 0xe;
            int dismissChanged = dismissBits == 4 ? 1 : 0;
            Object rememberedClose = composer.D();
            Object empty = Composer.Companion.a;
            if (dismissChanged != 0 || rememberedClose == empty) {
                rememberedClose = new BackPressLambda(onDismiss, dialogState, (byte) 21);
                composer.t(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            // The action handler is keyed on the audio player, onDismiss's bit and the view model.
            // The two states it also captures are not part of this check.
            boolean inputsChanged = composer.F(audioPlayer) | (dismissBits != 4 ? false : dismissChangedFlag)
                    | composer.F(viewModel);
            Object rememberedAction = composer.D();
            if (inputsChanged || rememberedAction == empty) {
                AudioActionLambda action = new AudioActionLambda(audioPlayer, onDismiss, dialogState, playbackState,
                        viewModel, (byte) 2);
                composer.t(action);
                rememberedAction = action;
            }
            // StudyAreaDialogContent receives only the two remembered handlers and a changed value
            // of 0.
            StudyAreaScreenKt.StudyAreaDialogContent(onClose, (Function0) rememberedAction, composer, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 21: a clickable box built from onDismiss, holding a card offset vertically
     * from the selected text; the card has its own click handler, also built from onDismiss.
     * second supplies topY, bottomY and the card's content, third the popup height state given to
     * the card's position callback, and fourth the density used on the chosen vertical value. topY
     * is read from info once at the start of each call.
     */
    private final Object selectedTextPopup(Object arg, Object composerArg, Object changedArg) {
        Function0 onDismiss = (Function0) this.first;
        SelectedTextInfo info = (SelectedTextInfo) this.second;
        float topY = info.topY;
        MutableIntState popupHeight = (MutableIntState) this.third;
        Density density = (Density) this.fourth;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        Modifier.Companion companion = Modifier.Companion.d;
        Modifier modifier = SizeKt.d(companion, 1.0F);
        Object rememberedSource = composer.D();
        Object empty = Composer.Companion.a;
        // The outer box and the card each get their own interaction source, created once when the
        // value read back equals empty.
        if (rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.a();
            composer.t(rememberedSource);
        }
        MutableInteractionSource source = (MutableInteractionSource) rememberedSource;
        boolean dismissChanged = composer.V(onDismiss);
        Object rememberedClick = composer.D();
        if (dismissChanged || rememberedClick == empty) {
            // The outer handler is a ComposeLambdaDispatcher with tag 27, and the card's handler
            // uses tag 28. Both are built from the same onDismiss and rebuilt when it is flagged.
            rememberedClick = new ComposeLambdaDispatcher(onDismiss, (byte) 27);
            composer.t(rememberedClick);
        }
        Modifier boxModifier = ClickableKt.a(modifier, source, null, false, null, (Function0) rememberedClick, 28);
        MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
        int keyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap locals = composer.q();
        Modifier materialized = ComposedModifierKt.c(composer, boxModifier);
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
        Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, locals, ComposeUiNode.Companion.d);
        Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
        // Show the popup above the selection when it fits there, otherwise below it.
        float offsetY = popupHeight.e() > 0 && topY - 24.0F >= popupHeight.e()
                ? density.v1(topY - popupHeight.e() - 24.0F)
                : density.v1(info.bottomY + 24.0F);
        // Worked example for offsetY. With topY 300 and a popup height of 200, 300 - 24 = 276 is
        // at least 200, so the value passed to density.v1 is 300 - 200 - 24 = 76. With topY 150,
        // 126 is below 200, so the value becomes bottomY + 24. A height of 0 or less always takes
        // the second path.
        Modifier offsetModifier = OffsetKt.d(PaddingKt.h(SizeKt.f(companion, 1.0F), 8.0F, 0.0F, 2), 0.0F, offsetY, 1);
        Object rememberedPositioned = composer.D();
        if (rememberedPositioned == empty) {
            // A PositionStateSetter with tag 12 receives popupHeight. It is created once with no
            // inputs, so it stays tied to the state object passed on the first pass.
            rememberedPositioned = new PositionStateSetter(popupHeight, (byte) 12);
            composer.t(rememberedPositioned);
        }
        Modifier positionedModifier = OnGloballyPositionedModifierKt.a(offsetModifier,
                (Function1) rememberedPositioned);
        Object rememberedCardSource = composer.D();
        if (rememberedCardSource == empty) {
            rememberedCardSource = InteractionSourceKt.a();
            composer.t(rememberedCardSource);
        }
        MutableInteractionSource cardSource = (MutableInteractionSource) rememberedCardSource;
        boolean cardDismissChanged = composer.V(onDismiss);
        Object rememberedCardClick = composer.D();
        if (cardDismissChanged || rememberedCardClick == empty) {
            rememberedCardClick = new ComposeLambdaDispatcher(onDismiss, (byte) 28);
            composer.t(rememberedCardClick);
        }
        // The card's colours come from the theme's studyArea.popupBackground through
        // CardDefaults.a. Its content is a composable lambda with key -341742122 wrapping a
        // ComposableContentLambda over info with tag 23.
        CardKt.a(ClickableKt.a(positionedModifier, cardSource, null, false, null, (Function0) rememberedCardClick, 28),
                null, CardDefaults.a(((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).studyArea.popupBackground,
                        composer),
                CardDefaults.b(62, 8.0F),
                ComposableLambdaKt.b(-341742122, new ComposableContentLambda(info, (byte) 23), composer), composer,
                196608, 18);
        composer.v();
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Cases 10, 11, 13 to 17 and 19 to 21 forward the three arguments
     * unchanged to a private body, case 18 goes to the navigation destination, and the rest run
     * inline. Only the inline cases use the locals declared before the switch: the layout values,
     * the node setters and factory, the empty marker and the four fields.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Arrangement.Vertical topArrangement = Arrangement.c;
        Modifier.Companion companion = Modifier.Companion.d;
        NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
        NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
        NodeSetterLambda setLocals = ComposeUiNode.Companion.d;
        NodeSetterLambda setPolicy = ComposeUiNode.Companion.e;
        NoParamLambda nodeFactory = LayoutNode.n0;
        BiasAlignment.Horizontal startAlignment = Alignment.Companion.m;
        Object empty = Composer.Companion.a;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            // Kind 0: block-and-report content for a chat. The reason and submit callbacks are
            // built from the view model and rebuilt when it is flagged. The close callback, a
            // StateToggleLambda over visibleState with tag 24, is built only when the value read
            // back equals empty.
            case 0:
                {
                    PaddingValues padding = (PaddingValues) first;
                    CommunityChatViewModel viewModel = (CommunityChatViewModel) second;
                    State uiState = (MutableState) third;
                    MutableState visibleState = (MutableState) fourth;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    float spacing = CommunityChatScreenKt.ItemSpacing;
                    scope.getClass();
                    // uiState's value is read twice, once for the reasons and once for
                    // isReporting. Both reads happen in the same call, before anything is passed
                    // on.
                    List reasons = ((ChatUiState) uiState.getValue()).reportReasons;
                    boolean reporting = ((ChatUiState) uiState.getValue()).isReporting;
                    boolean reasonViewModelChanged = composer.F(viewModel);
                    Object rememberedReason = composer.D();
                    if (reasonViewModelChanged || rememberedReason == empty) {
                        rememberedReason = new ChatViewModelCallback(viewModel, (byte) 2);
                        composer.t(rememberedReason);
                    }
                    Function1 onReasonSelected = (Function1) rememberedReason;
                    boolean submitViewModelChanged = composer.F(viewModel);
                    Object rememberedSubmit = composer.D();
                    if (submitViewModelChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new ChatViewModelAction(viewModel, (byte) 7);
                        composer.t(rememberedSubmit);
                    }
                    Function2 onSubmit = (Function2) rememberedSubmit;
                    Object rememberedClose = composer.D();
                    if (rememberedClose == empty) {
                        rememberedClose = new StateToggleLambda(visibleState, (byte) 24);
                        composer.t(rememberedClose);
                    }
                    BlockReportScreenKt.BlockReportContent(padding, reasons, reporting, onReasonSelected, onSubmit,
                            (Function0) rememberedClose, composer, 196608);
                    return Unit.INSTANCE;
                }
            // Kind 1: an action menu for the dismiss callback in arg. Three MenuItem entries share
            // one card separated by divider boxes, the third in ColorKt.DestructiveText, and a
            // fourth entry sits in a separate card below. Each entry's click is a
            // DismissThenInvokeLambda pairing dismiss with that entry's action from first to
            // fourth, tagged 0 to 3.
            case 1:
                {
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function0 destructiveAction = (Function0) third;
                    Function0 bottomAction = (Function0) fourth;
                    Function0 dismiss = (Function0) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float spacing = CommunityChatScreenKt.ItemSpacing;
                    dismiss.getClass();
                    // The dismiss callback's check is folded into changed as 4 or 2 when the
                    // caller left both bits clear, the same as in the other bodies that take a
                    // Function0 argument.
                    if ((changed & 6) == 0) {
                        changed |= composer.F(dismiss) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        Modifier modifier = PaddingKt.j(PaddingKt.h(WindowInsetsPaddingKt.b(SizeKt.f(companion, 1.0F),
                                WindowInsets_androidKt.b(composer)), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(12.0F), startAlignment, composer,
                                6);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap locals = composer.q();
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
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, locals, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        // The first card's modifier applies ShadowKt.b with 8.0F and the 12.0F
                        // shape, then ClipKt.a with another 12.0F shape, then the Surface
                        // background.
                        Modifier menuClip = ClipKt.a(ShadowKt.b(SizeKt.f(companion, 1.0F), 8.0F,
                                RoundedCornerShapeKt.a(12.0F), 0L, 0L, 28), RoundedCornerShapeKt.a(12.0F));
                        long surface = ColorKt.Surface;
                        Shape rectangle = RectangleShapeKt.a;
                        Modifier menuModifier = BackgroundKt.b(menuClip, surface, rectangle);
                        ColumnMeasurePolicy menuPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int menuKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap menuLocals = composer.q();
                        Modifier menuMaterialized = ComposedModifierKt.c(composer, menuModifier);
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
                        Updater.c(composer, menuPolicy, setPolicy);
                        Updater.c(composer, menuLocals, setLocals);
                        AppUtils.setCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, menuMaterialized, setModifier);
                        // == binds tighter than |, so each entry's check is (dismissBits == 4) |
                        // V(action). Example: changed 4 rebuilds all four handlers, while changed
                        // 2 rebuilds only the handlers whose action V reports changed.
                        int dismissBits = changed & 0xe;
                        boolean firstChanged = dismissBits == 4 | composer.V(firstAction);
                        Object rememberedFirst = composer.D();
                        if (firstChanged || rememberedFirst == empty) {
                            rememberedFirst = new DismissThenInvokeLambda(dismiss, firstAction, (byte) 0);
                            composer.t(rememberedFirst);
                        }
                        CommunityChatScreenKt.MenuItem(2132017445, 0L, 0.0F, (Function0) rememberedFirst, composer, 0,
                                6);
                        Modifier dividerModifier = SizeKt.h(SizeKt.f(companion, 1.0F), 1.0F);
                        long divider = ColorKt.Divider;
                        BoxKt.a(BackgroundKt.b(dividerModifier, divider, rectangle), composer, 0);
                        boolean secondChanged = dismissBits == 4 | composer.V(secondAction);
                        Object rememberedSecond = composer.D();
                        if (secondChanged || rememberedSecond == empty) {
                            rememberedSecond = new DismissThenInvokeLambda(dismiss, secondAction, (byte) 1);
                            composer.t(rememberedSecond);
                        }
                        CommunityChatScreenKt.MenuItem(2132017441, 0L, 0.0F, (Function0) rememberedSecond, composer, 0,
                                6);
                        BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(companion, 1.0F), 1.0F), divider, rectangle),
                                composer, 0);
                        long destructiveText = ColorKt.DestructiveText;
                        boolean destructiveChanged = dismissBits == 4 | composer.V(destructiveAction);
                        Object rememberedDestructive = composer.D();
                        if (destructiveChanged || rememberedDestructive == empty) {
                            rememberedDestructive = new DismissThenInvokeLambda(dismiss, destructiveAction, (byte) 2);
                            composer.t(rememberedDestructive);
                        }
                        // Only the destructive entry passes a colour other than 0L. The literal
                        // trailing integers differ per entry and are passed as they stand.
                        CommunityChatScreenKt.MenuItem(2132017524, destructiveText, 0.0F,
                                (Function0) rememberedDestructive, composer, 0, 4);
                        composer.v();
                        // The bottom card's modifier comes from
                        // ModifierHelpers.clipRoundedBackground, wrapping the same shadow chain,
                        // the Surface colour and the rectangle shape. The card above builds the
                        // same layers inline.
                        Modifier bottomModifier = ModifierHelpers.clipRoundedBackground(12.0F,
                                ShadowKt.b(SizeKt.f(companion, 1.0F), 8.0F, RoundedCornerShapeKt.a(12.0F), 0L, 0L, 28),
                                surface, rectangle);
                        ColumnMeasurePolicy bottomPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int bottomKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap bottomLocals = composer.q();
                        Modifier bottomMaterialized = ComposedModifierKt.c(composer, bottomModifier);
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
                        Updater.c(composer, bottomPolicy, setPolicy);
                        Updater.c(composer, bottomLocals, setLocals);
                        AppUtils.setCompositeKeyHash(bottomKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, bottomMaterialized, setModifier);
                        boolean bottomChanged = dismissBits == 4 | composer.V(bottomAction);
                        Object rememberedBottom = composer.D();
                        if (bottomChanged || rememberedBottom == empty) {
                            rememberedBottom = new DismissThenInvokeLambda(dismiss, bottomAction, (byte) 3);
                            composer.t(rememberedBottom);
                        }
                        // The bottom entry passes 16.0F where the other entries pass 0.0F, and 384
                        // as its changed value.
                        CommunityChatScreenKt.MenuItem(2132017326, 0L, 16.0F, (Function0) rememberedBottom, composer,
                                384, 2);
                        composer.v();
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2: one context-menu item. The label comes from invoking labelProvider with the
            // composer. A blank label sends the message to InlineClassHelperKt.c, and the code
            // then draws the item through the library's composable singleton. The item gets
            // enabled fixed at true, arg as its colours, and third and fourth as leading icon and
            // click handler.
            case 2:
                {
                    Function2 labelProvider = (Function2) first;
                    ContextMenuScope menuScope = (ContextMenuScope) second;
                    Function3 leadingIcon = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    ContextMenuColors colors = (ContextMenuColors) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.V(colors) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        if (kotlin.text.StringsKt.x(label)) {
                            InlineClassHelperKt.c("Label must not be blank");
                        }
                        menuScope.getClass();
                        Boolean enabled = Boolean.TRUE;
                        // << binds tighter than &, so the colour bits 2, 4 and 8 of changed move
                        // up to 0x400, 0x800 and 0x1000, which the 0x1c00 mask keeps. Bit 1 lands
                        // on 512 and is dropped. Example: changed 4 gives 2048, 6 gives 3072, and
                        // 1 gives 0.
                        Integer itemChanged = changed << 9 & 0x1c00;
                        ComposableSingletons$ContextMenuUiKt.a.d(Modifier.Companion.d, label, enabled, colors,
                                leadingIcon, onClick, composer, itemChanged);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3: a sheet with a title, a description and three clickable option texts stacked
            // in a column. The options call second, third and fourth directly, without remembered
            // wrappers. The dismiss callback in arg is null-checked before the emit test.
            case 3:
                {
                    SettingsColors colors = (SettingsColors) first;
                    Function0 onFirstOption = (Function0) second;
                    Function0 onSecondOption = (Function0) third;
                    Function0 onThirdOption = (Function0) fourth;
                    Function0 dismiss = (Function0) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    List reasons = DecidedToLeaveScreenKt.LeaveReasons;
                    dismiss.getClass();
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        Modifier.Companion sheetCompanion = Modifier.Companion.d;
                        Modifier modifier = PaddingKt.j(SizeKt.f(sheetCompanion, 1.0F), 24.0F, 0.0F, 16.0F, 0.0F, 10);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap locals = composer.q();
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
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, locals, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        String title = StringsKt.getString$default(2132017754, new Object[0], composer);
                        FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
                        long titleSize = TextUnitKt.d(22);
                        long titleColor = colors.title;
                        TextKt.b(title, PaddingKt.j(sheetCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13), titleColor, null,
                                titleSize, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                24624, 0, 261992);
                        String description = StringsKt.getString$default(2132019274, new Object[0], composer);
                        FontFamily descriptionFont = ThemeKt.getQuinaryFontFamily();
                        long descriptionSize = TextUnitKt.d(15);
                        long descriptionColor = colors.description;
                        long descriptionLineHeight = TextUnitKt.d(19);
                        TextKt.b(description, PaddingKt.j(sheetCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                descriptionColor, null, descriptionSize, null, descriptionFont, 0L, null, null,
                                descriptionLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259944);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The options column is placed with the column-scope modifier for
                        // Alignment.Companion.o and uses the same value as its own horizontal
                        // alignment.
                        BiasAlignment.Horizontal end = Alignment.Companion.o;
                        Modifier optionsModifier = PaddingKt.j(columnScope.b(sheetCompanion, end), 0.0F, 16.0F, 0.0F,
                                16.0F, 5);
                        ColumnMeasurePolicy optionsPolicy = ColumnKt.a(topArrangement, end, composer, 48);
                        int optionsKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap optionsLocals = composer.q();
                        Modifier optionsMaterialized = ComposedModifierKt.c(composer, optionsModifier);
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
                        Updater.c(composer, optionsPolicy, setPolicy);
                        Updater.c(composer, optionsLocals, setLocals);
                        AppUtils.setCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, optionsMaterialized, setModifier);
                        String firstOption = StringsKt.getString$default(2132019288, new Object[0], composer);
                        FontFamily firstOptionFont = ThemeKt.getQuinaryFontFamily();
                        long firstOptionSize = TextUnitKt.d(15);
                        long firstOptionColor = colors.primaryOption;
                        // Each option's clickable area is ClipKt.a with the 10.0F shape followed
                        // by ClickableKt.b, and the 15.0F padding is applied after the click.
                        TextKt.b(firstOption,
                                PaddingKt.f(ClickableKt.b(15, ClipKt.a(sheetCompanion, RoundedCornerShapeKt.a(10.0F)),
                                        null, onFirstOption, false), 15.0F),
                                firstOptionColor, null, firstOptionSize, null, firstOptionFont, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24576, 0, 261992);
                        String secondOption = StringsKt.getString$default(2132019279, new Object[0], composer);
                        FontFamily secondOptionFont = ThemeKt.getQuinaryFontFamily();
                        long secondOptionSize = TextUnitKt.d(15);
                        long secondOptionColor = colors.secondaryOption;
                        TextKt.b(secondOption,
                                PaddingKt.f(ClickableKt.b(15, ClipKt.a(sheetCompanion, RoundedCornerShapeKt.a(10.0F)),
                                        null, onSecondOption, false), 15.0F),
                                secondOptionColor, null, secondOptionSize, null, secondOptionFont, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                        String thirdOption = StringsKt.getString$default(2132017326, new Object[0], composer);
                        FontFamily thirdOptionFont = ThemeKt.getQuinaryFontFamily();
                        long thirdOptionSize = TextUnitKt.d(15);
                        // The second and third options both use colors.secondaryOption; only the
                        // first uses primaryOption.
                        long thirdOptionColor = colors.secondaryOption;
                        TextKt.b(thirdOption,
                                PaddingKt.f(ClickableKt.b(15, ClipKt.a(sheetCompanion, RoundedCornerShapeKt.a(10.0F)),
                                        null, onThirdOption, false), 15.0F),
                                thirdOptionColor, null, thirdOptionSize, null, thirdOptionFont, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24576, 0, 261992);
                        composer.v();
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4: content of the start-test dialog. With a null TestStartDialogUi the body
            // returns before any node is emitted, even though the emit test passed. Otherwise an
            // outer column spaced 32.0F holds an inner column spaced 20.0F and then the start
            // button wired to third. The inner column holds the dialog text with onOptionSelected
            // from fourth, followed by the options list.
            case 4:
                {
                    TestStartDialogUi testStartDialogUi = (TestStartDialogUi) first;
                    LearningJourneyColors learningJourneyColors = (LearningJourneyColors) second;
                    Function0 onStartClicked = (Function0) third;
                    Function0 onOptionSelected = (Function0) fourth;
                    Function0 onDismiss = (Function0) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    onDismiss.getClass();
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        if (testStartDialogUi == null) {
                            return Unit.INSTANCE;
                        }
                        Modifier modifier = PaddingKt.g(BackgroundKt.b(SizeKt.f(companion, 1.0F),
                                learningJourneyColors.dialogBackground, RectangleShapeKt.a), 16.0F, 24.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(32.0F), startAlignment, composer,
                                6);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap locals = composer.q();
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
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, locals, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        ColumnMeasurePolicy contentPolicy = ColumnKt.a(Arrangement.g(20.0F), startAlignment, composer,
                                6);
                        int contentKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap contentLocals = composer.q();
                        Modifier contentMaterialized = ComposedModifierKt.c(composer, companion);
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
                        Updater.c(composer, contentPolicy, setPolicy);
                        Updater.c(composer, contentLocals, setLocals);
                        AppUtils.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, contentMaterialized, setModifier);
                        JourneyStartTestDialogKt.TestStartDialogContent(testStartDialogUi, onOptionSelected, composer,
                                0);
                        JourneyStartTestDialogKt.TestOptionsList(composer, 0);
                        composer.v();
                        JourneyStartTestDialogKt.StartTestButton(onStartClicked, composer, 0);
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5: content of the test-result dialog, built like kind 4. It returns early when
            // TestResultDialogUi is null. Otherwise the inner column, spaced 24.0F, holds the
            // result text with onNavigateToNext from fourth and the score from the UI's
            // percentage, followed by the done button wired to third.
            case 5:
                {
                    TestResultDialogUi testResultDialogUi = (TestResultDialogUi) first;
                    LearningJourneyColors learningJourneyColors = (LearningJourneyColors) second;
                    Function0 onDone = (Function0) third;
                    Function0 onNavigateToNext = (Function0) fourth;
                    Function0 onDismissRequest = (Function0) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    onDismissRequest.getClass();
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        if (testResultDialogUi == null) {
                            return Unit.INSTANCE;
                        }
                        Modifier modifier = PaddingKt.g(BackgroundKt.b(SizeKt.f(companion, 1.0F),
                                learningJourneyColors.dialogBackground, RectangleShapeKt.a), 16.0F, 24.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(32.0F), startAlignment, composer,
                                6);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap locals = composer.q();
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
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, locals, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        ColumnMeasurePolicy contentPolicy = ColumnKt.a(Arrangement.g(24.0F), startAlignment, composer,
                                6);
                        int contentKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap contentLocals = composer.q();
                        Modifier contentMaterialized = ComposedModifierKt.c(composer, companion);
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
                        Updater.c(composer, contentPolicy, setPolicy);
                        Updater.c(composer, contentLocals, setLocals);
                        AppUtils.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, contentMaterialized, setModifier);
                        JourneyTestResultDialogKt.TestResultContent(testResultDialogUi, onNavigateToNext, composer, 0);
                        JourneyTestResultDialogKt.TestResultScore(testResultDialogUi.percentage, 0, composer);
                        composer.v();
                        JourneyTestResultDialogKt.DoneButton(onDone, composer, 0);
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 6: forwards to SubscriptionContent with no skip test of its own. << and & run
            // before |, so the value sent on is (changed << 6) & 0x380 with 0xc00 set. Example: 4
            // becomes 0x100 | 0xc00 = 0xd00, and 2 becomes 0xc80; only the 2, 4 and 8 bits survive
            // the shift and mask.
            case 6:
                {
                    PaddingValues padding = (PaddingValues) first;
                    LanguagesAndSubscriptionsViewModel viewModel = (LanguagesAndSubscriptionsViewModel) second;
                    MutableState state = (MutableState) third;
                    LazyListState scrollState = (LazyListState) fourth;
                    LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData data = (LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    data.getClass();
                    LanguagesAndSubscriptionScreenKt.SubscriptionContent(padding, viewModel, data, state, scrollState,
                            composer, changed << 6 & 0x380 | 0xc00);
                    return Unit.INSTANCE;
                }
            // Kind 7: a titled column with three processing indicators, one per state. The
            // indicators read third, fourth and second in that order, which is the order the
            // kind-7 constructor receives its three states.
            case 7:
                {
                    LevelTestColors colors = (LevelTestColors) first;
                    State firstLoading = (MutableState) third;
                    State secondLoading = (MutableState) fourth;
                    State thirdLoading = (MutableState) second;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap locals = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, companion);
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
                    Updater.c(composer, columnPolicy, setPolicy);
                    Updater.c(composer, locals, setLocals);
                    Updater.c(composer, keyHash, setKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized, setModifier);
                    String title = StringsKt.getString$default(2132018292, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
                    long titleSize = TextUnitKt.d(18);
                    long titleColor = colors.title;
                    TextKt.b(title, PaddingKt.h(companion, 24.0F, 0.0F, 2), titleColor, null, titleSize, null,
                            titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
                    SpacerKt.a(composer, SizeKt.h(companion, 16.0F));
                    // Each indicator is given the label from its own resource and the Boolean read
                    // from its state at the time of this call.
                    LevelTestEndScreenKt.ProcessingIndicator(0, composer,
                            StringsKt.getString$default(2132018289, new Object[0], composer),
                            (Boolean) firstLoading.getValue());
                    SpacerKt.a(composer, SizeKt.h(companion, 16.0F));
                    LevelTestEndScreenKt.ProcessingIndicator(0, composer,
                            StringsKt.getString$default(2132018290, new Object[0], composer),
                            (Boolean) secondLoading.getValue());
                    SpacerKt.a(composer, SizeKt.h(companion, 16.0F));
                    LevelTestEndScreenKt.ProcessingIndicator(0, composer,
                            StringsKt.getString$default(2132018291, new Object[0], composer),
                            (Boolean) thirdLoading.getValue());
                    composer.v();
                    return Unit.INSTANCE;
                }
            // Kind 8: the daily-goal dialog for the listening exercise. The dismiss handler
            // combines onDismiss from arg with the view model in second, as a
            // DismissWithViewModelLambda with tag 11. The resource shown is read from the state in
            // fourth on each pass, and the goal state in third is passed straight through.
            case 8:
                {
                    SoundPlayer soundPlayer = (SoundPlayer) first;
                    MutableState goalState = (MutableState) third;
                    ListeningExerciseViewModel viewModel = (ListeningExerciseViewModel) second;
                    State resourceState = (MutableState) fourth;
                    Function0 onDismiss = (Function0) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    onDismiss.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.F(onDismiss) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        Resource resource = (Resource) resourceState.getValue();
                        // As in kind 1, == is evaluated before |, so the check is true when the
                        // dismiss bit equals 4 or F(viewModel) reports a change.
                        boolean inputsChanged = (changed & 0xe) == 4 | composer.F(viewModel);
                        Object rememberedDismiss = composer.D();
                        if (inputsChanged || rememberedDismiss == empty) {
                            rememberedDismiss = new DismissWithViewModelLambda(onDismiss, viewModel, (byte) 11);
                            composer.t(rememberedDismiss);
                        }
                        Function0 dismissAction = (Function0) rememberedDismiss;
                        // The fifth argument to DailyGoalDialog is a NoParamLambda with tag 13,
                        // created once with no inputs. false and the literal 32 follow it.
                        Object rememberedNoOp = composer.D();
                        if (rememberedNoOp == empty) {
                            rememberedNoOp = new NoParamLambda((byte) 13);
                            composer.t(rememberedNoOp);
                        }
                        DailyGoalUiKt.DailyGoalDialog(soundPlayer, resource, goalState, dismissAction,
                                (Function0) rememberedNoOp, false, composer, 24960, 32);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 9: the same structure as kind 10 (title, two icon-and-hint rows, clickable
            // button box), coloured from the ExploreColors in first. colors.text is used for the
            // title and both hints, and the button handler is a ListeningExerciseSheetAction over
            // the scope, sheet state and onDismiss. The button label uses the same resource id as
            // kind 10.
            case 9:
                {
                    ExploreColors colors = (ExploreColors) first;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    SheetState sheetState = (SheetState) third;
                    Function0 onDismiss = (Function0) fourth;
                    ColumnScope scope = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = PaddingKt.h(SizeKt.f(companion, 1.0F), 16.0F, 0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap locals = composer.q();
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
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, locals, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        SpacerKt.a(composer, SizeKt.h(companion, 24.0F));
                        String title = StringsKt.getString$default(2132018252, new Object[0], composer);
                        FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
                        long titleSize = TextUnitKt.d(22);
                        TextKt.b(title, null, colors.text, null, titleSize, null, titleFont, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24576, 0, 261994);
                        SpacerKt.a(composer, SizeKt.h(companion, 23.0F));
                        Arrangement.Horizontal rowArrangement = Arrangement.a;
                        BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
                        RowMeasurePolicy firstRowPolicy = RowKt.a(rowArrangement, centerVertically, composer, 48);
                        int firstRowKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap firstRowLocals = composer.q();
                        Modifier firstRowMaterialized = ComposedModifierKt.c(composer, companion);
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
                        Updater.c(composer, firstRowPolicy, setPolicy);
                        Updater.c(composer, firstRowLocals, setLocals);
                        AppUtils.setCompositeKeyHash(firstRowKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, firstRowMaterialized, setModifier);
                        Painter firstIcon = PainterResources_androidKt.a(2131231312, 0, composer);
                        long iconTint = Color.g;
                        IconKt.b(firstIcon, null, SizeKt.p(companion, 48.0F, 56.0F), iconTint, composer, 3512, 0);
                        SpacerKt.a(composer, SizeKt.s(companion, 16.0F));
                        String firstHint = StringsKt.getString$default(2132018250, new Object[0], composer);
                        FontFamily firstHintFont = ThemeKt.getQuinaryFontFamily();
                        long firstHintSize = TextUnitKt.d(13);
                        long firstHintColor = colors.text;
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        TextKt.b(firstHint, rowScope.a(companion, 1.0F, true), firstHintColor, null, firstHintSize,
                                null, firstHintFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                                261992);
                        AppUtils.addSpacer(composer, companion, 12.0F, composer);
                        RowMeasurePolicy secondRowPolicy = RowKt.a(rowArrangement, centerVertically, composer, 48);
                        int secondRowKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap secondRowLocals = composer.q();
                        Modifier secondRowMaterialized = ComposedModifierKt.c(composer, companion);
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
                        Updater.c(composer, secondRowPolicy, setPolicy);
                        Updater.c(composer, secondRowLocals, setLocals);
                        AppUtils.setCompositeKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, secondRowMaterialized, setModifier);
                        IconKt.b(PainterResources_androidKt.a(2131231313, 0, composer), null,
                                SizeKt.p(companion, 48.0F, 56.0F), iconTint, composer, 3512, 0);
                        SpacerKt.a(composer, SizeKt.s(companion, 16.0F));
                        String secondHint = StringsKt.getString$default(2132018251, new Object[0], composer);
                        FontFamily secondHintFont = ThemeKt.getQuinaryFontFamily();
                        long secondHintSize = TextUnitKt.d(13);
                        long secondHintColor = colors.text;
                        TextKt.b(secondHint, rowScope.a(companion, 1.0F, true), secondHintColor, null, secondHintSize,
                                null, secondHintFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                                0, 261992);
                        AppUtils.addSpacer(composer, companion, 24.0F, composer);
                        Modifier buttonBackground = BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.f(companion, 1.0F), 44.0F),
                                RoundedCornerShapeKt.a(12.0F)), colors.buttonBackground, RectangleShapeKt.a);
                        Object rememberedSource = composer.D();
                        if (rememberedSource == empty) {
                            rememberedSource = InteractionSourceKt.a();
                            composer.t(rememberedSource);
                        }
                        MutableInteractionSource source = (MutableInteractionSource) rememberedSource;
                        // As in kind 10, | keeps every F and V call running on each pass, and any
                        // flagged input rebuilds the sheet action.
                        boolean inputsChanged = composer.F(coroutineScope) | composer.V(sheetState)
                                | composer.V(onDismiss);
                        Object rememberedClick = composer.D();
                        if (inputsChanged || rememberedClick == empty) {
                            rememberedClick = new ListeningExerciseSheetAction(coroutineScope, sheetState, onDismiss);
                            composer.t(rememberedClick);
                        }
                        Modifier buttonModifier = ClickableKt.a(buttonBackground, source, null, false, null,
                                (Function0) rememberedClick, 28);
                        MeasurePolicy buttonPolicy = BoxKt.c(Alignment.Companion.e, false);
                        int buttonKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap buttonLocals = composer.q();
                        Modifier buttonMaterialized = ComposedModifierKt.c(composer, buttonModifier);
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
                        Updater.c(composer, buttonPolicy, setPolicy);
                        Updater.c(composer, buttonLocals, setLocals);
                        AppUtils.setCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, buttonMaterialized, setModifier);
                        String buttonLabel = StringsKt.getString$default(2132018893, new Object[0], composer);
                        FontFamily buttonFont = ThemeKt.getPrimaryFontFamily();
                        long buttonTextSize = TextUnitKt.d(16);
                        TextKt.b(buttonLabel, null, colors.buttonText, null, buttonTextSize, null, buttonFont, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                        SheetHelpers.closeWithSpacer(composer, companion, 16.0F, composer);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                return liveSituationSheetContent(arg, composerArg, changedArg);
            case 11:
                return microFixContent(arg, composerArg, changedArg);
            // Kind 12: a grammar card for the grammar of the NewWordCardData in first. onCollapse
            // is a MutableStateSetter over expandedState with tag 22, keyed on that state. The
            // toggle handler is a BackPressLambda joining onExpandToggle with expandedState, tag
            // 15, keyed on both. The favourite handler in second is passed through unchanged.
            case 12:
                {
                    NewWordCardData card = (NewWordCardData) first;
                    MutableState expandedState = (MutableState) third;
                    Function0 onFavouriteClick = (Function0) second;
                    Function0 onExpandToggle = (Function0) fourth;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    ExerciseGrammar grammar = card.grammar;
                    boolean stateChanged = composer.V(expandedState);
                    Object rememberedCollapse = composer.D();
                    if (stateChanged || rememberedCollapse == empty) {
                        rememberedCollapse = new MutableStateSetter(expandedState, (byte) 22);
                        composer.t(rememberedCollapse);
                    }
                    Function0 onCollapse = (Function0) rememberedCollapse;
                    boolean toggleChanged = composer.V(expandedState) | composer.V(onExpandToggle);
                    Object rememberedToggle = composer.D();
                    if (toggleChanged || rememberedToggle == empty) {
                        rememberedToggle = new BackPressLambda(onExpandToggle, expandedState, (byte) 15);
                        composer.t(rememberedToggle);
                    }
                    GrammarCardKt.GrammarCard(grammar, onCollapse, onFavouriteClick, (Function0) rememberedToggle,
                            composer, 0);
                    return Unit.INSTANCE;
                }
            case 13:
                return drawTextPair(arg, composerArg, changedArg);
            case 14:
                return topicPickerContent(arg, composerArg, changedArg);
            case 15:
                return reviewSectionsContent(arg, composerArg, changedArg);
            case 16:
                return emptyStateContent(arg, composerArg, changedArg);
            case 17:
                return rotatingContent(arg, composerArg, changedArg);
            // Kind 18 hands the whole call to the listening-exercise destination. The fields are
            // cast to padding, navigator provider, sound player and a three-argument content
            // function, and arg is cast to the screen key. The destination's return value is
            // returned unchanged.
            case 18:
                return SpeaklyNavigationKt.listeningExerciseDestination((PaddingValues) first,
                        (SpeaklyNavigatorProvider) second, (SoundPlayer) third, (Function3) fourth,
                        (ListeningExerciseKey.ListeningExerciseScreenKey) arg, (Composer) composerArg,
                        (Integer) changedArg);
            case 19:
                return streakRecoveryCard(arg, composerArg, changedArg);
            case 20:
                return dailyGoalDialogContent(arg, composerArg, changedArg);
            case 21:
                return selectedTextPopup(arg, composerArg, changedArg);
            // Every kind without a case lands here, including the 22 from the dedicated
            // constructor and any negative byte. Three bottom-sheet items each get a
            // BackPressLambda pairing the sheet-visibility state with that item's callback, tags
            // 24, 25 and 26; each handler is rebuilt when either of its two inputs is flagged.
            // Here the state comes first in the BackPressLambda arguments, the reverse of kind
            // 12's toggle handler.
            default:
                {
                    MutableState sheetVisible = (MutableState) third;
                    Function0 onFirstItem = (Function0) first;
                    Function0 onSecondItem = (Function0) second;
                    Function0 onThirdItem = (Function0) fourth;
                    ColumnScope scope = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        String firstLabel = StringsKt.getString$default(2132019135, new Object[0], composer);
                        boolean firstChanged = composer.V(sheetVisible) | composer.V(onFirstItem);
                        Object rememberedFirst = composer.D();
                        if (firstChanged || rememberedFirst == empty) {
                            rememberedFirst = new BackPressLambda(sheetVisible, onFirstItem, (byte) 24);
                            composer.t(rememberedFirst);
                        }
                        StudyAreaUiKt.BottomSheetItem(firstLabel, (Function0) rememberedFirst, composer, 0);
                        String secondLabel = StringsKt.getString$default(2132017338, new Object[0], composer);
                        boolean secondChanged = composer.V(sheetVisible) | composer.V(onSecondItem);
                        Object rememberedSecond = composer.D();
                        if (secondChanged || rememberedSecond == empty) {
                            rememberedSecond = new BackPressLambda(sheetVisible, onSecondItem, (byte) 25);
                            composer.t(rememberedSecond);
                        }
                        StudyAreaUiKt.BottomSheetItem(secondLabel, (Function0) rememberedSecond, composer, 0);
                        String thirdLabel = StringsKt.getString$default(2132017336, new Object[0], composer);
                        boolean thirdChanged = composer.V(sheetVisible) | composer.V(onThirdItem);
                        Object rememberedThird = composer.D();
                        if (thirdChanged || rememberedThird == empty) {
                            rememberedThird = new BackPressLambda(sheetVisible, onThirdItem, (byte) 26);
                            composer.t(rememberedThird);
                        }
                        StudyAreaUiKt.BottomSheetItem(thirdLabel, (Function0) rememberedThird, composer, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Byte-first constructor: the MutableState argument is stored in third, and the remaining
     * three go to first, second and fourth in that order. It fits the kinds whose body casts third
     * to MutableState.
     */
    public ScreenContentLambda2(byte kind, MutableState state, Object first, Object second, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.third = state;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 7. After the colours, the three states are stored as third, fourth and second,
     * and kind 7 reads them back in that same order, so the indicators appear in argument order.
     */
    public ScreenContentLambda2(LevelTestColors colors, MutableState third, MutableState fourth, MutableState second) {
        kind = 7;
        this.first = colors;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * General form with the kind last; each argument goes to the field of the same name. The
     * caller must choose values whose types match the chosen body's casts, for example two Strings
     * followed by two Function0 values for kind 13.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 2 and stores the label provider, menu scope, leading icon and click handler in
     * first to fourth, the order case 2 casts them in.
     */
    public ScreenContentLambda2(Function2 labelProvider, ContextMenuScope menuScope, Function3 leadingIcon,
            Function0 onClick) {
        kind = 2;
        this.first = labelProvider;
        this.second = menuScope;
        this.third = leadingIcon;
        this.fourth = onClick;
    }
}
