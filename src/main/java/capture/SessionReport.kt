package capture

import java.io.File

/** A finalized report read from its file. */
class SessionReport(val report: Any, val identifier: String, val file: File)
