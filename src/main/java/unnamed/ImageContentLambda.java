/*
 * Holds every argument of one ImageKt.Image call. When invoked with a Composer, it calls Image
 * again with those same values, so the image can be redrawn from this object alone.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ImageContentLambda implements Function2
{
  public final Painter painter;
  public final String contentDescription;
  public final Modifier modifier;
  public final BiasAlignment alignment;
  public final ContentScale contentScale;
  public final float alpha;
  public final BlendModeColorFilter colorFilter;
  /**
   * Stored change mask; invoke sets its lowest bit and passes the result through
   * updateChangedFlags.
   */
  public final int changed;
  public final byte defaults;

  public /* synthetic */ ImageContentLambda(final Painter painter, final String contentDescription, final Modifier modifier, final BiasAlignment biasAlignment, final ContentScale contentScale, final float alpha, final BlendModeColorFilter colorFilter, final int changed, final int defaults) {
    this.painter = painter;
    this.contentDescription = contentDescription;
    this.modifier = modifier;
    this.alignment = biasAlignment;
    this.contentScale = contentScale;
    this.alpha = alpha;
    this.colorFilter = colorFilter;
    this.changed = changed;
    // Narrowed to a byte, so only the low 8 bits survive and are sign-extended when passed back:
    // 0x80 is stored as -128 and reaches Image as -128.
    this.defaults = (byte) defaults;
  }
  
  public final Object invoke(Object composerArg, final Object changedArg) {
    final Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    // The second argument is only checked to be a non-null Integer; its value is ignored, and the
    // stored changed mask is used instead.
    final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
    ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, updatedFlags, defaults);
    return Unit.INSTANCE;
  }
}
