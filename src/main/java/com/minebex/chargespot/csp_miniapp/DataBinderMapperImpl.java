/*
 * Empty data-binding mapper subclass holding a zero-capacity layout id lookup table.
 */
package com.minebex.chargespot.csp_miniapp;

import md.l9_2;

public class DataBinderMapperImpl extends l9_2 {

    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

}
