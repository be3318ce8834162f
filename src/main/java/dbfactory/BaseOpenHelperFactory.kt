package dbfactory

import sqlite.OpenHelperFactory

/** The factory whose helpers others wrap. */
fun interface BaseOpenHelperFactory : OpenHelperFactory
