/*
 * Runs the app under Robolectric against the stubs to check start-up wiring: React Native loading,
 * Expo lifecycle notices, the host's packages, the main activity's component and theme, and
 * back-press handling. The stubs keep state in static objects, so the tests read from them which
 * calls the app made.
 */
package com.wellebex.app

import android.content.res.Configuration
import android.os.Build
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoModulesPackage
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun appStartLoadsReactNativeTellsExpoAndBuildsHost() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    // The stub records a level only when loadReactNative runs, so STABLE shows the app set the
    // level before loading.
    assertEquals(ReleaseLevel.STABLE, ReactNativeApplicationEntryPoint.loadedReleaseLevel)
    assertSame(app, ApplicationLifecycleDispatcher.createdApplication)
    assertTrue(app.reactHost.packages.single() is ExpoModulesPackage)
    val config = Configuration(app.resources.configuration)
    app.onConfigurationChanged(config)
    assertSame(config, ApplicationLifecycleDispatcher.configuration)
  }

  @Test
  fun mainScreenAppliesAppThemeAndStartsComponentMain() {
    val activity = launch()
    assertEquals("main", (activity.application as MainApplication).reactHost.mainComponentName)
    val colors = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
    // The hex literal is a Long in Kotlin; toInt gives the signed ARGB int that getColor returns.
    assertEquals(0xff023c69.toInt(), colors.getColor(0, 0))
  }

  @Test
  fun backPressFinishesAbove30AndOn30MovesTaskToBackOrElseFinishes() {
    val above30 = launch()
    above30.onBackPressed()
    assertTrue(above30.isFinishing)

    // Robolectric lets this static final field be overwritten, so the launches below see API 30.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    val activity = launch()
    activity.onBackPressed()
    // As task root on API 30, the press moves the task back instead of finishing.
    assertTrue(shadowOf(activity).isTaskMovedToBack)
    assertFalse(activity.isFinishing)

    val notRoot = launch()
    shadowOf(notRoot).setIsTaskRoot(false)
    notRoot.onBackPressed()
    assertTrue(notRoot.isFinishing)
  }
}
