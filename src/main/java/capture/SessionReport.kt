/*
 * Holds a report, its identifier and the file it is stored in.
 */
package capture

import java.io.File

class SessionReport(val report: Any, val identifier: String, val file: File)
