/*
 * Fills in the element list of a two-field class serial descriptor. It receives a
 * ClassSerialDescriptorBuilder and adds one element for each stored serializer, key first. Kind
 * picks the element names, and each element descriptor is read from its serializer at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class KeyValueDescriptorAction implements Function1 {
    public final byte kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public KeyValueDescriptorAction(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        this.kind = kind;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        KSerializer valueSerializer = this.valueSerializer;
        KSerializer keySerializer = this.keySerializer;
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        switch (kind) {
            case 0:
                // Kind 0 names the elements key and value. Elements are added in this order, so
                // keySerializer must describe the first element and valueSerializer the second.
                builder.a("key", keySerializer.getDescriptor(), EmptyList.d, false);
                builder.a("value", valueSerializer.getDescriptor(), EmptyList.d, false);
                return Unit.INSTANCE;
            // Any non-zero kind uses the names first and second, with the same serializer order.
            default:
                builder.a("first", keySerializer.getDescriptor(), EmptyList.d, false);
                builder.a("second", valueSerializer.getDescriptor(), EmptyList.d, false);
                return Unit.INSTANCE;
        }
    }
}
