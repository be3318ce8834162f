package webmodule

import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult

/** The web module's result when it finished, with the JSON request body to submit as the task's result. */
class StartEvent(val requestBody: String) : BelmeTraModuleResult()
