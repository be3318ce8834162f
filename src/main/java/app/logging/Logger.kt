package app.logging

/** Camera library logging (the same logger as [Log]). */
typealias Logger = Log
