/*
 * Plays a video full screen. It reads a source URL and a YouTube flag from the intent, passes them
 * to a Compose screen whose close callback finishes the activity, and then hides the status and
 * navigation bars. On API 30 and above this uses the insets controller; earlier versions use the
 * legacy system UI flags.
 */
package com.d2d.mobile.screens.chatbot

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import chatbotui.FullScreenVideoScreen

class FullScreenVideoActivity : AppCompatActivity() {

    /**
     * These defaults, an empty URL and a non-YouTube source, apply when the matching extra is
     * absent.
     */
    var sourceUrl = ""
    var isYoutube = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {

            // When a key is present, its value must be a non-null String or Boolean, because the
            // casts are non-null.
            if(intent.hasExtra("sourceUrl")) sourceUrl = intent.extras?.get("sourceUrl") as String
            if(intent.hasExtra("isYoutube")) isYoutube = intent.extras?.get("isYoutube") as Boolean

        }
        setContent {
            FullScreenVideoScreen(sourceUrl, isYoutube){
                finish()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.let { window ->
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.let { controller ->
                    controller.hide(
                        WindowInsets.Type.statusBars()
                                or WindowInsets.Type.navigationBars()
                    )
                    // Hidden bars reappear briefly after a swipe from the edge and then hide
                    // again, instead of staying visible.
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }

        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        }

    }
}
