package repository

import inject.InstanceFactory

/** Hands out the workflow repository it was given. */
class RepositoryProvider(private val instance: flowdata.FlowRepository) : InstanceFactory {
    override fun get(): Any = instance
}
