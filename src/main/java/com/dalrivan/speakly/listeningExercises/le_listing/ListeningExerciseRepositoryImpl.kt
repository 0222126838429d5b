/*
 * Loads listening exercises from the remote client service with the user's token. Each response
 * goes through responseProcessor and is mapped into domain objects. Results and errors are then
 * wrapped by mapToResource and processErrors, and the whole chain subscribes on the IO scheduler.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.study.toListeningExercise
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.model.network.ApiFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ListeningExerciseRepositoryImpl(
    private val userRepo: UserRepository,
    responseProcessor: RemoteResponseProcessor
) : ListeningExerciseRepository {

    private val responseProcessor = responseProcessor

    override fun loadListeningExercises(): Observable<Resource<List<ListeningExercise>>> =
        ApiFactory.getClientServiceNew().run {
            // Deferring means the token is read and the request is built anew for each
            // subscription, not once when the Observable is created.
            Observable.defer {
                getListeningExercisesNew(userRepo.token)
                    .map { response: Response<*> ->
                        responseProcessor.process(response)
                                as List<ListeningExercisesDTO.ListeningExerciseDTO>
                    }
            }
                .map { items ->
                    items.map {
                        // Each DTO is converted on its own, so an empty list stays empty.
                        it.toListeningExercise()
                    }
                }
        }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
}
