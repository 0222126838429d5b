package com.dalrivan.speakly.listeningExercises

import androidx.appcompat.app.AppCompatActivity

/**
 * Written from its callers (the old explore controller, the listening notification helper and the
 * listening binding, which name it and no file holds): the old listening exercise activity, with
 * the opened-from value the explore controller puts in its intent.
 */
class ListeningExerciseActivity : AppCompatActivity() {
    enum class OpenedFrom { LE }
}
