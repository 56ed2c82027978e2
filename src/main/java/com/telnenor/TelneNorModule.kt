/*
 * Reads values from a React Native bridge map without throwing, and copies session replay
 * screenshot settings onto a PostHog config. Each `ReadableMap?` accessor returns its default when
 * the map is null, the key is absent or null, or the read throws. `applyScreenshotConfig` uses
 * those accessors and changes only the config fields that have a usable value.
 */
package com.telnenor

import com.facebook.react.bridge.ReadableMap
import com.posthog.android.replay.PostHogScreenshotColorMode
import com.posthog.android.replay.PostHogSessionReplayConfig

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlin.math.abs

/**
 * Parses only the exact UTC pattern with milliseconds and a literal Z; the empty string and
 * unparseable text both give null.
 */
internal fun parseIso8601(value: String): java.util.Date? {
  if (value.isEmpty()) return null
  val fmt =
    SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
      java.util.Locale.US,
    ).apply {
      timeZone = TimeZone.getTimeZone("UTC")
      // Non-lenient, so out-of-range fields such as month 13 fail instead of rolling over.
      isLenient = false
    }
  return try {
    fmt.parse(value)
  } catch (_: ParseException) {
    null
  }
}

internal fun ReadableMap?.hasKey(key: String): Boolean =
  try {
    // Any exception from the map reads as absent.
    this != null && hasKey(key) && !isNull(key)
  } catch (_: Throwable) {
    false
  }

internal fun ReadableMap?.getBoolean(
  key: String,
  default: Boolean = false,
): Boolean =
  try {
    if (!hasKey(key) || this == null) default else getBoolean(key)
  } catch (_: Throwable) {
    default
  }

internal fun ReadableMap?.getString(
  key: String,
  default: String? = null,
): String? =
  try {
    // A stored null string also falls back to the default.
    if (!hasKey(key) || this == null) default else getString(key) ?: default
  } catch (_: Throwable) {
    default
  }

internal fun ReadableMap?.getDoubleOrNull(key: String): Double? =
  try {
    if (!hasKey(key) || this == null) null else getDouble(key)
  } catch (_: Throwable) {
    null
  }

/**
 * Maps bridged session replay `screenshotScale`, `screenshotCompressionQuality`, and
 * `screenshotColorMode` onto [PostHogSessionReplayConfig].
 */
internal fun ReadableMap?.applyScreenshotConfig(config: PostHogSessionReplayConfig) {
  // Any exception while reading leaves this field untouched.
  getDoubleOrNull("screenshotScale")?.let {
    // Non-finite values fall back to 1; finite ones are clamped to the float range
    config.screenshotScale =
      if (abs(it) <= Double.MAX_VALUE) {
        // For example, 1e300 becomes Float.MAX_VALUE, while NaN and infinity fail the check and
        // become 1.
        it.coerceIn(-Float.MAX_VALUE.toDouble(), Float.MAX_VALUE.toDouble()).toFloat()
      } else {
        1.0f
      }
  }
  // NaN and infinity are dropped, so the config keeps its value; 79.9 truncates to 79.
  getDoubleOrNull("screenshotCompressionQuality")
    ?.takeIf { abs(it) <= Double.MAX_VALUE }
    ?.toInt()
    ?.let { config.screenshotCompressionQuality = it }
  // A missing key reads as "", so it and any unknown mode leave the color mode unchanged.
  when (getString("screenshotColorMode", "")) {
    "ARGB_8888" -> config.screenshotColorMode = PostHogScreenshotColorMode.ARGB_8888
    "RGB_565" -> config.screenshotColorMode = PostHogScreenshotColorMode.RGB_565
  }
}
