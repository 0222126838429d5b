/*
 * Splits a Retrofit result three ways. A 2xx response goes to onSuccess. Any other HTTP response
 * goes to onError with a null throwable and a message from RemoteHelper. A transport failure goes
 * to onError with its throwable and RemoteHelper's generic message.
 */
package com.dalrivan.speakly.model.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SimpleCallback<T> implements Callback<T> {

    protected abstract void onSuccess(Response<T> response);

    protected abstract void onError(Throwable throwable, String errorMsg);

    private void handleError(Throwable t, Response<T> response) {
        onError(t, RemoteHelper.getErrorMessage(response));
    }

    @Override
    public void onFailure(Call<T> call, final Throwable t) {
        handleError(t, null);
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            handleError(null, response);
        }
    }
}
