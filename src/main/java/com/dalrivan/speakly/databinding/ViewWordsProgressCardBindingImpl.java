package com.dalrivan.speakly.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's data-binding mapper (DataBinderMapperImpl) builds it for
 * view_words_progress_card; nothing reads a view or variable of it, so it binds the
 * layout's root only.
 */
public class ViewWordsProgressCardBindingImpl extends ViewDataBinding {

    public ViewWordsProgressCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
