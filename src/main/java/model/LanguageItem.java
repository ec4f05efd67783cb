/*
 * A language entry that travels between screens in a Parcel: it writes its code, title and icon in
 * that order and rebuilds itself by reading them back in the same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** A language offered on a language screen: its code, shown name and flag. */
public class LanguageItem implements Parcelable {
    public final String code;
    public final String title;
    public final int icon;

    public LanguageItem(String code, String title, int icon) {
        this.code = code;
        this.title = title;
        this.icon = icon;
    }

    public String getLanguageCode() {
        return code;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(code);
        parcel.writeString(title);
        parcel.writeInt(icon);
    }

    public static final Creator<LanguageItem> CREATOR = new Creator<LanguageItem>() {
        @Override
        public LanguageItem createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the three reads match the write
            // order: code, title, icon.
            return new LanguageItem(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public LanguageItem[] newArray(int size) {
            return new LanguageItem[size];
        }
    };
}
