/*
 * Stores the Symbols it receives on the StudyAreaData passed to the constructor and returns that
 * same object.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.StudyAreaData
import com.dalrivan.speakly.libraries.speaklyDomain.Symbols

internal class StudyAreaRepositoryImplGetSymbolsClosure2(private val data: StudyAreaData): (Symbols) -> StudyAreaData {
    override fun invoke(it: Symbols): StudyAreaData {
        // Replaces any symbols set before.
        data.symbols = it
        return data
    }
}
