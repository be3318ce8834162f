package layoutproperties

import datavalues.DataValue

/** A preference a form sets: its key and value. */
class PreferenceEntry(val key: String, val value: DataValue)
