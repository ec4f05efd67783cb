package state

import model.LanguageItem

/** The language list of a language screen and the language selected in it. */
data class LanguageState(val listLanguage: List<LanguageItem>, val selectedLanguage: LanguageItem?)
