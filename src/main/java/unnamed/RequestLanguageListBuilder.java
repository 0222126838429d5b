/*
 * Lazy-list content builder for a language-request list. When invoked with a LazyListScope, it
 * adds one item keyed "header" and then one item for each language in the list. The header content
 * receives headerValue and colors. Each row's content receives the list, both MutableStates and
 * onItemClick, and the two indexed closures are passed alongside it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x1;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x2;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestLanguageListBuilder implements Function1 {
    /**
     * Read on each invoke; its size at that moment fixes the number of rows added, so an empty
     * list yields only the header.
     */
    public final List languages;
    public final int headerValue;
    public final LanguageSelectionColors colors;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Function1 onItemClick;

    public RequestLanguageListBuilder(List list, int i, LanguageSelectionColors languageSelectionColors, MutableState mutableState, MutableState mutableState2, Function1 function1) {
        this.languages = list;
        this.headerValue = i;
        this.colors = languageSelectionColors;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        // Added before the rows, so the header is always the first item.
        LazyListScope.h(lazyListScope, "header", new ComposableLambdaImpl(909856996, true, new ComposeScopeLambda((byte) 2, this.headerValue, this.colors)), 2);
        // Variant 0 of LazyItemContent2, given to the first indexed closure together with the
        // list.
        LazyItemContent2 itemKey = new LazyItemContent2((byte) 0);
        List list = this.languages;
        lazyListScope.a(list.size(), new RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x1(itemKey, list), new RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x2(list), new ComposableLambdaImpl(2039820996, true, new RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x3(list, this.primaryState, this.secondaryState, this.onItemClick)));
        return Unit.INSTANCE;
    }
}
