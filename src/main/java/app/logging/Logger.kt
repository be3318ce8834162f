/*
 * Makes Logger another name for the Log type.
 */
package app.logging

typealias Logger = Log
