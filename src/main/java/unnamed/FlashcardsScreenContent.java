/*
 * Stores every argument of one FlashcardsPager call so it can be repeated later with only a
 * composer supplied. Invoke passes the pager state, items, selection, three display flags and six
 * callbacks through unchanged.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlashcardsScreenContent implements Function2 {
    public final PagerState pagerState;
    public final List items;
    public final int selectedIndex;
    public final Set selectedIds;
    public final boolean showHints;
    public final boolean showProgress;
    public final boolean showTimer;
    public final Function1 onAnswer;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onFinish;
    public final Function0 onExit;
    public final Function1 onPageChanged;

    public FlashcardsScreenContent(PagerState pagerState, List items, int selectedIndex, Set selectedIds, boolean showHints, boolean showProgress, boolean showTimer, Function1 onAnswer, Function0 onNext, Function0 onPrevious, Function0 onFinish, Function0 onExit, Function1 onPageChanged, int changedFlags) {
        this.pagerState = pagerState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.selectedIds = selectedIds;
        this.showHints = showHints;
        this.showProgress = showProgress;
        this.showTimer = showTimer;
        this.onAnswer = onAnswer;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onFinish = onFinish;
        this.onExit = onExit;
        this.onPageChanged = onPageChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The flags handed on are always derived from the constant 1 by updateChangedFlags,
        // whatever value arrives as changed. The changed argument is unboxed above, but its result
        // is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments must follow FlashcardsPager's parameter order exactly: the three booleans go
        // in hints, progress, timer order. The four Function0 callbacks are next, in next,
        // previous, finish, exit order. Swapping two of the same type would still compile but pass
        // the wrong one.
        FlashcardsScreenKt.FlashcardsPager(this.pagerState, this.items, this.selectedIndex, this.selectedIds, this.showHints, this.showProgress, this.showTimer, this.onAnswer, this.onNext, this.onPrevious, this.onFinish, this.onExit, this.onPageChanged, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
