/*
 * Delivers a stored pair of ints to each Player.Listener in a ListenerSet as
 * onSurfaceSizeChanged(width, height), with firstValue as width and secondValue as height.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final /* synthetic */ class PlayerIntEvent implements ListenerSet.Event
{
  public final /* synthetic */ int firstValue;
  public final /* synthetic */ int secondValue;
  
  public /* synthetic */ PlayerIntEvent(final int firstValue, final int secondValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }
  
  @Override
  public final void invoke(final Object listener) {
    ((Player.Listener)listener).onSurfaceSizeChanged(this.firstValue, this.secondValue);
  }
}
