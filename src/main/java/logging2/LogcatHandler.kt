/*
 * Forwards each java.util.logging record's logger name, mapped priority, message and throwable to
 * LogBridge.log; flush and close do nothing.
 */
package logging2

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogcatHandler : Handler() {

  override fun publish(record: LogRecord) {
    LogBridge.log(
        record.loggerName,
        LevelMapper.priorityOf(record),
        record.message,
        record.thrown
    )
  }

  override fun flush() {
  }

  override fun close() {
  }
}
