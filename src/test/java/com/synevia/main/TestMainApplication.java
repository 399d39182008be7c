package com.synevia.main;

import android.os.Looper;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as tests run it: the server stand-in is up, with its state fresh from stubs/server/data,
 * before the app starts.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        try {
            StubServer.shared().reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
        // ARouter sets itself going once a process and starts pages from that application; each
        // test has a new one
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", this);
    }

    public static StubServer server() {
        try {
            return StubServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs the main thread until the condition holds (answers of the server stand-in arrive on it).
     */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(10000, condition);
    }

    /**
     * Runs the main thread for that long, for answers that leave nothing to see.
     */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(millis + 1000, () -> System.currentTimeMillis() > end);
    }

    private static void waitFor(long timeout, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeout;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
