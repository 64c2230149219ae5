/*
 * Top-level wrappers over Kotlin standard-library collection calls for adding, chunking, joining,
 * removing, retaining, searching and converting. Most pass their arguments straight through, so
 * the library rules on empty input, order and mutation apply. The mask-taking join helpers instead
 * use the library default for each argument whose bit is set.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import com.caldarel.hdvideoplayer.ui.AdDismissCallback
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.OtherCheckedVideoFilter

import java.util.LinkedList

import okio.ByteString

fun c(source: MutableCollection<Any?>, elements: Iterable<Any?>) {
    source.addAll(elements)
}

fun d(source: MutableCollection<Any?>, elements: Sequence<Any?>) {
    source.addAll(elements)
}

fun e(source: MutableCollection<Any?>, elements: Array<Any?>) {
    source.addAll(elements)
}

fun f(reverseContext: ArrayList<Any?>): MutableList<Any?> = reverseContext.asReversed()

/**
 * binarySearch needs context sorted ascending in ByteString order. A hit returns its index; a miss
 * returns -(insertionPoint + 1), for example -1 when key sorts before every element.
 */
fun g(context: List<ByteString>, key: ByteString): Int = context.binarySearch(key)

/**
 * Splits into lists of at most 50: 120 items give chunks of 50, 50 and 20, and an empty input
 * gives an empty list.
 */
fun h(product: Iterable<Any?>): List<List<Any?>> = product.chunked(50)

/**
 * The result of chunked is discarded, so only the side effects of callback, applied once per
 * window of up to 20 elements, matter.
 */
fun i(product: Iterable<Any?>, callback: AdDismissCallback) {
    product.chunked(20, callback)
}

// Size of a collection, otherwise 10.
fun j(iterable: Iterable<Any?>): Int = if (iterable is Collection<*>) iterable.size else 10

/**
 * Returns a new list without the last element; an empty list yields an empty list rather than an
 * error.
 */
fun k(list: List<Any?>): List<Any?> = list.dropLast(1)

// Each set bit of mask makes the matching argument fall back to the joinTo default.
fun <A : Appendable> l(collection: Iterable<Any?>, buffer: A, separator: String?, prefix: String?, postfix: String?, limit: Int, transform: ((Any?) -> CharSequence)?, mask: Int): Appendable =
    collection.joinTo(
        buffer,
        if ((mask and 2) != 0) ", " else separator!!,
        if ((mask and 4) != 0) "" else prefix!!,
        if ((mask and 8) != 0) "" else postfix!!,
        if ((mask and 16) != 0) -1 else limit,
        transform = if ((mask and 64) != 0) null else transform
    )

// Each set bit of mask makes the matching argument fall back to the joinToString default.
fun m(collection: Iterable<Any?>, separator: String?, prefix: String?, postfix: String?, limit: Int, transform: ((Any?) -> CharSequence)?, mask: Int): String =
    collection.joinToString(
        if ((mask and 1) != 0) ", " else separator!!,
        if ((mask and 2) != 0) "" else prefix!!,
        if ((mask and 4) != 0) "" else postfix!!,
        if ((mask and 8) != 0) -1 else limit,
        transform = if ((mask and 32) != 0) null else transform
    )

fun n(sortFileList: ArrayList<Comparable<Any>>): Comparable<Any>? = sortFileList.minOrNull()

fun o(list: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

fun p(videoFilesList: ArrayList<Any?>, filterCriteria: OtherCheckedVideoFilter) {
    videoFilesList.removeAll(filterCriteria)
}

/**
 * On an empty list, removeLastOrNull returns null and removes nothing instead of throwing.
 */
fun r(imageFiles: ArrayList<Any?>) {
    imageFiles.removeLastOrNull()
}

/**
 * Throws NoSuchElementException when checkedItems is empty.
 */
fun q(checkedItems: LinkedList<Any?>): Any? = checkedItems.removeFirst()


fun s(folderSet: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
    folderSet.retainAll(predicate)
}

fun t(byteArrayList: ArrayList<Byte>): ByteArray = byteArrayList.toByteArray()

fun u(list: ArrayList<Any?>, convertedList: ArrayList<Any?>): MutableCollection<Any?> = list.toCollection(convertedList)

fun v(firstSet: Set<Any?>, secondSet: Set<Any?>): Set<Any?> = firstSet.union(secondSet)
