/*
 * Declares an empty class with no members or behavior.
 */
package com.dalrivan.speakly.features.liveSituation.remote

class LiveSituationDataSourceKt {
}
