/*
 * Exposes onboarding operations (finishing sign-up, email and Google sign-in, guest connect and
 * password reset codes) as cold flows of Resource values, each moved onto the IO dispatcher with
 * flowOn. completeUserSignUp builds its flow here. The other flows, except checkEmail, get their
 * bodies from closure classes that receive this repository, so those bodies read its injected
 * lateinit fields. Field injection must therefore finish before any returned flow is collected,
 * though the flows can be created earlier.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.speaklylocal.global.OnUserRegisteredCallback
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.onboarding.remote.OnboardingRemoteDataSourceImpl
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnboardingRepositoryImpl @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    cache: OnboardingRepositoryCacheImpl,
    val remoteDataSource: OnboardingRemoteDataSourceImpl,
) : OnboardingRepository {
    /**
     * These are injected after construction; calling any flow before they are set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var onUserRegisteredCallback: OnUserRegisteredCallback

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var studyRepository: StudyRepository

    @Inject
    lateinit var softNudgeFeature: SoftNudgeFeature

    @Inject
    lateinit var analytics: SpeaklyAnalytics

    @Inject
    lateinit var communityRepository: CommunityRepository

    /**
     * Emits a lone Error, with no Loading, when either language id is missing. Otherwise it emits
     * Loading followed by exactly one Success or Error. Each step is collected to completion
     * before the next starts, and a Resource.Error from any checked step throws, which skips every
     * later step.
     */
    override fun completeUserSignUp() = flow {
        val flang = globalRepository.getTargetLang()?.id ?: run {
            emit(Resource.Error())
            return@flow
        }
        val blang = globalRepository.getUiLang()?.id ?: run {
            emit(Resource.Error())
            return@flow
        }
        // Raw UTC offset in seconds
        val offset = (TimeZone.getDefault().rawOffset / 1000)

        emit(Resource.Loading)
        try {
            // Values from this flow are not inspected, so only an exception thrown by it, not an
            // Error value, stops the chain here.
            remoteDataSource.applyFreemium(flang).collect { }
            userRepository.updateFlang(flang).collect {
                if (it is Resource.Error) throw Exception("updateFlang failed")
            }
            userRepository.updateBlang(blang).collect {
                if (it is Resource.Error) throw Exception("updateBlang failed")
            }
            userRepository.loadStudyProgress(flang).collect {
                if (it is Resource.Error) throw Exception("loadStudyProgress failed")
            }
            // collect returns only when this flow completes, so updateTimezone waits on it.
            userRepository.observeSubscriptions().collect {
                if (it is Resource.Error) throw Exception("loadUser failed")
            }
            userRepository.updateTimezone(offset, null).collect {
                if (it is Resource.Error) throw Exception("updateTimezone failed")
            }
            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            // Also reached for exceptions thrown inside the upstream flows, not just the ones
            // raised above; the cause is passed along in the Error.
            emit(Resource.Error(e))
        }
    }.distinctUntilChanged().flowOn(dispatcherProvider.ioScheduler)

    /**
     * The closure holds this repository and the token; its body runs on ioScheduler at each
     * collection.
     */
    override fun googleGuestConnect(token: String) =
        flow(OnboardingRepositoryImplGoogleGuestConnectClosure2(this, token))
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun guestConnect(email: String, password: String, name: String) =
        flow(OnboardingRepositoryImplGuestConnectClosure2(this, email, password, name))
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.ioScheduler)

    // Asks the server to mail a reset code; wraps the response in a Resource and maps its errors.
    override fun checkEmail(email: String) =
        ErrorsProcessErrorsInlinedMapClosure(remoteDataSource.sendNewPasswordCode(email).mapToResource())
            .flowOn(dispatcherProvider.ioScheduler)

    override fun signInWithEmail(email: String, password: String) =
        flow(OnboardingRepositoryImplSignInWithEmailClosure2(this, email, password))
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun signInWithGoogle(token: String) =
        flow(OnboardingRepositoryImplSignInWithGoogleClosure2(this, token))
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.ioScheduler)

    /**
     * Ids are handed to the closure as blangId then flangId, the reverse of this method's
     * parameters, so the closure's constructor order must keep matching.
     */
    override fun signUpAsGuest(flangId: Long, blangId: Long) =
        flow(OnboardingRepositoryImplSignUpAsGuestClosure2(this, blangId, flangId))
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.ioScheduler)
}
