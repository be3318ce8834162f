// Stand-in for a Compose UI node type.
package V0

class y
