// Stand-in for Expo's Promise: keeps what a function settled to, for the host to hand back.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException

class Promise {
  var settled = false
    private set
  var value: Any? = null
    private set
  var error: CodedException? = null
    private set

  fun resolve(value: Any?) {
    this.value = value
    settled = true
  }

  fun reject(exception: CodedException) {
    error = exception
    settled = true
  }
}
