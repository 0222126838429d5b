package com.dalrivan.speakly.viewmodel.activities;

import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;

import org.koin.java.KoinJavaComponent;

/**
 * The old screens' holder of app services (the live-situation list uses it): its
 * user manager is the old user repository (Koin), which holds the user, the token, the learned
 * language and the study progress the list asks for.
 */
public class AppContainer {

    public UserRepository getUserManager() {
        return KoinJavaComponent.get(UserRepository.class);
    }
}
