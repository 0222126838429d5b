/*
 * Compose content block for an AnimatedVisibility that shows the completed state of a MicroFix
 * dialog. invoke builds a card modifier with padding, a shadow and a clip on the same 25-unit
 * rounded shape, plus the theme's dialog background. It then attaches a remembered pointer-input
 * handler and emits a Box layout node by hand. Inside that node it composes
 * MicroFixCompletedContent with the completed data and the dismiss callback. The colours, data and
 * callback are captured at construction and read again on each recomposition.
 */
package com.dalrivan.speakly.feature.microfix.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MicroFixCompletedDialogContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
  public final Function0<Unit> onDismiss;

  public final SpeaklyColors colors;

  public final MicroFixChatViewModel.CompletedData completedData;

  public MicroFixCompletedDialogContent(SpeaklyColors colors, MicroFixChatViewModel.CompletedData completedData,
      Function0<Unit> onDismiss) {
    this.colors = colors;
    this.completedData = completedData;
    this.onDismiss = onDismiss;
  }

  @Override
  public Unit invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, Integer $changed) {
    // Shadow and clip use the same rounded shape, so the shadow outline follows the clipped card
    // edges.
    Modifier modifier = ClipKt.a(SizeKt.f(ShadowKt.b(PaddingKt.h(Modifier.Companion.d, 16.0F, 0.0F, 2), 8.0F, RoundedCornerShapeKt.a(25.0F), 0L, 0L, 28), 1.0F), RoundedCornerShapeKt.a(25.0F));
    SpeaklyColors speaklyColors = colors;
    // A rectangle shape is enough for the background because the clip applied before it already
    // rounds the corners.
    Modifier modifier2 = BackgroundKt.b(modifier, speaklyColors.microFix.dialogBackground, RectangleShapeKt.a);
    Unit unit = Unit.INSTANCE;
    // Remember pattern: the slot is read, and the singleton handler is stored only when the slot
    // holds the empty sentinel on first composition, so later recompositions reuse the same
    // object.
    Object object = $composer.D();
    Object empty = Composer.Companion.a;
    if (object == empty) {
      object = MicroFixCompletedDialogKt$MicroFixCompletedDialog$3$1$1$1.INSTANCE;
      $composer.t(object);
    }
    // Keyed on Unit, so the pointer-input block is not restarted by key changes across
    // recompositions.
    modifier2 = SuspendingPointerInputFilterKt.b(
            modifier2, unit, (PointerInputEventHandler) object);
    Alignment alignment = Alignment.Companion.a;
    MeasurePolicy measurePolicy = BoxKt.c(alignment, false);
    // The composite key hash, current composition locals and materialized modifier are captured
    // before the node starts, then written into it below.
    int compositeKeyHash = Long.hashCode($composer.o());
    PersistentCompositionLocalMap currentCompositionLocalMap = $composer.q();
    Modifier modifier3 = ComposedModifierKt.c($composer, modifier2);
    ComposeUiNode.b.getClass();
    // Emits the Box layout node that hosts the completed content
    if ($composer.k() == null) {
      // With no applier the node cannot be emitted, so this branch calls the helper and ends in a
      // throw instead of continuing.
      ComposablesKt.b();
      throw null;
    }
    $composer.J();
    // While inserting, a new node is created from the LayoutNode factory; otherwise the composer
    // moves onto the existing node and reuses it.
    if ($composer.g()) {
      $composer.L(LayoutNode.n0);
    } else {
      $composer.r();
    }
    // These writes push the measure policy, locals, key hash and finally the modifier into the
    // node before its children are composed.
    Updater.c($composer, measurePolicy, ComposeUiNode.Companion.e);
    Updater.c($composer, currentCompositionLocalMap, ComposeUiNode.Companion.d);
    Updater.c($composer, compositeKeyHash, ComposeUiNode.Companion.f);
    Updater.b($composer);
    Updater.c($composer, modifier3, ComposeUiNode.Companion.c);
      // Composed between node start and end, so this content becomes the Box's child; a changed
      // mask of 0 tells the callee nothing about its arguments, so it compares them itself.
      MicroFixCompletedDialogKt.MicroFixCompletedContent(
              completedData,
              onDismiss,
              $composer,
              0
      );
    // Closes the node opened above; it must pair with that start call or the composer's group
    // structure goes out of balance.
    $composer.v();
    return unit;
  }
}
