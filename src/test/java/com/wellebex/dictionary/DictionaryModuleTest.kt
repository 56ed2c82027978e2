/*
 * Finds the Dictionary module through the running app's host. It checks that presentDefinition
 * opens a web search for a trimmed word, and that it starts nothing for a blank word or when there
 * is no context.
 */
package com.wellebex.dictionary

import android.content.Intent
import com.wellebex.app.MainActivity
import com.wellebex.app.MainApplication
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DictionaryModuleTest {
  private fun Module.call(vararg args: Any?) = definition().functions.getValue("presentDefinition")(args.toList())

  @Test
  fun presentDefinitionOpensSearchFromTheRunningApp() {
    val app = Robolectric.buildActivity(MainActivity::class.java).setup().get().application as MainApplication
    val module = app.reactHost.nativeModules.filterIsInstance<Module>().single { it.definition().name == "Dictionary" }

    module.call("  hello world ")
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    // Surrounding spaces are trimmed and the inner one is encoded as %20.
    assertEquals("https://www.google.com/search?q=define%20hello%20world", intent.dataString)
    // Starting an activity from the application context needs a new task.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

    module.call("   ")
    // AppContext(null) gives the module no context to start from.
    DictionaryModule().apply { appContext = AppContext(null) }.call("word")
    assertNull(shadowOf(app).nextStartedActivity)
  }
}
