/*
 * Reports a staging build when the app's version name contains "-staging"; the check is computed
 * once per instance from BuildConfig.
 */
package com.dalrivan.speakly.shared

import com.dalrivan.speakly.BuildConfig
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import javax.inject.Inject

class BuildConfigProviderImpl @Inject constructor() : BuildConfigProvider {
    private val isStagingBuild: Boolean = BuildConfig.VERSION_NAME.contains("-staging")

    override fun isStaging(): Boolean = isStagingBuild
}
