/*
 * Represents a time-zone transition rule, as its toString labels it: month, day-of-month
 * indicator, optional day of week, local time or end-of-day flag, a time definition and three
 * offsets. The writer b packs all fields into one int. It uses short codes for common values, and
 * escape codes (31 for the time, 255 for the standard offset, 3 for either offset difference) mean
 * an extra int follows. The static reader a decodes the same layout, reads those extra ints in the
 * same order, validates, and builds the rule.
 */
package j$.time.zone;

import j$.time.DayOfWeek;
import j$.time.LocalTime;
import j$.time.Month;
import j$.time.ZoneOffset;
import j$.time.temporal.ChronoField;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

public final class e implements Serializable {
    private static final long serialVersionUID = 6889046316657758795L;

    public final Month a;
    /**
     * Day-of-month indicator. toString treats -1 as the month's last day and other negatives as
     * counting back from it. The reader accepts only -28 to 31, excluding zero.
     */
    public final byte b;
    public final DayOfWeek c;
    public final LocalTime d_2;
    public final boolean e;
    public final d f;
    public final ZoneOffset g;
    public final ZoneOffset h;
    public final ZoneOffset i;

    public e(Month month, int dayOfMonthIndicator, DayOfWeek dayOfWeek, LocalTime localTime, boolean endOfDay, d timeDefinition, ZoneOffset standardOffset, ZoneOffset offsetBefore, ZoneOffset offsetAfter) {
        this.a = month;
        this.b = (byte) dayOfMonthIndicator;
        this.c = dayOfWeek;
        this.d_2 = localTime;
        this.e = endOfDay;
        this.f = timeDefinition;
        this.g = standardOffset;
        this.h = offsetBefore;
        this.i = offsetAfter;
    }

    public static e a(DataInput dataInput) throws IOException {
        int standardSeconds;
        LocalTime time;
        ZoneOffset offsetBefore;
        ZoneOffset offsetAfter;
        // All fields are packed into one int; values that do not fit are followed as extra ints
        int readInt = dataInput.readInt();
        Month month = Month.B(readInt >>> 28);
        // Bits 22 to 27, stored with a bias of 32 so negatives fit in six unsigned bits; for
        // example -1 is written as 31 and decoded as 31 - 32 = -1.
        int dayOfMonth = ((readInt & 264241152) >>> 22) - 32;
        int dayOfWeekValue = (readInt & 3670016) >>> 19;
        DayOfWeek dayOfWeek = dayOfWeekValue == 0 ? null : DayOfWeek.q(dayOfWeekValue);
        // Bits 14 to 18 hold an hour 0 to 23, or 24 for end of day, or 31 when the exact second of
        // day follows as an extra int.
        int timeCode = (readInt & 507904) >>> 14;
        d timeDefinition = d.values()[(readInt & 12288) >>> 12];
        // Bits 4 to 11 hold the standard offset in 15-minute steps biased by 128, or 255 when the
        // seconds follow. The two-bit before and after codes below hold 0, 1 or 2 half hours above
        // standard, or 3 when the seconds follow.
        int standardCode = (readInt & 4080) >>> 4;
        int beforeCode = (readInt & 12) >>> 2;
        int afterCode = readInt & 3;
        if (timeCode == 31) {
            time = LocalTime.ofSecondOfDay(dataInput.readInt());
        } else {
            int hour = timeCode % 24;
            LocalTime localTime = LocalTime.e;
            ChronoField.HOUR_OF_DAY.H(hour);
            time = LocalTime.h_2[hour];
        }
        if (standardCode == 255) {
            standardSeconds = dataInput.readInt();
        } else {
            // For example code 132 gives (132 - 128) * 900 = 3600 seconds, an offset of +01:00.
            standardSeconds = (standardCode - 128) * 900;
        }
        ZoneOffset standardOffset = ZoneOffset.ofTotalSeconds(standardSeconds);
        if (beforeCode == 3) {
            offsetBefore = ZoneOffset.ofTotalSeconds(dataInput.readInt());
        } else {
            // The standard offset must be decoded first because both other offsets are stored
            // relative to it; code 2 with a +01:00 standard gives 2 * 1800 + 3600 = 7200 seconds.
            offsetBefore = ZoneOffset.ofTotalSeconds((beforeCode * 1800) + standardOffset.getTotalSeconds());
        }
        if (afterCode == 3) {
            offsetAfter = ZoneOffset.ofTotalSeconds(dataInput.readInt());
        } else {
            offsetAfter = ZoneOffset.ofTotalSeconds((afterCode * 1800) + standardOffset.getTotalSeconds());
        }
        boolean endOfDay = timeCode == 24;
        Objects.requireNonNull(month, "month");
        Objects.requireNonNull(time, "time");
        Objects.requireNonNull(timeDefinition, "timeDefnition");
        Objects.requireNonNull(standardOffset, "standardOffset");
        Objects.requireNonNull(offsetBefore, "offsetBefore");
        Objects.requireNonNull(offsetAfter, "offsetAfter");
        if (dayOfMonth < -28 || dayOfMonth > 31 || dayOfMonth == 0) {
            throw new IllegalArgumentException("Day of month indicator must be between -28 and 31 inclusive excluding zero");
        } else if (!endOfDay || time.equals(LocalTime.g)) {
            if (time.getNano() == 0) {
                return new e(month, dayOfMonth, dayOfWeek, time, endOfDay, timeDefinition, standardOffset, offsetBefore, offsetAfter);
            }
            throw new IllegalArgumentException("Time's nano-of-second must be zero");
        } else {
            throw new IllegalArgumentException("Time must be midnight when end of day flag is true");
        }
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    private Object writeReplace() {
        return new a_2((byte) 3, this);
    }

    public final void b(DataOutput dataOutput) throws IOException {
        int seconds;
        int standardCode;
        int beforeCode;
        int afterCode;
        int dayOfWeekValue;
        // End of day counts as 86400 seconds, which divides by 3600, so it gets code 24 rather
        // than the hour of its stored midnight.
        if (this.e) {
            seconds = 86400;
        } else {
            seconds = this.d_2.toSecondOfDay();
        }
        int totalSeconds = this.g.getTotalSeconds();
        int beforeDiff = this.h.getTotalSeconds() - totalSeconds;
        int afterDiff = this.i.getTotalSeconds() - totalSeconds;
        // Stays 31 for times not on a whole hour; 01:30 is 5400 seconds, 5400 % 3600 is not zero,
        // so code 31 is used and 5400 is written as an extra int.
        int timeCode = 31;
        if (seconds % 3600 == 0) {
            if (this.e) {
                timeCode = 24;
            } else {
                timeCode = this.d_2.getHour();
            }
        }
        // For example -05:00 is -18000 seconds, -18000 / 900 = -20, giving code 108; offsets not a
        // multiple of 15 minutes use 255.
        if (totalSeconds % 900 == 0) {
            standardCode = (totalSeconds / 900) + 128;
        } else {
            standardCode = 255;
        }
        // Only differences of 0, 30 or 60 minutes get codes 0 to 2; a one-hour shift gives 3600 /
        // 1800 = 2.
        if (beforeDiff == 0 || beforeDiff == 1800 || beforeDiff == 3600) {
            beforeCode = beforeDiff / 1800;
        } else {
            beforeCode = 3;
        }
        if (afterDiff == 0 || afterDiff == 1800 || afterDiff == 3600) {
            afterCode = afterDiff / 1800;
        } else {
            afterCode = 3;
        }
        DayOfWeek dayOfWeek = this.c;
        if (dayOfWeek == null) {
            dayOfWeekValue = 0;
        } else {
            dayOfWeekValue = dayOfWeek.getValue();
        }
        // The fields occupy separate bit ranges, so adding them equals OR-ing them. Month 12
        // shifted left 28 makes the int negative, which the reader's unsigned shift undoes. Extra
        // ints follow in the order the reader expects.
        dataOutput.writeInt((this.a.getValue() << 28) + ((this.b + 32) << 22) + (dayOfWeekValue << 19) + (timeCode << 14) + (this.f.ordinal() << 12) + (standardCode << 4) + (beforeCode << 2) + afterCode);
        if (timeCode == 31) {
            dataOutput.writeInt(seconds);
        }
        if (standardCode == 255) {
            dataOutput.writeInt(totalSeconds);
        }
        if (beforeCode == 3) {
            dataOutput.writeInt(this.h.getTotalSeconds());
        }
        if (afterCode == 3) {
            dataOutput.writeInt(this.i.getTotalSeconds());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof e)) {
            return false;
        }
        e transitionRule = (e) obj;
        if (this.a == transitionRule.a) {
            if (this.b == transitionRule.b && this.c == transitionRule.c) {
                if (this.f == transitionRule.f && this.d_2.equals(transitionRule.d_2) && this.e == transitionRule.e && this.g.equals(transitionRule.g) && this.h.equals(transitionRule.h) && this.i.equals(transitionRule.i)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Packs the day fields and the time into shifted bit ranges, then XORs in each offset's b.
     * Adding 1 for end of day separates it from a plain midnight, whose second of day is also 0. A
     * null day of week uses 7, past the ordinals 0 to 6.
     */
    @Override
    public final int hashCode() {
        int dayOfWeekOrdinal;
        int secondOfDay = this.d_2.toSecondOfDay();
        boolean endOfDay = this.e;
        int monthOrdinal = this.a.ordinal();
        int dayOfMonthIndicator = this.b;
        DayOfWeek dayOfWeek = this.c;
        if (dayOfWeek == null) {
            dayOfWeekOrdinal = 7;
        } else {
            dayOfWeekOrdinal = dayOfWeek.ordinal();
        }
        int definitionOrdinal = this.f.ordinal();
        int timeKey = secondOfDay + (endOfDay ? 1 : 0);
        return (definitionOrdinal + (((dayOfWeekOrdinal << 2) + (((dayOfMonthIndicator + 32) << 5) + (monthOrdinal << 11)) + (timeKey << 15))) ^ this.g.b) ^ this.h.b ^ this.i.b;
    }

    /**
     * For example indicator -1 prints "SUNDAY on or before last day of MARCH", -3 prints "last day
     * minus 2", and 8 prints "SUNDAY on or after MARCH 8". With no day of week it prints just
     * "MARCH 8".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitionRule[");
        if (this.i.b - this.h.b > 0) {
            sb.append("Gap ");
        } else {
            sb.append("Overlap ");
        }
        sb.append(this.h);
        sb.append(" to ");
        sb.append(this.i);
        sb.append(", ");
        DayOfWeek dayOfWeek = this.c;
        if (dayOfWeek != null) {
            byte b = this.b;
            if (b == -1) {
                sb.append(dayOfWeek.name());
                sb.append(" on or before last day of ");
                sb.append(this.a.name());
            } else if (b < 0) {
                sb.append(dayOfWeek.name());
                sb.append(" on or before last day minus ");
                sb.append((-this.b) - 1);
                sb.append(" of ");
                sb.append(this.a.name());
            } else {
                sb.append(dayOfWeek.name());
                sb.append(" on or after ");
                sb.append(this.a.name());
                sb.append(' ');
                sb.append(this.b);
            }
        } else {
            sb.append(this.a.name());
            sb.append(' ');
            sb.append(this.b);
        }
        sb.append(" at ");
        sb.append(this.e ? "24:00" : this.d_2.toString());
        sb.append(" ");
        sb.append(this.f);
        sb.append(", standard offset ");
        sb.append(this.g);
        sb.append(']');
        return sb.toString();
    }
}
