/*
 * Names where data came from; remote data is the only origin.
 */
package origins

enum class DataOrigin { REMOTE_DATA }
