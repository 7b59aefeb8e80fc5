package com.ixnevia.boss.ui.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads the intent extra (Activity) or argument (Fragment) named after the property, else default().
 * A missing key without a default gives null.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class InjectBundle<T>(private val default: (() -> T)? = null) : ReadOnlyProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val bundle = when (thisRef) {
            is Activity -> thisRef.intent?.extras
            is Fragment -> thisRef.arguments
            else -> null
        }
        return (bundle?.get(property.name) ?: default?.invoke()) as T
    }
}
