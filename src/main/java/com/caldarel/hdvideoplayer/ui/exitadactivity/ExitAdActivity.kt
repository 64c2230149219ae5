/*
 * Shows a closing screen that ends the whole task: the cross button, the back key and a stop while
 * finishing all call finishAffinity. While resumed, it watches the shared startcounter flag. A
 * true value starts a main-thread coroutine that adds the time since AppUtils.startTimeMillis to
 * the foreground total, shows that total in minutes, waits nine seconds and closes the task.
 * onPause cancels the coroutine and drops the observer, so each onResume leaves one fresh
 * observer.
 */
package com.caldarel.hdvideoplayer.ui.exitadactivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ExitAdActivity : AppCompatActivity() {

    companion object {
        /**
         * Held in the companion so every instance reads the same flag; its initial false value
         * leaves the timer idle until it is set to true.
         */
        var startcounter: MutableLiveData<Boolean> = MutableLiveData(false)
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task, so back
        // leaves the app instead of returning to the previous screen.
        finishAffinity()
    }

    private var job: Job? = null
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit_ad)
        AppUtils.hideNavigationBar(this)
        val cross = findViewById<ImageView>(R.id.cross)

        cross.setOnClickListener{
            finishAffinity()
        }

    }
    override fun onStop() {
        super.onStop()
        if (isFinishing){
            finishAffinity()
        }
    }


    @SuppressLint("WrongViewCast")
    override fun onResume() {
        super.onResume()

        startcounter.observe(this){startTimer->

            if (startTimer){
                // Shows the accumulated usage time, then closes the app after 9 seconds
                job =  CoroutineScope(Dispatchers.Main).launch {
                    try {
                        while (isActive) {
                            val stop = SystemClock.elapsedRealtime()
                            // Each pass adds the span since AppUtils.startTimeMillis to the shared
                            // total; for example, a start 90000 ms ago adds 90000 ms before the
                            // minutes are shown.
                            AppUtils.totalForegroundTimeMillis += (stop - AppUtils.startTimeMillis)

                            val third: TextView = findViewById(R.id.third)
                            val changeInString = AppUtils.convertMillisecondsToMinutes(AppUtils.totalForegroundTimeMillis)
                            third.text = "You use the app for a total"+" of $changeInString minutes this time"
                            delay(9000)

                            if (isActive){
                                finishAffinity()
                            }



                        }
                    }catch (e:Exception){
                        // Cancelling the job in onPause makes delay throw a CancellationException,
                        // which lands here and is printed.
                        e.printStackTrace()
                    }

                }
            }

        }

    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
        startcounter.removeObservers(this)
    }



}
