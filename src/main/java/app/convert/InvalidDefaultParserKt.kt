/*
 * Builds an Sd.n_2 from the required invalid and default fields, throwing Kd.a_2 if either is
 * missing.
 */
package app.convert

@Throws(Kd.a_2::class)
fun parseInvalidDefault(map: Kd.c_2): Sd.n_2 =
  Sd.n_2(
    (map.b("invalid") ?: throw Kd.a_2("Missing required field: 'invalid'", 0)).r(),
    (map.b("default") ?: throw Kd.a_2("Missing required field: 'default'", 0)).r(),
  )
