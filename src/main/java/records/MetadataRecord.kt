package records

/** A built metadata record. */
data class MetadataRecord(val name: String?, val value: Long?, val kind: RecordKind?)
