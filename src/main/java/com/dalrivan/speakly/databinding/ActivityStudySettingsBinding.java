/*
 * Declares the study settings binding's two frame views as public final fields set once in the
 * constructor. The subclass supplies both views and the count of observed fields, which is passed
 * on to ViewDataBinding.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudySettingsBinding extends ViewDataBinding {
    public final FrameLayout primaryFrame;

    public final FrameLayout secondaryFrame;

    protected ActivityStudySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout primaryFrame
        , FrameLayout secondaryFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
    }
}
