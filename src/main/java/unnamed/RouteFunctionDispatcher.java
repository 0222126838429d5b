/*
 * Stateless Function2 whose kind byte, fixed at construction, selects one of 30 unrelated
 * two-argument functions. They fall into a few shapes. Restart lambdas take a Composer and call a
 * composable that needs only the Composer and flags. Key selectors take an index and an item and
 * return an id. Saver-style functions turn a lazy list, grid or staggered-grid state into a list.
 * The rest build a UiMessage, return an Integer as is, supply a KoinFragmentFactory, or set a
 * LookaheadScopeImpl's coordinates.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import androidx.compose.ui.layout.LookaheadScopeImpl;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.Grammar;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.feature.explore.ExerciseItem;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardFooterKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaguesInfoBottomSheetKt;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyStartTestDialogKt;
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreenKt;
import com.dalrivan.speakly.feature.onboarding.landing.LandingScreenKt;
import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.InfoCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.KeyboardCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingCardKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.koin.androidx.fragment.android.KoinFragmentFactory;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RouteFunctionDispatcher implements Function2 {
    /**
     * The only field; with no captured state, instances of the same kind behave identically
     * wherever they are used.
     */
    public final byte kind;

    public RouteFunctionDispatcher(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 28 have their own case; 29 and above and negative bytes reach the default
        // branch.
        switch (this.kind) {
            case 0:
                // Returns the first argument as is; the second must still cast to
                // GrammarPracticeViewModel.UiMessage and be non-null, or the call throws.
                Integer integer = (Integer) obj;
                integer.intValue();
                ((GrammarPracticeViewModel.UiMessage) obj2).getClass();
                return integer;
            case 1:
                String str = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // The Boolean is unboxed before the UiMessage is built, so a null second argument
                // throws NullPointerException.
                return new GrammarPracticeViewModel.UiMessage(str, booleanValue);
            case 2:
                ((Number) obj).intValue();
                // Index-and-item key shape that returns the topic's id; cases 2 and 3 behave
                // identically.
                Grammar.Topic topic = (Grammar.Topic) obj2;
                topic.getClass();
                return topic.getId();
            case 3:
                ((Number) obj).intValue();
                Grammar.Topic topic2 = (Grammar.Topic) obj2;
                topic2.getClass();
                return topic2.getId();
            case 4:
                // Each Composer case from here on passes updateChangedFlags(1) rather than flags
                // derived from the incoming int, so every call gets the same flag value.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                InfoCardKt.d(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                InfoCardKt.b(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                JourneyMainSectionKt.g(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                // Saver-shaped cases take the SaverScope first and the state second.
                SaverScope saverScope = (SaverScope) obj;
                SnapshotStateList snapshotStateList = (SnapshotStateList) obj2;
                saverScope.getClass();
                snapshotStateList.getClass();
                // Both arguments are null-checked first; the result is the c field of what
                // SnapshotStateListKt.b returns for the list.
                return SnapshotStateListKt.b(snapshotStateList).c;
            case 8:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                JourneyStartTestDialogKt.c(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                KeyboardCardKt.b(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                int i = KoinApplicationExtKt.a;
                scope.getClass();
                parametersHolder.getClass();
                // Creates a new KoinFragmentFactory on each call; the scope and parameters are
                // only null-checked.
                return new KoinFragmentFactory();
            case 11:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                LandingScreenKt.g(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                LanguagesAndSubscriptionScreenKt.l(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) obj;
                ((Number) obj2).intValue();
                // Every item gets the same span, built from LazyGridSpanKt.a(1), whatever its
                // index.
                long a = LazyGridSpanKt.a(1);
                return new GridItemSpan(a);
            case 14:
                SaverScope saverScope2 = (SaverScope) obj;
                LazyGridState lazyGridState = (LazyGridState) obj2;
                SaverKt$Saver$1 gridSaver = LazyGridState.w;
                // Saves two ints in the order g(), h(); code that restores them must read them in
                // the same order.
                return CollectionsKt.I(new Integer[]{Integer.valueOf(lazyGridState.g()), Integer.valueOf(lazyGridState.h())});
            case 15:
                SaverScope saverScope3 = (SaverScope) obj;
                LazyListState lazyListState = (LazyListState) obj2;
                SaverKt$Saver$1 listSaver = LazyListState.y;
                // Same two-int shape for LazyListState, in the order h(), i(); case 16 builds the
                // same list.
                return CollectionsKt.I(new Integer[]{Integer.valueOf(lazyListState.h()), Integer.valueOf(lazyListState.i())});
            case 16:
                SaverScope saverScope4 = (SaverScope) obj;
                LazyListState lazyListState2 = (LazyListState) obj2;
                return CollectionsKt.I(new Integer[]{Integer.valueOf(lazyListState2.h()), Integer.valueOf(lazyListState2.i())});
            case 17:
                SaverScope saverScope5 = (SaverScope) obj;
                LazyStaggeredGridScrollPosition lazyStaggeredGridScrollPosition = ((LazyStaggeredGridState) obj2).c;
                // Saves the scroll position's b and d int arrays as a two-element list, with each
                // array kept whole.
                return CollectionsKt.I(new int[][]{lazyStaggeredGridScrollPosition.b, lazyStaggeredGridScrollPosition.d});
            case 18:
                ((Number) obj).intValue();
                com.dalrivan.speakly.feature.explore.ExerciseItem exerciseItem = (com.dalrivan.speakly.feature.explore.ExerciseItem) obj2;
                exerciseItem.getClass();
                // Returns the item's a field; the default branch returns the same field.
                return exerciseItem.a;
            case 19:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                LeaderboardFooterKt.c(composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                LeaguesInfoBottomSheetKt.d(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                LeaguesInfoBottomSheetKt.a(composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                LearningFocusUiKt.b(composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                LearningJourneyScreenKt.c(composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ((Number) obj).intValue();
                WordBankReviewCard wordBankReviewCard = (WordBankReviewCard) obj2;
                wordBankReviewCard.getClass();
                // The key is the card's id, null-checked via getClass() first.
                return wordBankReviewCard.getId();
            case 25:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingCardKt.b(composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingCardKt.a(composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                LogInScreenKt.b(composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                LayoutNode layoutNode = (LayoutNode) obj;
                LookaheadScopeImpl lookaheadScopeImpl = (LookaheadScopeImpl) obj2;
                // The scope reads its coordinates from the parent's inner coordinator on demand.
                lookaheadScopeImpl.setScopeCoordinates(new LayoutNodeSupplier(layoutNode, (byte) 1));
                lookaheadScopeImpl.getClass();
                // The scope is changed in place, and the case returns Unit.
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                ExerciseItem exerciseItem2 = (ExerciseItem) obj2;
                exerciseItem2.getClass();
                return exerciseItem2.a;
        }
    }

    public RouteFunctionDispatcher(byte b, int i) {
        this.kind = b;
    }
}
