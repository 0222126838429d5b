// Stand-in for Cloud Firestore's document snapshot (see FirebaseFirestore.kt). toObject fills a
// class with a no-argument constructor through its setters, named by @PropertyName or by the
// property, as Firestore's own mapper does.
package com.google.firebase.firestore

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DocumentSnapshot internal constructor(val id: String, private val data: JsonObject?) {

    fun exists(): Boolean = data != null

    fun <T> toObject(valueType: Class<T>): T? = data?.let { valueType.cast(read(it, valueType)) }

    private fun read(element: JsonElement, type: Type): Any? {
        if (element.isJsonNull) return null
        val raw = (type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>
        return when {
            raw == String::class.java -> element.asString
            raw == java.lang.Long::class.java || raw == Long::class.javaPrimitiveType -> element.asLong
            raw == Integer::class.java || raw == Int::class.javaPrimitiveType -> element.asInt
            raw == java.lang.Double::class.java || raw == Double::class.javaPrimitiveType -> element.asDouble
            raw == java.lang.Boolean::class.java || raw == Boolean::class.javaPrimitiveType -> element.asBoolean
            List::class.java.isAssignableFrom(raw) -> {
                val itemType = (type as ParameterizedType).actualTypeArguments[0].let {
                    (it as? java.lang.reflect.WildcardType)?.upperBounds?.first() ?: it
                }
                (element as JsonArray).map { read(it, itemType) }
            }
            else -> readBean(element.asJsonObject, raw)
        }
    }

    private fun readBean(json: JsonObject, raw: Class<*>): Any {
        val bean = raw.getDeclaredConstructor().newInstance()
        // Only setters are filled; Firestore's mapper also sets public fields.
        for (setter in raw.methods.filter { it.name.startsWith("set") && it.parameterCount == 1 }) {
            val value = json.get(fieldName(raw, setter)) ?: continue
            setter.invoke(bean, read(value, setter.genericParameterTypes[0]))
        }
        return bean
    }

    private fun fieldName(raw: Class<*>, setter: Method): String {
        setter.getAnnotation(PropertyName::class.java)?.let { return it.value }
        val property = setter.name.removePrefix("set")
        val getter = raw.methods.firstOrNull { it.parameterCount == 0 && (it.name == "get$property" || it.name == "is$property") }
        getter?.getAnnotation(PropertyName::class.java)?.let { return it.value }
        return property.replaceFirstChar { it.lowercaseChar() }
    }
}
