package com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment

/** Told when the converter sheet has written (and indexed) the audio file. */
interface Mp3ConvertDoneListner {
    fun isConvertionDone(isdone: Boolean)
}
