package com.dalrivan.speakly.model.api;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dalrivan.speakly.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call's answer for a screen (the old account and study screens). A
 * successful answer goes to onSuccess; an error answer or a failed call goes to onError and, while
 * the screen is shown, a short error message.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    private final Fragment host;

    public ApiCallback(Fragment host) {
        this.host = host;
    }

    protected abstract void onSuccess(Response<T> response);

    protected void onError() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            fail();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        fail();
    }

    private void fail() {
        onError();
        if (host.isAdded()) {
            Toast.makeText(host.requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
