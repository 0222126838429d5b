/*
 * Creates the data binding for the goal-streak include. The constructor has
 * ViewDataBinding.mapBindings walk the view tree and collect each view whose id appears in
 * sViewsWithIds, then passes those array slots to the parent's fields. The layout has no variables
 * or observed fields, so executeBindings only clears the dirty flag, and tracking pending state is
 * all the binding does after construction.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;

public class IncludeDailySummaryPopupGoalStreakBindingImpl extends IncludeDailySummaryPopupGoalStreakBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so six
   * ids need an array of 7, the size passed below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.N, 1);
    sViewsWithIds.put(R.id.a1, 2);
    sViewsWithIds.put(R.id.x0, 3);
    sViewsWithIds.put(R.id.M, 4);
    sViewsWithIds.put(R.id.s0, 5);
    sViewsWithIds.put(R.id.y0, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public IncludeDailySummaryPopupGoalStreakBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private IncludeDailySummaryPopupGoalStreakBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are not in field order: leftImage takes slot 4, which the table gives to R.id.M, and
    // rightImage takes slot 1, which belongs to R.id.N.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root view's tag; setRootTag then stores this binding on the root so it can be
    // fetched from the view later, and invalidateAll marks the binding dirty and requests a
    // rebind.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so none is ever set.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
