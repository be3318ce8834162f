package engine

import com.google.android.gms.common.h
import support.ServiceDependency

/** A service component: its singleton holder and the dependency it is built on. */
class ApiComponent(val holder: h, val dependency: ServiceDependency)
