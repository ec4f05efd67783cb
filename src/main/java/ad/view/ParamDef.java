/*
 * Holds one parameter definition read from JSON: a required name and type, plus an optional
 * default value.
 */
package ad.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;

/**
 * パラメータ定義
 */
public final class ParamDef {
    /**
     * パラメータの名前。
     */
    @NonNull
    public final String name;
    /**
     * パラメータの型。
     */
    @NonNull
    public final String type;
    @Nullable
    public final Object defaultValue;

    public ParamDef(@NonNull final AdJsonObject json) throws JSONException {
        name = json.getString("name");
        type = json.getString("type");

        // Unlike name and type, default is read with opt rather than getString and may be null, as
        // its annotation allows.
        defaultValue = json.opt("default");
    }
}
