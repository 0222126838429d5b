/*
 * Click listener that forwards a click to one of two callbacks held by an HcToolbarSimple: kind 0
 * invokes its G field, and any other kind its H field. The clicked view is not consulted.
 */
package unnamed;

import android.view.View;

import com.synevik.library.utils.views.toolbar.simple.HcToolbarSimple;

public final class ToolbarClickListener implements View.OnClickListener {
  public final byte kind;
  public final HcToolbarSimple toolbar;

  public ToolbarClickListener(HcToolbarSimple hcToolbarSimple, byte b) {
    this.kind = b;
    this.toolbar = hcToolbarSimple;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    byte b = this.kind;
    HcToolbarSimple hcToolbarSimple = this.toolbar;
    if (b == 0) {
      hcToolbarSimple.G.invoke();
    } else {
      hcToolbarSimple.H.invoke();
    }
  }
}
