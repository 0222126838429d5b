package com.dalrivan.speakly.feature.classroom

/**
 * Marker interface with no members. It exists as the binding type for ClassroomModule.
 */
interface ClassroomRepository
