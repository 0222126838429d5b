package com.dalrivan.speakly.viewmodel.activities;

import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom;

import org.koin.java.KoinJavaComponent;

/**
 * The start screen's presenter: it holds the user repository while the
 * screen lives, names where the screen was opened from for analytics, starts the situation's
 * practice (the live-situation controller in the build, through its action ToLiveSituation) and
 * hands back presses to the screen.
 */
class LiveSituationStartPresenter {
    private final LiveSituationStartActivity view;
    private UserRepository userRepository;

    LiveSituationStartPresenter(LiveSituationStartActivity view) {
        this.view = view;
    }

    void attach() {
        userRepository = KoinJavaComponent.get(UserRepository.class);
    }

    void detach() {
        userRepository = null;
    }

    UserRepository getUserRepository() {
        return userRepository;
    }

    String getOpenedFrom() {
        return String.valueOf(view.openedFrom);
    }

    void startSituation() {
        LiveSituationOpenedFrom openedFrom;
        if (view.openedFrom == LiveSituationStartActivity.OpenedFrom.Classroom) {
            openedFrom = LiveSituationOpenedFrom.Classroom;
        } else if (view.openedFrom == LiveSituationStartActivity.OpenedFrom.StudyArea) {
            openedFrom = LiveSituationOpenedFrom.StudyArea;
        } else {
            openedFrom = LiveSituationOpenedFrom.LiveSituation;
        }
        view.startActivity(ToLiveSituation.INSTANCE.createIntent(view.situationId, openedFrom));
    }

    void onBackPressed() {
        view.onBackClicked();
    }
}
