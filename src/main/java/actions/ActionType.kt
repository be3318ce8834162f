package actions

/** Kinds of in-app actions. */
enum class ActionType { IN_APP_PAGE_ACTION }
