package com.dalrivan.speakly.libraries.studyTasks

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The classroom's listening task (the study tasks' repository from the running app's Koin, on the
 * server's list) offers the unlocked exercise the learner has done the fewest times, in list order.
 */
@RunWith(RobolectricTestRunner::class)
class StudyTasksListeningChoiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theListeningTaskOffersTheLeastDoneUnlockedExercise() {
        // both Spanish exercises open to the demo learner, who has no words yet
        val seed = JsonParser.parseString(SpeaklyBackend.loadSeedText()).asJsonObject
        seed.getAsJsonArray("listening_exercises").forEach { it.asJsonObject.addProperty("trigger", 0) }
        val backend = SpeaklyBackend(seed.toString())
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            val tasks = GlobalContext.get().get<StudyTasksRepository>()
            val chapter = Level(0, 10, 0)
            val classroom = ClassroomUserData(SpeaklyLevel.NULL, listOf(chapter), listOf(chapter), chapter,
                UserJourney(5, 0, 0, 0, 0, 0, emptyList(), 0, false))
            fun offered() = (settle(tasks.getCompleteLEData(classroom, users.user!!.userId!!, users.flang!!.id))
                as Resource.Success).payload!!.listeningExercise!!.id
            assertEquals(501L, offered())

            // the learner completes the first exercise once; the second, not done yet, is offered
            OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "listening-exercises/501/")
                .header("Authorization", "Token " + backend.tokenFor("demo@speakly.test"))
                .post(ByteArray(0).toRequestBody()).build()).execute().close()
            assertEquals(502L, offered())
        }
    }
}
