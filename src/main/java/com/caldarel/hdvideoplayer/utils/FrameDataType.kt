/*
 * A single constant, so a when over this type needs no other branch.
 */
package com.caldarel.hdvideoplayer.utils

/** Kind of row a list model stands for; FRAME is an ordinary content row. */
enum class FrameDataType {
    FRAME
}
