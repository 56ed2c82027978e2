// Stand-in for Expo's ApplicationLifecycleDispatcher: with no Expo package to tell, it keeps what
// it was last told.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
  var createdApplication: Application? = null
  var configuration: Configuration? = null

  fun onApplicationCreate(application: Application) {
    createdApplication = application
  }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    configuration = newConfig
  }
}
