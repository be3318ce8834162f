package common

import tostring.ToStringEntry

class PlainToStringEntry : ToStringEntry()
