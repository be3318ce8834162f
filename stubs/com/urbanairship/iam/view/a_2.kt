// Stand-in for Airship's in-app message view: its top inset (a).
package com.urbanairship.iam.view

class a_2(@JvmField val a: Int)
