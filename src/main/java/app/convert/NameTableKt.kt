/*
 * Extensions on Gg.f_2 that build a Jg.b_2 or Jg.g_2 from an index.
 */
package app.convert

import Z6.a6_2

fun Gg.f_2.readClassId(index: Int): Jg.b_2 =
  a6_2.a(
    c(index),
    b(index),
  )

fun Gg.f_2.readName(index: Int): Jg.g_2 = Jg.g_2.d(getString(index))
