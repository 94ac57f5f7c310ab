/*
 * Declares a single callback, onBack, taking no arguments and returning nothing.
 */
package com.cyrira.ianign.gox.view;

public interface EditorApplyCallback {
    void onBack();
}
