/*
 * Sets up the application's React Native host through Expo. On start it sets the New Architecture
 * release level, loads React Native, and then passes creation and configuration changes on to
 * Expo's lifecycle dispatcher.
 */
package com.wellebex.app

import android.app.Application
import android.content.res.Configuration

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {

  /**
   * Built on first access from the autolinked package list.
   */
  override val reactHost: ReactHost by lazy {
    ExpoReactHostFactory.getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this).packages.apply {
        },
    )
  }

  override fun onCreate() {
    super.onCreate()
    DefaultNewArchitectureEntryPoint.releaseLevel = try {
      // "stable" uppercases to STABLE; an unmatched name would throw, which the catch turns into
      // STABLE.
      ReleaseLevel.valueOf("stable".uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseLevel.STABLE
    }
    // React Native is loaded before Expo modules get their creation callback.
    ReactNativeApplicationEntryPoint.loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Forwarded after the platform has handled the change.
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }
}
