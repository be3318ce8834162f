package jd

/** A preference-center item, which may be [disabled]. */
class P_2(val disabled: Boolean)
