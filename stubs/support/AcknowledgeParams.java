// Stand-in for Play Billing and the bundled ads library's purchase helper (no purchase is made here): only the members the app calls.
package support;

public class AcknowledgeParams {
    public String purchaseToken;
}
