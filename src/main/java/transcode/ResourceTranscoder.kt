/*
 * Converts a resource of type Z into a resource of type R using the given options; the result may
 * be null.
 */
package transcode

import engine.Resource
import options.Options

interface ResourceTranscoder<Z, R> {
    fun transcode(resource: Resource<Z>, options: Options): Resource<R>?
}
