package com.minebex.chargespot.csp_rental.rental.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import em.RentalComposables
import f.q_2
import g.h_2
import kn.LocaleWrapper
import yc.f_2

@Router(scheme = "chargespot",host = "join_business_member")
class JoinBusinessMemberActivity: q_2() {
    /**
     * The base context is replaced with LocaleWrapper's wrapped version before any resource
     * lookup.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window call comes first, then the content is attached.
        f_2.e0(window, false)
        h_2.a(this, RentalComposables.joinBusinessMemberContent)
    }
}
