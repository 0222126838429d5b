/*
 * A three-argument function that, when invoked with a Composer and an Integer, renders each
 * element of the captured list as a chip: LanguageChip when kind is 0, InterestChip for any other
 * kind. The first argument is never read.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguage;

import java.util.ArrayList;

public final class ChipListContentLambda implements kotlin.jvm.functions.Function3 {
    public final byte kind;
    public final ArrayList items;

    public ChipListContentLambda(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object left, Object right, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) right;
        int tv = (Integer) changed;

        int p, x;
        p = tv & 1;
        // p keeps bit 0 and x keeps bits 0 and 4 of the integer; for 16, p is 0 and x != 16 is
        // false, while 17 gives p 1 and true.
        x = tv & 17;
        switch (kind) {
            case 0:
                // Languages
                if (c.s(p, x != 16) != false) {
                    // Elements are cast one at a time, so a wrong-typed element raises
                    // ClassCastException when it is reached, after the earlier chips were already
                    // emitted; a null list throws NullPointerException here.
                    for (Object value : items) {
                        CommunityEditProfileScreenKt.LanguageChip((EditProfileLanguage) value, c, 0);
                    }
                }
                else {
                    c.M();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Interests
                if (c.s(p, x != 16) != false) {
                    for (Object value : items) {
                        CommunityEditProfileScreenKt.InterestChip((CommunityInterest) value, c, 0);
                    }
                }
                else {
                    c.M();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
