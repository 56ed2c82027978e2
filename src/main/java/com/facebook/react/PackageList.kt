/*
 * Gives the app's React packages: each read of packages builds a new list holding only one
 * ExpoModulesPackage.
 */
package com.facebook.react

import android.app.Application

import expo.modules.ExpoModulesPackage

/** The app's linked packages, as React Native's build generates this list. */
class PackageList(private val application: Application) {
  val packages: ArrayList<ReactPackage>
    get() = arrayListOf(ExpoModulesPackage())
}
