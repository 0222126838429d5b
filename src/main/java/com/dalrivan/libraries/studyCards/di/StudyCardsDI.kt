/*
 * Builds a Koin module whose single binding serves one shared StudyCardsImpl as StudyCards. Setup
 * is recorded as debug logs and Sentry breadcrumbs. The module block runs once, when the private
 * top-level value is first initialized. The single block runs only on the first StudyCards lookup,
 * and later lookups reuse that instance.
 */
package com.dalrivan.libraries.studyCards.di

import com.dalrivan.libraries.studyCards.StudyCards
import com.dalrivan.libraries.studyCards.StudyCardsImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

fun provideStudyCardsDependency() = studyCardsGlobalModule

private val studyCardsGlobalModule = module {
    if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: #koin: globalModule")
    }
    // The breadcrumb is added even when Logger.isEnabled skips the Timber line.
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource(this)} -- #koin: globalModule")
    Sentry.addBreadcrumb(breadcrumb)

    single<StudyCards> {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #koin: single<StudyCards>")
        }
        val singleBreadcrumb = Breadcrumb()
        singleBreadcrumb.setMessage("${describeSource(this)} -- #koin: single<StudyCards>")
        Sentry.addBreadcrumb(singleBreadcrumb)
        StudyCardsImpl()
    }
}
