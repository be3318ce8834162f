/*
 * A marker interface with no members.
 */
package app.callbacks

interface FeatureTapHandler
