/*
 * Wraps a packed 64-bit color whose low 6 bits index a color space in vm1.y. With index 0, the
 * four channels are 8-bit values in the top four bytes. Otherwise three channels are half-floats
 * at bits 48, 32 and 16, and the fourth is a 10-bit value at bits 6–15. Static helpers decode
 * channels, convert between spaces through a shared connector cache, replace the alpha and format
 * the value.
 */
package unnamed;

public final class mm1 {
    public final long a;

    public mm1(long a) {
        this.a = a;
    }

    public static final mm1 a(long value) {
        return new mm1(value);
    }

    public static final long b(long value, sm1 destination) {
        sm1 source = f(value);
        int sourceId = source.c;
        int destinationId = destination.c;
        zt1 connector;
        // A negative id on either side makes the OR negative and bypasses the cache. Ids are six
        // bits, so each pair gets its own key; for example, source 2 and destination 5 give 2 |
        // 320 = 322.
        if ((sourceId | destinationId) < 0) {
            connector = wt1.Y(source, destination);
        } else {
            lv6 cache = au1.a;
            int key = sourceId | destinationId << 6;
            Object cached = cache.b(key);
            if (cached == null) {
                cached = wt1.Y(source, destination);
                cache.i(key, cached);
            }
            connector = (zt1) cached;
        }
        return connector.a(value);
    }

    public static long c(float alpha, long value) {
        // Keeps the three color channels and the color space, and rebuilds the value with the
        // given alpha through ap0.b.
        return ap0.b(h(value), g(value), e(value), alpha, f(value));
    }

    public static final float d(long value) {
        fna companion = gna.b;
        float component;
        float max;
        // Fourth channel: the top byte divided by 255 for space 0, otherwise bits 6–15 divided by
        // 1023.
        if ((0x3fL & value) == 0L) {
            component = (float) rqa.c(value >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            component = (float) rqa.c(value >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return component / max;
    }

    public static final float e(long value) {
        fna companion = gna.b;
        // Third channel: the byte at bits 32–39 over 255 for space 0, otherwise the half-float at
        // bits 16–31.
        if ((0x3fL & value) == 0L) {
            return (float) rqa.c(value >>> 32 & 0xffL) / 255.0F;
        }
        short half = (short) (int) (value >>> 16 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int significand;
        // Exponent 0 with mantissa 0 gives signed zero, and a nonzero mantissa takes the subnormal
        // path. Exponent 31 maps to 255, meaning infinity, or NaN with the quiet bit set. Other
        // exponents are rebiased by 112, from 15 to 127; for example, 0x3C00 has exponent 15 and
        // mantissa 0, which gives exponent 127 and 1.0f.
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half-float
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            significand = 0;
        } else {
            significand = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (significand != 0) {
                    significand |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | significand);
    }

    public static final sm1 f(long value) {
        float[] unused = vm1.a;
        fna companion = gna.b;
        // Indexes vm1.y with the low 6 bits, so every id stored in a value needs an entry there.
        return vm1.y[(int) (value & 0x3fL)];
    }

    public static final float g(long value) {
        fna companion = gna.b;
        // Second channel, decoded as in e: the byte at bits 40–47, or the half-float at bits
        // 32–47.
        if ((0x3fL & value) == 0L) {
            return (float) rqa.c(value >>> 40 & 0xffL) / 255.0F;
        }
        short half = (short) (int) (value >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int significand;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half-float
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            significand = 0;
        } else {
            significand = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (significand != 0) {
                    significand |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | significand);
    }

    public static final float h(long value) {
        fna companion = gna.b;
        long shifted = value >>> 48;
        // First channel, decoded as in e: the byte at bits 48–55, or the half-float at bits 48–63.
        if ((0x3fL & value) == 0L) {
            return (float) rqa.c(shifted & 0xffL) / 255.0F;
        }
        short half = (short) (int) (shifted & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int significand;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half-float
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            significand = 0;
        } else {
            significand = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (significand != 0) {
                    significand |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | significand);
    }

    public static String i(long value) {
        float red = h(value);
        float green = g(value);
        float blue = e(value);
        float alpha = d(value);
        String colorSpaceName = f(value).a;
        // Produces Color(first, second, third, fourth, name), taking the name from field a of the
        // color space.
        return ehb.p(ehb.t("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), colorSpaceName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the raw packed bits, so the same color stored in two color spaces is
        // not equal.
        if (obj instanceof mm1) {
            long other = ((mm1) obj).a;
            if (this.a == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        fna companion = gna.b;
        return Long.hashCode(a);
    }

    @Override
    public final String toString() {
        return i(a);
    }
}
