/*
 * Posts a link as a form field to a remote download endpoint off the main thread, then hands the
 * response body, or null, to a listener on the main thread. execute starts a coroutine on the IO
 * dispatcher that runs fetchData, then switches to Main to call onTaskCompleted with what
 * fetchData returned.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HttpTaskNew(private val listener: OnHttpTaskCompletedListener) {

    interface OnHttpTaskCompletedListener {
        fun onTaskCompleted(result: String?)
    }

    // Posts the link to the downloader API; returns the response body, or null on failure.
    private suspend fun fetchData(urlString: String): String? {
        // Empty input returns null before any connection opens, so the listener still receives a
        // null result.
        if (urlString.isEmpty()) {
            return null
        }

        try {
            val url = URL("https://all-media-downloader.p.rapidapi.com/rapid_download/download")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("content-type", "application/x-www-form-urlencoded")
            connection.setRequestProperty("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
            connection.setRequestProperty("X-RapidAPI-Host", "all-media-downloader.p.rapidapi.com")
            // The link is UTF-8 URL-encoded under the single field url, so an ampersand in it
            // becomes %26 and cannot start a second form field.
            val postData = "url=" + URLEncoder.encode(urlString, "UTF-8")
            connection.doOutput = true
            val outputStream: OutputStream = connection.outputStream
            outputStream.write(postData.toByteArray())
            outputStream.flush()
            outputStream.close()
            val responseCode = connection.responseCode
            // Any status other than 200, including other 2xx codes such as 201, falls through to
            // the null return, as does any exception caught below.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream: InputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
                reader.close()
                inputStream.close()
                return response.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun execute(urlString: String) {
        // Each call starts its own coroutine, so two calls run concurrently and their results may
        // reach the listener in either order.
        CoroutineScope(Dispatchers.IO).launch {
            val result = fetchData(urlString)
            // Switching to Main means the listener can update views directly.
            withContext(Dispatchers.Main) {
                listener.onTaskCompleted(result)
            }
        }
    }
}
