// Stand-in for Expo Modules' Module and its definition DSL: only what ETONativeModule uses.
// Functions run on the caller's thread, and events go to the AppContext's listener.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import kotlin.reflect.typeOf

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>?) {
    appContext.eventListener?.invoke(name, body)
  }
}

class ModuleDefinitionData(val name: String, private val functions: Map<String, (List<Any?>) -> Promise>) {
  // Calls a function as JavaScript does, and gives back the promise that it settled.
  fun call(function: String, vararg args: Any?): Promise =
    (functions[function] ?: throw IllegalArgumentException("No function named $function"))(args.toList())
}

class ModuleDefinitionBuilder {
  private var name = ""
  private val functions = HashMap<String, (List<Any?>) -> Promise>()

  fun Name(name: String) {
    this.name = name
  }

  // Event names are not checked here.
  fun Events(vararg names: String) {
  }

  fun <R> Function(name: String, body: () -> R) = register(name, false) { body() }

  inline fun <reified P0, R> AsyncFunction(name: String, noinline body: (P0) -> R) =
    register(name, typeOf<P0>().classifier == Promise::class) { body(it[0] as P0) }

  inline fun <reified P0, reified P1, R> AsyncFunction(name: String, noinline body: (P0, P1) -> R) =
    register(name, typeOf<P1>().classifier == Promise::class) { body(it[0] as P0, it[1] as P1) }

  inline fun <reified P0, reified P1, reified P2, reified P3, R> AsyncFunction(
    name: String, noinline body: (P0, P1, P2, P3) -> R
  ) = register(name, typeOf<P3>().classifier == Promise::class) {
    body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3)
  }

  // A function whose last parameter is a Promise settles only through it; any other resolves with
  // what it returns. A throw rejects: a CodedException as it is, anything else as unexpected.
  fun register(name: String, promiseLast: Boolean, body: (List<Any?>) -> Any?) {
    functions[name] = { args ->
      val promise = Promise()
      try {
        val result = body(if (promiseLast) args + promise else args)
        if (!promiseLast) promise.resolve(if (result == Unit) null else result)
      } catch (e: Exception) {
        promise.reject(e as? CodedException ?: UnexpectedException(e))
      }
      promise
    }
  }

  fun build() = ModuleDefinitionData(name, functions)
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) = ModuleDefinitionBuilder().apply(block).build()
