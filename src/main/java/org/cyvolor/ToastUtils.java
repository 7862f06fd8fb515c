package org.cyvolor;

import android.widget.Toast;

import app.common.core.runtime.AppContext;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        // Uses the application context, so any caller can show a toast without a Context of its
        // own.
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
