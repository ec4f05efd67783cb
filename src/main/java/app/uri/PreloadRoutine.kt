package app.uri

/**
 * Interroge le dépôt de [UriHandlerHost] et renvoie son résultat.
 */
internal suspend fun PreloadRoutine(host: UriHandlerHost) =
    host.repository.getMeasurementApiStatus()
