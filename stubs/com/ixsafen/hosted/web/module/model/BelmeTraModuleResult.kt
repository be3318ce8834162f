// Stand-in for the hosted web module SDK: the result the web module hands back (it travels in fragment-result bundles).
package com.ixsafen.hosted.web.module.model

abstract class BelmeTraModuleResult : java.io.Serializable
