// Stand-in for the mapper of the bundled ad-control library module's data bindings.
package com.ads.control;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
