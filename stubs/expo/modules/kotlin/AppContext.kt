// Stand-in for Expo's AppContext and for the host side that JavaScript's requireNativeModule
// reaches: a module is found by its Name among the classes that expo-module.config.json lists.
package expo.modules.kotlin

import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import org.json.JSONObject
import java.io.File

class AppContext(val reactContext: Context?) {
  // Receives each event that a module sends, with its name and body.
  var eventListener: ((String, Map<String, Any?>?) -> Unit)? = null

  fun requireNativeModule(name: String): ModuleDefinitionData {
    val classes = JSONObject(File("expo-module.config.json").readText())
      .getJSONObject("android").getJSONArray("modules")
    for (i in 0 until classes.length()) {
      val module = Class.forName(classes.getString(i)).getDeclaredConstructor().newInstance() as Module
      val definition = module.definition()
      if (definition.name == name) {
        module.appContext = this
        return definition
      }
    }
    throw IllegalArgumentException("No native module named $name")
  }
}
