/*
 * Formats nanosecond durations as short rounded strings, and logs timing lines of the form "tag
 * action: taskName" at fine level, with the action padded to 22 characters.
 */
package app.logging;

public final class PerfLogKt {

    public static void logMeasurement(Task task,
                                      TimedOperation tag,
                                      String actionName
                                      ) {
        logTiming(task, tag, actionName);
    }


    /**
     * Picks µs, ms or s and rounds half away from zero. For example, 1_500_000 gives
     * (1_500_000+500_000)/1_000_000 = "2 ms", 999_499 gives "999 µs", and 999_500 moves up to "1
     * ms".
     */
    public static String formatDuration ( long ns) {
        String duration;
        if (ns <= -999_500) {
            if (ns > -999_500_000) {
                duration = (ns - 500000) / 1000000 + " ms";
            } else {
                // The trailing space in " s " makes the unit two characters wide, the same as "ms"
                // and "µs".
                duration = (ns - 500000000) / 1000000000+" s ";
            }
        } else if (ns > 0) {
            if (ns < 999_500) {
                duration = (ns + 500) / 1000 + " \u00b5s";
            } else if (ns < 999_500_000) {
                duration = (ns + 500000) / 1000000 + " ms";
            } else {
                duration = (ns + 500000000) / 1000000000 + " s ";
            }
        } else {
            // Covers -999_499 through 0. Because division truncates toward zero, 0 gives "0 µs"
            // and -1_500 gives "-2 µs".
            duration = (ns - 500) / 1000 + " \u00b5s";
        }
        // Pads on the left to at least six characters so that columns line up.
        return String.format("%6s", duration);
    }

    private static void logTiming(Task task, TimedOperation tag, String actionName) {
        AppLogs.perfLogger.getLogger().fine(
            tag.getTag() +
            " " + String.format("%-22s", actionName) + ": " +
            task.getName()
        );
    }
}
