/*
 * Re-issues one of five text context menu provider calls, chosen by classId, with a captured
 * modifier, content lambda and change flags. It works as a function of a Composer and an int whose
 * value is ignored. Values 0 and 1 call two functions of the toolbar provider class, 2 calls the
 * dropdown provider, and 3 and any other value call two functions of the platform-default provider
 * class.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuProviderWrapper implements Function2 {
   // Selects which text context menu provider is rendered.
   public final byte classId;
   public final Modifier modifier;
   public final ComposableLambdaImpl content;
   /**
    * Flags from construction. Each invoke ORs in 1, so bit 0 is always set (for example 4 becomes
    * 5) before updateChangedFlags.
    */
   public final int changed;

   public TextContextMenuProviderWrapper(Modifier modifier, ComposableLambdaImpl content, int changed, byte classId) {
      this.classId = classId;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte classId = this.classId;
      int changed = this.changed;
      ComposableLambdaImpl content = this.content;
      Modifier modifier = this.modifier;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      Object result = Unit.INSTANCE;
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      // Any classId outside 0 to 3, including negative byte values, falls through to the default
      // branch.
      switch (classId) {
         case 0:
            AndroidTextContextMenuToolbarProvider_androidKt.b(modifier, content, composer, flags);
            return result;
         case 1:
            AndroidTextContextMenuToolbarProvider_androidKt.a(modifier, content, composer, flags);
            return result;
         case 2:
            DefaultTextContextMenuDropdownProvider_androidKt.d(modifier, content, composer, flags);
            return result;
         case 3:
            PlatformDefaultTextContextMenuProviders_androidKt.b(modifier, content, composer, flags);
            return result;
         default:
            PlatformDefaultTextContextMenuProviders_androidKt.a(modifier, content, composer, flags);
            return result;
      }
   }
}
