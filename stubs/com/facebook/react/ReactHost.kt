// Stand-in for React Native's ReactHost: when started, its packages create their native modules;
// no JS engine runs the component.
package com.facebook.react

import android.content.Context

class ReactHost(val context: Context, val packages: List<ReactPackage>) {
  var mainComponentName: String? = null
  var nativeModules: List<Any> = emptyList()

  fun start(mainComponentName: String) {
    this.mainComponentName = mainComponentName
    if (nativeModules.isEmpty()) nativeModules = packages.flatMap { it.createNativeModules(context) }
  }
}
