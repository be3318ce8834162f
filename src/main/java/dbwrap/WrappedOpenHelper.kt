/*
 * Implements OpenHelper by forwarding every interface call to delegate through Kotlin class
 * delegation.
 */
package dbwrap

import sqlite.OpenHelper

class WrappedOpenHelper(val delegate: OpenHelper) : OpenHelper by delegate
