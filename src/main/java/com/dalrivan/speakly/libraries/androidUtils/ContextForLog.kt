package com.dalrivan.speakly.libraries.androidUtils

// The source name the old screens put in front of their log lines.
val Any.contextForLog: String
    get() = describeSource()
