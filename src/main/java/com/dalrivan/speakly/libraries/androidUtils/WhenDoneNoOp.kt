/*
 * Declares WhenDoneNoOp, a WhenDone subclass that adds no behaviour.
 */
package com.dalrivan.speakly.libraries.androidUtils

class WhenDoneNoOp : WhenDone()
