package app.uri

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** The measurement manager that the uri routines hand on to. */
internal class UriHandlerHost(val repository: MeasurementManager)
