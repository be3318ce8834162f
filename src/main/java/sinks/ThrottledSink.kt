/*
 * Declares an empty class with no members or behaviour.
 */
package sinks

class ThrottledSink
