/*
 * Exposes a `presentDefinition` function to JavaScript that opens a web search for a word's
 * definition in an external viewer.
 */
package com.wellebex.dictionary

import android.content.Intent
import android.net.Uri

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class DictionaryModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("Dictionary")

    Function("presentDefinition") { word: String ->
      val trimmed = word.trim()
      // Empty or whitespace-only words do nothing.
      if (trimmed.isEmpty()) return@Function
      // With no React context it silently does nothing.
      appContext.reactContext?.let { ctx ->
        val query = Uri.encode("define $trimmed")
        val uri = Uri.parse("https://www.google.com/search?q=$query")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
          // Needed because the React context is not guaranteed to be an Activity.
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
      }
    }
  }
}
