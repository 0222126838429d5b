// Stand-in for Cloud Firestore's Kotlin entry (Firebase.firestore): the shared stand-in instance.
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
