package com.dalrivan.speakly.model.api;

import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call's answer for a screen with a loading section (the old study screens). A successful answer
 * goes to onSuccess; an error answer or a failed call shows the section's failure (with its reload
 * button).
 */
public abstract class LiveSituationCallback<T> implements Callback<T> {

    private final LoadingSectionObservable loadingState;

    public LiveSituationCallback(LoadingSectionObservable loadingState) {
        this.loadingState = loadingState;
    }

    protected abstract void onSuccess(Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            loadingState.setShowingSection(LoadingSectionObservable.FAILED);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        loadingState.setShowingSection(LoadingSectionObservable.FAILED);
    }
}
