/*
 * Writes one int into an IslamicCalendar through e0, with kind choosing which codes it goes under,
 * so one class serves several IntConsumer callbacks. Kind 0 makes three calls, kind 1 makes two,
 * and kind 2 and the default make one each; the codes are fixed per branch.
 */
package unnamed;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.IslamicCalendar;

import java.util.function.IntConsumer;

public final class IslamicCalendarSetter implements IntConsumer {

    public final byte kind;

    public final IslamicCalendar calendar;

    public IslamicCalendarSetter(IslamicCalendar islamicCalendar, byte kind) {
        this.kind = kind;
        this.calendar = islamicCalendar;
    }

    @Override
    public final void accept(int i) {
        Calendar calendar = this.calendar;
        switch (this.kind) {
            case 0:
                IslamicCalendar.IslamicAlgorithm islamicAlgorithm = IslamicCalendar.b0;
                // This call passes a constant 0 instead of i; the next two pass i under codes 1
                // and 19.
                calendar.e0(0, 0);
                calendar.e0(1, i);
                calendar.e0(19, i);
                return;
            case 1:
                IslamicCalendar.IslamicAlgorithm islamicAlgorithm2 = IslamicCalendar.b0;
                // i goes out twice, under codes 2 and 23.
                calendar.e0(2, i);
                calendar.e0(23, i);
                return;
            case 2:
                IslamicCalendar.IslamicAlgorithm islamicAlgorithm3 = IslamicCalendar.b0;
                calendar.e0(5, i);
                return;
            // Any kind outside 0..2, including negative bytes, writes under code 6.
            default:
                IslamicCalendar.IslamicAlgorithm islamicAlgorithm4 = IslamicCalendar.b0;
                calendar.e0(6, i);
                return;
        }
    }
}
