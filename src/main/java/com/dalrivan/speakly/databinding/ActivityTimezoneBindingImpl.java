/*
 * Maps the timezone layout into a two-slot array: slot 0 is the root frame and slot 1 the list
 * view found by id. With no observed fields and no expressions, executeBindings only clears the
 * dirty mask and onFieldChange always returns false.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityTimezoneBindingImpl extends ActivityTimezoneBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrivan.speakly.R.id.T, 1);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public ActivityTimezoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTimezoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the list view comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            );
        // Slot 0 is the layout root, which must be a FrameLayout for this cast.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only the invalidate-all bit exists. The constructor calls this, so hasPendingBindings is
     * true until the first executeBindings clears the mask.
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
