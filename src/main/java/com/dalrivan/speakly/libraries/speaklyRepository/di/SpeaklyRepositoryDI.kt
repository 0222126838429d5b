/*
 * Binds the repository layer into Koin as nine singletons, each built lazily on first request by
 * its own factory object. Each factory logs, adds a Sentry breadcrumb and pulls its dependencies
 * from the same scope. Since nothing is created at start, the order of the single blocks below
 * does not set build order; the get calls inside the factories do.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteImportDataProvider
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryCache
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The factories request data sources and RemoteExportDataProvider, but this module never binds
 * them. Another loaded module must supply them, or the first lookup that needs one throws.
 */
val speaklyRepositoryModule: Module = module {
    // Global Repository
    single<GlobalRepository>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x6
    )
    single<GlobalRepositoryCache>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x2
    )

    // User Repository
    single<UserRepository>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x7
    )

    single<UserRepositoryCache>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x3
    )

    // Study Repository
    single<StudyRepository>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x8
    )

    single<StudyRepositoryCache>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x4
    )

    // ReviewMode Repository
    single<ReviewModeRepository>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x9
    )
    // Resolving ReviewModeRepository also creates UserRepository and StudyRepository, with their
    // caches, if they do not exist yet.
    single<ReviewModeRepositoryCache>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x5
    )

    single<RemoteImportDataProvider>(
        createdAtStart = false,
        definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x1
    )
}
