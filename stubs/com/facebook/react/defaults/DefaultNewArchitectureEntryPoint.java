// Stand-in for React Native's DefaultNewArchitectureEntryPoint: only its Fabric flag.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
    public static boolean fabricEnabled = false;

    private DefaultNewArchitectureEntryPoint() {
    }
}
