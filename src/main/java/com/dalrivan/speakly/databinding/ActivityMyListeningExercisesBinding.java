/*
 * Binds the listening list screen. The list, level spinner and empty view are exposed for the
 * activity to fill, and the continue-study text is wired to a tap. An included loading-dots view
 * follows a LoadingSectionObservable: setState registers it in slot 0, each change it reports sets
 * the dirty flag, and executeBindings then shows the dots only for the IDLER and LOADING sections.
 * This binding never touches the list, the spinner or the empty view.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.viewmodel.activities.MyListeningExercisesActivity;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;

/**
 * The old listening list's (MyListeningExercisesActivity) binding of
 * activity_my_listening_exercises with the views and variables the screen
 * uses. The loading dots show while the state is not open; the "continue in the study" text calls
 * the activity's finishToHome.
 */
public class ActivityMyListeningExercisesBinding extends ViewDataBinding {
    public final TextView continueStudyText;
    /**
     * Wraps the included loading layout so that both its root, which executeBindings shows or
     * hides, and its two dots can be reached.
     */
    public final LoadingDots loadingView;
    public final RecyclerView exercisesList;
    public final Spinner levelSpinner;
    public final TextView emptyView;

    protected MyListeningExercisesActivity mActivity;
    protected LoadingSectionObservable mState;
    protected User mUser;
    /**
     * True until the first executeBindings, so a rebind is pending from construction.
     */
    private boolean dirty = true;

    /** The included loading-dots layout. */
    public static class LoadingDots {
        public final View root;
        public final ImageView leftDot;
        public final ImageView rightDot;

        LoadingDots(View root) {
            this.root = root;
            leftDot = root.findViewById(R.id.left_dot);
            rightDot = root.findViewById(R.id.right_dot);
        }
    }

    public ActivityMyListeningExercisesBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, which setState uses.
        super(bindingComponent, root, 1);
        continueStudyText = root.findViewById(R.id.continue_study_text);
        // LoadingDots looks its dots up inside this view, so loading_view must exist in the
        // layout.
        loadingView = new LoadingDots(root.findViewById(R.id.loading_view));
        exercisesList = root.findViewById(R.id.exercises_list);
        levelSpinner = root.findViewById(R.id.level_spinner);
        emptyView = root.findViewById(R.id.empty_view);
        root.setTag(null);
        setRootTag(root);
        // The tap does nothing until setActivity has been called.
        continueStudyText.setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.finishToHome();
            }
        });
        // Schedules the first pass, which with no state treats the screen as IDLER and shows the
        // dots.
        invalidateAll();
    }

    public void setActivity(MyListeningExercisesActivity activity) {
        mActivity = activity;
    }

    public void setState(LoadingSectionObservable state) {
        // Registering routes the observable's changes to onFieldChange; a later call with another
        // object moves slot 0 to it.
        updateRegistration(0, state);
        mState = state;
        invalidateAll();
    }

    public void setUser(User user) {
        mUser = user;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in any slot marks the whole binding dirty, since one flag covers all work.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the read so a change arriving during it is not lost.
            dirty = false;
        }
        // A null state maps to IDLER, which keeps the dots visible until a state is set.
        int section = mState == null ? LoadingSectionObservable.IDLER : mState.getShowingSection();
        boolean loading = section == LoadingSectionObservable.IDLER || section == LoadingSectionObservable.LOADING;
        // Example: section LOADING gives loading true and makes the dots' root VISIBLE; any
        // section other than IDLER or LOADING gives GONE.
        loadingView.root.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Inflates activity_my_listening_exercises and binds it (the app's data-binding mapper is out of the build). */
    public static ActivityMyListeningExercisesBinding inflate(LayoutInflater inflater) {
        return new ActivityMyListeningExercisesBinding(null, inflater.inflate(R.layout.activity_my_listening_exercises, null, false));
    }
}
