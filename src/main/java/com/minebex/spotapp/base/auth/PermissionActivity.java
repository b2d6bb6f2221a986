/*
 * Reads a permission array from the intent and, when one is present, requests it through a
 * launcher. The launcher's result goes to a ResultDispatcher bound to this activity. The array is
 * kept in permissions, and permissionSet is built lazily from this activity on first access.
 */
package com.minebex.spotapp.base.auth;

import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.PermissionRequestContract;
import unnamed.PermissionSetLambda;
import unnamed.ResultDispatcher;

public final class PermissionActivity extends BaseActivity {

    public final ActivityLauncher permissionLauncher = registerForActivityResult(
            new PermissionRequestContract((byte) 0),
            new ResultDispatcher(this, (byte) 14)
    );

    public final LazyValue permissionSet = LazyFactory.create(new PermissionSetLambda(this, (byte) 16));
    public String[] permissions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] requestedPermissions = getIntent().getStringArrayExtra("permissions");
        // Stored even when the extra is missing, so permissions is null in that case.
        this.permissions = requestedPermissions;
        // With no array nothing is requested; with one, the request runs again on each onCreate,
        // including after recreation.
        if (requestedPermissions != null) {
            this.permissionLauncher.launch(requestedPermissions);
        }
    }

}
