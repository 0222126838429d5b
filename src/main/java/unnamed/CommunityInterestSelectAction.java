/*
 * Adapts a one-argument callback into a no-argument action bound to one community interest:
 * invoking it passes that interest's id, boxed as a Long, to onSelect and returns Unit. The kind
 * byte picks a switch branch, but both branches make the same call, so every kind value behaves
 * alike.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityInterestSelectAction implements Function0 {
    public final byte kind;
    public final Function1 onSelect;
    public final CommunityInterest interest;

    public CommunityInterestSelectAction(Function1 onSelect, CommunityInterest interest, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.interest = interest;
    }

    @Override
    public final Object invoke() {
        CommunityInterest interest = this.interest;
        Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0: {
                // The id is boxed as a Long because Function1 takes an Object argument.
                onSelect.invoke(Long.valueOf(interest.getId()));
                return Unit.INSTANCE;
            }
            default: {
                onSelect.invoke(Long.valueOf(interest.getId()));
                return Unit.INSTANCE;
            }
        }
    }
}
