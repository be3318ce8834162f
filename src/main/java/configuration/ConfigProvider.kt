/*
 * Marker interface with no members.
 */
package configuration

interface ConfigProvider
