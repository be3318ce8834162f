package j4

// Makes the class loader's path elements for extra dex files.
interface c_2 {
    fun g(pathList: Any?, files: ArrayList<*>?, suppressedExceptions: ArrayList<*>?): Array<Any?>
}
