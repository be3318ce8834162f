/*
 * Builds an Sd.p_2 from required text and optional content_description fields.
 */
package app.convert

@Throws(Kd.a_2::class)
fun parseTextWithDescription(map: Kd.c_2): Sd.p_2 =
  Sd.p_2(
    (map.b("text") ?: throw Kd.a_2("Missing required field: 'text'", 0)).r(),
    map.b("content_description")?.r(),
  )
