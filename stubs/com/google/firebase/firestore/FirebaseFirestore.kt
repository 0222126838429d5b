// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by the registry
// here): only the members the app calls. Documents are read from a JSON data file instead of the
// cloud: the system property speakly.firestore.data names it, else firestore-documents.json beside
// this file (found from the working directory). Its top level maps collection names to documents
// by id; a document's "collections" entry holds its subcollections the same way.
package com.google.firebase.firestore

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class FirebaseFirestore private constructor(private val root: JsonObject) {

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(root.getAsJsonObject(collectionPath) ?: JsonObject())

    companion object {
        private const val DATA_PROPERTY = "speakly.firestore.data"
        private const val DATA_PATH = "stubs/com/google/firebase/firestore/firestore-documents.json"

        private val shared by lazy { FirebaseFirestore(loadData()) }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        private fun loadData(): JsonObject {
            val file = System.getProperty(DATA_PROPERTY)?.let(::File)
                ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                    .map { File(it, DATA_PATH) }
                    .firstOrNull { it.isFile }
            return file?.takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()).asJsonObject } ?: JsonObject()
        }
    }
}
