/*
 * Receives a fetched token and starts registration on the held PushTokenRegistrar, passing the
 * literal "fetch" as the second argument.
 */
package com.dalrivan.speakly.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TokenFetchCallback implements Function1 {
    public final PushTokenRegistrar registrar;

    public TokenFetchCallback(PushTokenRegistrar pushTokenRegistrar) {
        this.registrar = pushTokenRegistrar;
    }

    @Override
    public final Object invoke(Object value) {
        // Unchecked cast: an input that is not a String throws ClassCastException, while null
        // passes through to the registrar.
        String token = (String) value;
        this.registrar.launchRegistration(token, "fetch");
        return Unit.INSTANCE;
    }
}
