/*
 * Only FRAME exists, so every ItemType value is FRAME.
 */
package com.caldarel.hdvideoplayer.utils

/** Kind of a favourites row; FRAME is an ordinary content row. */
enum class ItemType {
    FRAME
}
