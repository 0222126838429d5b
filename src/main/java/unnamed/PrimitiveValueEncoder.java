/*
 * Firebase ValueEncoder for one primitive kind: variant 0 passes the value to the context's e as a
 * String, and any other variant passes it to g as a Boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
    public final byte variant;

    public PrimitiveValueEncoder(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.variant) {
            case 0: {
                JsonEncoderHolder holder = JsonDataEncoderBuilder.e;
                ((ValueEncoderContext) obj2).e((String) obj);
                return;
            }
            default: {
                JsonEncoderHolder holder = JsonDataEncoderBuilder.e;
                ((ValueEncoderContext) obj2).g((Boolean) obj);
                return;
            }
        }
    }
}
