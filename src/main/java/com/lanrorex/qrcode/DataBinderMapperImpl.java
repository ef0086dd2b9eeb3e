package com.lanrorex.qrcode;

import androidx.databinding.DataBinderMapper;

/** Mapper of the qrcode module, whose layouts this app does not use: it owns none. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
