package com.quadarex.caigen;

import android.os.Looper;

import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the host does before the app runs: the backend stand-in, the app's server settings, Retrofit's platform. */
public final class TestHost {

    private TestHost() {
    }

    /** Call first in each test (the app's preferences are new in each); returns the one backend of this JVM. */
    public static Backend start() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        Backend backend = Backend.shared();
        SharedPreferencesUtils.putBASEURL(backend.url());
        SharedPreferencesUtils.putHTMLIP(backend.url());
        return backend;
    }

    /** Runs the main looper until the condition holds, as a phone would while replies arrive. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
