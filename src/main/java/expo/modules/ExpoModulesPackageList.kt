/*
 * Lists the Expo module classes that ExpoModulesPackage instantiates; DictionaryModule is the only
 * one listed.
 */
package expo.modules

import com.wellebex.dictionary.DictionaryModule

import expo.modules.kotlin.modules.Module

/** The app's local Expo modules, as Expo's build generates this list. */
class ExpoModulesPackageList {
  fun getModulesList(): List<Class<out Module>> = listOf(DictionaryModule::class.java)
}
