/*
 * Builds the Koin dependency definitions for the classroom feature. classroomFeatureModule takes a
 * controller view model that already exists and exposes it as ClassroomFeatureActions. As a
 * result, the classroom, learning journey and achievement view models it registers all receive
 * that same controller through get(). Each definition body writes a Timber debug line when
 * Logger.isEnabled and always adds a Sentry breadcrumb, so the logs show when Koin actually
 * resolves it. The repository and its cache are singles, built once per Koin container that loads
 * the module.
 */
package com.dalrivan.speakly.features.classroom.core.di

import com.dalrivan.speakly.features.classroom.core.ClassroomFeatureControllerViewModel
import com.dalrivan.speakly.features.classroom.repository.ClassroomRepository
import com.dalrivan.speakly.features.classroom.repository.ClassroomRepositoryCache
import com.dalrivan.speakly.features.classroom.repository.ClassroomRepositoryCacheImpl
import com.dalrivan.speakly.features.classroom.repository.ClassroomRepositoryImpl
import com.dalrivan.speakly.features.classroom.viewModel.AchievementLEViewModel
import com.dalrivan.speakly.features.classroom.viewModel.AchievementLSViewModel
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomFeatureActions
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel
import com.dalrivan.speakly.features.classroom.viewModel.LearningJourneyViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import timber.log.Timber

// Definitions shared outside a single classroom feature instance (the classroom logic)
val classroomGlobalModule = module(moduleDeclaration = ClassroomFeatureDIClassroomGlobalModuleClosure)

fun classroomFeatureModule(featureVM: ClassroomFeatureControllerViewModel) = module {

    // This runs once, while Koin invokes the module block to collect definitions. The definition
    // lambdas below run later, only when something requests them.
    if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: classroomFeatureModule")
    Sentry.addBreadcrumb(Breadcrumb().apply {
        this.setMessage("${describeSource()} -- #koin: classroomFeatureModule")
    })

    single<ClassroomFeatureActions> {
        if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: single<ClassroomFeatureActions>")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            this.setMessage("${describeSource()} -- #koin: single<ClassroomFeatureActions>")
        })
        // The single returns the captured parameter rather than constructing anything. Every
        // consumer of ClassroomFeatureActions in this module therefore shares the controller
        // handed to classroomFeatureModule.
        featureVM
    }

    // Unlike the singles, viewModel definitions are built for each ViewModelStoreOwner that asks
    // for them. The owner then keeps the instance across configuration changes.
    viewModel {
        if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: viewModel<ClassroomViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            this.setMessage("${describeSource()} -- #koin: viewModel<ClassroomViewModel>")
        })

        // Each get() is resolved by the constructor parameter's declared type. If a type is
        // missing from every loaded module, resolution throws when this view model is first
        // created, not when the module is loaded.
        ClassroomViewModel(
            actions = get(),
            classroomRepo = get(),
            userRepo = get(),
            studyTasksRepository = get(),
            studyTasks = get(),
            reviewModeRepository = get(),
            logic = get(),
            ffs = get(),
        )
    }

    viewModel {
        if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: viewModel<LearningJourneyViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            this.setMessage("${describeSource()} -- #koin: viewModel<LearningJourneyViewModel>")
        })

        LearningJourneyViewModel(
            actions = get(),
            classroomRepo = get(),
            userRepo = get(),
            logic = get(),
        )
    }

    viewModel {
        if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: viewModel<AchievementLSViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            this.setMessage("${describeSource()} -- #koin: viewModel<AchievementLSViewModel>")
        })

        // The achievement view models receive the shared controller through classroomActions and
        // get the single ClassroomRepository instance declared below.
        AchievementLSViewModel(
            classroomActions = get(),
            classroomRepo = get(),
            studyRepo = get(),
            userRepo = get(),
        )
    }

    viewModel {
        if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: viewModel<AchievementLEViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            this.setMessage("${describeSource()} -- #koin: viewModel<AchievementLEViewModel>")
        })

        AchievementLEViewModel(
            classroomActions = get(),
            classroomRepo = get(),
            studyRepo = get(),
            userRepo = get(),
        )
    }

    // This is built lazily on its first request and then reused for as long as the Koin container
    // lives. Every view model above therefore sees the same repository state.
    single<ClassroomRepository> {
        if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: single<ClassroomRepository>")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            this.setMessage("${describeSource()} -- #koin: single<ClassroomRepository>")
        })
        ClassroomRepositoryImpl(
            studyRepo = get(),
            userRepo = get(),
            json = get(),
        )
    }

    single {
        if (Logger.isEnabled) Timber.d("${describeSource()}: #koin: single<ClassroomRepositoryCache>")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            this.setMessage("${describeSource()} -- #koin: single<ClassroomRepositoryCache>")
        })
        // The cache is constructed without pulling any dependency from the graph.
        ClassroomRepositoryCacheImpl()
    }
}
