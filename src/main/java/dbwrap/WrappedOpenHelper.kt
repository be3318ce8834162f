package dbwrap

import sqlite.OpenHelper

/** An open helper that wraps another and answers for it. */
class WrappedOpenHelper(val delegate: OpenHelper) : OpenHelper by delegate
