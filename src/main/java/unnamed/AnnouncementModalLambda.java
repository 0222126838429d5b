/*
 * Restartable composition lambda that calls AnnouncementElementContent again with the element,
 * item list, buttons layout, palette and action callback it captured. Compose passes the Composer
 * as the first argument. The second argument is an Integer that the body only checks for null
 * through getClass and otherwise ignores. Both branches of the variant switch make the same call
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonsLayout;
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementModalKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementModalLambda implements Function2 {
    public final AnnouncementElement element;
    public final List items;
    public final AnnouncementButtonsLayout buttonsLayout;
    public final AnnouncementPalette palette;
    public final Function1 onAction;
    /**
     * These are the caller's Compose change bits. Invoke reuses them for the restarted call after
     * setting their low bit.
     */
    public final int changed;
    public final byte variant;

    public AnnouncementModalLambda(AnnouncementElement announcementElement, List list, AnnouncementButtonsLayout announcementButtonsLayout, AnnouncementPalette announcementPalette, Function1 function1, int changed, byte b) {
        this.variant = b;
        this.element = announcementElement;
        this.items = list;
        this.buttonsLayout = announcementButtonsLayout;
        this.palette = announcementPalette;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is set on the captured flags before updateChangedFlags adjusts them
                // for the new invocation. For example, changed = 6 is passed in as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnnouncementModalKt.AnnouncementElementContent(this.element, this.items, this.buttonsLayout, this.palette, this.onAction, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnnouncementModalKt.AnnouncementElementContent(this.element, this.items, this.buttonsLayout, this.palette, this.onAction, otherComposer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
