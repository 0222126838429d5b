/*
 * Memberless type that the Koin closure returns for the classroom cache.
 */
package com.dalrivan.speakly.features.classroom.repository

interface ClassroomRepositoryCache
