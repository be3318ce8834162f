package jd

// A preference-center item.
class P_2(val disabled: Boolean)
