/*
 * Immutable wrapper around a list of ad unit ids.
 */
package app.adlist

class AdUnitList(@JvmField val ids: List<String>)
