/*
 * Replays one of two composable calls, chosen by which constructor built the instance. The
 * constructor taking a CommunityVerificationChannel sets kind 0, and invoke then calls
 * ChannelButton. The constructor taking a Modifier sets kind 1, and invoke calls ChoiceCard. Both
 * share the value field, which holds either the channel or the modifier, and invoke casts it back
 * according to kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityScreenLambda3 implements Function2 {
    /**
     * 0 means value holds a CommunityVerificationChannel and 1 means it holds a Modifier; each
     * constructor sets it once and nothing changes it afterwards.
     */
    public final byte kind;
    public final Object value;
    public final boolean isPrimary;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int changedFlags;

    public CommunityScreenLambda3(CommunityVerificationChannel channel, boolean isPrimary, boolean isEnabled, Function0 onClick, int changedFlags) {
        this.kind = (byte) 0;
        this.value = channel;
        this.isPrimary = isPrimary;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                CommunityVerificationChannel channel = (CommunityVerificationChannel) this.value;
                boolean isPrimary = this.isPrimary;
                boolean isEnabled = this.isEnabled;
                Function0 onClick = this.onClick;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommunityCodeConfirmScreenKt.ChannelButton(channel, isPrimary, isEnabled, onClick, composer, flags);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, and the cast to Modifier matches what the
                // second constructor stored in value.
                Modifier modifier = (Modifier) this.value;
                // ChoiceCard takes its arguments in a different order from the fields: the updated
                // flags and the Composer come first, then the modifier, onClick and the two
                // booleans.
                CommunityProfileSetupScreenKt.ChoiceCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, modifier, this.onClick, this.isPrimary, this.isEnabled);
                return Unit.INSTANCE;
        }
    }

    public CommunityScreenLambda3(boolean isPrimary, Function0 onClick, Modifier modifier, boolean isEnabled, int changedFlags) {
        this.kind = (byte) 1;
        this.isPrimary = isPrimary;
        this.onClick = onClick;
        this.value = modifier;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }
}
