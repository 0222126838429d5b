/*
 * Maps a CharacterStyle span of the held SpannedString to its start and end offsets, read with
 * getSpanStart and getSpanEnd. Tag 0 returns the two offsets as a Pair. Any other tag passes them
 * as a two-element Integer array to CollectionsKt.I and returns that result. If the span is not
 * attached to the string, Android reports -1 for both offsets.
 */
package unnamed;

import android.text.SpannedString;
import android.text.style.CharacterStyle;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SpanRangeMapper implements Function1 {
    public final byte tag;
    public final SpannedString spanned;

    public SpanRangeMapper(SpannedString spannedString, byte tag) {
        this.tag = tag;
        this.spanned = spannedString;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                CharacterStyle it = (CharacterStyle) obj;
                return new Pair(Integer.valueOf(this.spanned.getSpanStart(it)),
                        Integer.valueOf(this.spanned.getSpanEnd(it)));
            default:
                CharacterStyle it2 = (CharacterStyle) obj;
                return CollectionsKt.I(new Integer[]{Integer.valueOf(this.spanned.getSpanStart(it2)),
                        Integer.valueOf(this.spanned.getSpanEnd(it2))});
        }
    }
}
