/*
 * Routes one two-argument callback type to many unrelated jobs: a byte case id fixed at
 * construction picks the branch that invoke runs, and the two captured values plus the two call
 * arguments are cast to the types that branch needs. Most branches call a composable with the
 * captured values and the Composer passed as first, then return Unit. Case 1 sorts a slot value by
 * its runtime type, cases 17 and 18 return layout results, case 21 returns the activity helper's
 * result, and any id not matched by 0 to 28 draws through a NodeCoordinator. Nothing is checked up
 * front, so a case id paired with values of other types fails with a ClassCastException only when
 * invoke runs.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.dalrivan.speakly.MainActivity;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage;
import com.dalrivan.speakly.core.speaklymodel.TablesData;
import com.dalrivan.speakly.core.speaklymodel.TipsData;
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImageKt;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeCompletedDialogKt;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreenKt;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarTopicListScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsUiKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;
import com.dalrivan.speakly.feature.learningjourney.ChapterState;
import com.dalrivan.speakly.feature.learningjourney.TestResultDialogUi;
import com.dalrivan.speakly.feature.learningjourney.TestStartDialogUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyChapterButtonKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyStartTestDialogKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyTestResultDialogKt;
import com.dalrivan.speakly.feature.listeningexercise.LeTab;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreenKt;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreenKt;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixCompletedDialogKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel;
import com.dalrivan.speakly.feature.studyarea.model.InfoCardResources;
import com.dalrivan.speakly.feature.studyarea.model.KeyboardSuggestionCaseResources;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.InfoCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.KeyboardCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardState;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel;
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All three fields are final, so one instance always runs the same branch with the same captured
 * pair.
 */
public final class ComposeLambdaDispatcher6 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 are explicit cases, and every other byte value,
     * negatives included, falls to the drawing branch.
     */
    public final byte caseId;
    /**
     * For most cases this is the data or padding passed first to the composable, but case 10 reads
     * the chapter state from it while taking the modifier from secondValue.
     */
    public final Object firstValue;
    /**
     * Usually a view model, callback, modifier or colours; in case 17 it is the measure policy
     * that produces the returned result.
     */
    public final Object secondValue;

    /**
     * Builds the staggered-grid slot calculator for case 18; the Fixed argument is not stored, and
     * case 18 works with a hard-coded count of two columns.
     */
    public ComposeLambdaDispatcher6(final PaddingValuesImpl firstValue, final StaggeredGridCells.Fixed fixed, final Arrangement.Horizontal secondValue) {
        this.caseId = 18;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The roles of first and second depend on the case: a Composer for the composable branches,
     * which ignore second; a slot index and slot value in case 1; a measure scope or Density plus
     * Constraints in cases 17 and 18; a Canvas and GraphicsLayer in the default branch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte caseId = this.caseId;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        switch (caseId) {
            case 0:
                // Each composable branch passes updateChangedFlags with a constant as its last
                // argument; most use 1, but the constant differs in some cases, such as 65 in case
                // 6 and 441 in case 8, and is kept as written for each callee.
                FlagImageKt.FlagImage((Integer) firstValue, (Modifier) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1: {
                RememberManager manager = (RememberManager) firstValue;
                SlotWriter writer = (SlotWriter) secondValue;
                // The slot index arrives boxed as first and is unboxed here, so a null first would
                // throw a NullPointerException.
                int slot = (Integer) first;
                // Branch order matters: a lifecycle callback goes to the manager without touching
                // the writer, and the reusable check runs before the RememberObserverHolder test,
                // so a value matching both is left in place.
                if (second instanceof ComposeNodeLifecycleCallback) {
                    manager.c((ComposeNodeLifecycleCallback) second);
                } else if (!(second instanceof ReusableRememberObserverHolder)) {
                    // reusable holders are left in place
                    if (second instanceof RememberObserverHolder) {
                        // The writer call precedes the manager call, and the same writer call with
                        // the same slot and value precedes d() in the scope branch; values of any
                        // other type fall through with no effect.
                        GapComposerKt.c(writer, slot, second);
                        manager.g((RememberObserverHolder) second);
                    } else if (second instanceof RecomposeScopeImpl) {
                        GapComposerKt.c(writer, slot, second);
                        ((RecomposeScopeImpl) second).d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                GrammarCardKt.GrammarTipsSection((TipsData) firstValue, (GrammarCardColors) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                GrammarCardKt.GrammarTablesSection((TablesData) firstValue, (GrammarCardColors) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                GrammarPracticeCompletedDialogKt.GrammarPracticeCompletedContent((GrammarPracticeViewModel.CompletedData) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                GrammarPracticeScreenKt.ChatScreen((PaddingValues) firstValue, (GrammarPracticeViewModel) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Passes 65 instead of 1 to updateChangedFlags; case 27 uses the same constant for
                // the results screen.
                GrammarScreenKt.GrammarScreen((PaddingValues) firstValue, (GrammarViewModel) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 7:
                GrammarTopicListScreenKt.topicListContent((PaddingValues) firstValue, (GrammarTopicListViewModel) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                // IconKt.a receives the painter and modifier with 441, the largest flag constant
                // used in this switch.
                IconKt.a((Painter) firstValue, (Modifier) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(441));
                return Unit.INSTANCE;
            case 9:
                InfoCardKt.InfoCard((InfoCardResources) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                // Argument order is reversed relative to the other cases: the Modifier from
                // secondValue goes first and the ChapterState from firstValue second, matching how
                // the case-10 constructor stores them.
                JourneyChapterButtonKt.chapterButton((Modifier) secondValue, (ChapterState) firstValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                JourneyStartTestDialogKt.TestStartDialogContent((TestStartDialogUi) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                JourneyTestResultDialogKt.TestResultDialogContent((TestResultDialogUi) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                KeyboardCardKt.SuggestionCard((KeyboardSuggestionCaseResources) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                LanguagesAndSubscriptionScreenKt.CurrentSubscriptionCard((LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData) firstValue, (MutableState) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                // The captured list is cast to ArrayList, so a List of another implementation
                // would fail the cast.
                LanguagesAndSubscriptionScreenKt.LanguagesList((ArrayList) firstValue, (Function1) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                LanguagesAndSubscriptionsUiKt.LanguageItem((SpeaklyLanguage) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 17:
                // Unlike the composable cases this returns the policy's result: a new
                // LazyLayoutMeasureScopeImpl pairs the item content factory with the subcompose
                // scope given as first, and the raw long inside the Constraints is passed on.
                return ((LazyLayoutMeasurePolicy) secondValue).a(new LazyLayoutMeasureScopeImpl((LazyLayoutItemContentFactory) firstValue, (SubcomposeMeasureScope) first), ((Constraints) second).a);
            case 18:
                // splits the available width into two columns, the leading ones taking the remainder
                final PaddingValuesImpl contentPadding = (PaddingValuesImpl) firstValue;
                final Arrangement.Horizontal horizontal = (Arrangement.Horizontal) secondValue;
                final Density density = (Density) first;
                // Constraints wraps a single long; the raw value is read once and handed to the
                // static helpers below.
                final long constraints = ((Constraints) second).a;
                // When Constraints.h yields Integer.MAX_VALUE, InlineClassHelperKt.a is called
                // with a message saying the grid's width must be bound by its parent.
                if (Constraints.h(constraints) == Integer.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // Padding offsets and arrangement positions are computed for left-to-right
                // regardless of the layout's actual direction.
                final LayoutDirection direction = LayoutDirection.Ltr;
                // Adds the two horizontal padding values from PaddingKt.d and PaddingKt.c; the sum
                // goes through density.H0 and is subtracted from the constraint width.
                float start = PaddingKt.d(contentPadding, direction) + PaddingKt.c(contentPadding, direction);
                final int width = Constraints.h(constraints) - density.H0(start);
                // Despite its name this holds the column count, two, used both as the array size
                // and as the divisor.
                final int mainAxisSpacing = 2;
                // Gaps number one less than the columns, so with two columns exactly one
                // arrangement spacing, taken from horizontal.a() through density.H0, is removed.
                final int availableSize = (mainAxisSpacing - 1) * density.H0(horizontal.a());
                final int nonZeroCrossAxisSize = width - availableSize;
                // Worked example: width 205 and gap 5 leave 200, giving base 100 and remainder 0,
                // so both columns get 100; width 206 leaves 201, base 100 and remainder 1, so the
                // sizes are 101 and 100.
                final int baseSize = nonZeroCrossAxisSize / mainAxisSpacing;
                final int remainder = nonZeroCrossAxisSize % mainAxisSpacing;
                final int[] mainAxisSize = new int[mainAxisSpacing];
                for (int index = 0; index < mainAxisSpacing; ++index) {
                    // A negative base, when padding and gap exceed the width, sets every column to
                    // 0 rather than a negative size; Java's % on a negative numerator gives a
                    // non-positive remainder, which this guard makes irrelevant.
                    mainAxisSize[index] = (baseSize < 0) ? 0 : (index < remainder ? (baseSize + 1) : baseSize);
                }
                final int[] mainAxisPositions = new int[mainAxisSize.length];
                // horizontal.c fills mainAxisPositions in place from the sizes, so the array must
                // exist with the same length before the call.
                horizontal.c(density, width, mainAxisSize, direction, mainAxisPositions);
                // The slots constructor takes positions first and sizes second.
                return new LazyStaggeredGridSlots(mainAxisPositions, mainAxisSize);
            case 19:
                LeaderboardContentKt.LeaderboardContent((SubleagueLeaderboardDto) firstValue, (Long) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ListeningExerciseScreenKt.LeTabRow((LeTab) firstValue, (Function1) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                // Returns the activity helper's result directly and passes second on unchanged as
                // an Integer, instead of building flags with updateChangedFlags.
                return MainActivity.showThemedContent((MutableState) firstValue, (MainActivity) secondValue, (Composer) first, (Integer) second);
            case 22:
                MicroFixChatScreenKt.ChatScreen((PaddingValues) firstValue, (MicroFixChatViewModel) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                MicroFixCompletedDialogKt.MicroFixCompletedContent((MicroFixChatViewModel.CompletedData) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                MyAiTutorScreenKt.SendButton((MyAiTutorViewModel.SendButtonState) firstValue, (Function0) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                MyAiTutorScreenKt.MessageInputBar((MyAiTutorViewModel.SendButtonState) firstValue, (Function1) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                // MessageList gets 7 as its flag constant.
                MyAiTutorScreenKt.MessageList((List) firstValue, (LazyListState) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 27:
                MyResultsScreenKt.MyResultsScreen((PaddingValuesImpl) firstValue, (MyResultsViewModel) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 28:
                NewWordCardKt.NewWordCardContent((NewWordCardData) firstValue, (NewWordCardState) secondValue, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Drawing branch: the captured pair is a coordinator and its draw callback, while
                // the call supplies the Canvas and GraphicsLayer.
                NodeCoordinator coordinator = (NodeCoordinator) firstValue;
                LayerDrawCallback block = (LayerDrawCallback) secondValue;
                Canvas canvas = (Canvas) first;
                GraphicsLayer graphicsLayer = (GraphicsLayer) second;
                final LayoutNode owner = coordinator.O;
                // Only when owner.i() is true are the canvas and layer stored on the coordinator
                // and the block run through the owner's snapshot observer with NodeCoordinator.s0;
                // storing them first puts them in place during that call.
                if (owner.i()) {
                    coordinator.l0 = canvas;
                    coordinator.k0 = graphicsLayer;
                    LayoutNodeKt.a(owner).getSnapshotObserver().a.e(coordinator, NodeCoordinator.s0, block);
                    // o0 ends false after the observer call and true when the call is skipped, so
                    // it records whether this pass ran the block.
                    coordinator.o0 = false;
                } else {
                    coordinator.o0 = true;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Case-10 constructor: the modifier goes into secondValue and the state into firstValue, the
     * reverse of the parameter order, and flags is not stored.
     */
    public ComposeLambdaDispatcher6(final Modifier modifier, final ChapterState state, final int flags) {
        this.caseId = 10;
        this.secondValue = modifier;
        this.firstValue = state;
    }

    /**
     * The caller supplies the case id, so the pair's types must match that case's casts in invoke.
     */
    public ComposeLambdaDispatcher6(final Object o, final Object o2, final byte caseId) {
        this.caseId = caseId;
        this.firstValue = o;
        this.secondValue = o2;
    }

    /**
     * Same as the three-argument form; flags is accepted but not stored.
     */
    public ComposeLambdaDispatcher6(final Object o, final Object o2, final int flags, final byte caseId) {
        this.caseId = caseId;
        this.firstValue = o;
        this.secondValue = o2;
    }
}
