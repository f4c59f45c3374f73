/*
 * Named unit of work whose run returns a Long and whose queue can be set only once.
 */
package app.logging

abstract class Task(val name: String, private val daemon: Boolean = true) {
    val isDaemon: Boolean
        get() = daemon

    var queue: TimedOperation? = null
            set(value) {
                if (value == field) return
                // Setting the same queue again does nothing; once a queue is set, any other value,
                // null included, throws.
                if (field == null) {
                    field = value
                } else {
                    throw IllegalStateException("task is in multiple queues")
                }
            }
    var executeAt = -1L
    abstract fun run(): Long
    override fun toString() = name
}
