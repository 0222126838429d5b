/*
 * Sorts listening exercises into nine difficulty groups by trigger value, using the same ranges as
 * getLevelIndex. groupByLevel fills its map through addToGroup, and findNextExercise reads such a
 * map to pick the exercise after the current one.
 */
package com.dalrivan.speakly.listeningExercises

import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExercise

/**
 * Each list keeps input order; e.g. triggers 250, 700, 120 give beginner1 = [250, 120] and
 * beginner3 = [700], and other keys are absent.
 */
fun List<ListeningExercise>.groupByLevel(): MutableMap<String, MutableList<ListeningExercise>> {
    /**
     * beginner1 = 0 - 300
     * beginner2 = 301 - 600
     * beginner3 = 601 - 900
     * intermediate1 = 901 - 1200
     * intermediate2 = 1201 - 1600
     * intermediate3 = 1601 - 2000
     * advanced1 = 2001 - 2600
     * advanced2 = 2601 - 3200
     * advanced3 = 3201 ++
     * */
    val groups: MutableMap<String, MutableList<ListeningExercise>> = mutableMapOf()

    this.forEach { le ->
        val trigger = le.trigger.toInt()
        // A negative trigger matches no branch, so that exercise is left out of every group.
        when {
            trigger in 0..300 -> {
                groups.addToGroup("beginner1", le)
            }

            trigger in 301..600 -> {
                groups.addToGroup("beginner2", le)
            }

            trigger in 601..900 -> {
                groups.addToGroup("beginner3", le)
            }

            trigger in 901..1200 -> {
                groups.addToGroup("intermediate1", le)
            }

            trigger in 1201..1600 -> {
                groups.addToGroup("intermediate2", le)
            }

            trigger in 1601..2000 -> {
                groups.addToGroup("intermediate3", le)
            }

            trigger in 2001..2600 -> {
                groups.addToGroup("advanced1", le)
            }

            trigger in 2601..3200 -> {
                groups.addToGroup("advanced2", le)
            }

            trigger >= 3201 -> {
                groups.addToGroup("advanced3", le)
            }
        }
    }

    return groups
}

private fun MutableMap<String, MutableList<ListeningExercise>>.addToGroup(
    key: String, item: ListeningExercise
) {
    // The list is created on a key's first use and appended to afterwards.
    this[key] = (this[key] ?: mutableListOf())
        .also { group -> group.add(item) }
}

fun ListeningExerciseData.getLevelIndex(): Int {
    // Throws if the trigger is null; the else branch gives 8 for any value outside 0..3200.
    val trigger = item().trigger!!
    return when {
        trigger in 0..300 -> 0
        trigger in 301..600 -> 1
        trigger in 601..900 -> 2
        trigger in 901..1200 -> 3
        trigger in 1201..1600 -> 4
        trigger in 1601..2000 -> 5
        trigger in 2001..2600 -> 6
        trigger in 2601..3200 -> 7
        else -> 8
    }
}

fun Map<String, List<ListeningExercise>>.findNextExercise(le: ListeningExerciseData)
        : ListeningExercise? {
    // Groups are scanned in map order and the first exercise with an equal trigger wins; null
    // means no group holds it.
    values.forEach { group ->
        val found = group.find { it.trigger == le.item().trigger }

        if (found != null) {
            // For triggers [100, 200, 250] and a current 200, this gives 250; a group of one
            // returns that same exercise.
            val nextIndex = group.indexOf(found) + 1
            // Wraps around to the first exercise of the group after the last one
            return if (found == group.last())
                group.first()
            else
                group[nextIndex]
        }
    }
    return null
}
