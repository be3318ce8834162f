/*
 * Alias for a flow of nullable values of any type.
 */
package flows

import kotlinx.coroutines.flow.Flow

typealias ActionFlow = Flow<Any?>
