/*
 * Flag object that records whether runOnce has already run its action.
 */
package com.dalrivan.speakly.libraries.androidUtils

class ActionStatement {
    // For runOnce
    var executed = false
}
