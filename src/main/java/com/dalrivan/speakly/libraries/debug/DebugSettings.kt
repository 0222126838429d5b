/*
 * Declares a single read-write flag for whether debug study popups are allowed.
 */
package com.dalrivan.speakly.libraries.debug

interface DebugSettings {

    var allowDebugStudyPopups: Boolean
}
