// Stand-in for the capture SDK's configuration: the SDK token it was started with.
package com.ixsafen.android.sdk.capture.common.di

class IxsafenConfig(val token: String)
