/*
 * Plain exception that holds only the message passed to its constructor.
 */
package com.caltetra.cytetec.core.exceptions

class PushMessageParseException(msg: String): Exception(msg)
