// Stand-in for Play Billing's params builders (purchase query by product type, acknowledge by token).
package params;

public final class BillingParams {
    /** The product type for a purchase query, or the purchase token for an acknowledge. */
    public String value;

    public BillingParams build() {
        return this;
    }
}
