package app.overlay

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as OverlayRequest

/** Transmet la requête au fournisseur de [TopicsHelper] et renvoie sa réponse. */
internal suspend fun OverlayRoutine(helper: TopicsHelper, request: OverlayRequest) =
    helper.provider.getTopics(request)
