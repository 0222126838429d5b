/*
 * Keeps the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and a boxed Integer. The constructor used fixes kind: the four-argument one sets 0 and
 * keeps an AnnouncementElement and a Modifier, and the five-argument one sets 1 and keeps two
 * Function0 actions. invoke switches on kind and passes the stored objects, the stored changed
 * value, flags and the given Composer to AnnouncementMedia or ChangeLevelUi.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementMediaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class AnnouncementMediaLambda implements Function2 {
    /**
     * Holds the AnnouncementElement for kind 0 or the first Function0 for kind 1, and secondary
     * pairs the same way; invoke casts both back according to kind.
     */
    public final Object primary;
    public final Object secondary;
    public final int changed;
    /**
     * Narrowed to a byte, so only the low 8 bits of the constructor's flags are kept; 0x1FF is
     * stored as -1 and later handed on widened as int -1.
     */
    public final byte flags;
    public final byte kind;

    public AnnouncementMediaLambda(AnnouncementElement element, Modifier modifier, int changed, int flags) {
        this.kind = 0;
        this.primary = element;
        this.secondary = modifier;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer rememberComposableLambda;
        int flags;
        switch (this.kind) {
            case 0: {
                AnnouncementElement element = (AnnouncementElement) this.primary;
                Modifier modifier = (Modifier)this.secondary;
                rememberComposableLambda = (Composer)composer;
                int changed2 = (Integer)changed;
                // The flags sent on come from the stored changed with bit 0 set, not from the
                // argument; a stored 0x30 goes into updateChangedFlags as 0x31.
                changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                flags = this.flags;
                AnnouncementMediaKt.AnnouncementMedia(element, modifier, rememberComposableLambda, changed2, flags);
                return Unit.INSTANCE;
            }
            case 1:
            default: {
                Function0 primaryAction = (Function0) this.primary;
                Function0 secondaryAction = (Function0) this.secondary;
                rememberComposableLambda = (Composer)composer;
                flags = (Integer)changed;
                // Kind 1 passes updateChangedFlags(1) as its own flags and hands the stored
                // changed to ChangeLevelUi as a separate argument ahead of the Composer.
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                int changed2 = this.changed;

                ChangeLevelUiKt.ChangeLevelUi(primaryAction, secondaryAction, changed2, rememberComposableLambda, flags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    public AnnouncementMediaLambda(Function0 primaryAction, Function0 secondaryAction, int changed, int defaults, int flags) {
        this.kind = 1;
        this.primary = primaryAction;
        this.secondary = secondaryAction;
        this.changed = changed;
        this.flags = (byte) flags;
    }
}
