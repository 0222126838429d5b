/*
 * Resolves a Tips instance from the app's Koin container on each call, using the given qualifier
 * name, or the unqualified binding when the name is null.
 */
package com.dalrivan.speakly.features.studyArea.view

import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.Tips
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class StudyAreaFragmentSpecialInlinedInjectDefaultClosure(private val qualifierName: String?) : () -> Tips {

    override fun invoke(): Tips {
        return injectTips()
    }

    private fun injectTips(): Tips {
        // A null name gives a null qualifier, which asks Koin for the default Tips definition.
        val qualifier: StringQualifier? = qualifierName?.let { named(it) }
        return koin().get<Tips>(qualifier)
    }
}
