/*
 * Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper, whose served build holds
 * none. Nothing in this app uses its layouts.
 */
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
