/*
 * Runs the application's default uncaught-exception handler twice with different exceptions. A
 * security manager blocks the exit the handler ends with, and the test then reads the crash log
 * file and requires both messages, the second after the first.
 */
package com.soltelor.app.application;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CrashLogTest {

    /** Lets everything through but the exit the crash handler ends with, so the test outlives it. */
    private static final class NoExit extends SecurityManager {
        /**
         * Empty, so every check other than exit passes and the handler can write its file.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            // Turns the exit into an exception, which the test catches in place of the process
            // ending.
            throw new SecurityException("exit " + status);
        }
    }

    /**
     * The SecurityManager calls are marked for removal in newer Java versions, hence the
     * suppression.
     */
    @SuppressWarnings("removal")
    @Test
    public void anUncaughtExceptionIsAppendedToTheCrashLog() throws Exception {
        // Called first so that the application is set up before its default handler is read on the
        // next line.
        AppUnderTest.app();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed just around each handler call and cleared in finally, so the runner and later
        // code never run under it.
        System.setSecurityManager(new NoExit());
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("first crash"));
        } catch (SecurityException exit) {
            // the process would end here
        } finally {
            System.setSecurityManager(null);
        }
        // A second crash with a different message shows whether the handler adds to the log or
        // replaces it.
        System.setSecurityManager(new NoExit());
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("second crash"));
        } catch (SecurityException exit) {
            // the process would end here
        } finally {
            System.setSecurityManager(null);
        }
        // Reads the path the application keeps in exceptionFilePath as UTF-8.
        String log = new String(Files.readAllBytes(new File(AbraarApplication.exceptionFilePath).toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("first crash"));
        // indexOf returns -1 when a message is missing, and the check before this one already
        // requires "first crash". Together they mean the second message was appended after the
        // first.
        assertTrue(log.indexOf("second crash") > log.indexOf("first crash"));
    }
}
