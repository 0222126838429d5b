/*
 * Declares SpeaklyButtons, a class with no members or behavior.
 */
package com.dalrivan.speakly.core.speaklyui.composables

class SpeaklyButtons {

}
