/*
 * Factory whose get() always returns the one repository it was given.
 */
package repository

import inject.InstanceFactory

class RepositoryProvider(private val instance: flowdata.FlowRepository) : InstanceFactory {
    override fun get(): Any = instance
}
