/*
 * Serializable record pairing a live-situation ID with a listening-exercise ID; both stay 0 when
 * the no-argument constructor is used.
 */
package com.dalrivan.speakly.libraries.speaklyDomain;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LevelData implements Serializable {

    @Keep
    public long liveSituationId;

    @Keep
    public long listeningExerciseId;

    public LevelData() {
    }

    public LevelData(long liveSituationId, long listeningExerciseId) {
        this.liveSituationId = liveSituationId;
        this.listeningExerciseId = listeningExerciseId;
    }
}
