/*
 * Single-method interface that takes its one abstract method from OpenHelperFactory, so a lambda
 * can implement it.
 */
package dbfactory

import sqlite.OpenHelperFactory

fun interface BaseOpenHelperFactory : OpenHelperFactory
