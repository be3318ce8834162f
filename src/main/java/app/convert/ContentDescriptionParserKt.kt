/*
 * Builds an Sd.o_2 with content_description, or null when absent.
 */
package app.convert

@Throws(Kd.a_2::class)
fun parseContentDescription(map: Kd.c_2): Sd.o_2 =
  Sd.o_2(
    map.b("content_description")?.r(),
  )
