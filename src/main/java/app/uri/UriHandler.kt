package app.uri

import android.net.Uri

/**
 * Transmet l'URI au dépôt de [UriHandlerHost].
 */
internal suspend fun UriHandler(host: UriHandlerHost, uri: Uri) {
    // Suspends until the repository finishes; its exceptions reach the caller.
    host.repository.registerTrigger(uri)
}
