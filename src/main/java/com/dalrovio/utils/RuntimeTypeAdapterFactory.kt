/*
 * Gson factory that returns null from create for every type, so Gson falls back to its other
 * factories.
 */
package com.dalrovio.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class RuntimeTypeAdapterFactory<T> : TypeAdapterFactory {
    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        return null
    }
}
