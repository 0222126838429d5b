/*
 * Stores the arguments of one AnnouncementButtonView call so that it can be run again later as a
 * two-argument function taking a Composer and an Integer. invoke passes the stored button,
 * palette, click handler, modifier and enabled flag on unchanged. Only the changed mask is
 * adjusted before it is handed over.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementButtonsKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnnouncementButtonContent implements Function2 {
    public final AnnouncementButton button;
    public final AnnouncementPalette palette;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * invoke ORs 1 into this mask before passing it through updateChangedFlags, so the mask given
     * to the view always has its lowest bit set, whatever value was stored here.
     */
    public final int changed;
    public final byte defaults;

    public AnnouncementButtonContent(AnnouncementButton announcementButton, AnnouncementPalette announcementPalette, Function0 function0, Modifier modifier, boolean z, int i, int i2) {
        this.button = announcementButton;
        this.palette = announcementPalette;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        // Narrowing keeps only the low eight bits. For example, 300 becomes 44 and 255 becomes -1.
        // That byte is what AnnouncementButtonView receives.
        this.defaults = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast and unboxing on the next
        // line throw. Only the stored mask is forwarded, not this value.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AnnouncementButtonsKt.AnnouncementButtonView(this.button, this.palette, this.onClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
