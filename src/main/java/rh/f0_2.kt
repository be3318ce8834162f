package rh

/** A command to start or stop sharing a flow. */
typealias f0_2 = kotlinx.coroutines.flow.SharingCommand
