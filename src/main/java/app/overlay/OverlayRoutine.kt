package app.overlay

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

/** Transmet la requête au fournisseur de [TopicsHelper] et renvoie sa réponse. */
internal suspend fun OverlayRoutine(helper: TopicsHelper, request: GetTopicsRequest) =
    helper.provider.getTopics(request)
