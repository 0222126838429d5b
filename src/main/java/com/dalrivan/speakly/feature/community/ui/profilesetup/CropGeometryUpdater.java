/*
 * Each invocation builds a new CropGeometry from the four captured edge values and stores it in
 * geometryState, replacing what was there; the crop branch of ScopedEffectLambda reads that state
 * and does nothing while it is still null.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CropGeometryUpdater implements Function0 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final MutableState geometryState;

   public CropGeometryUpdater(float left, float top, float right, float bottom, MutableState geometryState) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.geometryState = geometryState;
   }

   @Override
   public final Object invoke() {
      CropGeometry geometry = new CropGeometry(this.left, this.top, this.right, this.bottom);
      this.geometryState.setValue(geometry);
      return Unit.INSTANCE;
   }
}
