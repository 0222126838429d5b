package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone

import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/** The milestone call over the program's own study API, made on the old libraries' HTTP client. */
class WordsMilestoneRepositoryImpl(private val api: StudyApi) : WordsMilestoneRepository {
    override fun postWordsMilestonePopupSeen(step: Long): Observable<Boolean> =
        Observable.fromCallable { runBlocking { api.postWordsMilestonePopupSeen(step).isSuccessful } }
            .subscribeOn(Schedulers.io())
}
