/*
 * Zero-argument action that calls the stored callback with one constant chosen by type, then
 * returns Unit and discards the callback's result. Types 0, 3 and 5 pass FALSE and 4 passes TRUE.
 * Types 1 and 2 pass PointsTab values and 6 to 9 pass WordBankTab values.
 */
package unnamed;

import com.dalrivan.speakly.feature.myresults.model.PointsTab;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction implements Function0 {
    public final byte type;
    public final Function1 callback;

    public TabSelectAction(Function1 callback, byte type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Types 1 and 2 pass SevenDays and FourteenDays. Any type outside 0 to 9 falls to the
        // default and selects WordBankTab.MEDIUM.
        switch (type) {
            case 0:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(PointsTab.SevenDays);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(PointsTab.FourteenDays);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(WordBankTab.ALL);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(WordBankTab.STRONG);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(WordBankTab.WEAK);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(WordBankTab.FAVOURITES);
                return Unit.INSTANCE;
            default:
                callback.invoke(WordBankTab.MEDIUM);
                return Unit.INSTANCE;
        }
    }

}
