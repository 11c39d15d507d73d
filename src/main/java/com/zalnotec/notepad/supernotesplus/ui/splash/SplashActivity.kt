/*
 * Shows a themed full-screen splash with the app name, logo and a message, then hands control to a
 * delayed task. Setup goes through a SplashHolder, which carries the content views, the next
 * activity and the delay. A SplashNavigator built from that holder is posted to a Handler to run
 * after the delay. Unless EventBus reports ads removed, an interstitial ad load starts alongside
 * the splash.
 */
package com.zalnotec.notepad.supernotesplus.ui.splash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalnotec.notepad.supernotesplus.App
import com.zalnotec.notepad.supernotesplus.R
import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import d5.AdLoadCallback
import ads.AdIds

import app.ui.common.SplashHolder
import app.ui.common.SplashNavigator

import app.util.PreferencesManager

import bus.EventBus

class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme id is read from preferences, falling back to NoteTheme.DEFAULT, and is set
        // before SplashHolder is built so it is in place before the holder's views are looked up.
        setTheme(
            PreferencesManager.getInstance()
                .get("prefThemeId", Int::class.javaObjectType, NoteTheme.DEFAULT.styleResId)
        )

        val holder = SplashHolder(this)
        // FLAG_FULLSCREEN, passed as both flag and mask, hides the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        holder.nextActivity = MainActivity::class.java
        holder.delayInMillis = 2000
        holder.wrapperLayout.setBackgroundResource(R.color.color_splash)
        val appName = resources.getString(R.string.app_name)
        holder.titleView = holder.contentView.findViewById(R.id.before_logo_tv)
        holder.titleView.text = appName
        holder.drawable = R.drawable.logo
        holder.contentView.findViewById<ImageView>(R.id.logo).setImageResource(holder.drawable)
        val message = resources.getString(R.string.extend)
        holder.messageView = holder.contentView.findViewById(R.id.after_logo_tv)
        holder.messageView.text = message

        val app: Application = App.instance
        if (!EventBus.isAdsRemoved()) {
            val applicationContext = app.applicationContext
            // Resolves a usable context for loading the interstitial ad
            val source: Any = applicationContext
            // The source variable always holds the application context, so it matches the Context
            // branch and the ad is loaded with applicationContext.
            val context: Context? = if (source is Fragment) {
                source.context
            } else if (source is FragmentActivity || source is Context) {
                applicationContext
            } else {
                null
            }
            if (context != null) {
                InterstitialAd.load(
                    context,
                    AdIds.interstitialId,
                    AdRequest.Builder().build(),
                    AdLoadCallback(applicationContext)
                )
            }
        }

        val messageView = holder.messageView
        // The message slides up to its place from 480 pixels below it, taking one second (duration
        // 1000 ms).
        val animate: Animation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            480f,  // fromYDelta
            0f)
        animate.duration = 1000L
        messageView.startAnimation(animate)
        holder.messageView.setTextColor(resources.getColor(R.color.colorPrimary))
        holder.titleView.setTextColor(resources.getColor(R.color.colorPrimary))

        // The runnable fires delayInMillis (2000 ms) after this call, so the splash lasts about
        // two seconds counted from onCreate rather than from the first draw.
        Handler().postDelayed(SplashNavigator(holder), holder.delayInMillis.toLong())

        // Views are found through holder.contentView rather than the activity, so the view can be
        // attached last.
        setContentView(holder.contentView)
    }
}
