/*
 * Firebase ObjectEncoder whose encode method a always throws EncodingException naming the
 * canonical class of the value it was given. Both kinds produce the same message.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ThrowingEncoder implements ObjectEncoder {
    public final byte kind;

    public ThrowingEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ThrowingEncoder defaultEncoder = JsonDataEncoderBuilder.e;
                    // A null first argument fails with NullPointerException at getClass before the
                    // EncodingException is built.
                    throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
                }
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
