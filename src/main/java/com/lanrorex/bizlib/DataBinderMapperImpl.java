package com.lanrorex.bizlib;

import androidx.databinding.DataBinderMapper;

/** Mapper of the bizlib module, whose layouts this app does not use: it owns none. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
