/*
 * Binds the live-situation list screen and keeps its loader and error text in step with a
 * LoadingSectionObservable set through setViewModel. Changes in that observable reach
 * onFieldChange, which calls invalidateAll to mark the binding dirty and request a rebind.
 * executeBindings then reads the showing section and chooses the two visibilities from it. Taps on
 * the error text go to the activity's onReload.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.viewmodel.activities.MyLiveSituationsActivity;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;

/**
 * Binding of activity_my_live_situations: the loader shows while the state is 0 (loading), the error
 * text (a tap reloads) at -1; the activity itself shows the spinner, the list or the empty view.
 */
public class ActivityMyLiveSituationsBinding extends ViewDataBinding {
    /**
     * A child binding over the included loader view; its root is what executeBindings shows or
     * hides.
     */
    public final LsLoadingDotsBinding loader;
    public final RecyclerView recyclerView;
    public final Spinner levelSpinner;
    public final TextView emptyView;
    private final TextView errorView;

    private MyLiveSituationsActivity mActivity;
    private LoadingSectionObservable mViewModel;
    private User mUser;
    /**
     * Any non-zero value means a rebind is pending; it starts at -1 so the binding is dirty even
     * before invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public ActivityMyLiveSituationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // bind looks the dots up inside this view, so ls_list_loader must be in the layout.
        this.loader = LsLoadingDotsBinding.bind(root.findViewById(R.id.ls_list_loader));
        this.recyclerView = root.findViewById(R.id.ls_list_recycler);
        this.levelSpinner = root.findViewById(R.id.ls_list_level_spinner);
        this.emptyView = root.findViewById(R.id.ls_list_empty);
        this.errorView = root.findViewById(R.id.ls_list_error);
        // The tap does nothing until setActivity has been called.
        this.errorView.setOnClickListener(v -> {
            if (mActivity != null) mActivity.onReload();
        });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the layout and binds it (the app's data-binding mapper is not in the build). */
    public static ActivityMyLiveSituationsBinding inflate(LayoutInflater inflater) {
        return new ActivityMyLiveSituationsBinding(null, inflater.inflate(R.layout.activity_my_live_situations, null, false));
    }

    public void setActivity(MyLiveSituationsActivity activity) {
        this.mActivity = activity;
    }

    public void setViewModel(LoadingSectionObservable viewModel) {
        // Slot 0 is the one slot declared in the constructor; registering routes the observable's
        // changes to onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        invalidateAll();
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so the typed setters are the only way in.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every invalidation sets the same single bit, so there is no per-field tracking.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Goes through invalidateAll, so a field change both marks the binding dirty and requests
        // the rebind.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // With no view model the state is 0, so the loader shows until one is set.
        int state = mViewModel != null ? mViewModel.getShowingSection() : 0;
        // Example: state 0 shows the loader and hides the error; state -1 hides the loader and
        // shows the error; any other value hides both.
        loader.getRoot().setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == -1 ? View.VISIBLE : View.GONE);
    }
}
