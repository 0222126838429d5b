/*
 * Supplies the generated view-binding inflate function for the listening review info layout as a
 * function object, which ListeningReviewInfoDialog passes to its base class.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentListeningReviewInfoBinding

object FragmentListeningReviewInfoInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentListeningReviewInfoBinding>
        by FragmentListeningReviewInfoBinding::inflate
