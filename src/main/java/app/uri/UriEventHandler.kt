package app.uri

import android.net.Uri
import android.view.InputEvent

/**
 * Transmet l'URI et l'événement d'entrée au dépôt de [UriHandlerHost].
 */
internal suspend fun UriEventHandler(host: UriHandlerHost, uri: Uri, event: InputEvent) {
    // Suspends until the repository has handled the event; returns nothing.
    host.repository.registerSource(uri, event)
}
