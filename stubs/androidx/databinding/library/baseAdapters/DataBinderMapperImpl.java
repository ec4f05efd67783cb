// Stand-in for the mapper of data binding's base adapters (databinding-adapters, which no reachable registry serves).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
