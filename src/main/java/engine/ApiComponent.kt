/*
 * Holds an h instance and a service dependency, with no behaviour of its own.
 */
package engine

import com.google.android.gms.common.h
import support.ServiceDependency

class ApiComponent(val holder: h, val dependency: ServiceDependency)
