// Stand-in for Expo's modules package: creates the app's listed modules on the host's context.
package expo.modules

import android.content.Context
import com.facebook.react.ReactPackage
import expo.modules.kotlin.AppContext

class ExpoModulesPackage : ReactPackage {
  override fun createNativeModules(reactContext: Context) =
    ExpoModulesPackageList().getModulesList().map {
      it.getDeclaredConstructor().newInstance().apply { appContext = AppContext(reactContext) }
    }
}
