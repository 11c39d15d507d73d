/*
 * Reads JSON polymorphically: read parses the whole element, removes the label entry from the
 * object, and hands what remains to the delegate adapter registered under that label.
 */
package com.dalrovio.utils

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.util.LinkedHashMap

class RuntimeTypeAdapter<R : Any>(private val factory: RuntimeTypeAdapterFactory<*>,
                                  private val delegates: LinkedHashMap<String, TypeAdapter<*>>) : TypeAdapter<R>() {

    override fun write(writer: JsonWriter, value: R) {
        throw NullPointerException()
    }

    override fun read(reader: JsonReader): R {
        val element: JsonElement = Streams.parse(reader)
        // Throws IllegalStateException when the input is an array, a primitive or null rather than
        // an object.
        val jsonObject = element.getAsJsonObject()

        // The type field name is null here, so the label lookup uses a null key
        val labelJsonElement: JsonElement = jsonObject.remove(null)
                ?: throw JsonParseException("cannot deserialize null because it does not define a field named null")

        val label = labelJsonElement.asString

        // An unknown label yields null here, and the cast to a non-null type then throws.
        @Suppress("UNCHECKED_CAST")
        val adapter = delegates[label] as TypeAdapter<R>

        // jsonObject is element itself, so the delegate reads the object without the label field.
        return adapter.fromJsonTree(element)
    }

}
