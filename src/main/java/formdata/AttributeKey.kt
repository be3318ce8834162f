/*
 * A data class of two optional names; two keys are equal when both names match.
 */
package formdata

data class AttributeKey(val channelName: String?, val contactName: String?)
