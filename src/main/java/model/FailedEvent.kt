package model

import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult

/** The web module's result when it failed, with its message. */
class FailedEvent(val message: String) : BelmeTraModuleResult()
