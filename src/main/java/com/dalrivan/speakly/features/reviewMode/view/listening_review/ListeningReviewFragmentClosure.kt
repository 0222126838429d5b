/*
 * Exposes the view-binding inflate function for the main listening review layout as a singleton
 * function object taking inflater, parent and attach flag.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentListeningReviewBinding

object ListeningReviewFragmentClosure: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentListeningReviewBinding>
        by FragmentListeningReviewBinding::inflate
