package com.dalrivan.speakly.feature.studyarea

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.dalrivan.speakly.myaitutor.di.MyAiTutorEntryPoint
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorButtonManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File

/**
 * The application the study-area screen tests run on: a plain one that hands the tutor's floating
 * button (drawn over the study area) its position manager through the entry point it asks for, as
 * the app's Hilt component does.
 */
class TutorButtonApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy {
        object : MyAiTutorEntryPoint, GeneratedComponent {
            override val myAiTutorPositionManager =
                MyAiTutorButtonManager(PreferenceDataStoreFactory.create { File(filesDir, "tutor.preferences_pb") })
        }
    }

    override fun generatedComponent(): Any = component
}
