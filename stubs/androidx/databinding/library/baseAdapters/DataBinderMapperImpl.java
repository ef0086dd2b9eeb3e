/*
 * Stand-in for the mapper of androidx.databinding's databinding-adapters, which no registry serves
 * here. Its adapters own no layout of this app.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * An empty body, unlike the generated mapper, which overrides the lookups of layouts and binding
 * ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
