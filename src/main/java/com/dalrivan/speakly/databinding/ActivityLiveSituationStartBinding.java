/*
 * Looks up the live-situation start screen's views once and routes the begin button to the
 * activity's onStartClicked and the choose-other text to onChooseOtherClicked. The activity and
 * user are only stored. There are no observed fields and the binding methods are empty, so nothing
 * is re-bound, and the title, description and image have to be filled by the caller.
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
import com.dalrivan.speakly.viewmodel.activities.LiveSituationStartActivity;

/**
 * Binding of activity_live_situation_start: the begin button and the "choose other" link call the
 * activity's handlers.
 */
public class ActivityLiveSituationStartBinding extends ViewDataBinding {
    public final ImageView speechImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button beginButton;
    public final TextView chooseOtherText;

    private LiveSituationStartActivity mActivity;
    private User mUser;

    public ActivityLiveSituationStartBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.speechImage = root.findViewById(R.id.ls_start_speech_image);
        this.titleText = root.findViewById(R.id.ls_start_title);
        this.descriptionText = root.findViewById(R.id.ls_start_description);
        this.beginButton = root.findViewById(R.id.ls_start_begin);
        this.chooseOtherText = root.findViewById(R.id.ls_start_choose_other);
        // Each listener checks mActivity on every tap, so taps before setActivity are ignored
        // rather than throwing.
        this.beginButton.setOnClickListener(v -> {
            if (mActivity != null) mActivity.onStartClicked();
        });
        this.chooseOtherText.setOnClickListener(v -> {
            if (mActivity != null) mActivity.onChooseOtherClicked();
        });
        // Clearing the tag first lets setRootTag attach this binding to the root view.
        root.setTag(null);
        setRootTag(root);
    }

    /** Inflates the layout and binds it (the app's data-binding mapper is not in the build). */
    public static ActivityLiveSituationStartBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives back the unattached layout root, which the
        // caller has to attach.
        return new ActivityLiveSituationStartBinding(null, inflater.inflate(R.layout.activity_live_situation_start, null, false));
    }

    public void setActivity(LiveSituationStartActivity activity) {
        this.mActivity = activity;
    }

    public void setUser(User user) {
        // Stored only; executeBindings does nothing with it.
        this.mUser = user;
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
}
