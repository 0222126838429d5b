/*
 * On invocation this calls onDismiss and then launches a coroutine in the given scope that carries
 * the sheet state and onDone. The two variants differ only in which coroutine body they launch.
 * onDone is handed to that coroutine and is never called here directly, and each call returns
 * Unit.
 */
package com.dalrivan.speakly.feature.livesituation.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissAction implements Function0 {
   // Selects which of the two merged callbacks this instance runs
   public final byte variant;
   public final Function0 $onDismiss;
   public final CoroutineScope $scope;
   public final SheetState $sheetState;
   public final Function0 $onDone;

   /**
    * Unlike the sibling callback, the variant arrives as a parameter: 0 selects the first branch
    * and every other value falls to the second.
    */
   public SheetDismissAction(Function0 onDismiss, CoroutineScope scope, SheetState sheetState, Function0 onDone, byte variant) {
      this.variant = variant;
      this.$onDismiss = onDismiss;
      this.$scope = scope;
      this.$sheetState = sheetState;
      this.$onDone = onDone;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // onDismiss runs synchronously before the launch call, so it always comes before
            // anything the coroutine does.
            this.$onDismiss.invoke();
            LsFinishBottomSheetLsFinishBottomSheetClosure2x1x2x1x1 task = new LsFinishBottomSheetLsFinishBottomSheetClosure2x1x2x1x1(this.$sheetState, this.$onDone, null);
            BuildersKt.launch$default(this.$scope, null, null, task, 3, null);
            return Unit.INSTANCE;
         }
         default: {
            this.$onDismiss.invoke();
            LsFinishBottomSheetLsFinishBottomSheetClosure2x1x3x1x1 task = new LsFinishBottomSheetLsFinishBottomSheetClosure2x1x3x1x1(this.$sheetState, this.$onDone, null);
            BuildersKt.launch$default(this.$scope, null, null, task, 3, null);
            return Unit.INSTANCE;
         }
      }
   }
}
