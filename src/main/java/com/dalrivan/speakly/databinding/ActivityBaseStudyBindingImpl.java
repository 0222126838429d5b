/*
 * Concrete binding for the base study layout. The public constructor has mapBindings fill a
 * six-slot array of views, and the private constructor casts the slots into the parent's fields,
 * clears the views' tags and binds the nested toolbar. No variables or observed fields exist, so
 * hasPendingBindings is true only until executeBindings clears the dirty flag.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;

public class ActivityBaseStudyBindingImpl extends ActivityBaseStudyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }
    // views
    private final com.dalrivan.speakly.libraries.speaklyView.databinding.ToolbarBinding mboundView21;
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityBaseStudyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameLayout comes from slot 4, the view with R.id.frameLayout, while overlayLayout comes
        // from slot 5, the view with R.id.contentFrame. Swapping the two slot indexes would still
        // compile but would exchange the frames.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childBinding = bindings[2];
        // A missing included toolbar leaves mboundView21 null rather than failing.
        this.mboundView21 = childBinding != null ? com.dalrivan.speakly.libraries.speaklyView.databinding.ToolbarBinding.bind((View) childBinding) : null;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty with 0x4, so hasPendingBindings returns true until
                // executeBindings sets the flag back to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable ID without storing the value.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
