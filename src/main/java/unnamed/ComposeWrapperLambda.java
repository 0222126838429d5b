/*
 * Bundles the arguments of one of three composable calls so Compose can re-run that call later
 * with a Composer and a changed-flag integer. The tag set by each constructor decides how the
 * three generic fields are cast back. Variant 0 calls AndroidView_androidKt.a, 1 calls
 * ContextMenuUiKt.b, and 2 calls TextUiKt.EmailLinkifiedText. The incoming integer is only cast
 * and null-checked; each branch computes its own changed flags.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.dalrivan.speakly.core.speaklyui.composables.LinkStyle;
import com.dalrivan.speakly.core.speaklyui.composables.TextUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
   public final byte variant;
   /**
    * Holds a Modifier for variants 0 and 1 and a LinkStyle for variant 2.
    */
   public final Object decoration;
   /**
    * Holds the update Function1 for variant 0, ContextMenuColors for variant 1 and a TextStyle for
    * variant 2.
    */
   public final Object style;
   /**
    * Holds the factory Function1 for variant 0, the item Function1 for variant 1 and the String
    * text for variant 2.
    */
   public final Object content;
   /**
    * Stored as a byte, so only the low eight bits of the constructor's int survive. Variant 0
    * merges it into the changed value; variants 1 and 2 pass it as the last argument.
    */
   public final byte flags;

   /**
    * Variant 1 constructor. The changed argument is not stored, because invoke computes the flags
    * again.
    */
   public ComposeWrapperLambda(Modifier modifier, ContextMenuColors colors, Function1 function, int changed, int flags) {
      this.variant = (byte)1;
      this.decoration = modifier;
      this.style = colors;
      this.content = function;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte variant = this.variant;
      Object decoration = this.decoration;
      Object style = this.style;
      Object content = this.content;
      switch (variant) {
         case 0: {
            Function1 factory = (Function1) content;
            Modifier modifier = (Modifier) decoration;
            Function1 update = (Function1) style;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Variant 0 sets bit 0 on the stored flags before calling updateChangedFlags; for
            // example, stored 6 becomes 6 | 1 = 7.
            AndroidView_androidKt.a(factory, modifier, update, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            Modifier modifier = (Modifier) decoration;
            ContextMenuColors colors = (ContextMenuColors) style;
            Function1 function = (Function1) content;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            ContextMenuUiKt.b(modifier, colors, function, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
            return Unit.INSTANCE;
         }
         default: {
            String text = (String) content;
            TextStyle textStyle = (TextStyle) style;
            LinkStyle linkStyle = (LinkStyle) decoration;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            TextUiKt.EmailLinkifiedText(text, textStyle, linkStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Variant 2 constructor. The text lands in content and the link style in decoration, which is
    * where the default branch casts them from.
    */
   public ComposeWrapperLambda(String text, TextStyle textStyle, LinkStyle linkStyle, int changed, int flags) {
      this.variant = (byte)2;
      this.content = text;
      this.style = textStyle;
      this.decoration = linkStyle;
      this.flags = (byte)flags;
   }

   /**
    * Variant 0 constructor. The factory, modifier and update arguments go to the slots that branch
    * 0 reads in that same order.
    */
   public ComposeWrapperLambda(Function1 function, Modifier modifier, Function1 function2, int flags) {
      this.variant = (byte)0;
      this.content = function;
      this.decoration = modifier;
      this.style = function2;
      this.flags = (byte)flags;
   }
}
