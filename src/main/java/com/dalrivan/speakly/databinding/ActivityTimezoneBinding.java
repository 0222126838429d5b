/*
 * Declares the timezone binding's list view as a public final field, set once from the view the
 * subclass passes to the constructor.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimezoneBinding extends ViewDataBinding {
    public final ListView listView;

    protected ActivityTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
