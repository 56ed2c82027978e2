// Stand-in for PostHog's session replay config: the screenshot options that its served builds lack.
package com.posthog.android.replay

class PostHogSessionReplayConfig {
  var screenshotScale = 1.0f
  var screenshotCompressionQuality = 30
  var screenshotColorMode = PostHogScreenshotColorMode.ARGB_8888
}

enum class PostHogScreenshotColorMode { ARGB_8888, RGB_565 }
