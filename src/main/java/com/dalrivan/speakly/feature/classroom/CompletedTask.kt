/*
 * Models completed tasks of several kinds, each carrying its points as a string score so callers
 * can read score without knowing the kind.
 */
package com.dalrivan.speakly.feature.classroom

/**
 * score is a string, so any sum or comparison needs parsing first.
 */
sealed class CompletedTask(open val score : String) {
    /**
     * Every subclass passes points to the base constructor and also overrides score to return
     * points, so both paths yield the same value.
     */
    data class LiveSituation(val id:Long, val points:String, val title:String, val description:String, val number: Int): CompletedTask(points){
        override val score: String
            get() = points
    }

    data class ListeningExercise(val id: Long,val points:String,val title:String) : CompletedTask(points){
        override val score: String
            get() = points

    }

    /**
     * These kinds hold only points, so two instances with equal points are equal as data classes.
     */
    data class Community(val points:String) : CompletedTask(points){
        override val score: String
            get() = points

    }

    data class AiBonusExercises(val points:String) : CompletedTask(points){
        override val score: String
            get() = points

    }

    data class Review(val points:String) : CompletedTask(points){
        override val score: String
            get() = points

    }

    data class Music(val points:String) : CompletedTask(points){
        override val score: String
            get() = points
    }

    data class BuildVocabulary(val points:String) : CompletedTask(points){
        override val score: String
            get() = points

    }
}
