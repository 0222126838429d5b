/*
 * Puts ten Compose bodies behind one Function3, and invoke picks one by the variant byte: a
 * review-type sheet, a chat starter column, a country code sheet, a decorated navigation entry, an
 * options list, two grammar cards, a music tab driven by a Resource, a practice sheet column and a
 * daily goal dialog. Constructors store up to six captured values in untyped fields, and invoke
 * casts them back per branch. The constructor that sets variant must therefore put each value in
 * the field its branch reads. Most branches build handler objects that are stored through the
 * composer and rebuilt only when an input check fires or the slot is empty.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar;
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation;
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage;
import com.dalrivan.speakly.core.speaklyui.composables.ButtonsKt;
import com.dalrivan.speakly.core.speaklyui.theme.MusicColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage;
import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCode;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCodeBottomSheetKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountrySelectedAction;
import com.dalrivan.speakly.feature.community.ui.onboarding.ValidateOrHideSheetAction;
import com.dalrivan.speakly.feature.explore.MusicTabState;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.OptionsSheetOpener;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.feature.wordbank.ui.ChooseReviewTypeDialogKt;
import com.dalrivan.speakly.feature.wordbank.ui.ReviewTypeSheetHandler;
import com.dalrivan.speakly.feature.wordbank.ui.SheetActionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * As a Function3, invoke takes a receiver, a Composer and a boxed Integer of change bits. Only
 * variants 1, 6 and 8 read the receiver, as a BoxWithConstraintsScope, a Resource and a Function0;
 * the other branches ignore it.
 */
public final class ComposeLambdaBlock implements Function3 {
    // selects which composable body invoke runs
    public final byte variant;
    /**
     * Its type depends on variant: a ScrollState in 1, a CountryCode in 2, a Set of active keys in
     * 3, a MutableState in 4, 5, 8 and the default body, a Function1 in 6 and 7, and a Function0
     * in 0.
     */
    public final Object thirdCapture;
    /**
     * Holds the CoroutineScope in variants 0, 2 and 4, the ChatUiState in 1, an AudioPlayer in the
     * two grammar-card bodies, and the content lambda in 7.
     */
    public final Object fourthCapture;
    /**
     * Holds the SheetState in variants 0, 2 and 4, and the list of decorators in variant 3; other
     * variants use it for a callback or state.
     */
    public final Object fifthCapture;
    /**
     * Most variants keep a callback here, such as onDismiss, onRetry or onContinue; variant 3
     * keeps the entry key Set and variant 4 the view model.
     */
    public final Object firstCapture;
    /**
     * Variant 3 reads this directly as the key given to EffectsKt.c; variant 2 keeps the country
     * code list here and variant 6 the MusicTabState.
     */
    public final Object secondCapture;
    /**
     * Holds colours in variants 0 and 6, the card-height state in 1, the NavEntry to render in 3,
     * and a callback or state elsewhere.
     */
    public final Object sixthCapture;

    /**
     * Fixes variant 1; onRefresh goes into firstCapture and onLanguageClick into secondCapture,
     * matching the casts in the chat branch.
     */
    public ComposeLambdaBlock(ScrollState scrollState, ChatUiState chatUiState, Function2 onStarterClick,
            Function0 onRefresh, Function0 onLanguageClick, MutableState cardHeight) {
        variant = 1;
        this.thirdCapture = scrollState;
        this.fourthCapture = chatUiState;
        this.fifthCapture = onStarterClick;
        firstCapture = onRefresh;
        this.secondCapture = onLanguageClick;
        this.sixthCapture = cardHeight;
    }

    /**
     * Every body returns Unit.INSTANCE. When composer.s reports that nothing changed and the group may be
     * skipped, the body calls composer.M instead of emitting, so no node or remembered value is
     * touched on that pass.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        // The four setters and the node constructor are read once before the switch and shared by
        // every branch that emits a layout node. Each such node receives, in order, its measure
        // policy, its local map, its key hash and then its materialized modifier.
        NodeSetter setModifier = ComposeUiNode.Companion.c;
        NodeSetter setKeyHash = ComposeUiNode.Companion.f;
        NodeSetter setLocals = ComposeUiNode.Companion.d;
        NodeSetter setPolicy = ComposeUiNode.Companion.e;
        NodeConstructor constructor = LayoutNode.n0;
        Modifier.Companion modifierCompanion = Modifier.Companion.d;
        // The value returned by composer.D() is compared against this marker by reference; when
        // they match, a fresh handler is built even if no input check fired.
        Object empty = Composer.Companion.a;
        // Assigned only in the Success path of variant 6, where it takes the first locked
        // recommendation; if none is locked it stays null and null is passed on.
        Object firstLocked = null;
        Object second = this.secondCapture;
        Object sixth = this.sixthCapture;
        // Never reassigned, so in variant 6 the conditional that picks it yields true.
        boolean changedFlag = true;
        Object fifth = this.fifthCapture;
        Object fourth = this.fourthCapture;
        Object first = firstCapture;
        Object third = this.thirdCapture;
        // Variant is a byte, so any value other than 0 to 8 runs the default grammar-card body.
        switch (variant) {
            case 0:
                {
                    Function0 onFirstReviewType = (Function0) first;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    SheetState sheetState = (SheetState) fifth;
                    Function0 onDismiss = (Function0) second;
                    WordBankColors colors = (WordBankColors) sixth;
                    Function0 onSecondReviewType = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Worked example: changed 16 gives (16 & 0x11) == 16, so false is passed;
                    // changed 17 or 0 gives true. Bit 0 of changed is passed as the first
                    // argument.
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        Modifier columnModifier = SizeKt.f(modifierCompanion, 1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // Long.hashCode folds the 64-bit value into an int as high word XOR low
                        // word, so 0x100000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
                        ComposeUiNode.b.getClass();
                        // If composer.k() returns null, ComposablesKt.b() is called and the branch
                        // ends by throwing, so no node is started.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        // The node constructor is passed to composer.L only when composer.g() is
                        // true; otherwise composer.r() runs and no constructor is passed.
                        if (composer.g()) {
                            composer.L(constructor);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, localMap, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        // The column sets its key hash with Updater.c followed by Updater.b, while
                        // nested boxes use ComposeNodeHelpers.applyCompositeKeyHash for the same
                        // step, with the same position between locals and modifier.
                        Updater.b(composer);
                        Updater.c(composer, materializedColumn, setModifier);
                        // The header box spans the width fraction 1.0F and is padded with the
                        // values 16, 20, 16 and 0.
                        Modifier headerModifier = PaddingKt.j(SizeKt.f(modifierCompanion, 1.0F), 16.0F, 20.0F, 16.0F, 0.0F, 8);
                        BiasAlignment boxAlignment = Alignment.Companion.a;
                        MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap boxLocalMap = composer.q();
                        Modifier materializedBox = ComposedModifierKt.c(composer, headerModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(constructor);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, boxPolicy, setPolicy);
                        Updater.c(composer, boxLocalMap, setLocals);
                        ComposeNodeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, materializedBox, setModifier);
                        String title = StringsKt.stringResource(2132019159, new Object[0], composer);
                        FontFamily family = ThemeKt.headingFontFamily();
                        long fontSize = TextUnitKt.d(22);
                        long titleColor = colors.titleColor;
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The title is placed with boxAlignment, the same alignment that built
                        // boxPolicy, while the close button below uses Alignment.Companion.c.
                        TextKt.b(title, PaddingKt.j(boxScope.a(modifierCompanion, boxAlignment), 0.0F, 4.0F, 40.0F, 0.0F, 9),
                                titleColor, null, fontSize, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24576, 0, 261992);
                        Modifier closeModifier = boxScope.a(modifierCompanion, Alignment.Companion.c);
                        // The non-short-circuit | makes every check run on every pass, so the
                        // number and order of checks stays the same whichever one returns true.
                        boolean closeChanged = composer.F(scope) | composer.V(sheetState) | composer.V(onDismiss);
                        Object closeAction = composer.D();
                        // A rebuilt handler is passed to composer.t, so a later pass where no
                        // check fires and composer.D() is not the empty marker reuses the same
                        // object.
                        if (closeChanged || closeAction == empty) {
                            closeAction = new SheetActionHandler(scope, sheetState, onDismiss, (byte) 0);
                            composer.t(closeAction);
                        }
                        ButtonsKt.RoundIconButton(closeModifier, 0L, 0L, 0, (Function0) closeAction, composer, 0, 14);
                        ComposeNodeHelpers.addSpacer(composer, modifierCompanion, 16.0F, composer);
                        String firstTitle = StringsKt.stringResource(2132019161, new Object[0], composer);
                        String firstDescription = StringsKt.stringResource(2132019160, new Object[0], composer);
                        // This check adds onFirstReviewType to the three inputs the close handler
                        // depends on, so changing only the first review callback rebuilds only
                        // handlers that capture it.
                        boolean firstChanged = composer.V(onFirstReviewType) | composer.F(scope) | composer.V(sheetState)
                                | composer.V(onDismiss);
                        Object cachedFirstAction = composer.D();
                        Object firstAction;
                        Function0 dismiss;
                        SheetState sheet;
                        // Both paths leave dismiss equal to onDismiss and sheet equal to
                        // sheetState, so the second item is checked against the same values
                        // whichever path ran.
                        if (!firstChanged && cachedFirstAction != empty) {
                            firstAction = cachedFirstAction;
                            dismiss = onDismiss;
                            sheet = sheetState;
                        } else {
                            firstAction = new ReviewTypeSheetHandler(onFirstReviewType, scope, sheet = sheetState,
                                    dismiss = onDismiss, (byte) 0);
                            composer.t(firstAction);
                        }
                        // The two review items differ in drawable id, strings and the byte tag
                        // given to ReviewTypeSheetHandler: 0 for the first and 1 for the second.
                        ChooseReviewTypeDialogKt.reviewTypeItem(2131231058, firstTitle, firstDescription,
                                (Function0) firstAction, composer, 0);
                        long dividerColor = colors.dividerColor;
                        // The divider sits between the two review items and takes its colour from
                        // the WordBankColors capture.
                        DividerKt.a(PaddingKt.i(modifierCompanion, 72.0F, 0.0F, 16.0F, 0.0F), 1.0F, dividerColor, composer,
                                48, 0);
                        String secondTitle = StringsKt.stringResource(2132019163, new Object[0], composer);
                        String secondDescription = StringsKt.stringResource(2132019162, new Object[0], composer);
                        boolean secondChanged = composer.V(onSecondReviewType) | composer.F(scope) | composer.V(sheet)
                                | composer.V(dismiss);
                        Object secondAction = composer.D();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ReviewTypeSheetHandler(onSecondReviewType, scope, sheet, dismiss,
                                    (byte) 1);
                            composer.t(secondAction);
                        }
                        ChooseReviewTypeDialogKt.reviewTypeItem(2131231059, secondTitle, secondDescription,
                                (Function0) secondAction, composer, 0);
                        // A 16.0F spacer closes the sheet content, matching the spacer placed
                        // after the header.
                        SpacerHelpers.spacerAndEndNode(modifierCompanion, 16.0F, composer);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScrollState scrollState = (ScrollState) third;
                    ChatUiState uiState = (ChatUiState) fourth;
                    Function2 onStarterClick = (Function2) fifth;
                    Function0 onRefresh = (Function0) first;
                    Function0 onLanguageClick = (Function0) second;
                    // The state is read through the State interface, and its value is cast to Dp
                    // before its d field is passed on as the card height.
                    State cardHeight = (MutableState) sixth;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float largeSpacing = CommunityChatScreenKt.LargeSpacing;
                    // Only when bits 1 and 2 are both clear is the scope compared. With changed
                    // 16, a true answer gives 20 and a false one gives 18; 18 & 0x13 equals 18, so
                    // that pass may skip.
                    if ((changed & 6) == 0) {
                        changed |= composer.V(scope) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // The height from scope.e() comes from the BoxWithConstraints receiver, so
                        // the column's size follows the constraints of the enclosing box.
                        float constraintHeight = scope.e();
                        // The chain nests as SizeKt.f, then ScrollKt.b with scrollState, then
                        // SizeKt.j with constraintHeight, then PaddingKt.j with 24.0F; changing
                        // the nesting changes the modifier order.
                        Modifier columnModifier = PaddingKt.j(SizeKt.j(ScrollKt.b(SizeKt.f(modifierCompanion, 1.0F),
                                scrollState, true), constraintHeight, 0.0F, 2), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.g;
                        BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(arrangement, horizontal, composer, 6);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
                        ComposeUiNode.b.getClass();
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(constructor);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, localMap, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materializedColumn, setModifier);
                        Modifier innerModifier = PaddingKt.h(modifierCompanion, 16.0F, 0.0F, 2);
                        // The inner column spaces its children with Arrangement.g(24.0F) and
                        // shares the outer column's horizontal alignment.
                        ColumnMeasurePolicy innerPolicy = ColumnKt.a(Arrangement.g(24.0F), horizontal, composer, 6);
                        int innerKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap innerLocalMap = composer.q();
                        Modifier materializedInner = ComposedModifierKt.c(composer, innerModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(constructor);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, innerPolicy, setPolicy);
                        Updater.c(composer, innerLocalMap, setLocals);
                        ComposeNodeHelpers.applyCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, materializedInner, setModifier);
                        CommunityChatScreenKt.ChatHeaderSpacer(composer, 0);
                        // A null starterLanguage passes null for both name and code instead of
                        // throwing.
                        ConversationStarterLanguage language = uiState.starterLanguage;
                        String name = language != null ? language.getName() : null;
                        ConversationStarterLanguage language2 = uiState.starterLanguage;
                        // The selector is enabled only when starterLanguages is non-empty, so an
                        // empty list shows the current language but disables the click.
                        CommunityChatScreenKt.LanguageSelectorItem(name, language2 != null ? language2.getCode() : null,
                                !uiState.starterLanguages.isEmpty(), onLanguageClick, composer, 0);
                        // The two composer.v() calls pair with the two composer.J() calls above;
                        // StarterCards falls between them.
                        composer.v();
                        CommunityChatScreenKt.StarterCards(uiState.starters, ((Dp) cardHeight.getValue()).d,
                                uiState.starterCardsState, onStarterClick, onRefresh, composer, 0);
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List countryCodes = (List) second;
                    CountryCode selectedCode = (CountryCode) third;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    SheetState sheetState = (SheetState) fifth;
                    Function0 onDismiss = (Function0) first;
                    Function1 onCountrySelected = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip rule as variant 0: changed 16 skips, while 0 or 17 composes.
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        // The header is emitted before the selection list, and both handlers
                        // depend on the same scope, sheet state and onDismiss.
                        CountryCodeBottomSheetKt.CountryCodeSheetHeader(composer, 0);
                        boolean hideChanged = composer.F(scope) | composer.V(sheetState) | composer.V(onDismiss);
                        Object hideAction = composer.D();
                        if (hideChanged || hideAction == empty) {
                            // Tag 1 is passed with onDismiss, scope and sheetState; the handler is
                            // used as the list's hide action.
                            hideAction = new ValidateOrHideSheetAction(onDismiss, scope, sheetState, (byte) 1);
                            composer.t(hideAction);
                        }
                        Function0 onHide = (Function0) hideAction;
                        boolean selectChanged = composer.V(onCountrySelected) | composer.F(scope) | composer.V(sheetState)
                                | composer.V(onDismiss);
                        Object selectAction = composer.D();
                        if (selectChanged || selectAction == empty) {
                            // The selection handler captures onDismiss, scope and sheetState as
                            // well as onCountrySelected, so it is rebuilt when any of these four
                            // change.
                            selectAction = new CountrySelectedAction(onCountrySelected, onDismiss, scope, sheetState);
                            composer.t(selectAction);
                        }
                        // The country list and the selected code are passed straight through; only
                        // the two handlers go through the composer checks.
                        CountryCodeBottomSheetKt.CountryCodeSelection(countryCodes, selectedCode, onHide,
                                (Function1) selectAction, composer, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Every value here comes from the generic constructor: entry keys first,
                    // effect key second, active keys third, state fourth, decorators fifth and the
                    // entry sixth.
                    Set entryKeys = (Set) first;
                    Set activeKeys = (Set) third;
                    MutableState state = (MutableState) fourth;
                    List decorators = (List) fifth;
                    NavEntry entry = (NavEntry) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        // Four checks run with |, so each is made every pass; a change in any key
                        // set, the effect key or the state rebuilds the callback.
                        boolean keysChanged = composer.F(entryKeys);
                        Object effectKey = this.secondCapture;
                        boolean effectChanged = keysChanged | composer.F(effectKey) | composer.F(activeKeys)
                                | composer.V(state);
                        Object effect = composer.D();
                        if (effectChanged || effect == empty) {
                            CredentialCallback callback = new CredentialCallback(entryKeys, effectKey, activeKeys, state,
                                    (byte) 6);
                            composer.t(callback);
                            effect = callback;
                        }
                        // The callback and effectKey are handed to EffectsKt.c before the
                        // decorators are applied, so this call comes first on each pass.
                        EffectsKt.c(effectKey, (Function1) effect, composer);
                        // The group opened with this number is closed by composer.Q() just before
                        // entry.a runs; the de-duplication and wrapping happen inside it.
                        composer.W(358947325);
                        // keeps the decorators in order, without duplicates
                        List distinctDecorators;
                        // Random-access lists are read by index into containers pre-sized to
                        // decorators.size(), the largest possible result, so duplicates only leave
                        // spare capacity.
                        if (decorators instanceof RandomAccess) {
                            MutableScatterSet seen = new MutableScatterSet<>(decorators.size());
                            ArrayList unique = new ArrayList<>(decorators.size());
                            distinctDecorators = unique;
                            int size = decorators.size();
                            for (int index = 0; index < size; index++) {
                                Object decorator = decorators.get(index);
                                // A decorator is appended only when seen.d returns true, so later
                                // copies of a decorator already in seen are left out.
                                if (seen.d(decorator)) {
                                    unique.add(decorator);
                                }
                            }
                        } else {
                            // Lists without random access go through CollectionsKt.i0 and then
                            // CollectionsKt.g0 instead of the indexed loop.
                            distinctDecorators = CollectionsKt.g0(CollectionsKt.i0(decorators));
                        }
                        // wraps the entry from the last decorator to the first
                        if (!distinctDecorators.isEmpty()) {
                            ListIterator iterator = distinctDecorators.listIterator(distinctDecorators.size());
                            while (iterator.hasPrevious()) {
                                NavEntryDecorator decorator = (NavEntryDecorator) iterator.previous();
                                // Entry is reassigned each step, so each decorator wraps the
                                // result of the previous one. For [A, B], B wraps the original
                                // entry first and A then wraps that, leaving A outermost. Each
                                // wrapper lambda uses the same key number.
                                entry = new NavEntry<>(entry, ComposableLambdaKt.b(-330823412,
                                        new ComposableSlotLambda(decorator, entry, (byte) 10), composer));
                            }
                        }
                        composer.Q();
                        // The fully wrapped entry is rendered after the group closes, so the
                        // outermost decorator runs first.
                        entry.a(composer, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) fourth;
                    LanguagesAndSubscriptionsViewModel viewModel = (LanguagesAndSubscriptionsViewModel) first;
                    SheetState sheetState = (SheetState) fifth;
                    MutableState sheetVisible = (MutableState) second;
                    MutableState secondOption = (MutableState) third;
                    MutableState thirdOption = (MutableState) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        // This column gets no size modifier, unlike the sheet columns in variants
                        // 0 and 7; its modifier chain is just the Modifier companion.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedColumn = ComposedModifierKt.c(composer, modifierCompanion);
                        ComposeUiNode.b.getClass();
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(constructor);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, localMap, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materializedColumn, setModifier);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                        // The opener is keyed on scope, view model, sheet state and the visibility
                        // state, and it receives all four.
                        boolean openerChanged = composer.F(scope) | composer.F(viewModel) | composer.V(sheetState)
                                | composer.V(sheetVisible);
                        Object opener = composer.D();
                        if (openerChanged || opener == empty) {
                            opener = new OptionsSheetOpener(sheetState, sheetVisible, viewModel, scope);
                            composer.t(opener);
                        }
                        // The three option items alternate with two dividers; each item takes a
                        // string id and its own handler.
                        LanguagesAndSubscriptionScreenKt.OptionItem(2132017337, (Function0) opener, composer, 0);
                        LanguagesAndSubscriptionScreenKt.OptionDivider(composer, 0);
                        // The second and third options each depend on one state only, so they are
                        // rebuilt only when that state changes; they differ by tags 7 and 8.
                        boolean secondChanged = composer.V(secondOption);
                        Object secondAction = composer.D();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new MutableStateAction(secondOption, (byte) 7);
                            composer.t(secondAction);
                        }
                        LanguagesAndSubscriptionScreenKt.OptionItem(2132017336, (Function0) secondAction, composer, 0);
                        LanguagesAndSubscriptionScreenKt.OptionDivider(composer, 0);
                        boolean thirdChanged = composer.V(thirdOption);
                        Object thirdAction = composer.D();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new MutableStateAction(thirdOption, (byte) 8);
                            composer.t(thirdAction);
                        }
                        LanguagesAndSubscriptionScreenKt.OptionItem(2132019273, (Function0) thirdAction, composer, 0);
                        // Ends the list with a 16.0F spacer, matching the one at the top.
                        SpacerHelpers.spacerAndEndNode(modifierCompanion, 16.0F, composer);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MultipleChoiceMemorizeCardData data = (MultipleChoiceMemorizeCardData) second;
                    MutableState state = (MutableState) third;
                    Function0 onContinue = (Function0) first;
                    AudioPlayer player = (AudioPlayer) fourth;
                    Function1 onResult = (Function1) fifth;
                    MutableState audioState = (MutableState) sixth;
                    // This body never reads changed and has no skip path, so it composes the card
                    // on every call.
                    Composer composer = (Composer) composerArg;
                    ExerciseGrammar grammar = data.grammar;
                    boolean stateChanged = composer.V(state);
                    Object stateAction = composer.D();
                    if (stateChanged || stateAction == empty) {
                        stateAction = new StateCallback(state, (byte) 19);
                        composer.t(stateAction);
                    }
                    Function0 onStateAction = (Function0) stateAction;
                    // The stop-audio handler is keyed on player, state, onResult and audio state,
                    // and is built with them in the order player, onResult, audioState, state.
                    boolean audioChanged = composer.F(player) | composer.V(state) | composer.V(onResult)
                            | composer.V(audioState);
                    Object audioAction = composer.D();
                    if (audioChanged || audioAction == empty) {
                        audioAction = new StopAudioCallback(player, onResult, audioState, state);
                        composer.t(audioAction);
                    }
                    // The card gets the exercise grammar from the captured data; onContinue is
                    // passed as is, outside the composer checks.
                    GrammarCardKt.GrammarCard(grammar, onStateAction, onContinue, (Function0) audioAction, composer, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MusicTabState tabState = (MusicTabState) second;
                    Function0 onRetry = (Function0) first;
                    Function1 onFirstAction = (Function1) third;
                    Function1 onSecondAction = (Function1) fourth;
                    Function1 onThirdAction = (Function1) fifth;
                    MusicColors colors = (MusicColors) sixth;
                    Resource resource = (Resource) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bit 8 decides how the receiver is compared, composer.V if clear and
                    // composer.F if set; the result sets bit 4 for true or bit 2 for false.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.V(resource) : composer.F(resource)) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // The receiver is matched against Loading, Success, Error and Idle, in
                        // that order. Each match opens a group with its own number through
                        // composer.W and closes it with composer.Q.
                        boolean isLoading = resource instanceof Resource.Loading;
                        BiasAlignment contentAlignment = Alignment.Companion.e;
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        BiasAlignment boxAlignment = Alignment.Companion.a;
                        if (isLoading) {
                            composer.W(-1447102075);
                            // Loading shows a box filling the fraction 1.0F, with a progress
                            // indicator in the music progress colour at contentAlignment.
                            Modifier boxModifier = SizeKt.d(modifierCompanion, 1.0F);
                            MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                            int keyHash = Long.hashCode(composer.o());
                            PersistentCompositionLocalMap localMap = composer.q();
                            Modifier materializedBox = ComposedModifierKt.c(composer, boxModifier);
                            ComposeUiNode.b.getClass();
                            if (composer.k() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.J();
                            if (composer.g()) {
                                composer.L(constructor);
                            } else {
                                composer.r();
                            }
                            Updater.c(composer, boxPolicy, setPolicy);
                            Updater.c(composer, localMap, setLocals);
                            ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                            Updater.c(composer, materializedBox, setModifier);
                            long progressColor = colors.progressColor;
                            ProgressIndicatorKt.a(boxScope.a(modifierCompanion, contentAlignment), progressColor, 0.0F, 0L,
                                    0, 0.0F, composer, 0, 60);
                            composer.v();
                            composer.Q();
                        } else if (resource instanceof Resource.Success) {
                            composer.W(-1446718946);
                            // Success data is cast to an Iterable of MusicRecommendation and read
                            // twice: once to collect unlocked items and once to find a locked one.
                            Iterable recommendations = (Iterable) ((Resource.Success) resource).data;
                            // Unlocked items keep their data order; an item for which isUnlocked
                            // is false does not appear here, whatever isLocked returns.
                            ArrayList unlocked = new ArrayList<>();
                            for (Object item : recommendations) {
                                if (((MusicRecommendation) item).isUnlocked()) {
                                    unlocked.add(item);
                                }
                            }
                            // The loop stops at the first item whose isLocked is true, so only one
                            // locked recommendation is ever passed on.
                            for (Object item : recommendations) {
                                if (((MusicRecommendation) item).isLocked()) {
                                    firstLocked = item;
                                    break;
                                }
                            }
                            MusicRecommendation lockedRecommendation = (MusicRecommendation) firstLocked;
                            boolean isFreeUser = tabState.isFreeUser;
                            Modifier listModifier = SizeKt.d(modifierCompanion, 1.0F);
                            // Only the fourth padding value, 24.0F, is non-zero.
                            PaddingValuesImpl contentPadding = PaddingKt.b(0.0F, 0.0F, 0.0F, 24.0F, 7);
                            // The receiver term is true when changed & 0xe is 4. When it is not,
                            // the term is true only if bit 8 is set and composer.F(resource)
                            // returns true. With changed 4 it is true, and with changed 2 it is
                            // false.
                            boolean contentChanged = composer.F(unlocked) | ((changed & 0xe) != 4
                                    && ((changed & 8) == 0 || !composer.F(resource)) ? false : changedFlag)
                                    | composer.b(isFreeUser) | composer.V(onRetry) | composer.F(lockedRecommendation)
                                    | composer.F(tabState) | composer.V(onFirstAction) | composer.V(onSecondAction)
                                    | composer.V(onThirdAction);
                            Object content = composer.D();
                            if (contentChanged || content == empty) {
                                // The list content captures the free-user flag, the locked item,
                                // the unlocked list, the resource, the retry callback, the tab
                                // state and three action callbacks. Any change among them rebuilds
                                // it.
                                MusicListContent listContent = new MusicListContent(isFreeUser, lockedRecommendation,
                                        unlocked, resource, onRetry, tabState, onFirstAction, onSecondAction,
                                        onThirdAction);
                                composer.t(listContent);
                                content = listContent;
                            }
                            // The cached content is passed as the lazy list's builder, together
                            // with the size modifier and the content padding.
                            LazyDslKt.a(listModifier, null, contentPadding, false, null, null, null, false, null,
                                    (Function1) content, composer, 390, 506);
                            composer.Q();
                        } else if (resource instanceof Resource.Error) {
                            composer.W(-1444392086);
                            // Error uses the same full-size box as Loading but shows a message in
                            // the error text colour and body font at contentAlignment.
                            Modifier boxModifier = SizeKt.d(modifierCompanion, 1.0F);
                            MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                            int keyHash = Long.hashCode(composer.o());
                            PersistentCompositionLocalMap localMap = composer.q();
                            Modifier materializedBox = ComposedModifierKt.c(composer, boxModifier);
                            ComposeUiNode.b.getClass();
                            if (composer.k() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.J();
                            if (composer.g()) {
                                composer.L(constructor);
                            } else {
                                composer.r();
                            }
                            Updater.c(composer, boxPolicy, setPolicy);
                            Updater.c(composer, localMap, setLocals);
                            ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                            Updater.c(composer, materializedBox, setModifier);
                            String message = StringsKt.stringResource(2132019270, new Object[0], composer);
                            long textColor = colors.errorTextColor;
                            FontFamily family = ThemeKt.bodyFontFamily();
                            long fontSize = TextUnitKt.d(15);
                            TextKt.b(message, boxScope.a(modifierCompanion, contentAlignment), textColor, null, fontSize,
                                    null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                                    261992);
                            composer.v();
                            composer.Q();
                        } else {
                            // Idle opens and closes an empty group and shows nothing; any other
                            // Resource subtype throws the exception built by
                            // ComposeNodeHelpers.unexpectedBranch.
                            if (!(resource instanceof Resource.Idle)) {
                                throw ComposeNodeHelpers.unexpectedBranch(composer, 1200246654);
                            }
                            composer.W(-1443936448);
                            composer.Q();
                        }
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SheetImage image = (SheetImage) second;
                    Function1 onImageAction = (Function1) third;
                    Function0 onClose = (Function0) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                    Function1 onSecondAction = (Function1) fifth;
                    Function1 onThirdAction = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        Modifier columnModifier = SizeKt.f(modifierCompanion, 1.0F);
                        BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                        Arrangement.Vertical vertical = Arrangement.c;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
                        ComposeUiNode.b.getClass();
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(constructor);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, localMap, setLocals);
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materializedColumn, setModifier);
                        // The header handler captures the image callback and onClose with tag 11,
                        // and is rebuilt when either changes.
                        boolean headerChanged = composer.V(onImageAction) | composer.V(onClose);
                        Object headerAction = composer.D();
                        if (headerChanged || headerAction == empty) {
                            headerAction = new FunctionPairAction(onImageAction, onClose, (byte) 11);
                            composer.t(headerAction);
                        }
                        // The image header sits in the outer column, above the padded inner
                        // column.
                        PracticeSheetUiKt.topicImageHeader(image, (Function0) headerAction, composer, 0);
                        // The inner column spans the width fraction 1.0F with padding values 16,
                        // 16, 16 and 24, and uses Alignment.Companion.n for its children.
                        Modifier innerModifier = PaddingKt.i(SizeKt.f(modifierCompanion, 1.0F), 16.0F, 16.0F, 16.0F, 24.0F);
                        ColumnMeasurePolicy innerPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap innerLocalMap = composer.q();
                        Modifier materializedInner = ComposedModifierKt.c(composer, innerModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(constructor);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, innerPolicy, setPolicy);
                        Updater.c(composer, innerLocalMap, setLocals);
                        ComposeNodeHelpers.applyCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, materializedInner, setModifier);
                        Integer contentChanged = 6;
                        // The content lambda gets ColumnScopeInstance.a as its receiver, the three
                        // callbacks and the fixed value 6 as its changed argument.
                        content.g(ColumnScopeInstance.a, onImageAction, onSecondAction, onThirdAction, composer,
                                contentChanged);
                        // Two composer.v() calls pair with the two composer.J() calls, inner
                        // column first.
                        composer.v();
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SoundPlayer player = (SoundPlayer) first;
                    State goalState = (MutableState) second;
                    MutableState dialogState = (MutableState) third;
                    StudyAreaViewModel viewModel = (StudyAreaViewModel) fourth;
                    MutableState dismissState = (MutableState) fifth;
                    State disabledState = (MutableState) sixth;
                    // The receiver is a Function0 that the reset handler captures together with
                    // the view model.
                    Function0 onResetState = (Function0) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same scheme as variant 1 with composer.F: changed 0 becomes 4 or 2, and
                    // either way composes, while changed 16 with a false answer gives 18 and may
                    // skip.
                    if ((changed & 6) == 0) {
                        changed |= composer.F(onResetState) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // The goal state is read on every pass that composes, and its value is
                        // cast to Resource for the dialog.
                        Resource value = (Resource) goalState.getValue();
                        // (changed & 0xe) == 4 holds when the receiver was found changed, such as
                        // changed 4, so the reset handler is rebuilt then or when the view model
                        // differs.
                        boolean resetChanged = (changed & 0xe) == 4 | composer.F(viewModel);
                        Object resetAction = composer.D();
                        if (resetChanged || resetAction == empty) {
                            resetAction = new StudyAreaActionLambda2(onResetState, viewModel, (byte) 2);
                            composer.t(resetAction);
                        }
                        Function0 onReset = (Function0) resetAction;
                        boolean dismissChanged = composer.V(dismissState);
                        Object dismissAction = composer.D();
                        if (dismissChanged || dismissAction == empty) {
                            // The dismiss handler depends only on dismissState, tag 22.
                            dismissAction = new StateHandler(dismissState, (byte) 22);
                            composer.t(dismissAction);
                        }
                        // The dialog gets the negation of disabledState's Boolean, so a true
                        // disabled state passes false.
                        DailyGoalUiKt.DailyGoalDialog(player, value, dialogState, onReset, (Function0) dismissAction,
                                !(Boolean) disabledState.getValue(), composer, 0, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Like variant 5 this body reads no change bits and never skips. It uses
                    // StateAction with tag 3, and its StopAudioCallback gets audio state before
                    // onResult.
                    TypingMemorizeCardData data = (TypingMemorizeCardData) second;
                    MutableState state = (MutableState) third;
                    Function0 onContinue = (Function0) first;
                    AudioPlayer player = (AudioPlayer) fourth;
                    MutableState audioState = (MutableState) fifth;
                    Function1 onResult = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    ExerciseGrammar grammar = data.grammar;
                    boolean stateChanged = composer.V(state);
                    Object stateAction = composer.D();
                    if (stateChanged || stateAction == empty) {
                        stateAction = new StateAction(state, (byte) 3);
                        composer.t(stateAction);
                    }
                    Function0 onStateAction = (Function0) stateAction;
                    boolean audioChanged = composer.F(player) | composer.V(state) | composer.V(audioState)
                            | composer.V(onResult);
                    Object audioAction = composer.D();
                    if (audioChanged || audioAction == empty) {
                        audioAction = new StopAudioCallback(player, audioState, onResult, state);
                        composer.t(audioAction);
                    }
                    GrammarCardKt.GrammarCard(grammar, onStateAction, onContinue, (Function0) audioAction, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant 6; the tab state goes into secondCapture and onRetry into firstCapture, where
     * the music branch reads them.
     */
    public ComposeLambdaBlock(MusicTabState musicTabState, Function0 onRetry, Function1 onFirstAction,
            Function1 onSecondAction, Function1 onThirdAction, MusicColors musicColors) {
        variant = 6;
        this.secondCapture = musicTabState;
        firstCapture = onRetry;
        this.thirdCapture = onFirstAction;
        this.fourthCapture = onSecondAction;
        this.fifthCapture = onThirdAction;
        this.sixthCapture = musicColors;
    }

    /**
     * The caller chooses variant; the six values go into the fields in parameter order, so the
     * caller must pass them in the order the chosen branch reads.
     */
    public ComposeLambdaBlock(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            byte variant) {
        this.variant = variant;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
        fourthCapture = fourth;
        fifthCapture = fifth;
        sixthCapture = sixth;
    }

    /**
     * Same as the generic constructor except the Function0 is the third argument yet lands in
     * firstCapture, with the second and third arguments moved ahead of it.
     */
    public ComposeLambdaBlock(Object second, Object third, Function0 function, Object fourth, Object fifth,
            Object sixth, byte variant) {
        this.variant = variant;
        secondCapture = second;
        thirdCapture = third;
        firstCapture = function;
        fourthCapture = fourth;
        fifthCapture = fifth;
        sixthCapture = sixth;
    }

    /**
     * Fixes variant 2; onDismiss is stored in firstCapture and the country list in secondCapture.
     */
    public ComposeLambdaBlock(List countryCodes, CountryCode countryCode, CoroutineScope coroutineScope,
            SheetState sheetState, Function0 onDismiss, Function1 onCountrySelected) {
        variant = 2;
        this.secondCapture = countryCodes;
        this.thirdCapture = countryCode;
        this.fourthCapture = coroutineScope;
        this.fifthCapture = sheetState;
        firstCapture = onDismiss;
        this.sixthCapture = onCountrySelected;
    }

    /**
     * Fixes variant 0; the two review callbacks go into firstCapture and thirdCapture, and
     * onDismiss into secondCapture.
     */
    public ComposeLambdaBlock(Function0 onFirstReviewType, CoroutineScope coroutineScope, SheetState sheetState,
            Function0 onDismiss, WordBankColors wordBankColors, Function0 onSecondReviewType) {
        variant = 0;
        firstCapture = onFirstReviewType;
        this.fourthCapture = coroutineScope;
        this.fifthCapture = sheetState;
        this.secondCapture = onDismiss;
        this.sixthCapture = wordBankColors;
        this.thirdCapture = onSecondReviewType;
    }

    /**
     * Fixes variant 4; the view model goes into firstCapture and the three states into
     * secondCapture, thirdCapture and sixthCapture.
     */
    public ComposeLambdaBlock(CoroutineScope coroutineScope, LanguagesAndSubscriptionsViewModel viewModel,
            SheetState sheetState, MutableState sheetVisible, MutableState secondOption, MutableState thirdOption) {
        variant = 4;
        this.fourthCapture = coroutineScope;
        firstCapture = viewModel;
        this.fifthCapture = sheetState;
        this.secondCapture = sheetVisible;
        this.thirdCapture = secondOption;
        this.sixthCapture = thirdOption;
    }
}
