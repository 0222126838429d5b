/*
 * Produces one of three serializer-related values from a stored PluginGeneratedSerialDescriptor
 * each time invoke is called, chosen by kind. Kind 0 returns the child serializers of the
 * descriptor's b, falling back to PluginHelperInterfacesKt.a. Kind 1 collects the descriptors of
 * b's type-parameter serializers and passes them to Platform_commonKt.b. Other kinds pass the
 * descriptor and the array held in its j to PluginGeneratedSerialDescriptorKt.a.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerializerProvider implements Function0 {
    public final PluginGeneratedSerialDescriptor descriptor;
    public final byte kind;

    public SerializerProvider(PluginGeneratedSerialDescriptor descriptor, byte kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        GeneratedSerializer generatedSerializer;
        switch (this.kind) {
            case 0:
                PluginGeneratedSerialDescriptor currentDescriptor = this.descriptor;
                // b may be null, so both kinds that use it check it before calling into it.
                generatedSerializer = currentDescriptor.b;
                KSerializer[] childSerializers;
                if (generatedSerializer != null) {
                    childSerializers = generatedSerializer.childSerializers();
                } else {
                    childSerializers = null;
                }

                // Covers both a null b and a null result from childSerializers, so kind 0 never
                // returns null from this path.
                if (childSerializers == null) {
                    childSerializers = PluginHelperInterfacesKt.a;
                }

                return childSerializers;
            case 1:
                PluginGeneratedSerialDescriptor ownerDescriptor = this.descriptor;
                generatedSerializer = ownerDescriptor.b;
                // Stays null when b is null or typeParametersSerializers returns null, and that
                // null is what reaches Platform_commonKt.b.
                ArrayList typeParameterDescriptors = null;
                if (generatedSerializer != null) {
                    KSerializer[] typeSerializers = generatedSerializer.typeParametersSerializers();
                    if (typeSerializers != null) {
                        KSerializer serializer;
                        // Sized to the array length, so an empty array yields an empty list rather
                        // than null.
                        typeParameterDescriptors = new ArrayList(typeSerializers.length);
                        int count = typeSerializers.length;

                        for (int index = 0; index < count; ++index) {
                            serializer = typeSerializers[index];
                            // Descriptors are added in the same order as the serializers, so index
                            // i in the list matches type parameter i.
                            SerialDescriptor serialDescriptor = serializer.getDescriptor();
                            typeParameterDescriptors.add(serialDescriptor);
                        }
                    }
                }

                return Platform_commonKt.b(typeParameterDescriptors);
            default:
                // The value of descriptor.j is cast to SerialDescriptor[], so any other type there
                // raises ClassCastException before the call.
                return PluginGeneratedSerialDescriptorKt.a(this.descriptor, (SerialDescriptor[]) this.descriptor.j.getValue());
        }
    }
}
