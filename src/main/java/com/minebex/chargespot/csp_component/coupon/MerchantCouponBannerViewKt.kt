package com.minebex.chargespot.csp_component.coupon
