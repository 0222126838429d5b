/*
 * Checks whether a name is in a fixed private list, using exact, case-sensitive matching.
 */
package com.dalrivan.speakly.features.liveSituation.view

private val names = listOf(
    "Ana", "Francesca", "Hailey", "Ingel", "Jenni", "Jimena", "Lisa", "Manon", "Marja", "Meghan", "Stefanie", "Алёна"
)

fun checkName(name: String): Boolean {
    return name in names
}
