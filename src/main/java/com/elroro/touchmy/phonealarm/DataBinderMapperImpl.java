/*
 * Puts one layout into a data-binding lookup table when the class loads, and reports two other
 * data-binding mappers as dependencies so that the framework also consults them.
 */
package com.elroro.touchmy.phonealarm;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        // Layout lookup table; the array itself is not kept
        new SparseIntArray(1).put(R.layout.item_language, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below. The framework gets back a new
        // list on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ads.control.DataBinderMapperImpl());
        return result;
    }
}
