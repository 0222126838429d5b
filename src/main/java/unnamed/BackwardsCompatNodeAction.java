/*
 * Zero-argument callback tied to one BackwardsCompatNode, where the kind byte picks the action:
 * kind 0 calls i2 on the node and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.node.BackwardsCompatNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackwardsCompatNodeAction implements Function0 {
   public final byte kind;
   public final BackwardsCompatNode node;

   public BackwardsCompatNodeAction(BackwardsCompatNode node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public Object invoke() {
      byte kind = this.kind;
      BackwardsCompatNode node = this.node;
      switch (kind) {
         case 0:
            node.i2();
            return Unit.INSTANCE;
         default:
            // Every kind other than 0 lands here; the cast throws ClassCastException if the node's
            // d element is not a ModifierLocalConsumer.
            Modifier.Element element = node.d;
            ((ModifierLocalConsumer)element).w1();
            throw null;
      }
   }
}
