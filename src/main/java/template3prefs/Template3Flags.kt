package template3prefs

import app.bitmappool.ShimmerBuilderBase
import app.prefs.BooleanKey
import shimmer.FirstOpenFlagStore

/** The template-3 remote flags, read from the first-open flag store. */
object PreferenceHolder {
    @JvmField
    val preferences: ShimmerBuilderBase = FirstOpenFlagStore.instance
}

/** A pick on the first language screen moves on to the second one. */
object NextScreenFlag : BooleanKey("lfo_next_screen", false)
/** The question screen comes between the language and the onboarding screens. */
object QuestionFlag : BooleanKey("question_screen", false)
object FullScreenFlag : BooleanKey("native_ob_full_screen", false)
object OnboardingFlag : BooleanKey("native_ob_background", false)
object OnboardingExtraFlag : BooleanKey("native_ob_background_2floor", false)
object Lfo1PrimaryFlag : BooleanKey("native_lfo1_2floor", false)
object Lfo1SecondaryFlag : BooleanKey("native_lfo1_2floor_1", false)
object Lfo1TertiaryFlag : BooleanKey("native_lfo1_2floor_2", false)
object Lfo1QuaternaryFlag : BooleanKey("native_lfo1", false)
object Lfo2PrimaryFlag : BooleanKey("native_lfo2_2floor", false)
object Lfo2SecondaryFlag : BooleanKey("native_lfo2_2floor_1", false)
object Lfo2TertiaryFlag : BooleanKey("native_lfo2_2floor_2", false)
object Lfo2QuaternaryFlag : BooleanKey("native_lfo2", false)
