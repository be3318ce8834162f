/*
 * Fetches the URL and writes the outcome into the view model's result: the fetched value, or
 * FetchError when an exception is raised.
 */
package app.externallink

import externallink.ExternalLinkViewModel
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun fetchUrl(viewModel: ExternalLinkViewModel, url: URL) {
    with(viewModel) {
        with(result) {
            try {
                value = fetcher.d(url).getOrThrow()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                value = FetchError
            }
        }
    }
}
