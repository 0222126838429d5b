/*
 * Registers the classroom logic in a Koin module. It first logs and breadcrumbs the module's
 * source, then binds ClassroomLogic as a single whose instance is built by ClassroomLogicFactory.
 */
package com.dalrivan.speakly.features.classroom.core.di

import com.dalrivan.speakly.features.classroom.viewModel.ClassroomLogic
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.module.Module

import timber.log.Timber

internal object ClassroomFeatureDIClassroomGlobalModuleClosure : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        if (Logger.isEnabled) {
            Timber.d("${module.describeSource()}: #koin: classroomGlobalModule")
        }
        Sentry.addBreadcrumb(Breadcrumb().also {
            it.setMessage("${module.describeSource()} -- #koin: classroomGlobalModule")
        })

        // The factory object is the definition, so its own logging and breadcrumb run when Koin
        // creates the instance rather than here.
        module.single<ClassroomLogic>(definition = ClassroomLogicFactory)
    }
}
