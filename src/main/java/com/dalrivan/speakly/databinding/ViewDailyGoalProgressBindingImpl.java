/*
 * Resolves the daily goal progress layout's views into the fields of ViewDailyGoalProgressBinding;
 * no data is bound, so each rebind only clears dirtyFlags.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;

public class ViewDailyGoalProgressBindingImpl extends ViewDailyGoalProgressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot of each id-only view in the array from mapBindings, which the constructor must cast from
   * the same slots. For example, text_view_goal_value is slot 3 and becomes goalValueText,
   * text_view is slot 5 and becomes goalText, and slot 0 is the card root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.text_view_goal_value, 3);
    sViewsWithIds.put(R.id.text_view_goal_label, 2);
    sViewsWithIds.put(R.id.image_view, 4);
    sViewsWithIds.put(R.id.text_view, 5);
  }

  private long dirtyFlags = -1;

  public ViewDailyGoalProgressBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: the root card plus the five views mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewDailyGoalProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Only the card has its tag cleared; the other views are located through sViewsWithIds.
    this.progressCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      this.dirtyFlags = 0;
    }
      // nothing to bind
  }
}
