package com.dalrivan.speakly.features.studyArea.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment a controller added under
 * [tag] (addFragment prefixes its tags), or null when there is none or it is of another type.
 */
internal inline fun <reified T : Fragment> FragmentManager.findFragmentByPrefixedTag(tag: String): T? =
    findFragmentByTag("com.dalrivan.speakly.fragment_prefix.$tag") as? T
