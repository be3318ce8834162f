/*
 * A module result that carries only a failure message.
 */
package model

import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult

class FailedEvent(val message: String) : BelmeTraModuleResult()
