/*
 * Checks PerfLogKt's duration formatting, the log line it writes for a measurement, and that a
 * task refuses to move to a second queue.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import kotlin.Unit;

public class PerfLogKtTest {

    @Test
    public void durationsRoundAwayFromZeroIntoTheirUnit() {
        // Inputs are nanoseconds. 999_500 is 999.5 µs and rounds up to 1 ms, while 1_499_999 stays
        // at 1 ms. -1_500_000 rounds away from zero to -2, and 1.5e9 gives 2 s. The number is
        // padded to three characters and the unit to two.
        assertEquals("  0 \u00b5s", PerfLogKt.formatDuration(0));
        assertEquals("  1 ms", PerfLogKt.formatDuration(999_500));
        assertEquals("  1 ms", PerfLogKt.formatDuration(1_499_999));
        assertEquals(" -2 ms", PerfLogKt.formatDuration(-1_500_000));
        assertEquals("  2 s ", PerfLogKt.formatDuration(1_500_000_000L));
    }

    @Test
    public void measurementLineNamesQueueActionAndTask() {
        List<String> lines = new ArrayList<>();
        Logger logger = AppLogs.perfLogger.getLogger();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Lowering the level to FINE lets records at FINE and above reach the handler, which keeps
        // only the message text.
        logger.setLevel(Level.FINE);
        logger.addHandler(handler);
        try {
            PerfLogKt.logMeasurement(new NamedTimer("sync", true, () -> Unit.INSTANCE), new TimedOperation("Q1"), "starting");
        } finally {
            // The handler is removed in finally, so later logging does not write into this list.
            logger.removeHandler(handler);
        }
        // The expected line has the queue name, then the action padded to a fixed width, a colon
        // and the task name.
        assertEquals(List.of("Q1 starting              : sync"), lines);
    }

    @Test
    public void taskStaysInItsFirstQueue() {
        Task task = new NamedTimer("sync", true, () -> Unit.INSTANCE);
        TimedOperation queue = new TimedOperation("Q1");
        task.setQueue(queue);
        // Setting the same queue again is accepted; only a different queue throws.
        task.setQueue(queue);
        assertThrows(IllegalStateException.class, () -> task.setQueue(new TimedOperation("Q2")));
    }
}
