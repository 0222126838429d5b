/*
 * Supplies Coil decoder factories on demand. It captures one Decoder.Factory, and when invoked it
 * returns whatever CollectionsKt.H builds from that factory, so nothing is built until the caller
 * asks.
 */
package unnamed;

import coil3.decode.Decoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DecoderFactoriesProvider implements Function0 {

    public final byte variant;
    public final Decoder.Factory factory;

    public DecoderFactoriesProvider(Decoder.Factory factory, byte variant) {
        this.variant = variant;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        Decoder.Factory factory = this.factory;
        switch (variant) {
            case 0:
                return CollectionsKt.H(factory);
            default:
                return CollectionsKt.H(factory);
        }
    }
}
