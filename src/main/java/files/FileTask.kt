/*
 * Empty interface for objects that can be passed as a file task.
 */
package files

interface FileTask
