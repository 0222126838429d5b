/*
 * Sealed set of completed-task entries, each read through getId, getPoints and getTitle. Review,
 * BuildVocabulary and Music have fixed ids -2, -1 and -3 and an empty title, so their ids cannot
 * clash with caller-supplied ones. LiveSituation and ListeningExercise take id, points and title
 * from the caller. Subclasses keep their own copies of these values, and their overrides return
 * the same values that were passed to the parent.
 */
package com.dalrivan.speakly.features.classroom.viewModel

sealed class CompletedTask(
    private val id: Long,
    private val points: String,
    private val title: String
) {
    open fun getPoints(): String = points
    open fun getTitle(): String = title
    open fun getId(): Long = id

    class Review(private val points: String) : CompletedTask(-2, points, "") {
        override fun getPoints(): String = points
    }

    class BuildVocabulary(private val points: String) : CompletedTask(-1, points, "") {
        override fun getPoints(): String = points
    }

    class Music(private val points: String) : CompletedTask(-3, points, "") {
        override fun getPoints(): String = points
    }

    /**
     * Only this subtype carries a description and a count.
     */
    class LiveSituation(
        private val id: Long,
        private val points: String,
        private val title: String,
        private val description: String,
        private val count: Int
    ) : CompletedTask(id,points,title) {
        override fun getId(): Long = id
        override fun getPoints(): String = points
        override fun getTitle(): String = title
        fun getDescription(): String = description
        fun getCount(): Int = count
    }

    class ListeningExercise(
        private val id: Long,
        private val points: String,
        private val title: String
    ) : CompletedTask(id,points,title) {
        override fun getId(): Long = id
        override fun getPoints(): String = points
        override fun getTitle(): String = title
    }
}
