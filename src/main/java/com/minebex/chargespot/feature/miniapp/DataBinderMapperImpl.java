/*
 * Extends DataBinderMapper; its only added code is a static block that creates a zero-capacity
 * SparseIntArray when the class loads.
 */
package com.minebex.chargespot.feature.miniapp;

import android.util.SparseIntArray;

import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        new SparseIntArray(0);
    }
}
