package com.dalrivan.speakly.libraries.speaklyView.functions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A base for ViewPager2 fragment adapters. The host argument is a null cast to Fragment.
 */
abstract class BaseViewPager2FragmentAdapter : FragmentStateAdapter(null as Fragment)
