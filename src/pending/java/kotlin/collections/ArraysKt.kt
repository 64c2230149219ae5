/*
 * Thin top-level wrappers over Kotlin standard-library array operations: copyInto for the
 * primitive and object array types, fill, joinTo and joinToString, and sortedWith. Most forward
 * their arguments unchanged, so the library rules apply, including IndexOutOfBoundsException for
 * out-of-range indices or a destination that is too short.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

/**
 * Copies source[startIndex until endIndex] to the start of destination; for example, startIndex 2
 * and endIndex 5 write three chars into destination[0..2].
 */
fun j(source: CharArray, destination: CharArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

fun k(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun l(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun m(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {

    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun p(source: Array<Any?>, destination: Array<Any?>) {

    source.copyInto(destination)
}

fun n(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun o(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

fun s(sourceObjects: Array<Any?>, buffer: StringBuilder, transform: ((Any?) -> CharSequence)?) {

    // Appends the elements wrapped in angle brackets, using the default ", " separator; for [1, 2]
    // with no transform, the buffer gains "<1, 2>".
    sourceObjects.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

fun q(destination: IntArray, fillWith: Int) {

    destination.fill(fillWith)
}

fun t(array: ByteArray): String = array.joinToString(", ", "[", "]")

// Each set bit of mask makes the matching argument fall back to the joinToString default.
fun u(sourceObjects: Array<Any?>, separator: String?, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
    sourceObjects.joinToString(
        if ((mask and 1) != 0) ", " else separator!!,
        if ((mask and 2) != 0) "" else prefix!!,
        if ((mask and 4) != 0) "" else postfix!!,
        -1,
        transform = if ((mask and 32) != 0) null else transform
    )

/**
 * sortedWith returns a new stable-sorted list and leaves the array unchanged.
 */
fun v(sourceObjects: Array<Any?>, comparator: Comparator<in Any?>): List<Any?> = sourceObjects.sortedWith(comparator)

fun r(arrayToFill: Array<Any?>, fillWith: Symbol) {
    arrayToFill.fill(fillWith)
}
