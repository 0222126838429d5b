// Stand-in for Cloud Firestore's document reference (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject

class DocumentReference internal constructor(val id: String, private val data: JsonObject?) {
    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(data?.getAsJsonObject("collections")?.getAsJsonObject(collectionPath) ?: JsonObject())

    /** Completes with the document; a missing one gives a snapshot that does not exist. */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, data))
}
