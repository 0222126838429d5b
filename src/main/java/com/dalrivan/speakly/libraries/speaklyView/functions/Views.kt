/*
 * Declares Views, an empty class with no members.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

class Views
