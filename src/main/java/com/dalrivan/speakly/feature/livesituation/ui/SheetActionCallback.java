/*
 * Runs one of two sheet actions when invoked: each launches a coroutine in the given scope that
 * carries the sheet state, and the two differ only in when onDone is reached. The constructor used
 * decides the variant, and every call returns Unit.
 */
package com.dalrivan.speakly.feature.livesituation.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.CallbackAdapter;

public final class SheetActionCallback implements Function0 {
   // Selects which of the two merged callbacks this instance runs
   public final byte variant;
   public final CoroutineScope $scope;
   public final Function0 $onDone;
   public final SheetState $sheetState;

   public SheetActionCallback(CoroutineScope scope, Function0 onDone, SheetState sheetState) {
      this.variant = 0;
      this.$scope = scope;
      this.$onDone = onDone;
      this.$sheetState = sheetState;
   }

   /**
    * This constructor takes the same three types as the other one, and putting the sheet state
    * before onDone is what selects variant 1.
    */
   public SheetActionCallback(CoroutineScope scope, SheetState sheetState, Function0 onDone) {
      this.variant = 1;
      this.$scope = scope;
      this.$sheetState = sheetState;
      this.$onDone = onDone;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      Function0 onDone = this.$onDone;
      SheetState sheetState = this.$sheetState;
      CoroutineScope scope = this.$scope;
      switch (variant) {
         case 0:
            BuildersKt.launch$default(scope, null, null, new LsFinishBottomSheetLsFinishBottomSheetClosure2x1x1x1x1(sheetState, null), 3, null);
            // onDone runs at once and does not wait for the coroutine that was just launched.
            onDone.invoke();
            return Unit.INSTANCE;
         default:
            Job job = BuildersKt.launch$default(scope, null, null, new LsInfoContentLsInfoBottomSheetClosure1x1x4x1x1(sheetState, null), 3, null);
            // Rather than being called here, onDone is wrapped in a handler registered for the
            // job's completion, so it comes into play only once the coroutine ends, whether
            // normally, by cancellation or by failure.
            CallbackAdapter callback = new CallbackAdapter(onDone, (byte) 13);
            ((JobSupport) job).invokeOnCompletion(callback);
            return Unit.INSTANCE;
      }
   }
}
