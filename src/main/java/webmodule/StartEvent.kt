/*
 * Module result that carries the raw request body as a string.
 */
package webmodule

import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult

class StartEvent(val requestBody: String) : BelmeTraModuleResult()
