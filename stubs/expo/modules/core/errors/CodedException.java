// Stand-in for expo-modules-core's older Java CodedException: an exception with an error code.
package expo.modules.core.errors;

public class CodedException extends Exception {
    private final String code;

    public CodedException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
