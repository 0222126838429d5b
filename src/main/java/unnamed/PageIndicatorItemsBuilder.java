/*
 * Fills a lazy list with one item per page of a page indicator. invoke builds a list of the page
 * indices 0 to pageCount - 1, then registers that many items with the LazyListScope. Each item
 * gets a content type and composable content built from that same list, and the indicator, widths,
 * spacing and paddings held in the fields are passed unchanged to the item content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklyui.composables.ToolbarKt$PageIndicator$lambda$6$0$$inlined$itemsIndexed$default$2;
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarKt$PageIndicator$lambda$6$0$$inlined$itemsIndexed$default$3;
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageIndicatorItemsBuilder
                implements Function1 {

    /**
     * Captured at construction and forwarded as they are; this class does no arithmetic on any of
     * these values.
     */
    public final ToolbarType.PageIndicator pageIndicator;
    public final float activeWidth;
    public final int pageCount;
    public final float dotSpacing;
    public final float startPadding;
    public final float endPadding;

    public PageIndicatorItemsBuilder(
                    ToolbarType.PageIndicator pageIndicator,
                    float activeWidth,
                    int pageCount,
                    float dotSpacing,
                    float startPadding,
                    float endPadding
    ) {
        this.pageIndicator = pageIndicator;
        this.activeWidth = activeWidth;
        this.pageCount = pageCount;
        this.dotSpacing = dotSpacing;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope scope0 = (LazyListScope) scope;
        // The backing list holds one page index per page, so items() is asked for one entry
        // per page; the item lambdas receive this same list.
        ArrayList list0 = new ArrayList<>();
        // A pageCount of zero or less leaves the list empty, so items is asked for no entries;
        // pageCount 3 gives [0, 1, 2].
        for (int i = 0; i < pageCount; i++) {
            list0.add(i);
        }
        int size0 = list0.size();
        ToolbarKt$PageIndicator$lambda$6$0$$inlined$itemsIndexed$default$2 contentType0 =
                        new ToolbarKt$PageIndicator$lambda$6$0$$inlined$itemsIndexed$default$2(list0);
        ToolbarKt$PageIndicator$lambda$6$0$$inlined$itemsIndexed$default$3 itemContent0 =
                        new ToolbarKt$PageIndicator$lambda$6$0$$inlined$itemsIndexed$default$3(list0, pageIndicator, activeWidth, pageCount, dotSpacing, startPadding, endPadding);
        // The key argument is null, so the items are identified by their position alone.
        scope0.items(
                        size0,
                        null,
                        contentType0,
                        new ComposableLambdaImpl(
                                        2039820996,
                                        true,
                                        itemContent0
                        )
        );
        return Unit.INSTANCE;
    }
}
