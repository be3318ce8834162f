/*
 * Checks the display names, normalization and compareTo ranking of two visibility objects against
 * the others. Also checks that SlfSupport writes diagnostics to standard error and that loggerFor
 * looks loggers up in LoggerRegistry, falling back to a shared no-op logger.
 */
package model.visibility

import descriptor.LocalVisibility
import descriptor.Logger
import descriptor.PrivateVisibility
import descriptor.PublicVisibility
import descriptor.UnknownVisibility
import model.visibility.PackageVisibility
import model.visibility.ProtectedAndPackageVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import registry.LoggerRegistry
import util.logging.SlfSupport
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class VisibilityLoggingTest {
    @Test fun packageVisibilityRanks() {
        assertEquals("public/*package*/", PackageVisibility.getDisplayName())
        assertSame(PublicVisibility, PackageVisibility.normalize())
        // Returns 0 for itself, 1 against private and local, and -1 against public,
        // protected-and-package and unknown.
        assertEquals(listOf(0, 1, 1, -1, -1, -1), listOf(PackageVisibility, PrivateVisibility, LocalVisibility,
            PublicVisibility, ProtectedAndPackageVisibility, UnknownVisibility).map { PackageVisibility.compareTo(it) })
    }

    @Test fun protectedAndPackageVisibilityRanks() {
        val v = ProtectedAndPackageVisibility
        assertEquals("protected/*protected and package*/", v.getDisplayName())
        assertSame(PublicVisibility, v.normalize())
        assertEquals(listOf(0, 1, 1, -1, -1), listOf(v, PrivateVisibility, LocalVisibility, PublicVisibility, PackageVisibility).map { v.compareTo(it) })
        // Unlike PackageVisibility, this one gives no ranking, null, against UnknownVisibility.
        assertNull(v.compareTo(UnknownVisibility))
        assertTrue(v.isPublicAPI && !PackageVisibility.isPublicAPI)
    }

    @Test fun diagnosticsGoToStderr() {
        val err = System.err
        val out = ByteArrayOutputStream()
        // Standard error goes to an auto-flushing buffer and is restored in finally, so a failure
        // does not leave the redirect in place for other tests.
        System.setErr(PrintStream(out, true))
        try {
            SlfSupport.printInfo("starting")
            SlfSupport.printException("failed", IllegalStateException("cause"))
        } finally { System.setErr(err) }
        // Earlier output is skipped; printInfo adds the "SLF4J: " prefix, and printException
        // prints the message, "Reported exception:" and then the start of the stack trace.
        val lines = out.toString().lines().dropWhile { it != "SLF4J: starting" }
        assertEquals(listOf("SLF4J: starting", "failed", "Reported exception:", "java.lang.IllegalStateException: cause"), lines.take(4))
    }

    @Test fun loggerForFallsBackToNoOp() {
        val registered = object : Logger {}
        // The registry is a shared mutable map, so the entry is removed in finally to keep it from
        // reaching other tests.
        LoggerRegistry.loggers[PublicVisibility] = registered
        try {
            assertSame(registered, SlfSupport.loggerFor(PublicVisibility))
            val nop = SlfSupport.loggerFor(PackageVisibility)
            assertNotNull(nop)
            // Visibilities with no registered logger all get the same non-null fallback instance.
            assertSame(nop, SlfSupport.loggerFor(UnknownVisibility))
        } finally { LoggerRegistry.loggers.remove(PublicVisibility) }
    }
}
