/*
 * Wraps one call to AnnouncementButtonList as a two-argument function that takes a Composer and an
 * int. It holds the button list, layout, palette, click callback and stored change flags, so the
 * same call can be repeated later with identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonsLayout;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementModalKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementModalContent implements Function2 {
   public final byte classId;
   public final AnnouncementPalette palette;
   public final List buttons;
   public final Function1 onButtonClick;
   /**
    * Flags captured at construction. Invoke ORs in 1, so bit 0 is always set (for example 6
    * becomes 7) before updateChangedFlags adjusts them.
    */
   public final int changed;
   public final AnnouncementButtonsLayout layout;

   public AnnouncementModalContent(List buttons, AnnouncementButtonsLayout layout, AnnouncementPalette palette, Function1 onButtonClick, int changed, byte classId) {
      this.classId = classId;
      this.buttons = buttons;
      this.layout = layout;
      this.palette = palette;
      this.onButtonClick = onButtonClick;
      this.changed = changed;
   }

   /**
    * The int argument is unboxed but its value is not used. Both switch branches make the same
    * call, so the outcome does not depend on classId.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            AnnouncementModalKt.AnnouncementButtonList(this.buttons, this.layout, this.palette, this.onButtonClick, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            AnnouncementModalKt.AnnouncementButtonList(this.buttons, this.layout, this.palette, this.onButtonClick, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
