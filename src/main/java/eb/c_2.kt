/*
 * Appends a class's simple name and a suffix to the builder and returns all its text: "x." with
 * String and "()" gives "x.String()".
 */
package eb

object c_2 {
    @JvmStatic
    fun i(type: Class<*>, builder: StringBuilder, suffix: String) = builder.append(type.simpleName).append(suffix).toString()
}
