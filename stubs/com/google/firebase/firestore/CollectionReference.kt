// Stand-in for Cloud Firestore's collection reference (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import com.google.gson.JsonObject

class CollectionReference internal constructor(private val documents: JsonObject) {
    fun document(documentPath: String): DocumentReference =
        DocumentReference(documentPath, documents.getAsJsonObject(documentPath))
}
