package com.miterio.smart.home.utils;

import androidx.annotation.NonNull;

/**
 * Hands a screen the outcome of a helper's work: a position, a text, whatever the helper says.
 */
public interface AppCallback {

    void result(@NonNull Object object);
}
