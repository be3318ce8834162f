package rxcomposite

/** Several errors delivered as one. */
typealias CompositeError = io.reactivex.rxjava3.exceptions.CompositeException
