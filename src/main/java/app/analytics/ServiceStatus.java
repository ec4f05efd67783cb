/*
 * Three outcomes of a service call: success, service unavailable, or service error.
 */
package app.analytics;

public enum ServiceStatus {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR,
}
