package transcode

import engine.Resource
import options.Options

/** Turns a resource of one type into another. */
interface ResourceTranscoder<Z, R> {
    fun transcode(resource: Resource<Z>, options: Options): Resource<R>?
}
