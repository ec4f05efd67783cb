/*
 * Keeps a built content info's Holder in a final field, set once.
 */
package viewcompat;

import shared.Holder;

/** A built content info. */
public final class ContentInfoWrapper {
    public final Holder holder;

    public ContentInfoWrapper(Holder holder) {
        this.holder = holder;
    }
}
