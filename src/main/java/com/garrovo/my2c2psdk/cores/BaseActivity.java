/*
 * An empty subclass of CompatActivity that OTPActivity builds on.
 */
package com.garrovo.my2c2psdk.cores;

import unnamed.CompatActivity;

class BaseActivity extends CompatActivity {
    public BaseActivity() {
    }
}
