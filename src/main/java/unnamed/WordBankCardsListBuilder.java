/*
 * Fills a LazyListScope with the sections of a word bank card list, using the captured tab, flags
 * and list state to decide which items to add and in what order. A tabs item always comes first.
 * The ALL tab adds a further item and, under extra conditions, a sentence challenge item. After
 * that, at most one of three states is emitted: a shimmer item, an empty item, or a subtitle
 * followed by one entry per card and then a pagination or bottom spacer item. The captured
 * callbacks and state objects are passed into the item lambdas.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;

import com.dalrivan.speakly.core.speaklymodel.WordBankCounter;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.wordbank.AudioPlaybackState;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x1;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x2;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x3;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WordBankCardsListBuilder implements Function1 {
    public final WordBankTab tab;
    /**
     * Only matters together with tab == ALL, selectedIndex == 0, a non-empty cards list and
     * isLoading being false.
     */
    public final boolean showChallenge;
    public final int selectedIndex;
    public final List cards;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean hasMore;
    public final WordBankCounter counter;
    public final Function1 onCardClick;
    public final int changedFlags;
    public final String title;
    public final Function0 onAddWord;
    public final Function0 onPractice;
    public final Function0 onChallenge;
    public final float spacing;
    /**
     * Read once per invoke through getValue; when it holds true, the shimmer item replaces the
     * list content whatever the cards list holds.
     */
    public final MutableState isShimmerVisible;
    public final Animatable shimmerProgress;
    public final Function0 onRetry;
    public final WordBankColors colors;
    public final AudioPlaybackState audioState;
    public final Function1 onPlayAudio;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final boolean expanded;
    public final Density density;
    public final MutableIntState bottomSpacerHeight;

    public WordBankCardsListBuilder(WordBankTab tab, boolean showChallenge, int selectedIndex, List cards, boolean isLoading, boolean isRefreshing, boolean hasMore, WordBankCounter counter, Function1 onCardClick, int changedFlags, String title, Function0 onAddWord, Function0 onPractice, Function0 onChallenge, float spacing, MutableState isShimmerVisible, Animatable shimmerProgress, Function0 onRetry, WordBankColors colors, AudioPlaybackState audioState, Function1 onPlayAudio, Function1 onEdit, Function1 onDelete, boolean expanded, Density density, MutableIntState bottomSpacerHeight) {
        this.tab = tab;
        this.showChallenge = showChallenge;
        this.selectedIndex = selectedIndex;
        this.cards = cards;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasMore = hasMore;
        this.counter = counter;
        this.onCardClick = onCardClick;
        this.changedFlags = changedFlags;
        this.title = title;
        this.onAddWord = onAddWord;
        this.onPractice = onPractice;
        this.onChallenge = onChallenge;
        this.spacing = spacing;
        this.isShimmerVisible = isShimmerVisible;
        this.shimmerProgress = shimmerProgress;
        this.onRetry = onRetry;
        this.colors = colors;
        this.audioState = audioState;
        this.onPlayAudio = onPlayAudio;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.expanded = expanded;
        this.density = density;
        this.bottomSpacerHeight = bottomSpacerHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // getClass throws NullPointerException when the scope is null, so a null argument fails
        // here before anything is added.
        lazyListScope.getClass();
        WordBankTab wordBankTab = WordBankTab.ALL;
        LearningFocusLambda learningFocusLambda = new LearningFocusLambda(this.counter, this.tab, this.onCardClick, this.changedFlags);
        // This "tabs" call runs on every invoke before any branch, so it always comes first.
        LazyListScope.h(lazyListScope, "tabs", new ComposableLambdaImpl(-1213662771, true, learningFocusLambda), 2);
        int index = this.selectedIndex;
        if (this.tab == wordBankTab) {
            WordBankItemContent wordBankItemContent = new WordBankItemContent(index, this.title, this.onAddWord, this.onPractice);
            // On the ALL tab this item goes to lazyListScope.c right after tabs, carrying the
            // selected index, the title and the add and practice callbacks.
            lazyListScope.c(new ComposableLambdaImpl(-199020684, true, wordBankItemContent));
        }
        // All five conditions must hold. For example, on the ALL tab with index 0 and three loaded
        // cards the challenge is added, but switching the index to 1 or emptying the list drops
        // it.
        if (this.showChallenge && this.tab == wordBankTab && index == 0 && !this.cards.isEmpty() && !this.isLoading) {
            ChatAndWordBankContent chatAndWordBankContent = new ChatAndWordBankContent(this.onChallenge, this.spacing);
            LazyListScope.h(lazyListScope, "sentenceChallenge", new ComposableLambdaImpl(-1021181665, true, chatAndWordBankContent), 2);
        }
        Boolean shimmerVisible = (Boolean) this.isShimmerVisible.getValue();
        boolean refreshing = this.isRefreshing;
        List list = this.cards;
        // The three branches are exclusive and checked in order. Shimmer wins whenever
        // isShimmerVisible or isRefreshing is true, even with cards present. The empty item needs
        // an empty list with isLoading false, and the card items need a non-empty list. An empty
        // list while loading and not refreshing adds nothing here.
        if (shimmerVisible.booleanValue() || refreshing) {
            LazyItemContent lazyItemContent = new LazyItemContent((byte) 2, this.shimmerProgress, refreshing);
            LazyListScope.h(lazyListScope, "shimmer", new ComposableLambdaImpl(611716064, true, lazyItemContent), 2);
        } else if (list.isEmpty() && !this.isLoading) {
            ComposeScreenLambda4 composeScreenLambda4 = new ComposeScreenLambda4(this.tab, this.onRetry, (byte) 7);
            LazyListScope.h(lazyListScope, "empty", new ComposableLambdaImpl(-268016631, true, composeScreenLambda4), 2);
        } else if (!list.isEmpty()) {
            WordBankColors wordBankColors = this.colors;
            float f = this.spacing;
            WordBankItemLambda wordBankItemLambda = new WordBankItemLambda(wordBankColors, f);
            LazyListScope.h(lazyListScope, "subtitle", new ComposableLambdaImpl(-1660950040, true, wordBankItemLambda), 2);
            // The key lambda wraps a ComposeLambdaDispatcher3 variant together with the list, and
            // the content type lambda receives the same list.
            WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x1 keyLambda = new WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x1(new ComposeLambdaDispatcher3((byte) 22), list);
            WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x2 contentTypeLambda = new WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x2(list);
            // list.size() gives the count, so each card index from 0 to size - 1 reaches the item
            // lambda. That lambda also captures the list, spacing, tab, audio state and the play,
            // edit and delete callbacks.
            lazyListScope.a(list.size(), keyLambda, contentTypeLambda, new ComposableLambdaImpl(2039820996, true, new WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x3(list, f, this.tab, this.audioState, this.onPlayAudio, this.onEdit, this.onDelete, this.expanded)));
            // When more pages remain, a pagination item follows the cards; otherwise a bottom
            // spacer built from the density and bottomSpacerHeight is added. Either way, every
            // non-empty list ends with exactly one of the two.
            if (this.hasMore) {
                // Same two values as the subtitle item but in reverse argument order, which
                // selects the other WordBankItemLambda constructor.
                WordBankItemLambda wordBankItemLambda2 = new WordBankItemLambda(f, wordBankColors);
                LazyListScope.h(lazyListScope, "pagination", new ComposableLambdaImpl(-646687165, true, wordBankItemLambda2), 2);
            } else {
                ComposeScreenLambda4 composeScreenLambda42 = new ComposeScreenLambda4(this.density, this.bottomSpacerHeight, (byte) 8);
                LazyListScope.h(lazyListScope, "bottomSpacer", new ComposableLambdaImpl(1760082362, true, composeScreenLambda42), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
