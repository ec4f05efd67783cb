package premium;

/** Whether the user bought premium, and so sees no ads. */
public final class PremiumState {
    private static final PremiumState instance = new PremiumState();

    public boolean isPremium;
    public boolean adsDisabled;

    public static PremiumState getInstance() {
        return instance;
    }
}
