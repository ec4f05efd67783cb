/*
 * Carries one answer across intents as a Parcelable. Only id and text are written, so the selected
 * flag comes back false after a parcel round trip.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** An answer of the first-open question screen. */
public final class Answer implements Parcelable {
    public final int id;
    public final String text;
    public boolean selected;

    public Answer(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match createFromParcel, which reads the int first and then the
        // string.
        parcel.writeInt(id);
        parcel.writeString(text);
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in.readInt(), in.readString());
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
