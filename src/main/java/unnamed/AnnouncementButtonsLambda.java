/*
 * Replays one call to AnnouncementButtonsKt.renderCloseButton with the arguments captured at
 * construction, taking only the Composer from each invocation; the second argument must be an
 * Integer or the cast throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementCloseStyle;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementButtonsKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnnouncementButtonsLambda implements Function2 {
    public final AnnouncementCloseStyle closeStyle;
    public final AnnouncementPalette palette;
    public final Function0 onClose;
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final byte defaults;

    public AnnouncementButtonsLambda(AnnouncementCloseStyle announcementCloseStyle, AnnouncementPalette announcementPalette, Function0 function0, Modifier modifier, float size, int changed, int defaults) {
        this.closeStyle = announcementCloseStyle;
        this.palette = announcementPalette;
        this.onClose = function0;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        // The int is narrowed to a byte, so only its low 8 bits survive: 200 is kept as -56 and
        // 256 as 0.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags, so a stored 6 goes
        // in as 7 and a stored 7 is unchanged.
        AnnouncementButtonsKt.renderCloseButton(this.closeStyle, this.palette, this.onClose, this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
