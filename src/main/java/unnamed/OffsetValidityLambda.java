/*
 * Reports whether the OffsetProvider's value from a(), masked by a fixed constant, differs from a
 * second fixed constant.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class OffsetValidityLambda implements Function0 {
    public final byte selector;
    public final OffsetProvider provider;

    public OffsetValidityLambda(OffsetProvider offsetProvider, byte b) {
        this.selector = b;
        this.provider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.selector;
        OffsetProvider offsetProvider = this.provider;
        switch (b) {
            case 0:
                // Any value of a() that matches the second constant after masking yields false;
                // every other value yields true.
                return Boolean.valueOf((offsetProvider.a() & 9223372034707292159L) != 9205357640488583168L);
            default:
                // Every selector other than 0 runs the identical test.
                return Boolean.valueOf((offsetProvider.a() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}
