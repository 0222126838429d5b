/*
 * Stores the classroom flags in Prefs and exposes them through the ClassroomLogic methods. hasData
 * is true while the stored new-chapter index is above the last-celebrated index. setUserData
 * records a new chapter, and refresh marks the screen visited and catches the celebrated index up.
 * reset writes the starting values back.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData

class ClassroomLogicImpl : ClassroomLogic {
    private companion object {
        private const val PREF_LJ_VISITED = "classroom.LJ_visited"
        private const val PREF_NEW_CHAPTER = "classroom.new_chapter"
        private const val PREF_LAST_CELEBRATED_CHAPTER = "classroom.last_celebrated_chapter"
        private const val PREF_STREAK_RECOVERY_SHOWN = "PREF_STREAK_RECOVERY_SHOWN"
    }

    override fun hasData(): Boolean {
        // Both indices are read with !!, so they must have been stored, for example by reset,
        // before hasData runs.
        val newChapterIndex = Prefs.get<Int>(PREF_NEW_CHAPTER)!!
        val lastCelebratedIndex = Prefs.get<Int>(PREF_LAST_CELEBRATED_CHAPTER)!!


        // Example: after reset both are -1, so this is false; once setUserData stores 3, 3 > -1
        // gives true; after refresh both are 3 and it is false again.
        return newChapterIndex > lastCelebratedIndex
    }

    override fun setLoading(loading: Boolean) {
        Prefs.put(PREF_STREAK_RECOVERY_SHOWN,loading)
    }

    override fun isLoading():Boolean {
       // If nothing is stored yet, this reports true.
       return Prefs.get<Boolean>(PREF_STREAK_RECOVERY_SHOWN, defaultBoolean = true)!!
    }

    override fun refresh() {
        Prefs.put(PREF_LJ_VISITED, true)
        val newChapter = Prefs.get<Int>(PREF_NEW_CHAPTER)!!
        // Copying the new index into last-celebrated makes hasData false until setUserData stores
        // a different chapter.
        Prefs.put(PREF_LAST_CELEBRATED_CHAPTER, newChapter)
    }

    override fun setUserData(data: ClassroomUserData) {
        // A chapter is recorded only when the journey total equals the current chapter's from
        // value. indexOf yields -1 if the chapter is absent from allChapters.
        if (data.userJourney.total == data.currentChapter.from) {
            val newChapter = data.allChapters.indexOf(data.currentChapter)
            Prefs.put(PREF_NEW_CHAPTER, newChapter)
        }
    }

    override fun isReady(): Boolean {
        val visited = Prefs.get<Boolean>(PREF_LJ_VISITED, defaultBoolean = false)!!
        // True until refresh stores the visited flag, and true again after reset.
        return !visited
    }

    override fun reset() {

        // With both indices at -1, hasData returns false right after a reset.
        Prefs.put(PREF_LJ_VISITED, false)
        Prefs.put(PREF_NEW_CHAPTER, -1)
        Prefs.put(PREF_LAST_CELEBRATED_CHAPTER, -1)
        Prefs.put(PREF_STREAK_RECOVERY_SHOWN, true)
    }
}
