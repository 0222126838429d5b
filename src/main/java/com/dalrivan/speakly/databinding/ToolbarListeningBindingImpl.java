/*
 * Resolves a toolbar layout's views into the fields of ToolbarListeningBinding and binds no data:
 * no field is observed, and executeBindings only clears the pending flag.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;

public class ToolbarListeningBindingImpl extends ToolbarListeningBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills: toolbar 1, back icon 2, title 3,
   * menu icon 4; slot 0 is the ConstraintLayout root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_icon, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.menu_icon, 4);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ToolbarListeningBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToolbarListeningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observed field count, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, since a full rebind is the only work to track.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind, so hasPendingBindings turns false afterwards.
      this.dirtyFlags = 0;
    }
      // nothing to bind
  }
}
