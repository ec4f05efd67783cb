/*
 * A language item whose constructor takes the title before the code; it keeps the parent's parcel
 * format.
 */
package option;

import android.os.Parcel;

import model.LanguageItem;

/** A language of the template-3 list. */
public class LanguageOption extends LanguageItem {

    public LanguageOption(String title, String code, int flag) {
        super(code, title, flag);
    }

    public static final Creator<LanguageOption> CREATOR = new Creator<LanguageOption>() {
        @Override
        public LanguageOption createFromParcel(Parcel in) {
            // The parent writes the code first, so it is read into a local before the title to
            // keep the read order.
            String code = in.readString();
            return new LanguageOption(in.readString(), code, in.readInt());
        }

        @Override
        public LanguageOption[] newArray(int size) {
            return new LanguageOption[size];
        }
    };
}
