/*
 * Plain data entries: a locale with an optional flag resource, and a pair of string resources with
 * a flag.
 */
package app.ads.entries

class LocaleEntry(val name: String, val code: String, val flag: Int?)

class StringEntry(val backStringRes: Int, val uiStringRes: Int, val backSetString: Boolean)
