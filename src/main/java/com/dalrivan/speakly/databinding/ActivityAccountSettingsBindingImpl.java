/*
 * Concrete binding for the account settings layout. The public constructor has mapBindings gather
 * views into a six-slot array. The private constructor then casts those slots into the parent's
 * fields, clears the views' tags and binds the nested toolbar. The binding has no variables and no
 * observed fields, so a rebind only resets the dirty flag.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }
    // views
    private final com.dalrivan.speakly.libraries.speaklyView.databinding.ToolbarBinding mboundView21;
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The FrameLayout field comes from slot 5,
        // the view with R.id.contentFrame, so the field name does not match its view ID.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childBinding = bindings[2];
        // If slot 2 is null the toolbar binding stays null instead of throwing, so code reading
        // mboundView21 must allow for null.
        this.mboundView21 = childBinding != null ? com.dalrivan.speakly.libraries.speaklyView.databinding.ToolbarBinding.bind((View) childBinding) : null;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding dirty and replaces the -1 start value. requestRebind
                // then leads to executeBindings, which here only clears the flag.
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
