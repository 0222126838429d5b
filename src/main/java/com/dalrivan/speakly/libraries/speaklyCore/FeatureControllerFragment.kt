/*
 * Fragment that sets retainInstance in onCreate, so the same instance is kept across configuration
 * changes rather than recreated.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import android.os.Bundle
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment

class FeatureControllerFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    companion object
}
