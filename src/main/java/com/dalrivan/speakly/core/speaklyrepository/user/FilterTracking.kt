package com.dalrivan.speakly.core.speaklyrepository.user

/** The step of the community filters flow an action reports. */
enum class FilterTrackingStep { CLICK, CANCEL, SAVE }

/** The community filter an action concerns. */
enum class FilterTrackingCategory { AGE, GENDER, INTERESTS, LEARNING_LANGUAGES, NATIVE_LANGUAGE, SPOKEN_LANGUAGES }
