/*
 * Alias naming the kotlinx coroutines SharingCommand type as f0_2.
 */
package rh

typealias f0_2 = kotlinx.coroutines.flow.SharingCommand
