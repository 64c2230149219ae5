/*
 * Stand-in for the Kotlin extensions of Firebase Analytics (com.google.firebase.analytics.ktx),
 * which the package registry this build uses does not serve. `Firebase.analytics` hands back the
 * stand-in FirebaseAnalytics, and `logEvent { param(...) }` builds the Bundle and passes it to it,
 * where it is dropped.
 */
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/** The analytics instance; it does not require a default FirebaseApp, since nothing is sent. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(
        runCatching { Firebase.app.applicationContext }.getOrNull()
    )

/** Logs the event [name] with the parameters set in [block]. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    val builder = ParametersBuilder()
    builder.block()
    logEvent(name, builder.bundle)
}

/** Collects event parameters into a Bundle. */
class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Only String and Double values are taken; the SDK builder also has overloads for Long, Bundle
     * and arrays of Bundle.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun param(key: String, value: Double) {
        bundle.putDouble(key, value)
    }
}
