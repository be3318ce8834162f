// Stand-in for the hosted web module SDK: the result a web module hands back.
package com.ixsafen.hosted.web.module.model

abstract class BelmeTraModuleResult : java.io.Serializable
