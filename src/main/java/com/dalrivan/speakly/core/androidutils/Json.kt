/*
 * Abstraction over JSON conversion: it turns objects, lists and string maps into JSON text and
 * back, reading either by KClass or by reflective Type.
 */
package com.dalrivan.speakly.core.androidutils

import java.lang.reflect.Type
import kotlin.reflect.KClass

interface Json {
    fun <T> toJson(obj: T): String
    fun <T> toJsonList(list: List<T>): String
    fun <T : Any> toList(json: String, cl: KClass<T>): List<T>
    fun toJsonMap(map: Map<String, String>): String
    fun <T : Any> toObject(json: String, cl: KClass<T>): T
    fun <T> toObject(json: String, type: Type): T
    fun toMap(json: String): Map<String, String>

}
