// Stand-in for Expo's AppContext.
package expo.modules.kotlin

import android.content.Context

class AppContext(val reactContext: Context?)
