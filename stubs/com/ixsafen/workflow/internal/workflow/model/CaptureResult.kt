// Stand-in for the workflow SDK: the result of a capture screen.
package com.ixsafen.workflow.internal.workflow.model

abstract class CaptureResult
