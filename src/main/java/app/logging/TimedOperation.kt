package app.logging

/**
 * The queue a [Task] belongs to; its tag heads each timing line that PerfLogKt writes.
 */
class TimedOperation(val tag: String)
