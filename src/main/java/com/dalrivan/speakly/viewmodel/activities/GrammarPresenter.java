package com.dalrivan.speakly.viewmodel.activities;

import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;

import org.koin.java.KoinJavaComponent;

/**
 * For the old grammar page: hands the page the signed-in learner's
 * repository and closes the page on back. The page loads and shows the topics itself, so starting
 * and destroying the presenter hold nothing.
 */
public class GrammarPresenter {
    private final GrammarPageActivity activity;
    private final UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);

    public GrammarPresenter(GrammarPageActivity activity) {
        this.activity = activity;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public void start() {
    }

    public void handleBack() {
        activity.finish();
    }

    public void destroy() {
    }
}
