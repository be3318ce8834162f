package app.permissions

import app.workflow.events.BelmeTraModuleResultHolder
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import kotlin.reflect.KProperty1

/**
 * Property reference that reads belmeTraModuleResult, for use as a mapping function.
 */
public object BelmeTraModuleResultProperty {
    public val instance: KProperty1<BelmeTraModuleResultHolder, BelmeTraModuleResult> = BelmeTraModuleResultHolder::belmeTraModuleResult
}
