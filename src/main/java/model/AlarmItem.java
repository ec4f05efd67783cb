package model;

/** One row of the alarm tone list. */
public final class AlarmItem {
    public final String title;

    public AlarmItem(String title) {
        this.title = title;
    }
}
