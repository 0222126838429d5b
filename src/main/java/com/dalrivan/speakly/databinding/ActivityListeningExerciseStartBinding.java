/*
 * Looks up the start screen's views once, routes the begin and choose-other taps to the activity,
 * and keeps one loading overlay in step with a LoadingSectionObservable. setState registers the
 * observable in slot 0 and marks the binding dirty. Each change the observable reports lands in
 * onFieldChange, which marks it dirty again, and the base class then runs executeBindings. That
 * method reads the showing section and shows or hides the overlay. A single boolean stands for all
 * pending work, so every rebind works out the overlay from scratch.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.listeningExercises.ListeningExerciseStartActivity;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;

/**
 * The old listening start screen's (ListeningExerciseStartActivity) binding of
 * activity_listening_exercise_start with the views and variables the
 * screen uses. Begin calls the activity's startExercise, "choose other" its chooseOther; the
 * loading dots cover the screen while the state is not open.
 */
public class ActivityListeningExerciseStartBinding extends ViewDataBinding {
    public final CharacterEyes character;
    public final TextView chooseOtherButton;
    public final Button beginButton;
    public final TextView durationText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView topicIcon;
    /**
     * Private because only executeBindings changes its visibility.
     */
    private final View loadingView;

    protected ListeningExerciseStartActivity mActivity;
    protected LoadingSectionObservable mState;
    protected User mUser;
    /**
     * Starts true so hasPendingBindings reports work before the first executeBindings.
     */
    private boolean dirty = true;

    /** The included character layout, whose eyes blink. */
    public static class CharacterEyes {
        public final ImageView leftEye;
        public final ImageView rightEye;

        CharacterEyes(View root) {
            leftEye = root.findViewById(R.id.left_eye);
            rightEye = root.findViewById(R.id.right_eye);
        }
    }

    public ActivityListeningExerciseStartBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable slots; slot 0 is the one setState registers.
        super(bindingComponent, root, 1);
        // CharacterEyes looks its eyes up inside this view, so listening_character must be present
        // in the layout.
        character = new CharacterEyes(root.findViewById(R.id.listening_character));
        chooseOtherButton = root.findViewById(R.id.choose_other_button);
        beginButton = root.findViewById(R.id.begin_button);
        durationText = root.findViewById(R.id.duration_text);
        titleText = root.findViewById(R.id.listening_title_text);
        descriptionText = root.findViewById(R.id.description_text);
        topicIcon = root.findViewById(R.id.topic_icon);
        loadingView = root.findViewById(R.id.start_loading_view);
        root.setTag(null);
        setRootTag(root);
        // The listener reads mActivity at tap time, so a tap before setActivity, or after it is
        // set to null, does nothing.
        beginButton.setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.startExercise();
            }
        });
        chooseOtherButton.setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.chooseOther();
            }
        });
        // Requests the first rebind, so the overlay is set from a null state (shown) even if
        // setState is never called.
        invalidateAll();
    }

    public void setActivity(ListeningExerciseStartActivity activity) {
        mActivity = activity;
    }

    public void setState(LoadingSectionObservable state) {
        // Registering routes later changes in the observable to onFieldChange; a call with another
        // object moves slot 0 to that object.
        updateRegistration(0, state);
        mState = state;
        invalidateAll();
    }

    public void setUser(User user) {
        // Only stored; no binding reads it.
        mUser = user;
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the same lock, so a change reported from another
        // thread is seen by hasPendingBindings and executeBindings.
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
        synchronized (this) {
            dirty = true;
        }
        // Returning true for any field tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the state is read, so a change arriving during the read marks the
            // binding dirty again and gets another pass.
            dirty = false;
        }
        // With no state yet, the section counts as IDLER, which keeps the overlay visible.
        int section = mState == null ? LoadingSectionObservable.IDLER : mState.getShowingSection();
        // Example: IDLER or LOADING shows the overlay; any other section sets it to GONE, so it
        // takes no layout space.
        boolean loading = section == LoadingSectionObservable.IDLER || section == LoadingSectionObservable.LOADING;
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Inflates activity_listening_exercise_start and binds it (the app's data-binding mapper is out of the build). */
    public static ActivityListeningExerciseStartBinding inflate(LayoutInflater inflater) {
        return new ActivityListeningExerciseStartBinding(null, inflater.inflate(R.layout.activity_listening_exercise_start, null, false));
    }
}
