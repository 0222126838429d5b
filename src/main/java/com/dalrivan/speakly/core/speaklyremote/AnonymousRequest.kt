/*
 * Declares an empty class that has no state and no behavior.
 */
package com.dalrivan.speakly.core.speaklyremote

class AnonymousRequest
