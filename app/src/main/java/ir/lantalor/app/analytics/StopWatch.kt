/*
 * Mutable holder for visit timing: the start nanoTime while running (0 when stopped) plus the
 * accumulated nanoseconds.
 */
package ir.lantalor.app.analytics

class StopWatch {
    var startTime: Long = 0
    var elapsedNanos: Long = 0
}
