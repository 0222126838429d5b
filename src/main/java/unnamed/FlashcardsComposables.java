/*
 * Supplies three composable bodies behind one Function3, chosen by the byte kind that each
 * constructor fixes: the flashcards screen content, a new-word study card, and a streak-recovery
 * view driven by a Resource. Each constructor stores its captured values in the same shared
 * fields, and invoke casts them back to the types its own branch needs, so what a field holds
 * depends on kind. Callbacks are created during composition and kept in remembered slots, rebuilt
 * only when their input checks report a change or the slot is still empty. The card branch emits
 * its nested column, rows and boxes directly through the composer, and the streak branch writes
 * whether the resource is an error into a shared state before drawing.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.StreakRecoveryModel;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class FlashcardsComposables implements Function3 {
    /**
     * Set to 0, 1 or 2 by the three constructors; invoke runs the streak branch for any value
     * other than 0 or 1.
     */
    public final byte kind;
    /**
     * These untyped fields hold different things per kind: first is the PagerState for kind 0, the
     * NewWordCardData for kind 1 and the retry callback for kind 2. Reordering a constructor's
     * arguments must be matched by the casts in invoke, or the branch fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * firstState holds the item list for kind 0, the card state for kind 1 and the error flag that
     * kind 2 writes; secondState holds the index, the extra-content toggle and the boolean passed
     * to the streak content respectively.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 0: pager, view model and player, plus six states read in invoke as the item list,
     * current index, selection set and three boolean flags, in that order.
     */
    public FlashcardsComposables(PagerState pagerState, FlashcardsViewModel flashcardsViewModel, AudioPlayer audioPlayer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = (byte) 0;
        this.first = pagerState;
        this.second = flashcardsViewModel;
        this.third = audioPlayer;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
        this.sixth = mutableState5;
        this.seventh = mutableState6;
    }

    /**
     * Kind 1: card state, player, card data, a selected index that may be null, the word-selection
     * callback, the toggle state, the favourite state, the favourite listener and the continue
     * callback.
     */
    public FlashcardsComposables(MutableState mutableState, AudioPlayer audioPlayer, NewWordCardData newWordCardData, Integer num, Function1 function1, MutableState mutableState2, MutableState mutableState3, StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1 onFavouriteClickListener, Function0 function0) {
        this.kind = (byte) 1;
        this.firstState = mutableState;
        this.third = audioPlayer;
        this.first = newWordCardData;
        this.second = num;
        this.fifth = function1;
        this.secondState = mutableState2;
        this.fourth = mutableState3;
        this.sixth = onFavouriteClickListener;
        this.seventh = function0;
    }

    /**
     * Kind 2: error flag state, retry callback, three further actions, an int state, a boolean
     * state and two float states, each handed to the streak composables or to setters created in
     * invoke.
     */
    public FlashcardsComposables(MutableState mutableState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, MutableIntState mutableIntState, MutableState mutableState2, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.kind = (byte) 2;
        this.firstState = mutableState;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = function04;
        this.fifth = mutableIntState;
        this.secondState = mutableState2;
        this.sixth = mutableFloatState;
        this.seventh = mutableFloatState2;
    }

    /**
     * p2 is the Composer in every branch; p1 and p3 are read only by kinds 1 and 2, as the action
     * callback or Resource and the Integer of changed flags. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        // empty is what each remember check compares a slot value against; a slot equal to it
        // causes the object to be built and passed to t.
        Object empty = Composer.Companion.a;
        // Fields are copied to locals once so each branch below can cast them to its own types.
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        MutableState secondState = this.secondState;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        MutableState firstState = this.firstState;
        // Kind 0 runs no skip check, unlike kinds 1 and 2, so its body executes on every call.
        switch (kind) {
            case 0: {
                State listState = firstState;
                State indexState = secondState;
                PagerState pagerState = (PagerState) first;
                FlashcardsViewModel flashcardsViewModel = (FlashcardsViewModel) second;
                AudioPlayer audioPlayer = (AudioPlayer) third;
                State selectionState = (MutableState) fourth;
                State firstFlagState = (MutableState) fifth;
                State secondFlagState = (MutableState) sixth;
                State thirdFlagState = (MutableState) seventh;
                Composer composer = (Composer) p2;
                // These reads assume exact types: indexState must hold a Number, and a null in any
                // of the three flag states throws a NullPointerException on unboxing.
                List list = (List) listState.getValue();
                int intValue = ((Number) indexState.getValue()).intValue();
                Set set = (Set) selectionState.getValue();
                boolean booleanValue = (Boolean) firstFlagState.getValue();
                boolean booleanValue2 = (Boolean) secondFlagState.getValue();
                boolean booleanValue3 = (Boolean) thirdFlagState.getValue();
                // Five callbacks are keyed on flashcardsViewModel alone: each is rebuilt when
                // changed is true or the slot equals empty, otherwise the object in remembered is
                // passed on, so only the view model check decides whether FlashcardsContent gets
                // new lambda instances.
                boolean changed = composer.F(flashcardsViewModel);
                Object remembered = composer.D();
                if (changed || remembered == empty) {
                    remembered = new ItemUpdate(flashcardsViewModel, (byte) 11);
                    composer.t(remembered);
                }
                Function1 function1 = (Function1) remembered;
                boolean changed2 = composer.F(flashcardsViewModel);
                Object remembered2 = composer.D();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new FlashcardsActionFunction0(flashcardsViewModel, (byte) 2);
                    composer.t(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                boolean changed3 = composer.F(flashcardsViewModel);
                Object remembered3 = composer.D();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new FlashcardsActionFunction0(flashcardsViewModel, (byte) 3);
                    composer.t(remembered3);
                }
                Function0 function02 = (Function0) remembered3;
                boolean changed4 = composer.F(flashcardsViewModel);
                Object remembered4 = composer.D();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new FlashcardsActionFunction0(flashcardsViewModel, (byte) 4);
                    composer.t(remembered4);
                }
                Function0 function03 = (Function0) remembered4;
                boolean changed5 = composer.F(flashcardsViewModel);
                Object remembered5 = composer.D();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new FlashcardsActionFunction0(flashcardsViewModel, (byte) 5);
                    composer.t(remembered5);
                }
                Function0 function04 = (Function0) remembered5;
                // The pronunciation callback is keyed on audioPlayer alone, so a new player yields
                // a new PronunciationPlayAction while a changed view model leaves it untouched.
                boolean changed6 = composer.F(audioPlayer);
                Object remembered6 = composer.D();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new PronunciationPlayAction(audioPlayer, (byte) 0);
                    composer.t(remembered6);
                }
                // All state values were read above, so FlashcardsContent receives plain values
                // rather than the states themselves.
                FlashcardsScreenKt.FlashcardsContent(pagerState, list, intValue, set, booleanValue, booleanValue2, booleanValue3, function1, function0, function02, function03, function04, (Function1) remembered6, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AudioPlayer audioPlayer = (AudioPlayer) third;
                NewWordCardData newWordCardData = (NewWordCardData) first;
                Number selectedIndex = (Integer) second;
                Function1 onSelect = (Function1) fifth;
                State favouriteState = (MutableState) fourth;
                StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1 onFavouriteClickListener = (StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1) sixth;
                Function0 onContinue = (Function0) seventh;
                // onAction is the only argument whose change is folded into dirty; captured fields
                // are not part of it.
                Function0 onAction = (Function0) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                // When bits 2 and 4 (mask 6) are both clear, one of them is set from the check on
                // onAction: 4 when it reports a change, 2 otherwise. Example: flags 0 with a
                // changed onAction give 4; flags 16 with an unchanged one give 18.
                int dirty = (changedFlags & 6) == 0 ? changedFlags | (composer.F(onAction) ? 4 : 2) : changedFlags;
                // The second argument is false only when the masked bits equal 18: 18 & 0x13 is
                // 18, while 20 & 0x13 is 16. When s returns false the else branch calls M instead
                // of building the card.
                if (composer.s(dirty & 1, (dirty & 0x13) != 18)) {
                    // clickable is true only while the card state is NewWordCardState.Initial, and
                    // is passed with onCardClick when the column modifier is built.
                    boolean clickable = firstState.getValue() instanceof NewWordCardState.Initial;
                    // The ripple colour argument is ripple.color of the SpeaklyColors read under
                    // ThemeKt.LocalSpeaklyColors, so the card's press colour follows the theme.
                    IndicationNodeFactory indication = RippleKt.a(false, 0.0F, ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).ripple.color, null, false, 251);
                    // The interaction source has no change key: it is created only when the slot
                    // equals empty.
                    Object rememberedSource = composer.D();
                    if (rememberedSource == empty) {
                        rememberedSource = InteractionSourceKt.a();
                        composer.t(rememberedSource);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                    // The checks are joined with | rather than ||, so all three run every time;
                    // onCardClick is rebuilt when any of audioPlayer, newWordCardData or
                    // firstState reports a change.
                    boolean cardClickChanged = composer.F(audioPlayer) | composer.F(newWordCardData) | composer.V(firstState);
                    Object cardClick = composer.D();
                    if (cardClickChanged || cardClick == empty) {
                        cardClick = new DispatchingLambda(audioPlayer, newWordCardData, firstState, (byte) 24);
                        composer.t(cardClick);
                    }
                    Function0 onCardClick = (Function0) cardClick;
                    Modifier.Companion base = Modifier.Companion.d;
                    Modifier clickableModifier = ClickableKt.a(base, interactionSource, indication, clickable, null, onCardClick, 24);
                    // The card is one column holding, in order, a header row, a full-width box
                    // with the study text, the card details, and a box with the action row and
                    // footer, separated by spacers sized 6, 46, 46 and 30, with 16 after the
                    // actions box.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap columnLocalMap = composer.q();
                    Modifier columnModifier = ComposedModifierKt.c(composer, clickableModifier);
                    ComposeUiNode.b.getClass();
                    // If this check yields null the branch ends in an exception; the throw null
                    // line is reached only if ComposablesKt.b returns.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // inserting picks the path: when true the nodeFactory goes to L, otherwise r
                    // runs; the same nodeFactory serves every layout node in this card.
                    boolean inserting = composer.g();
                    LayoutNodeFactory nodeFactory = LayoutNode.n0;
                    if (inserting) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    // cardState aliases firstState; each child below reads it separately, so each
                    // gets the value current at its own read.
                    State cardState = firstState;
                    // Every node receives its properties in one order: measure policy, composition
                    // locals, key hash, then modifier, each with its matching setter from
                    // ComposeUiNode.Companion, and the later nodes reuse these four setters.
                    ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnLocalMap, setLocalMap);
                    Integer columnKeyHashValue = columnKeyHash;
                    ComposeNodeSetter setKeyHash = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnKeyHashValue, setKeyHash);
                    // Only the column calls Updater.b between key hash and modifier; the inner
                    // nodes pass their key hash through ComposeInlineHelpers.updateKeyHash with
                    // the composer given twice.
                    Updater.b(composer);
                    ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
                    Updater.c(composer, columnModifier, setModifier);
                    SpacerKt.a(composer, SizeKt.h(base, 6.0F));
                    Arrangement.Horizontal start = Arrangement.a;
                    RowMeasurePolicy headerPolicy = RowKt.a(start, Alignment.Companion.k, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap headerLocalMap = composer.q();
                    Modifier headerModifier = ComposedModifierKt.c(composer, base);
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
                    Updater.c(composer, headerPolicy, setMeasurePolicy);
                    Updater.c(composer, headerLocalMap, setLocalMap);
                    ComposeInlineHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, headerModifier, setModifier);
                    NewWordCardKt.HeaderBadge(composer, 0);
                    SpacerKt.a(composer, SizeKt.s(base, 12.0F));
                    NewWordCardKt.HeaderTitle((NewWordCardState) cardState.getValue(), composer, 0);
                    SpacerKt.a(composer, SizeKt.s(base, 12.0F));
                    // Each v call pairs with the node opened last: here the header row, then the
                    // text box, the action row, the actions box, and finally the column.
                    composer.v();
                    SpacerKt.a(composer, SizeKt.h(base, 46.0F));
                    Modifier fillWidth = SizeKt.f(base, 1.0F);
                    BiasAlignment boxAlignment = Alignment.Companion.a;
                    MeasurePolicy textBoxPolicy = BoxKt.c(boxAlignment, false);
                    int textBoxKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap textBoxLocalMap = composer.q();
                    Modifier textBoxModifier = ComposedModifierKt.c(composer, fillWidth);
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
                    Updater.c(composer, textBoxPolicy, setMeasurePolicy);
                    Updater.c(composer, textBoxLocalMap, setLocalMap);
                    ComposeInlineHelpers.updateKeyHash(textBoxKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, textBoxModifier, setModifier);
                    Modifier textFill = SizeKt.f(base, 1.0F);
                    BiasAlignment textAlignment = Alignment.Companion.e;
                    Modifier textModifier = BoxScopeInstance.a.a(textFill, textAlignment);
                    ArrayList studyText = newWordCardData.studyText;
                    // revealed is true only for NewWordCardState.Revealed; selected goes through
                    // SetsKt.f when selectedIndex is non-null and is EmptySet.d when it is null,
                    // so a missing index marks no word.
                    boolean revealed = cardState.getValue() instanceof NewWordCardState.Revealed;
                    Set selected = selectedIndex != null ? SetsKt.f(Integer.valueOf(selectedIndex.intValue())) : EmptySet.d;
                    // The word click handler is rebuilt when the checks on selectedIndex or
                    // onSelect report a change; ComposeLambdaDispatcher4 receives both and
                    // SharedCardStudyText gets it as a Function4.
                    boolean wordClickChanged = composer.V(selectedIndex) | composer.V(onSelect);
                    Object wordClick = composer.D();
                    if (wordClickChanged || wordClick == empty) {
                        wordClick = new ComposeLambdaDispatcher4(selectedIndex, onSelect, (byte) 5);
                        composer.t(wordClick);
                    }
                    Function4 onWordClick = (Function4) wordClick;
                    SharedCardStudyTextKt.SharedCardStudyText(textModifier, studyText, Arrangement.e, null, null, false, false, revealed, selected, onWordClick, null, null, composer, 384, 3192);
                    composer.v();
                    SpacerKt.a(composer, SizeKt.h(base, 46.0F));
                    NewWordCardKt.CardDetails(newWordCardData, (NewWordCardState) cardState.getValue(), composer, 0);
                    SpacerKt.a(composer, SizeKt.h(base, 30.0F));
                    MeasurePolicy actionsBoxPolicy = BoxKt.c(boxAlignment, false);
                    int actionsBoxKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap actionsBoxLocalMap = composer.q();
                    Modifier actionsBoxModifier = ComposedModifierKt.c(composer, base);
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
                    Updater.c(composer, actionsBoxPolicy, setMeasurePolicy);
                    Updater.c(composer, actionsBoxLocalMap, setLocalMap);
                    ComposeInlineHelpers.updateKeyHash(actionsBoxKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, actionsBoxModifier, setModifier);
                    Modifier rowPadding = PaddingKt.h(base, 16.0F, 0.0F, 2);
                    RowMeasurePolicy actionsPolicy = RowKt.a(start, Alignment.Companion.j, composer, 0);
                    int actionsKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap actionsLocalMap = composer.q();
                    Modifier actionsModifier = ComposedModifierKt.c(composer, rowPadding);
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
                    Updater.c(composer, actionsPolicy, setMeasurePolicy);
                    Updater.c(composer, actionsLocalMap, setLocalMap);
                    ComposeInlineHelpers.updateKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, actionsModifier, setModifier);
                    // dirty << 3 & 0x70 moves onAction's check bits up three places for this call:
                    // dirty 4 gives 32, dirty 2 gives 16, and 18 gives 16 since bit 128 falls
                    // outside the mask.
                    NewWordCardKt.PrimaryActionButton((NewWordCardState) cardState.getValue(), onAction, composer, dirty << 3 & 0x70);
                    NewWordCardState audioButtonState = (NewWordCardState) cardState.getValue();
                    // The play handler captures the player and the card data and is rebuilt when
                    // either check reports a change.
                    boolean playChanged = composer.F(audioPlayer) | composer.F(newWordCardData);
                    Object playClick = composer.D();
                    if (playChanged || playClick == empty) {
                        playClick = new MultiCaseFunction0(audioPlayer, newWordCardData, (byte) 18);
                        composer.t(playClick);
                    }
                    NewWordCardKt.PlayAudioButton(audioButtonState, (Function0) playClick, composer, 0);
                    // The extra toggle is emitted only when extraContent is non-null; both
                    // branches call W with distinct constants and then Q, so the calls stay paired
                    // whichever branch runs.
                    if (newWordCardData.extraContent != null) {
                        composer.W(963880781);
                        NewWordCardState toggleButtonState = (NewWordCardState) cardState.getValue();
                        boolean toggled = (Boolean) secondState.getValue();
                        boolean toggleChanged = composer.V(secondState);
                        Object toggleClick = composer.D();
                        if (toggleChanged || toggleClick == empty) {
                            // MutableStateSetter receives secondState, the same state whose
                            // current value is shown as toggled.
                            toggleClick = new MutableStateSetter(secondState, (byte) 23);
                            composer.t(toggleClick);
                        }
                        NewWordCardKt.ExtraToggleButton(toggleButtonState, toggled, (Function0) toggleClick, composer, 0);
                        composer.Q();
                    } else {
                        composer.W(964168120);
                        composer.Q();
                    }
                    NewWordCardState favouriteButtonState = (NewWordCardState) cardState.getValue();
                    boolean favourite = (Boolean) favouriteState.getValue();
                    // The favourite handler captures favouriteState and the listener, but its
                    // change check covers only onFavouriteClickListener.
                    boolean favouriteChanged = composer.F(onFavouriteClickListener);
                    Object favouriteClick = composer.D();
                    if (favouriteChanged || favouriteClick == empty) {
                        favouriteClick = new MultiCaseFunction0(favouriteState, onFavouriteClickListener, (byte) 19);
                        composer.t(favouriteClick);
                    }
                    NewWordCardKt.FavouriteButton(favouriteButtonState, favourite, (Function0) favouriteClick, composer, 0);
                    SpacerKt.a(composer, RowScopeInstance.a.a(base, 1.0F, true));
                    NewWordCardState continueButtonState = (NewWordCardState) cardState.getValue();
                    // The continue handler captures cardState, the player and onContinue, and is
                    // rebuilt when any of the three checks reports a change.
                    boolean continueChanged = composer.V(cardState) | composer.F(audioPlayer) | composer.V(onContinue);
                    Object continueClick = composer.D();
                    if (continueChanged || continueClick == empty) {
                        continueClick = new DispatchingLambda(cardState, audioPlayer, onContinue, (byte) 23);
                        composer.t(continueClick);
                    }
                    NewWordCardKt.ContinueButton(continueButtonState, (Function0) continueClick, composer, 0);
                    composer.v();
                    // The footer sits inside the actions box, after the action row closes and
                    // before the box closes on the next line.
                    NewWordCardKt.CardFooter((NewWordCardState) cardState.getValue(), composer, 6);
                    composer.v();
                    SpacerKt.a(composer, SizeKt.h(base, 16.0F));
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onRetry = (Function0) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                Function0 thirdAction = (Function0) fourth;
                MutableIntState positionState = (MutableIntState) fifth;
                MutableFloatState firstOffsetState = (MutableFloatState) sixth;
                MutableFloatState secondOffsetState = (MutableFloatState) seventh;
                // In this branch p1 is the Resource and p3 its changed flags, used the same way as
                // in the card branch.
                Resource resource = (Resource) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    // When mask 6 is clear, bit 8 picks the check: V when bit 8 is clear, F when
                    // it is set, and the result sets 4 or 2. Example: flags 0 use V on the
                    // resource, giving 4 when it reports a change.
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.V(resource) : composer.F(resource)) ? 4 : 2;
                }
                if (composer.s(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // firstState is written on every pass that is not skipped, before any view is
                    // drawn: true only for Resource.Error, false for loading, success and any
                    // other type.
                    boolean isError = resource instanceof Resource.Error;
                    firstState.setValue(isError);
                    // Loading, Error and Success each draw their own composable; any other
                    // Resource type draws nothing but still calls W and Q with its own constant.
                    if (resource instanceof Resource.Loading) {
                        composer.W(536611023);
                        // The loading and error views both receive the current value of
                        // positionState.
                        StreakUiKt.StreakLoading(positionState.e(), 0, composer);
                        composer.Q();
                    } else if (isError) {
                        composer.W(536795349);
                        // StreakError gets the resource and onRetry; changedFlags << 3 & 0x70
                        // moves the resource's check bits up three places, so 4 becomes 32.
                        StreakUiKt.StreakError(positionState.e(), resource, onRetry, composer, changedFlags << 3 & 0x70);
                        composer.Q();
                    } else if (resource instanceof Resource.Success) {
                        composer.W(537084982);
                        // The success data must be a StreakRecoveryModel; any other type throws
                        // ClassCastException here.
                        StreakRecoveryModel streakRecoveryModel = (StreakRecoveryModel) ((Resource.Success) resource).data;
                        boolean booleanValue = (Boolean) secondState.getValue();
                        float firstOffset = firstOffsetState.a();
                        float secondOffset = secondOffsetState.a();
                        // These four setters have no change key: each is built only when its slot
                        // equals empty, bound to secondState, the two float states and
                        // positionState respectively.
                        Object remembered = composer.D();
                        if (remembered == empty) {
                            remembered = new StateSetterLambda(secondState, (byte) 14);
                            composer.t(remembered);
                        }
                        Function1 function1 = (Function1) remembered;
                        Object remembered2 = composer.D();
                        if (remembered2 == empty) {
                            remembered2 = new FloatStateUpdater(firstOffsetState, (byte) 10);
                            composer.t(remembered2);
                        }
                        Function1 function12 = (Function1) remembered2;
                        Object remembered3 = composer.D();
                        if (remembered3 == empty) {
                            remembered3 = new FloatStateUpdater(secondOffsetState, (byte) 11);
                            composer.t(remembered3);
                        }
                        Function1 function13 = (Function1) remembered3;
                        Object remembered4 = composer.D();
                        if (remembered4 == empty) {
                            remembered4 = new PositionStateSetter(positionState, (byte) 9);
                            composer.t(remembered4);
                        }
                        // Current values of secondState and both float states go in together with
                        // the setters for each of them and the three actions from the constructor.
                        StreakUiKt.StreakRecoveryContent(streakRecoveryModel, booleanValue, firstOffset, secondOffset, function1, function12, function13, (Function1) remembered4, firstAction, secondAction, thirdAction, composer, 14376960);
                        composer.Q();
                    } else {
                        composer.W(-2060859706);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
