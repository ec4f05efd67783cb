package template2prefs

import app.bitmappool.ShimmerBuilderBase
import app.prefs.BooleanKey
import shimmer.FirstOpenFlagStore

/** The template-2 remote flags, read from the first-open flag store. */
object PreferenceHolder {
    @JvmField
    val preferences: ShimmerBuilderBase = FirstOpenFlagStore.instance
}

/** The question screen comes between the language and the onboarding screens. */
object QuestionFlag : BooleanKey("t2_question_screen", false)
object PrimaryFlag : BooleanKey("t2_native_lfo2_2floor", false)
object SecondaryFlag : BooleanKey("t2_native_lfo2_2floor_1", false)
object TertiaryFlag : BooleanKey("t2_native_lfo2_2floor_2", false)
object QuaternaryFlag : BooleanKey("t2_native_lfo2", false)
