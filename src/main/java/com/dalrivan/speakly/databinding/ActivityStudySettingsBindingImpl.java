/*
 * Maps the study settings layout into a three-slot array, fills the two frames, and binds an
 * included toolbar from slot 1. It observes no fields and binds no expressions, so executeBindings
 * only clears the dirty mask and onFieldChange always reports no change.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityStudySettingsBindingImpl extends ActivityStudySettingsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one frame is found by id, into slot 2. Slot 0 is the layout root and slot 1 holds
        // the toolbar view.
        sViewsWithIds.put(com.dalrivan.speakly.R.id.r, 2);
    }
    // views
    private final com.dalrivan.speakly.libraries.speaklyView.databinding.ToolbarBinding toolbar;

    public ActivityStudySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStudySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Slot 2 feeds primaryFrame, and slot 0, the root, feeds
        // secondaryFrame.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.secondaryFrame.setTag(null);
        Object langDefaultTag = bindings[1];
        // The toolbar is bound only when mapping put a view in slot 1. Otherwise the field stays
        // null, so code using it must check for null.
        this.toolbar = langDefaultTag != null ? com.dalrivan.speakly.libraries.speaklyView.databinding.ToolbarBinding.bind((android.view.View) langDefaultTag) : null;
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the single invalidate-all bit and schedules a rebind. The constructor calls this, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
