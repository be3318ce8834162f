// Stand-in for the capture SDK's configuration: the SDK token the app started it with.
package com.ixsafen.android.sdk.capture.common.di

class IxsafenConfig(val token: String)
