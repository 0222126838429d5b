/*
 * Declares an empty class with no members, state or constructor parameters.
 */
package com.dalrivan.speakly.feature.studyarea.model

class InfoCards
