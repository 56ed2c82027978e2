// Stand-in for React Native's JavaOnlyMap: a getter casts the stored value, so another type throws.
package com.facebook.react.bridge

class JavaOnlyMap(vararg entries: Pair<String, Any?>) : ReadableMap {
  private val values = mapOf(*entries)

  override fun hasKey(name: String) = name in values
  override fun isNull(name: String) = values[name] == null
  override fun getBoolean(name: String) = values[name] as Boolean
  override fun getDouble(name: String) = values[name] as Double
  override fun getString(name: String) = values[name] as String?
}
