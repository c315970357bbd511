package com.belraren.nativemodule;

public final class R {
    private R() {
    }
}
