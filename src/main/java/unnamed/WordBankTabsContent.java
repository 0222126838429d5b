/*
 * Holds every argument of one word bank tab item. When invoked with a Composer, it calls
 * wordBankTabItem again with them in constructor order, using updateChangedFlags(1) as the change
 * flags. The four long colours keep their positions, so swapping two constructor arguments swaps
 * the colours the tab receives. The int argument beside the Composer is read and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.wordbank.ui.WordBankTabsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WordBankTabsContent implements Function2 {
    public final Integer count;
    public final String title;
    public final boolean selected;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final Function0 onClick;

    public WordBankTabsContent(Integer num, String str, boolean z, long firstColor, long secondColor, long thirdColor, long fourthColor, Function0 function0, int i2) {
        this.count = num;
        this.title = str;
        this.selected = z;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.onClick = function0;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WordBankTabsKt.wordBankTabItem(this.count, this.title, this.selected, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
