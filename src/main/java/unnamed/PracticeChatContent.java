/*
 * Repeats a call to MessageBubble as a function of a Composer and an unused int. It uses the
 * captured text, own-message and loading flags, stored change flags and defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeChatUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PracticeChatContent implements Function2 {
   public final byte defaults;
   public final boolean isOwnMessage;
   public final boolean isLoading;
   public final String text;
   /**
    * Stored as a short, so only the low 16 bits of the constructor value are kept. Defaults
    * likewise keeps only 8 bits, so 257 becomes 1.
    */
   public final short changed;

   public PracticeChatContent(String text, int changed, int defaults, boolean isOwnMessage, boolean isLoading) {
      this.text = text;
      this.isOwnMessage = isOwnMessage;
      this.isLoading = isLoading;
      this.changed = (short)changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      boolean isOwnMessage = this.isOwnMessage;
      boolean isLoading = this.isLoading;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      Object result = Unit.INSTANCE;
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      PracticeChatUiKt.MessageBubble(text, isOwnMessage, isLoading, composer, flags, this.defaults);
      return result;
   }
}
