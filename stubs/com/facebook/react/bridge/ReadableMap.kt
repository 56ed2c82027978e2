// Stand-in for React Native's ReadableMap, the map that the bridge hands in.
package com.facebook.react.bridge

interface ReadableMap {
  fun hasKey(name: String): Boolean
  fun isNull(name: String): Boolean
  fun getBoolean(name: String): Boolean
  fun getDouble(name: String): Double
  fun getString(name: String): String?
}
