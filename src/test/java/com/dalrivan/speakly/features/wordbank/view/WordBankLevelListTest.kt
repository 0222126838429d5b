package com.dalrivan.speakly.features.wordbank.view

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The word bank's level filter locks the chapters past the learner's word count; past 4000 words none is locked. */
@RunWith(RobolectricTestRunner::class)
class WordBankLevelListTest {
    @Test
    fun chaptersPastTheWordCountAreLocked() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // 450 words fall in chapter ordinal 4 (401..500): ordinals 5 to 26 are locked.
        assertEquals(22, buildLevelList(app, 450).count { it.isLocked })
        assertEquals(0, buildLevelList(app, 4500).count { it.isLocked })
    }
}
