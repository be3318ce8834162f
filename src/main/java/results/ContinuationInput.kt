/*
 * Final class with no members; its instances carry only their identity.
 */
package results

class ContinuationInput
