/*
 * Shared Moshi for the Retrofit converter; the custom adapters come before the reflective Kotlin
 * factory, so they take precedence.
 */
package com.ixnevia.boss.api.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

val MOSHI: Moshi = Moshi.Builder().add(BigDecimalTypeAdapter()).add(FastJsonObjectAdapter()).add(KotlinJsonAdapterFactory()).build()
