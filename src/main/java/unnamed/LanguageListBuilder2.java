package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x1;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x2;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x3;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.DisplayLangIdSelector;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a lazy list with a header row, one row per language, then a disclaimer row; the order of
 * the calls sets the order on screen.
 */
public final class LanguageListBuilder2 implements Function1 {
    public final List languages;
    public final long primaryColor;
    public final String title;
    public final LanguageSelectionColors colors;
    public final String subtitle;
    public final Map languageMap;
    public final Function1 onLanguageSelected;
    public final long disclaimerColor;
    public final String disclaimerText;
    public final int changed;

    public LanguageListBuilder2(List list, long j2, String str, LanguageSelectionColors languageSelectionColors, String str2, Map map, Function1 function1, long j3, String str3, int i2) {
        this.languages = list;
        this.primaryColor = j2;
        this.title = str;
        this.colors = languageSelectionColors;
        this.subtitle = str2;
        this.languageMap = map;
        this.onLanguageSelected = function1;
        this.disclaimerColor = j3;
        this.disclaimerText = str3;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The integer passed to ComposableLambdaImpl is its composition key, and true marks it as
        // tracked for recomposition.
        ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(-1503632465, true, new LanguageSelectionHeader(this.primaryColor, this.title, this.colors, this.subtitle));
        // "header" and "disclaimer" are fixed item keys, so they must stay distinct from every
        // language key produced by keyFactory.
        LazyListScope.h(lazyListScope, "header", headerLambda, 2);
        // A fresh selector is made on every invocation and handed only to the key factory, which
        // derives each row's key from the list.
        DisplayLangIdSelector displayLangIdSelector = new DisplayLangIdSelector();
        List list = this.languages;
        // The size is read once; the factories hold the same list, so it must not change while the
        // list is shown. An empty list leaves just the header and disclaimer.
        int size = list.size();
        ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x1 keyFactory = new ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x1(displayLangIdSelector, list);
        ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x2 contentTypeFactory = new ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x2(list);
        ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x3 itemContent = new ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x3(list, this.languageMap, this.colors, this.onLanguageSelected, this.primaryColor);
        // The row count, key, content type and content all index the same list, so index i in each
        // refers to the same language.
        lazyListScope.items(size, keyFactory, contentTypeFactory, new ComposableLambdaImpl(2039820996, true, itemContent));
        // The changed value is passed on unmodified to the disclaimer content.
        ComposableLambdaImpl disclaimerLambda = new ComposableLambdaImpl(2107632294, true, new LanguageSelectionItemLambda(this.disclaimerColor, this.colors, this.disclaimerText, this.changed));
        LazyListScope.h(lazyListScope, "disclaimer", disclaimerLambda, 2);
        return Unit.INSTANCE;
    }
}
