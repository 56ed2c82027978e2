package com.wellebex.app

import android.os.Build
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so it applies when the first views are created.
    setTheme(R.style.AppTheme)
    // Passing null instead of savedInstanceState discards saved state, so the activity always
    // starts fresh.
    super.onCreate(null)
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flag fabricEnabled
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(this, true, object : DefaultReactActivityDelegate(
      this,
      mainComponentName,
      DefaultNewArchitectureEntryPoint.fabricEnabled) {})
  }

  /**
   * On API 30 and below, moves the task to the background instead of finishing the
   * root activity; falls back to the default behavior if that is not possible.
   */
  @Suppress("DEPRECATION")
  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        // moveTaskToBack returns false when this activity is not the task root; then the default
        // back handling runs instead.
        if (!moveTaskToBack(false)) {
           super.invokeDefaultOnBackPressed()
        }
        return
    }
    super.invokeDefaultOnBackPressed()
  }
}
