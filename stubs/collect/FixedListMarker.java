// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing): marker of an immutable list.
package collect;

public final class FixedListMarker {
}
