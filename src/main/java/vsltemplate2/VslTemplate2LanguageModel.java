package vsltemplate2;

import model.LanguageItem;

/** A language of the template-2 list. */
public final class VslTemplate2LanguageModel extends LanguageItem {
    public VslTemplate2LanguageModel(String code, String title, int flag) {
        super(code, title, flag);
    }
}
