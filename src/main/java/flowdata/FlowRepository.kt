/*
 * Class with no members or constructor arguments; its instances carry no state.
 */
package flowdata

class FlowRepository
