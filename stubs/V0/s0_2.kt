// Stand-in for a Compose UI node type.
package V0

class s0_2
