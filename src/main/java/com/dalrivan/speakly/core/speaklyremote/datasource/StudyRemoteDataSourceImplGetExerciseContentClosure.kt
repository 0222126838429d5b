/*
 * Fetches one exercise document from Firestore and emits it to a flow collector. The document path
 * is study_cards / (getLastSyncTime() as text) / content / (sentenceId). A missing document is
 * reported to analytics and then fails the flow. Field problems are only reported, and the content
 * is still emitted.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

internal class StudyRemoteDataSourceImplGetExerciseContentClosure(
    private val impl: StudyRemoteDataSourceImpl,
    private val sentenceId: Long
) : suspend (FlowCollector<ExerciseContentDto>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ExerciseContentDto>) {
        val analytics = impl.analytics
        val flangId = impl.importDataProvider.getLastSyncTime().toString()
        impl.logEvent("for flang id: $flangId, sendtenceId: = $sentenceId")
        val exerciseDocRef = impl.firestore.collection("study_cards").document(flangId)
            .collection("content").document(sentenceId.toString())
        // await suspends until the Firestore task finishes, and a failed task throws here, so
        // nothing is emitted.
        val documentSnapshot = exerciseDocRef.get().await()
        val dto = documentSnapshot.toObject(ExerciseContentDto::class.java)
        // toObject gives null for a document that does not exist, and that case is reported before
        // error throws IllegalStateException, so the flow ends without emitting. Because error
        // never returns, dto is non-null below.
        if (dto == null) {
            analytics.report(
                message = "[study-content] Firestore card missing: sentenceId=$sentenceId, flang=$flangId"
            )
            error("Exercise content not found for sentenceId: $sentenceId")
        }

        // Malformed documents are only reported to analytics; the content is still emitted
        run {
            // Problems are gathered in a fixed order: id first, then the correct sentence, then
            // each incorrect sentence labelled with its index.
            val problems = buildList {
                if (dto.id == null) add("id missing")
                StudyRemoteDataSourceImpl.collectSentenceErrors(this, "correct", dto.correctSentence)
                val inc = dto.incorrectSentences
                if (inc == null) add("incorrect_sentences missing")
                else inc.forEachIndexed { i, s -> StudyRemoteDataSourceImpl.collectSentenceErrors(this, "inc[$i]", s) }
            }
            if (problems.isNotEmpty()) {
                // The message is kept short. With 9 problems, the first 6 are joined, more is 3
                // and the tail is " (+3 more)". With 6 or fewer problems, the tail is empty.
                val top = problems.take(6).joinToString(", ")
                val more = problems.size - 6
                val tail = if (more > 0) " (+$more more)" else ""
                analytics.report(
                    message = "[study-content] Firestore card malformed: sentenceId=$sentenceId, flang=$flangId, reasons=$top$tail"
                )
            }
        }
        collector.emit(dto)
    }
}
