package callbacks

import android.view.PixelCopy

import com.inmobi.media.S9

import kotlin.jvm.internal.Ref

/**
 * Hands the result of a pixel copy to [S9] together with the stored flag and target.
 */
class PixelCopyListener(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val target: S9
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * copyResult is passed on unchanged as one of the PixelCopy result codes, such as
     * PixelCopy.SUCCESS.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        S9.a(flag, target, copyResult)
    }
}
