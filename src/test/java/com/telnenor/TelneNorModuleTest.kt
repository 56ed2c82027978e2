/*
 * Tests helpers that are called on a nullable ReadableMap: copying screenshot options into a
 * PostHog replay config, reading values with defaults, and parsing ISO 8601 timestamps. The
 * JavaOnlyMap stub casts in its getters, so when a mistyped value gives a default, the helper
 * checked the type before reading.
 */
package com.telnenor

import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.posthog.android.replay.PostHogScreenshotColorMode.*
import com.posthog.android.replay.PostHogSessionReplayConfig
import java.time.Instant
import org.junit.Assert.*
import org.junit.Test

class TelneNorModuleTest {
  private fun bridged(vararg entries: Pair<String, Any?>): ReadableMap? = JavaOnlyMap(*entries)

  /**
   * One fixed order lets a single list equality check all three options.
   */
  private fun PostHogSessionReplayConfig.options() = listOf(screenshotScale, screenshotCompressionQuality, screenshotColorMode)

  @Test
  fun screenshotConfigAppliesOptionsOrLeavesConfig() {
    val config = PostHogSessionReplayConfig()
    bridged().applyScreenshotConfig(config)
    assertEquals(listOf(1f, 30, ARGB_8888), config.options())
    bridged("screenshotScale" to 0.5, "screenshotCompressionQuality" to 80.9, "screenshotColorMode" to "RGB_565")
      .applyScreenshotConfig(config)
    // 80.9 gives 80, so quality is truncated, not rounded.
    assertEquals(listOf(0.5f, 80, RGB_565), config.options())
  }

  @Test
  fun screenshotConfigRules() {
    val config = PostHogSessionReplayConfig().apply { screenshotColorMode = RGB_565 }
    bridged("screenshotScale" to Double.NaN, "screenshotCompressionQuality" to Double.NaN, "screenshotColorMode" to "RGB_888")
      .applyScreenshotConfig(config)
    // NaN and an unknown mode name change nothing: scale keeps 1f, and mode keeps the RGB_565 set
    // above.
    assertEquals(listOf(1f, 30, RGB_565), config.options())
    bridged("screenshotScale" to 1e300).applyScreenshotConfig(config)
    // A plain toFloat gives Infinity here, but the expected result is capped at Float.MAX_VALUE.
    assertEquals(Float.MAX_VALUE, config.screenshotScale)
  }

  @Test
  fun bridgedOptionsGiveDefaultsForNullMissingNullAndMistypedValues() {
    val map = bridged("flag" to true, "text" to "a", "number" to 2.5, "nothing" to null)
    assertTrue(map.getBoolean("flag"))
    assertEquals("a", map.getString("text"))
    assertEquals(2.5, map.getDoubleOrNull("number"))

    val none: ReadableMap? = null
    assertFalse(none.hasKey("flag"))
    assertTrue(none.getBoolean("flag", true))
    // On a nullable receiver these calls reach the extension, not the member, and the extension
    // treats a key stored with null as absent.
    assertFalse(map.hasKey("missing") || map.hasKey("nothing"))
    assertEquals("d", map.getString("nothing", "d"))
    assertTrue(map.getBoolean("text", true))
    assertEquals("d", map.getString("number", "d"))
    assertNull(map.getDoubleOrNull("text"))
  }

  @Test
  fun parseIso8601TakesOnlyUtcWithMilliseconds() {
    val value = "2024-01-02T03:04:05.678Z"
    assertEquals(Instant.parse(value).toEpochMilli(), parseIso8601(value)!!.time)
    // Without milliseconds, or with an offset other than Z, parsing gives null.
    assertNull(parseIso8601("2024-01-02T03:04:05Z"))
    assertNull(parseIso8601("2024-01-02T03:04:05.678+01:00"))
    assertNull(parseIso8601(""))
  }
}
