/*
 * Fills a lazy list with one item per entry of the stored languages list. It builds three closures
 * over that list: one makes item keys through an InterfaceLanguageIdSelector, one makes content
 * types, and one draws each item using the view model, the selected and unselected colors, the
 * localized data and the text color. All three closures go to LazyListScope.items together with
 * the list size, so the item count and the closures' indexing depend on the same list instance.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x1;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x2;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x3;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.InterfaceLanguageIdSelector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageListBuilder implements Function1 {
    /**
     * The item count is this list's size at the moment invoke runs, not at construction. An empty
     * list adds no items.
     */
    public final List languages;
    public final ChooseInterfaceLanguageViewModel viewModel;
    public final long selectedColor;
    public final long unselectedColor;
    public final ChooseInterfaceLanguageViewModel.LocalizedBlangsData blangsData;
    public final long textColor;

    public LanguageListBuilder(List list, ChooseInterfaceLanguageViewModel chooseInterfaceLanguageViewModel, long selectedColor, long unselectedColor, ChooseInterfaceLanguageViewModel.LocalizedBlangsData blangsData, long textColor) {
        this.languages = list;
        this.viewModel = chooseInterfaceLanguageViewModel;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.blangsData = blangsData;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        InterfaceLanguageIdSelector keySelector = new InterfaceLanguageIdSelector();
        List languages = this.languages;
        // The size is read once here; the list must not shrink afterwards, or the closures would
        // be asked for indexes the list no longer has.
        int size = languages.size();
        ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x1 keyFactory = new ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x1(keySelector, languages);
        ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x2 contentTypeFactory = new ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x2(languages);
        // The same list is passed as both the first and the third argument of the item content
        // closure. The three color values are passed through as raw longs.
        ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x3 itemContent = new ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x3(languages, this.viewModel, languages, this.selectedColor, this.unselectedColor, this.blangsData, this.textColor);
        // The item content is wrapped in a ComposableLambdaImpl with a fixed key and true as its
        // second argument. The list calls each of the three closures with item indexes from 0 to
        // size - 1.
        lazyListScope.items(size, keyFactory, contentTypeFactory, new ComposableLambdaImpl(2039820996, true, itemContent));
        return Unit.INSTANCE;
    }
}
