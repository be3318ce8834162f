package c7

object B3_2 {
    // An in-app message from its JSON.
    @JvmStatic
    fun a(json: Kd.g_2): Kd.c_2 = json.y()
}
