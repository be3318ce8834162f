/*
 * Pairs a preference key with its DataValue.
 */
package layoutproperties

import datavalues.DataValue

class PreferenceEntry(val key: String, val value: DataValue)
