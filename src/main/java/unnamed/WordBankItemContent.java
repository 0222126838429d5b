/*
 * Lazy-list item body that draws one word-bank row with SelectableRow, using the index, text and
 * two actions captured at construction. The row always receives the stored index, not the index
 * argument the list passes to invoke. The LazyItemScope argument is cast but not passed on.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class WordBankItemContent implements Function4 {

    public final String text;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final int index;

    public WordBankItemContent(int index, String text, Function0 firstAction, Function0 secondAction) {
        this.index = index;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        ((Integer) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // changed & 129 keeps bits 0 and 7, and the first argument is false only when that result
        // is exactly 128. For example, 128 or 130 give false, while 0, 1 or 129 give true.
        if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
            // SelectableRow receives 0 as its changed mask rather than the incoming value.
            WordBankScreenKt.SelectableRow(this.index, this.text, this.firstAction, this.secondAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
