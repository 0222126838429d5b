/*
 * Guava predicates chosen by id. Id 0 accepts map entries with a non-null key, and id 1 accepts
 * non-null strings. Other ids accept InternalFrame values whose b and c equal the two literals
 * below.
 */
package unnamed;

import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.regex.Pattern;

public final class FramePredicate implements Predicate {
    public final byte id;

    public FramePredicate(byte b) {
        this.id = b;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean z = false;
        switch (this.id) {
            case 0:
                if (((Map.Entry) obj).getKey() != null) {
                    z = true;
                }
                return z;
            case 1:
                return ((String) obj) != null;
            default:
                InternalFrame internalFrame = (InternalFrame) obj;
                Pattern pattern = GaplessInfoHolder.c;
                // equals is called on b and c, so a frame with either one null throws
                // NullPointerException instead of returning false.
                if (internalFrame.b.equals("com.apple.iTunes") && internalFrame.c.equals("iTunSMPB")) {
                    z = true;
                }
                return z;
        }
    }
}
