// Stand-in for React Native's ReactPackage.
package com.facebook.react

import android.content.Context

interface ReactPackage {
  fun createNativeModules(reactContext: Context): List<Any>
}
