package com.dalrivan.speakly.libraries.speaklyView.functions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A base for ViewPager2 fragment adapters, hosted by the given fragment.
 */
abstract class BaseViewPager2FragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment)
