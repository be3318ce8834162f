/*
 * Maps nullable Eg visibility and member-kind values onto lg values case by case.
 */
package app.convert

/**
 * Null or unlisted values fall back to lg.q_2.a, the same value as PRIVATE.
 */
fun mapVisibility(visibility: Eg.f0_2?): lg.p_2 = when (visibility) {
  Eg.f0_2.INTERNAL -> lg.q_2.d
  Eg.f0_2.PRIVATE -> lg.q_2.a
  Eg.f0_2.PRIVATE_TO_THIS -> lg.q_2.b
  Eg.f0_2.PROTECTED -> lg.q_2.c
  Eg.f0_2.PUBLIC -> lg.q_2.e_3
  Eg.f0_2.LOCAL -> lg.q_2.f
  else -> lg.q_2.a
}

/**
 * Null or unlisted kinds default to DECLARATION.
 */
fun mapMemberKind(kind: Eg.z_2?): lg.c_2 = when (kind) {
  Eg.z_2.DECLARATION -> lg.c_2.DECLARATION
  Eg.z_2.FAKE_OVERRIDE -> lg.c_2.FAKE_OVERRIDE
  Eg.z_2.DELEGATION -> lg.c_2.DELEGATION
  Eg.z_2.SYNTHESIZED -> lg.c_2.SYNTHESIZED
  else -> lg.c_2.DECLARATION
}
