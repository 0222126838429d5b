/*
 * Callback that receives the int position of a clicked paragraph.
 */
package com.dalrivan.speakly.listeningExercises;

public interface ParagraphClickListener {
    void onParagraphClick(int position);
}
