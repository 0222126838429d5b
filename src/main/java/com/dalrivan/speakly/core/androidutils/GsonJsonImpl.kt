/*
 * Implements Json on one Gson instance in which both boxed and primitive booleans go through
 * LenientBooleanAdapter, so numeric fields such as 0 or 1 read as booleans. List and map reads
 * build their generic Type through TypeToken on each call.
 */
package com.dalrivan.speakly.core.androidutils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.reflect.KClass

class GsonJsonImpl @Inject constructor() : Json {

    /**
     * The adapter is registered for both Boolean class objects because Gson looks up adapters by
     * exact type, so Boolean? fields and primitive boolean fields each need their own entry.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            Boolean::class.javaObjectType,
            LenientBooleanAdapter()
        ) // Register lenient adapter
        .registerTypeAdapter(
            Boolean::class.javaPrimitiveType,
            LenientBooleanAdapter()
        ) // Also for primitive boolean
        .create()

    override fun <T> toJson(obj: T): String {
        return gson.toJson(obj)
    }

    override fun <T> toJsonList(list: List<T>): String {
        val type: Type = object : TypeToken<List<T>?>() {}.type
        return gson.toJson(list, type)
    }

    override fun <T : Any> toList(json: String, cl: KClass<T>): List<T> {
        // getParameterized builds List<cl> at run time, so each element is read as cl rather than
        // as Gson's default map of fields.
        val type = TypeToken.getParameterized(List::class.java, cl.java).type
        return gson.fromJson(json, type)
    }

    override fun toJsonMap(map: Map<String, String>): String {
        return gson.toJson(map)
    }

    override fun <T : Any> toObject(json: String, cl: KClass<T>): T {
        return gson.fromJson(json, cl.java)
    }

    override fun <T> toObject(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }

    override fun toMap(json: String): Map<String, String> {
        val type: Type = object : TypeToken<Map<String?, String?>?>() {}.type
        return gson.fromJson(json, type)

    }
}
