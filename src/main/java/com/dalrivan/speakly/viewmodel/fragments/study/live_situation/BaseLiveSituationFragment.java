/*
 * Shared base for the live-situation study fragments. It holds the hosting LiveSituationActivity
 * while attached and registers itself as that activity's audio listener from view creation until
 * the view is destroyed. A ready flag gates feedback submission. submitAnswer sends the "easy or
 * hard" feedback through the API; on success it opens the finish screen and closes the host, and
 * on error it sets the flag back to ready. The audio callbacks do nothing here, so subclasses
 * override the ones they need.
 */
package com.dalrivan.speakly.viewmodel.fragments.study.live_situation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.api.ApiCallback;
import com.dalrivan.speakly.model.api.ApiClient;
import com.dalrivan.speakly.viewmodel.activities.LiveSituationActivity;
import com.dalrivan.speakly.viewmodel.activities.LiveSituationFinishActivity;
import com.dalrivan.speakly.viewmodel.fragments.BaseStudyCardFragment;
import com.dalrivan.speakly.viewmodel.listeners.AudioPlaybackListener;

import retrofit2.Call;
import retrofit2.Response;

public class BaseLiveSituationFragment extends BaseStudyCardFragment implements AudioPlaybackListener {
    protected LiveSituationActivity situationActivity;
    protected LiveSituation situation;
    protected boolean finishing = false;
    private boolean ready = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any other host, and situationActivity is null
        // after onDetach, so it may only be used between attach and detach.
        situationActivity = (LiveSituationActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        situationActivity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        situationActivity.setAudioListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        situationActivity.setAudioListener(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.setToolbarTitle(StringResources.getString(R.string.live_situations));
    }

    /**
     * Returns the ready flag and touches no dialog; true means no feedback request is in flight.
     */
    public boolean dismissProgressDialog() {
        return ready;
    }

    protected void setReady(boolean ready) {
        this.ready = ready;
    }

    protected void submitAnswer(boolean wasItEasy){
        UserRepository userRepository = org.koin.c.a_2.a(UserRepository.class);

        // situation must already be set by the subclass, or this line throws a
        // NullPointerException.
        Call<Void> call = ApiClient.getApi().sendLiveSituationFeedback(userRepository.getUserId(), situation.getId(), wasItEasy);
        call.enqueue(new ApiCallback<Void>(this) {
            @Override
            protected void onSuccess(Response<Void> response) {
                openFinishScreen(wasItEasy);
            }
            @Override
            protected void onError() {
                // Only the error path restores ready. On success the activity finishes, so the
                // flag is never reset.
                setReady(true);
            }
        });
        trackCalls(call);
        setLoading(true);
    }
    private void openFinishScreen(boolean wasItEasy) {
        Intent intent = new Intent(activity, LiveSituationFinishActivity.class);
        intent.putExtra("TAG_LS", situation);
        intent.putExtra("TAG_WAS_EASY", wasItEasy);
        intent.putExtra("TAG_OPENED_FROM", situationActivity.openedFrom);
        startActivity(intent);
        // The host activity is closed after the finish screen starts, so the finish screen
        // replaces the situation screen.
        activity.finish();
    }

    @Override
    public void onAudioFinished() {
    }

    @Override
    public void onAudioError() {
    }

    @Override
    public void onPlayingChanged(boolean showing) {
        //do nothing
    }
}
