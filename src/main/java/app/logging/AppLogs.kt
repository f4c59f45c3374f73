/*
 * Wraps a java.util.logging Logger; perfLogger is one shared instance whose logger is named after
 * PerfLogKt's class.
 */
package app.logging

import java.util.logging.Logger

/**
 * The loggers of this package; [perfLogger] receives PerfLogKt's timing lines.
 */
class AppLogs(val logger: Logger) {
    companion object {
        @JvmField
        val perfLogger = AppLogs(Logger.getLogger(PerfLogKt::class.java.name))
    }
}
