package activity;

/** Keeps the token of the activity being recreated (TaskRunnable case 5). */
public final class RecreationCallbacks {
    public Object recreatingToken;
}
