package com.dalrivan.speakly.listeningExercises;

import android.content.Intent;

import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;

import org.koin.java.KoinJavaComponent;

/**
 * ListeningExerciseStartActivity's presenter: it is built with the
 * start screen, attached in onCreate and detached in onDestroy, gives the screen's origin and the
 * user repository to its analytics, opens the exercise itself (the listening player,
 * ListeningExerciseActivity, with the keys the explore screen gives it: TAG_LE_ID and
 * TAG_OPENED_FROM, and the exercise under TAG_LE as the finish screen reads it) and leaves the
 * screen on back as its close button does.
 */
public class ListeningExercisePresenter {
    private final ListeningExerciseStartActivity activity;
    private boolean attached = false;

    public ListeningExercisePresenter(ListeningExerciseStartActivity activity) {
        this.activity = activity;
    }

    public void attach() {
        attached = true;
    }

    public void detach() {
        attached = false;
    }

    public ListeningExerciseStartActivity.OpenedFrom getOpenedFrom() {
        return activity.openedFrom;
    }

    public UserRepository getUserRepository() {
        return KoinJavaComponent.get(UserRepository.class);
    }

    public void startExercise() {
        if (!attached) return;
        Intent intent = new Intent(activity, ListeningExerciseActivity.class);
        intent.putExtra("TAG_LE_ID", activity.exercise.getId());
        intent.putExtra("TAG_LE", activity.exercise);
        intent.putExtra("TAG_OPENED_FROM", activity.openedFrom);
        activity.startActivity(intent);
        activity.finish();
    }

    public void onBackPressed() {
        if (!attached) return;
        activity.exitScreen();
    }
}
