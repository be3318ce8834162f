package common

import tostring.ToStringEntry

/** An entry whose value is already text (a number written out). */
class PlainToStringEntry : ToStringEntry()
