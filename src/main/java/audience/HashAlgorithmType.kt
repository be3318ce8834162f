package audience

/** Algorithm of an audience hash. */
class HashAlgorithmType
