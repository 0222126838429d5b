/*
 * Fixes one DateSegment through kind at construction and passes it to onSelect when invoked, so a
 * single callback can serve three tap targets.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSegmentSelector implements Function0 {
   public final byte kind;
   public final Function1 onSelect;

   public DateSegmentSelector(Function1 onSelect, byte kind) {
      this.kind = kind;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke() {
      // Kind 0 picks Day and 1 picks Month; every other value falls through to Year.
      switch (this.kind) {
         case 0:
            this.onSelect.invoke(DateSegment.Day);
            return Unit.INSTANCE;
         case 1:
            this.onSelect.invoke(DateSegment.Month);
            return Unit.INSTANCE;
         default:
            this.onSelect.invoke(DateSegment.Year);
            return Unit.INSTANCE;
      }
   }
}
