/*
 * Empty implementation, created with no arguments by the cache's Koin closure.
 */
package com.dalrivan.speakly.features.classroom.repository

class ClassroomRepositoryCacheImpl() : ClassroomRepositoryCache
