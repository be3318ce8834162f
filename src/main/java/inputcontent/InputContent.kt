package inputcontent

/** Content the IME commits, over its implementation ([impl]). */
class InputContent(val impl: Any)
