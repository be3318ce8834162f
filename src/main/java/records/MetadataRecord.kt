/*
 * A metadata entry whose name, value and kind may each be null.
 */
package records

data class MetadataRecord(val name: String?, val value: Long?, val kind: RecordKind?)
