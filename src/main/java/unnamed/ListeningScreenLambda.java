/*
 * Supplies two one-argument callbacks for the listening screen, chosen by which constructor ran.
 * Kind 0 fills a lazy list scope with a title entry, one entry per item in the current list, and
 * an optional pagination entry. Kind 1 ignores its argument and returns a new closure carrying all
 * seven states. The fields colors and payload hold different types for each kind, so each case
 * casts them back to the type its constructor stored.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x1;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x2;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x3;
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorButtonMyAiTutorButtonLambdaInlinedOnDisposeClosure29x0x1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListeningScreenLambda implements Function1 {
    public final byte kind;
    /**
     * Holds WordBankColors for kind 0 and a MutableState for kind 1.
     */
    public final Object colors;
    public final MutableState expanded;
    public final MutableState items;
    /**
     * Holds a ListeningViewModel for kind 0 and a MutableFloatState for kind 1.
     */
    public final Object payload;
    public final MutableState query;
    public final MutableState selection;
    public final MutableState showPagination;

    public ListeningScreenLambda(WordBankColors wordBankColors, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ListeningViewModel listeningViewModel, MutableState mutableState4, MutableState mutableState5) {
        // The constructor alone fixes kind, so kind 0 always carries colors and a view model in
        // these fields.
        this.kind = (byte) 0;
        this.colors = wordBankColors;
        this.items = mutableState;
        this.selection = mutableState2;
        this.query = mutableState3;
        this.payload = listeningViewModel;
        this.expanded = mutableState4;
        this.showPagination = mutableState5;
    }

    public ListeningScreenLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableFloatState mutableFloatState) {
        this.kind = (byte) 1;
        this.items = mutableState;
        this.selection = mutableState2;
        this.query = mutableState3;
        this.expanded = mutableState4;
        this.showPagination = mutableState5;
        this.colors = mutableState6;
        this.payload = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                WordBankColors wordBankColors = (WordBankColors) this.colors;
                ListeningViewModel listeningViewModel = (ListeningViewModel) this.payload;
                LazyListScope scope = (LazyListScope) obj;
                LazyListScope.h(scope, "title", new ComposableLambdaImpl(1620007647, true, new WordBankColorsLambda(wordBankColors, (byte) 1)), 2);
                // The list is read from state once, and that same instance goes to the key,
                // content-type and item-content closures, so the count and every lookup agree for
                // this pass; an empty list passes a count of 0.
                List list = (List) this.items.getValue();
                ItemKeyLambda itemKey = new ItemKeyLambda((byte) 24);
                int size = list.size();
                ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x1 key = new ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x1(itemKey, list);
                ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x2 contentType = new ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x2(list);
                // The item content also receives selection, query, the view model and expanded, in
                // that order.
                ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x3 itemContent = new ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x3(list, this.selection, this.query, listeningViewModel, this.expanded);
                scope.a(size, key, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                // The pagination entry comes after the items and is added only while
                // showPagination holds true; a null value would fail unboxing here.
                if ((Boolean) this.showPagination.getValue()) {
                    LazyListScope.h(scope, "pagination", new ComposableLambdaImpl(930864762, true, new WordBankColorsLambda(wordBankColors, (byte) 2)), 2);
                }
                return Unit.INSTANCE;
            }
            default:
                // Argument order matters: the sixth argument is the MutableState kept in colors
                // and the last is the MutableFloatState kept in payload, matching the second
                // constructor's parameter order.
                return new MyAiTutorButtonMyAiTutorButtonLambdaInlinedOnDisposeClosure29x0x1(this.items, this.selection, this.query, this.expanded, this.showPagination, (MutableState) this.colors, (MutableFloatState) this.payload);
        }
    }
}
