/*
 * Captures every argument of WordBankScreenKt.WordBankCardsList and, when invoked with a Composer,
 * replays the call with those exact values. The arguments are the counter, tab, selection index,
 * word list, loading, selection, empty and dialog states, playback state, callbacks and a
 * modifier. The captured changedFlags is forwarded as an ordinary argument between onItemLongPress
 * and modifier, while the trailing mask is built separately.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.WordBankCounter;
import com.dalrivan.speakly.feature.wordbank.AudioPlaybackState;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WordBankScreenContent implements Function2 {
    public final WordBankCounter counter;
    public final WordBankTab tab;
    public final int selectedIndex;
    public final List words;
    public final boolean isLoading;
    public final boolean isSelectionMode;
    /**
     * The five Function0 and four Function1 callbacks are held as given and forwarded in this
     * field order.
     */
    public final Function1 onWordClick;
    public final Function0 onBack;
    public final Function0 onSearch;
    public final Function1 onTabSelected;
    public final Function1 onDelete;
    public final Function0 onRefresh;
    public final Function0 onPlay;
    public final Function0 onRetry;
    public final boolean showEmpty;
    public final AudioPlaybackState audioState;
    public final boolean showDialog;
    public final Function1 onItemLongPress;
    /**
     * Stored as given and passed through positionally; it does not feed the mask computed in
     * invoke.
     */
    public final int changedFlags;
    public final Modifier modifier;

    /**
     * Parameters come in the same order as the arguments in invoke, so any added value needs a
     * field here and a matching slot in that call.
     */
    public WordBankScreenContent(WordBankCounter counter, WordBankTab tab, int selectedIndex, List words, boolean isLoading, boolean isSelectionMode, Function1 onWordClick, Function0 onBack, Function0 onSearch, Function1 onTabSelected, Function1 onDelete, Function0 onRefresh, Function0 onPlay, Function0 onRetry, boolean showEmpty, AudioPlaybackState audioState, boolean showDialog, Function1 onItemLongPress, int changedFlags, Modifier modifier, int screen) {
        this.counter = counter;
        this.tab = tab;
        this.selectedIndex = selectedIndex;
        this.words = words;
        this.isLoading = isLoading;
        this.isSelectionMode = isSelectionMode;
        this.onWordClick = onWordClick;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onTabSelected = onTabSelected;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onPlay = onPlay;
        this.onRetry = onRetry;
        this.showEmpty = showEmpty;
        this.audioState = audioState;
        this.showDialog = showDialog;
        this.onItemLongPress = onItemLongPress;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The trailing mask comes from the constant 1 passed through updateChangedFlags.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WordBankScreenKt.WordBankCardsList(this.counter, this.tab, this.selectedIndex, this.words, this.isLoading, this.isSelectionMode, this.onWordClick, this.onBack, this.onSearch, this.onTabSelected, this.onDelete, this.onRefresh, this.onPlay, this.onRetry, this.showEmpty, this.audioState, this.showDialog, this.onItemLongPress, this.changedFlags, this.modifier, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
