/*
 * Holds the command, exit code, elapsed time and captured output streams.
 */
package com.cyveDex.youtubedl

class YoutubeDLResponse(val command: List<String>, val exitCode: Int, val elapsedTime: Long, val out: String, val err: String)
