package mask

/** A mask that mask-matching code pairs with an affinity score. */
open class Mask
