package vsltemplate1;

import model.LanguageItem;

/** A language of the template-1 list. */
public final class VslFOLanguageModel extends LanguageItem {
    public VslFOLanguageModel(String code, String title, int flag) {
        super(code, title, flag);
    }
}
