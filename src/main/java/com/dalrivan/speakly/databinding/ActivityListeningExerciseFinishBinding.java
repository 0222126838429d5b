/*
 * Wraps the inflated finish-screen layout so the activity can reach its root, header, subtitle and
 * continue-options views as fields, and keeps the activity handed to setActivity. The views are
 * looked up once in the constructor. There are no observed fields and the binding methods are
 * empty, so nothing is ever re-bound, and any text or listener on these views has to be set
 * directly by the caller.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOptionsView;
import com.dalrivan.speakly.listeningExercises.ListeningExerciseFinishActivity;

/**
 * The old listening finish screen's (ListeningExerciseFinishActivity) binding of
 * activity_listening_exercise_finish with the views it uses (its root,
 * header, subtitle and the continue options) and its activity variable.
 */
public class ActivityListeningExerciseFinishBinding extends ViewDataBinding {
    public final ViewGroup rootLayout;
    public final TextView header;
    public final TextView subtitle;
    public final ContinueOptionsView continueOptions;

    protected ListeningExerciseFinishActivity mActivity;

    public ActivityListeningExerciseFinishBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable slots to register, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The cast requires the layout's top element to be a ViewGroup; a plain View root would
        // throw ClassCastException here.
        rootLayout = (ViewGroup) root;
        header = root.findViewById(R.id.listening_finish_header);
        subtitle = root.findViewById(R.id.listening_finish_subtitle);
        continueOptions = root.findViewById(R.id.continue_options);
        // Clearing the root's tag first lets setRootTag store this binding on the root view, so
        // the binding can be recovered from it.
        root.setTag(null);
        setRootTag(root);
    }

    public void setActivity(ListeningExerciseFinishActivity activity) {
        // Only stored: executeBindings is empty, so setting the activity changes no view.
        mActivity = activity;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /** Inflates activity_listening_exercise_finish and binds it (the app's data-binding mapper is out of the build). */
    public static ActivityListeningExerciseFinishBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, so the
        // caller has to attach it itself.
        return new ActivityListeningExerciseFinishBinding(null, inflater.inflate(R.layout.activity_listening_exercise_finish, null, false));
    }
}
