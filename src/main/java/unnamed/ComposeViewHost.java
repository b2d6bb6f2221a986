/*
 * Hosts many unrelated roles in one class. The byte kind chosen by each constructor decides what
 * the two untyped slots, first and second, hold, and each method casts them to the types its role
 * expects. The roles are Base64 encoding and decoding, a memoized minimal-cost encoding search,
 * elliptic-curve and modular-exponent signing and verifying, Diffie-Hellman agreement, annotation
 * loading through mapAll, Android content-capture and autofill forwarding, seek bar drawable
 * tinting, and action mode callbacks. Only the methods of the role a constructor set up are
 * usable, because the others cast slots to types they do not hold. Signing and verifying need init
 * to run first, since init stores the key in first and the random source in second.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStructure;
import android.view.animation.Animation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;

import androidx.camera.camera2.compat.quirk.DngCreatorSizeMismatchQuirk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public class ComposeViewHost
		implements x53,
		ah5,
		cv,
		lv,
		ya,
		mk7,
		dw1,
		wg2,
		fj0,
		ia1,
		yy2, xd2
{

	/**
	 * The order of these attributes fixes the indices read in applySeekBarDrawables: index 0 is
	 * the indeterminate drawable and index 1 the progress drawable.
	 */
	public static final int[] progressAttrs = new int[]
			{
					android.R.attr.indeterminateDrawable,
					android.R.attr.progressDrawable
			};

	public static final lb7 defaultEvent = new lb7();
	/**
	 * The default constructor branch passes this event through recordEvent, so objects built that
	 * way start with it already recorded.
	 */
	public static final kb7 initialEvent = new kb7();
	public static final ric defaultInstance = new ric((byte) 5);

	/**
	 * Set only by constructors; no method here reassigns it. G, d and init branch on the value 24
	 * and treat every other value as the modular-exponent scheme.
	 */
	public byte kind;
	/**
	 * Meaning depends on kind: a View for content capture, a key after init, the Base64 encoding
	 * table, the cost memo of minimalEncodeCost, and so on.
	 */
	public Object first;
	public Object second;

	public ComposeViewHost(byte b2)
	{
		super();
		kind = b2;
		// Each case returns as soon as it has filled its slots, so only the default branch records
		// initialEvent.
		switch (b2)
		{
			// Kind 3 backs method a: first maps each class to its handler, and second holds the
			// entries that a removes when a handler is registered.
			case 3 :
				first = new HashMap<>();
				second = new HashMap<>();
				return;
			// Kind 10 backs the Base64 methods: first is the encoding table read by encodeBase64,
			// and second is a 128-entry reverse table read by decodeBase64.
			case 10 :
			{
				first = new byte[]{};
				second = new byte[128];
				// reverse lookup: character -> index in the encoding table
				int i = 0;
				while (true)
				{
					byte[] table = (byte[]) first;
					if (i >= table.length)
					{
						return;
					}
					((byte[]) second)[table[i]] = (byte) i;
					i++;
				}
			}
			case 14 :
			{
				n61 holder = new n61();
				holder.a = vte.d(i53.a);
				first = holder;
				second = new mmb((byte) 13);
				return;
			}
			// The mmb constructor fills in these kind 26 slots through doubleEcPoint, which writes
			// into the z70 arrays and the ten-long array.
			case 26 :
				first = new z70((byte) 13);
				second = new long[10];
				return;
			default :
				first = new rv6();
				second = new af9();
				recordEvent(initialEvent);
				return;
		}
	}

	/**
	 * Appends pk1.d[i] to list, increments the counter in is1 when i1 is non-zero, then adds i
	 * times that counter to is[0]. Example: i = 3, is1[0] = 2, i1 = 1 and is[0] = 5 give is1[0] =
	 * 3 and is[0] = 3*3 + 5 = 14.
	 */
	public static void appendWidth(ArrayList list, int i, int[] is, int[] is1, int i1)
	{
		list.add(pk1.d[i]);
		if (i1 != 0)
		{
			is1[0]++;
		}
		int i2 = is[0];
		is[0] = i * is1[0] + i2;
	}

	/**
	 * Tests the character at index i1 against the class ujb.F(i). Results 0 and 1 run the same
	 * test. Result 2 accepts char code 241, or two ASCII digits in a row starting at i1. Any other
	 * result returns false.
	 */
	public static boolean isSeparatorAt(CharSequence sequence, int i, int i1)
	{
		char charAt = sequence.charAt(i1);
		switch (ujb.F(i))
		{
			case 1:
				if (!(charAt == 241 || charAt == 242 || charAt == 243 || charAt == 244 || "".indexOf(charAt) >= 0))
					break;
				return true;
			case 0:
				if (!(charAt == 241 || charAt == 242 || charAt == 243 || charAt == 244 || "".indexOf(charAt) >= 0))
					break;
				return true;
			case 2:
				if (charAt == 241)
					return true;
				// The two-digit test needs a following character, so at the last index only 241
				// can match. Example: "12" at i1 = 0 is true, and "1a" is false.
				int i2 = i1 + 1;
				if (i2 >= sequence.length())
					break;
				if (charAt >= '0' && charAt <= '9')
				{
					char charAt2 = sequence.charAt(i2);
					if ('0' <= charAt2)
					{
						return charAt2 <= '9';
					}
				}
				return false;
		}
		return false;
	}

	/**
	 * Writes each of the host's four long arrays through y4e.d from two source arrays. The host b
	 * array comes from source b and source.c, c from c and d, d from d and source.c, and second
	 * from b and c. The host arrays must already exist.
	 */
	public static void doubleEcPoint(ComposeViewHost host, mmb source)
	{
		long[] hostX = (long[]) ((z70) host.first).b;
		long[] sourceX = (long[]) ((z70) source.b).b;
		long[] sourceExtra = (long[]) source.c;
		y4e.d(hostX, sourceX, sourceExtra);
		long[] hostY = (long[]) ((z70) host.first).c;
		long[] sourceY = (long[]) ((z70) source.b).c;
		long[] sourceZ = (long[]) ((z70) source.b).d;
		y4e.d(hostY, sourceY, sourceZ);
		long[] hostZ = (long[]) ((z70) host.first).d;
		y4e.d(hostZ, sourceZ, sourceExtra);
		long[] hostExtra = (long[]) host.second;
		y4e.d(hostExtra, (long[]) ((z70) source.b).b, sourceY);
	}

	/**
	 * Goes through the four-argument constructor, which stores its first object in second and its
	 * second object in first. The session therefore lands in second and the view in first, where
	 * the content capture methods read them.
	 */
	public static ComposeViewHost create(ContentCaptureSession session, View view)
	{
		return new ComposeViewHost((byte) 18, (Object) session, view, false);
	}

	/**
	 * Returns the first index in [i, i2) whose character is not a newline, carriage return, tab or
	 * space. Returns i2 when the rest is whitespace, and i unchanged when i is already at or past
	 * i2.
	 */
	public static int skipWhitespace(int i, String s, int i2)
	{
		while (i < i2)
		{
			char charAt = s.charAt(i);
			if (charAt != '\n' && charAt != '\r' && charAt != '\t' && charAt != ' ')
			{
				return i;
			}
			i++;
		}
		return i;
	}

	/**
	 * Only checks that type is non-null through getClass; the result is null in every case.
	 */
	@Override
	public final Object A(ze2 container, p88 property, ki5 type)
	{
		type.getClass();
		return null;
	}

	/**
	 * Uses a two-level cache. The outer map is keyed by the descriptor's Java class; the inner lk7
	 * map is keyed by the list of ic5 wrappers built from types. putIfAbsent at both levels makes
	 * racing threads adopt whichever entry was stored first, so the Function2 in first may run
	 * more than once, but only one result is kept.
	 */
	@Override
	public final Object B(ca5 descriptor, ArrayList types)
	{
		ConcurrentHashMap cache = (ConcurrentHashMap) second;
		Class javaClass = bh6.E(descriptor);
		Object entry = cache.get(javaClass);
		if (entry == null)
		{
			entry = new lk7();
			Object previous = cache.putIfAbsent(javaClass, entry);
			if (previous != null)
			{
				entry = previous;
			}
		}
		lk7 classCache = (lk7) entry;
		ArrayList keys = new ArrayList<>(em1.o(types, 10));
		for (zb5 element : (ArrayList<zb5>) types)
		{
			keys.add(new ic5(element));
		}
		ConcurrentHashMap results = classCache.a;
		Object result = results.get(keys);
		if (result == null)
		{
			Object value;
			// A throw from the factory is stored as an au8 inside cu8, so later lookups with equal
			// keys return the stored failure instead of calling the factory again.
			try
			{
				zt8 companion = cu8.b;
				value = (yb5) ((Function2) first).invoke(descriptor, types);
			} catch (Throwable throwable)
			{
				zt8 companion = cu8.b;
				value = new au8(throwable);
			}
			cu8 wrapped = new cu8(value);
			result = results.putIfAbsent(keys, wrapped);
			if (result == null)
			{
				result = wrapped;
			}
		}
		return ((cu8) result).a;
	}

	/**
	 * Picks an accessor class from two inputs. v.j picks the family of classes, and i is -1 when
	 * v.V() is non-empty, otherwise the count of non-null x and y. Example: an empty V() with x
	 * set and y null gives i = 1, which yields tn2 when v.j is true and lo2 otherwise.
	 */
	@Override
	public final Object C(v68 v, Object obj)
	{
		Unit unit = (Unit) obj;
		ta5 c = (ta5) second;
		unit.getClass();
		List list = v.V();
		list.getClass();
		int i;
		if (!((Collection) list).isEmpty())
		{
			i = -1;
		}
		else
		{
			int i2 = 0;
			if (v.x != null)
			{
				i2 = 1;
			}
			i = (v.y != null ? 1 : 0) + i2;
		}
		if (v.j)
		{
			if (i == -1)
			{
				return new xn2(c, v, ba5.k);
			}
			else if (i == 0)
			{
				return new rn2(c, v, ba5.k);
			}
			else if (i == 1)
			{
				return new tn2(c, v, ba5.k);
			}
			else if (i == 2)
			{
				return new vn2(c, v, ba5.k);
			}
		}
		else
		{
			if (i == -1)
			{
				return new ro2(c, v, ba5.k);
			}
			else if (i == 0)
			{
				return new io2(c, v, ba5.k);
			}
			else if (i == 1)
			{
				return new lo2(c, v, ba5.k);
			}
			else if (i == 2)
			{
				return new oo2(c, v, ba5.k);
			}
		}
		y24.y(v, "Unsupported property: ");
		return null;

	}

	/**
	 * Checks the Unit argument, then builds a pn2 from the ta5 in first. I, g and t all delegate
	 * here.
	 */
	@Override
	public final Object D(pu3 node, Object obj)
	{
		((Unit)obj).getClass();
		return new pn2((ta5) first, node);
	}

	/**
	 * The visitor callbacks E, F, h, i, l, v, w and z return null for their node types.
	 */
	@Override
	public final Object E(jr6 node, Object obj)
	{
		return null;
	}

	@Override
	public final Object F(qf7 node, Object obj)
	{
		return null;
	}

	/**
	 * Verifies the signature (r, s) over data. Kind 24 takes the elliptic-curve path on the ae2
	 * key in first; other kinds take the modular-exponent path on a pw3 key. init(false, key) must
	 * run first to store that key.
	 */
	@Override
	public final boolean G(byte[] data, BigInteger r, BigInteger s)
	{
		boolean z = false;
		switch (kind)
		{
			case 24 :
			{
				BigInteger order = ((dz2) ((ae2) first).b).d;
				int bitLength = order.bitLength();
				// When the digest has more bits than the order, it is shifted right so only its
				// leftmost bitLength bits remain. Example: a 32-byte digest (256 bits) against a
				// 255-bit order is shifted right by 1.
				int i = data.length << 3;
				BigInteger e;
				if (bitLength >= i)
				{
					e = new BigInteger(1, data);
				}
				else
				{
					e = new BigInteger(1, data).shiftRight(i - bitLength);
				}
				// An r or s outside [yy2.Bp, order) is rejected before any curve work.
				if (r.compareTo(yy2.Bp) >= 0 && r.compareTo(order) < 0 && s.compareTo(yy2.Bp) >= 0 && s.compareTo(order) < 0)
				{
					// u1 = s^-1 mod n. The scalars e*u1 and r*u1 are combined by xdd.c with
					// key.b.c and the key's c. The x value of that result, reduced mod n, must
					// equal r.
					BigInteger u1 = s.modInverse(order);
					BigInteger k = e.multiply(u1).mod(order);
					BigInteger k2 = r.multiply(u1).mod(order);
					ae2 key = (ae2) first;
					BigInteger bigInteger = xdd.c(((dz2) key.b).c, k, ((a03) key).c, k2).b.j().mod(order);

					z = bigInteger.equals(r);
				}
				return z;
			}
			default :
			{
				// The digest bytes are reversed before conversion, so data is read little-endian:
				// {0x01, 0x02} becomes 0x0201.
				int length = data.length;
				byte[] bytes = new byte[length];
				for (int i0 = 0; i0 != length; i0++)
				{
					bytes[i0] = data[length - 1 - i0];
				}
				BigInteger value = new BigInteger(1, bytes);
				gw3 params = (gw3) ((ae2) first).b;
				BigInteger zero = BigInteger.valueOf(0L);
				if (zero.compareTo(r) < 0)
				{
					BigInteger order2 = params.b;
					BigInteger m0 = params.a;
					if (order2.compareTo(r) > 0)
					{
						if (zero.compareTo(s) < 0)
						{
							if (order2.compareTo(s) > 0)
							{
								// Inverts the digest mod q as value^(q-2), then forms z1 = s*v and
								// z2 = (q - r)*v. The signature holds when (c^z1 * y^z2 mod p) mod
								// q equals r, with p = params.a, q = params.b and y the c of the
								// pw3 key.
								BigInteger modPow = value.modPow(order2.subtract(new BigInteger("2")), order2);
								BigInteger k = s.multiply(modPow).mod(order2);
								BigInteger k2 = order2.subtract(r).multiply(modPow).mod(order2);
								z = params.c.modPow(k, m0).multiply(((pw3) first).c.modPow(k2, m0)).mod(m0).mod(order2).equals(r);
							}
						}
					}
				}
				return z;
			}
		}
	}

	/**
	 * Class annotations come from classProto.z. When z is empty, they come from the extension list
	 * selected by the c field of the yr0 in first.
	 */
	@Override
	public final List H(p98 classContainer)
	{
		classContainer.getClass();
		s78 classProto = classContainer.i;

		List z = classProto.z;
		z.getClass();
		return mapAll(z, (List) classProto.k(((yr0) first).c), (ry6) classContainer.b);
	}

	@Override
	public Object I(dh1 node, Object obj)
	{
		return D(node, obj);
	}

	@Override
	public final yg5 J(nh1 classId, ak8 ak)
	{
		// Forwards to the yp4 in first, together with the list in second, which setList can
		// replace.
		return ((yp4) first).t(classId, ak, (ArrayList) second);
	}

	/**
	 * Reads receiver annotations: function protos use v, and property protos use x, but only when
	 * ujb.F(callableKind) is 1, 2 or 3. Other kinds throw an IllegalStateException that names the
	 * kind, and a callableKind of 0 throws a NullPointerException through throw null.
	 */
	@Override
	public final List K(ze2 container, q5 proto, int callableKind)
	{
		ry6 resolver = (ry6) container.b;
		if (callableKind == 0)
		{
			throw null;
		}
		else if (proto instanceof i88)
		{
			List v = ((i88) proto).v;
			v.getClass();
			return mapAll(v, null, resolver);
		}
		else if (proto instanceof p88)
		{
			int i1 = ujb.F(callableKind);
			if ((i1 != 1) && (i1 != 2) && (i1 != 3))
			{
				throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: ".concat(
						callableKind != 1 ? (callableKind != 2 ? (callableKind != 3 ? (callableKind != 4 ? "null" : "PROPERTY_SETTER") : "PROPERTY_GETTER") : "PROPERTY") : "FUNCTION").toString());
			}

			List x = ((p88) proto).x;
			x.getClass();
			return mapAll(x, null, resolver);
		}
		else
		{
			// Any other proto type is passed to he1.k with an error prefix; the null return
			// follows only if that call returns.
			he1.k(proto, "Unknown message: ");
			return null;
		}
	}

	/**
	 * Applies each e23 command in order to the f23 buffer in second, then snapshots the buffer
	 * into a new l6a that replaces first and is returned. The first command that throws stops the
	 * batch.
	 */
	public final l6a applyEditCommands(List list)
	{
		Exception exception;
		k7a selection = null;
		Object obj = null;
		label0:
		{
			int size;
			int i;
			e23 command;
			try
			{
				size = ((Collection) list).size();
				i = 0;
				command = null;
			}
			catch (Exception e)
			{
				exception = e;
				break label0;
			}
			while (true)
			{
				if (i >= size)
				{
					String text = ((f23) second).a.toString();
					yu annotated = new yu(text);
					f23 buffer = (f23) second;
					long range = l7a.a(buffer.b, buffer.c);
					k7a newSelection = new k7a(range);
					// When k7a.g fails for the previous l6a's b, the new buffer range is used as
					// is. Otherwise the range is rebuilt from k7a.e and k7a.f of that range.
					if (!k7a.g(((l6a) first).b))
					{
						selection = newSelection;
						obj = selection;
					}
					long selectionValue;
					if (obj != null)
					{
						selectionValue = selection.a;
					}
					else
					{
						selectionValue = l7a.a(k7a.e(range), k7a.f(range));
					}
					k7a composition = ((f23) second).c();
					l6a value = new l6a(annotated, selectionValue, composition);
					first = value;
					return value;
				}
				try
				{
					command = (e23) list.get(i);
					command.a((f23) second);
					i++;
				}
				catch (Exception e)
				{
					exception = e;
					// Records the failing command, so the f92 formatter below receives it along
					// with this host.
					obj = command;
					break;
				}
			}
		}
		// On the error path, builds a message with the buffer length, composition and selection,
		// then lists every command on its own line, and rethrows with the original exception as
		// the cause. If reading the list size failed, obj stays null.
		StringBuilder builder = new StringBuilder();
		int l = ((f23) second).a.l();
		k7a composition = ((f23) second).c();
		f23 buffer = (f23) second;
		String s3 = k7a.h(l7a.a(buffer.b, buffer.c));

		builder.append("Error while applying EditCommand batch to buffer (length=" + l + ", composition=" + composition + ", selection=" + s3 + "):");
		builder.append('\n');
		CollectionsKt.joinTo((Iterable) list, builder, "\n", "", "", -1, "...", new f92(obj, this, (byte) 4));
		String message = builder.toString();
		RuntimeException runtimeException = new RuntimeException(message, exception);
		throw runtimeException;
	}

	/**
	 * Reads the ej1 in first and the oa0 in second; setCipherParams fills second.
	 */
	public final xa0 buildTextEditor()
	{
		return new xa0((ej1) first, (oa0) second);
	}

	/**
	 * The slots go into gd0 in swapped order: the list first, then the bytes.
	 */
	public final gd0 buildEncodedPair()
	{
		byte[] b = (byte[]) first;
		ArrayList c = (ArrayList) second;
		return new gd0(c, b);
	}

	/**
	 * Calls a on the hl1 in first before wrapping the byte array in second; the int constructor
	 * puts the same array in both.
	 */
	public final uv0 buildByteSource()
	{
		((hl1) first).a();
		return new uv0((byte[]) second);
	}

	/**
	 * Validates the public key in first and the private value in second before pairing them in
	 * q03. Each failed check reports through yvb.e and returns null.
	 */
	public final q03 buildEcdsaPrivateKey()
	{
		String message;
		t03 b = (t03) first;
		if (b == null)
		{
			message = "Cannot build without a ecdsa public key";
			yvb.e(message);
			return null;
		}
		a15 a = (a15) second;
		if (a == null)
		{
			message = "Cannot build without a private value";
			yvb.e(message);
			return null;
		}

		BigInteger privateValue = (BigInteger) a.a;
		ECPoint publicPoint = b.l;
		i03 params = b.k.b;
		BigInteger order = params.b.getOrder();

		// The private value must lie in [1, n-1], where n is the order of the key's parameters.
		if ((privateValue.signum() <= 0) || (privateValue.compareTo(order) >= 0))
		{
			message = "Invalid private value";
			yvb.e(message);
			return null;
		}
		ECParameterSpec spec = params.b;
		// Only specs that v33.f matches against v33.a, v33.b or v33.c pass this check.
		if (!(v33.f(spec, v33.a) || v33.f(spec, v33.b) || v33.f(spec, v33.c)))
		{

			message = "spec must be NIST P256, P384 or P521";
			yvb.e(message);
			return null;
		}

		if (privateValue.signum() != 1)
		{

			message = "k must be positive";
			yvb.e(message);
			return null;
		}

		if (privateValue.compareTo(spec.getOrder()) >= 0)
		{

			message = "k must be smaller than the order of the generator";
			yvb.e(message);
			return null;
		}

		// Recompute the public point from the private value using a Montgomery ladder
		EllipticCurve curve = spec.getCurve();
		ECPoint generator = spec.getGenerator();
		v33.b(generator, curve);
		BigInteger a2 = spec.getCurve().getA();
		BigInteger modulus = v33.d(curve);
		u33 result = v33.g(ECPoint.POINT_INFINITY, modulus);
		u33 stepResult = v33.g(generator, modulus);
		// The loop starts at bitLength, one above the top set bit, and walks down to bit 0. Each
		// bit calls v33.a once and v33.c once, so the number of steps depends only on bitLength,
		// not on the bit pattern.
		for (int bit = privateValue.bitLength(); bit >= 0; bit--)
		{
			if (privateValue.testBit(bit))
			{
				result = v33.a(result, stepResult, a2, modulus);
				stepResult = v33.c(stepResult, a2, modulus);
			}
			else
			{
				stepResult = v33.a(result, stepResult, a2, modulus);
				result = v33.c(result, a2, modulus);
			}
		}
		ECPoint point;
		// A zero c coordinate gives the point at infinity. Otherwise x = a * c^-2 and y = b * c^-3
		// mod p, computed with a single modular inverse k and its square k2.
		if (result.c.equals(BigInteger.ZERO))
		{
			point = ECPoint.POINT_INFINITY;
		}
		else
		{
			BigInteger k = result.c.modInverse(modulus);
			BigInteger k2 = k.multiply(k).mod(modulus);
			BigInteger x = result.a.multiply(k2).mod(modulus);
			BigInteger y = result.b.multiply(k2).mod(modulus).multiply(k).mod(modulus);

			point = new ECPoint(x, y);
		}
		v33.b(point, curve);
		// The pair is accepted only when the recomputed point equals the stored public point, so a
		// private value that belongs to another key is rejected.
		if (point.equals(publicPoint))
		{
			return new q03((t03) first, (a15) second);
		}

		message = "Invalid private value";
		yvb.e(message);
		return null;
	}

	/**
	 * Decodes Base64 text into the stream and returns the number of bytes written. Trailing
	 * whitespace is trimmed, whitespace between characters is skipped, and the final four
	 * characters are handled separately so that '=' padding can shorten the output.
	 */
	public final int decodeBase64(String str, ByteArrayOutputStream byteArrayOutputStream) throws IOException
	{
		int end = str.length();
		while (end > 0)
		{
			char charAt = str.charAt(end - 1);
			int previous = end - 1;
			if (charAt == '\n' || charAt == '\r' || charAt == '\t' || charAt == ' ')
			{
				end = previous;
			}
			else
			{
				end = previous + 1;
				break;
			}
		}
		// limit marks the start of the final four-character group; each full group before it
		// yields three bytes.
		int limit = end - 4;
		int position = skipWhitespace(0, str, limit);
		int count = 0;
		while (position < limit)
		{
			byte[] table = (byte[]) second;
			byte b = table[str.charAt(position)];
			int position2 = skipWhitespace(position + 1, str, limit);
			byte b2 = table[str.charAt(position2)];
			int position3 = skipWhitespace(position2 + 1, str, limit);
			byte b3 = table[str.charAt(position3)];
			int position4 = skipWhitespace(position3 + 1, str, limit);
			byte b4 = table[str.charAt(position4)];
			// ByteArrayOutputStream.write keeps only the low eight bits, so the shifted values
			// need no masking.
			byteArrayOutputStream.write((b << 2) | (b2 >> 4));
			byteArrayOutputStream.write((b2 << 4) | (b3 >> 2));
			byteArrayOutputStream.write(b4 | (b3 << 6));
			count += 3;
			position = skipWhitespace(position4 + 1, str, limit);
		}
		byte[] table = (byte[]) second;
		char charAt2 = str.charAt(limit);
		char charAt3 = str.charAt(end - 3);
		char charAt4 = str.charAt(end - 2);
		char charAt5 = str.charAt(end - 1);
		// Final group: "xx==" yields one byte, "xxx=" two bytes, and a group without padding
		// three. Example: "TWE=" gives limit 0, skips the loop, writes two bytes and returns 2.
		if (charAt4 == '=')
		{
			byteArrayOutputStream.write((table[charAt2] << 2) | (table[charAt3] >> 4));
			return count + 1;
		}
		else if (charAt5 == '=')
		{
			byte b5 = table[charAt2];

			byte b6 = table[charAt3];
			byte b7 = table[charAt4];
			byteArrayOutputStream.write((b5 << 2) | (b6 >> 4));
			byteArrayOutputStream.write((b6 << 4) | (b7 >> 2));
			return count + 2;
		}
		else
		{
			byte b5 = table[charAt2];
			byte b6 = table[charAt3];
			byte b7 = table[charAt4];
			byte b8 = table[charAt5];
			byteArrayOutputStream.write((b5 << 2) | (b6 >> 4));
			byteArrayOutputStream.write((b6 << 4) | (b7 >> 2));
			byteArrayOutputStream.write(b8 | (b7 << 6));
			return count + 3;
		}
	}

	/**
	 * Memoized recursion returning the lowest cost to encode from position onward while in
	 * charset. first holds costs and second the chosen action, each with its row chosen by
	 * ujb.F(charset). A stored value above zero is reused, which works because every stored cost
	 * is at least 1.
	 */
	public final int minimalEncodeCost(CharSequence charSequence, int charset, int position)
	{
		int cached = ((int[][]) first)[ujb.F(charset)][position];
		if (cached > 0)
		{
			return cached;
		}
		int next = position + 1;
		int atEnd;
		if (next >= charSequence.length())
		{
			atEnd = 1;
		}
		else
		{
			atEnd = 0;
		}
		// Tries charsets 1 and 2 in turn. Staying in the current charset costs 1 for the character
		// and switching costs 2, and either adds the cost of the rest when more input follows.
		int[] candidates = {1, 2};
		int minCost = Integer.MAX_VALUE;
		int minLatch = 5;
		for (int j = 0; j <= 1; j++)
		{
			if (isSeparatorAt(charSequence, candidates[j], position))
			{
				int candidate = candidates[j];
				int latch;
				int cost;
				if (charset != candidate)
				{
					String name;
					if (candidate != 1)
					{
						if (candidate != 2)
						{
							if (candidate != 3)
							{
								if (candidate != 4)
								{
									throw null;
								}
								name = "NONE";
							}
							else
							{
								name = "";
							}
						}
						else
						{
							name = "";
						}
					}
					else
					{
						name = "";
					}
					if (name.equals(""))
					{
						latch = 1;
					}
					else if (name.equals(""))
					{
						latch = 2;
					}
					else if (name.equals(""))
					{
						latch = 3;
					}
					else if (name.equals("SHIFT"))
					{
						latch = 4;
					}
					else if (name.equals("NONE"))
					{
						latch = 5;
					}
					else
					{
						t00.g("No enum constant com.google.zxing.oned.Code128Writer.MinimalEncoder.Latch.".concat(name));
						latch = 0;
					}
					cost = 2;
				}
				else
				{
					cost = 1;
					latch = 5;
				}
				if (atEnd == 0)
				{
					cost += minimalEncodeCost(charSequence, candidates[j], next);
				}
				if (cost < minCost)
				{
					minCost = cost;
					minLatch = latch;
				}
				// When the current charset is the other candidate, a one-character shift that
				// keeps charset for the rest costs 2 plus that remainder, recorded as action 4. A
				// tie never replaces an earlier choice, since only a strictly lower cost wins.
				if (charset == candidates[(j + 1) % 2])
				{
					int shiftCost;
					if (atEnd == 0)
					{
						shiftCost = minimalEncodeCost(charSequence, charset, next) + 2;
					}
					else
					{
						shiftCost = 2;
					}
					if (shiftCost < minCost)
					{
						minCost = shiftCost;
						minLatch = 4;
					}
				}
			}
		}
		// Charset 3 advances one character when the current one is 241, otherwise two, so the
		// recursion resumes at position + 1 or position + 2.
		if (isSeparatorAt(charSequence, 3, position))
		{
			int latch;
			int cost;
			if (charset != 3)
			{
				latch = 3;
				cost = 2;
			}
			else
			{
				cost = 1;
				latch = 5;
			}
			int following = position + (charSequence.charAt(position) == 241 ? 1 : 2);
			if (following < charSequence.length())
			{
				cost += minimalEncodeCost(charSequence, 3, following);
			}
			if (cost < minCost)
			{
				minCost = cost;
				minLatch = latch;
			}
		}
		// No charset accepts the character at position, so encoding fails with its code in the
		// message.
		if (minCost == Integer.MAX_VALUE)
		{
			throw new IllegalArgumentException("Bad character in input: ASCII value=" + ((int) charSequence.charAt(position)));
		}
		((int[][]) first)[ujb.F(charset)][position] = minCost;
		((int[][]) second)[ujb.F(charset)][position] = minLatch;
		return minCost;
	}

	/**
	 * Encodes inputLen bytes three at a time into four table characters, then pads a leftover one
	 * or two bytes with 61, the '=' code. Returns the number of characters written: inputLen 5
	 * gives one full group (4) plus one padded group (4), 8 in all.
	 */
	public final int encodeBase64(byte[] inputBytes, int i, int inputLen, ByteArrayOutputStream out) throws IOException
	{
		byte[] encodingTable = (byte[]) first;
		int outputLen = inputLen % 3;
		int inputIndex = inputLen - outputLen;
		for (int i2 = 0; i2 < inputIndex; i2 += 3)
		{
			int c1 = inputBytes[i2] & 255;
			int c2 = inputBytes[i2 + 1] & 255;
			// c3 stays signed here; both uses mask it, with (c3 & 255) before the shift and 63 &
			// c3 for the low six bits.
			int c3 = inputBytes[i2 + 2];
			out.write(encodingTable[63 & (c1 >>> 2)]);
			out.write(encodingTable[63 & ((c1 << 4) | (c2 >>> 4))]);
			out.write(encodingTable[63 & ((c2 << 2) | ((c3 & 255) >>> 6))]);
			out.write(encodingTable[63 & c3]);
		}

		if (outputLen != 0)
		{
			if (outputLen == 1)
			{
				int c4 = inputBytes[inputIndex] & 255;
				out.write(encodingTable[63 & (c4 >>> 2)]);
				out.write(encodingTable[63 & (c4 << 4)]);
				out.write(61);
				out.write(61);
			}
			else if (outputLen == 2)
			{
				int c5 = inputBytes[inputIndex] & 255;
				int c6 = inputBytes[inputIndex + 1] & 255;
				out.write(encodingTable[63 & (c5 >>> 2)]);
				out.write(encodingTable[63 & ((c5 << 4) | (c6 >>> 4))]);
				out.write(encodingTable[63 & (c6 << 2)]);
				out.write(61);
			}
		}
		return (inputIndex / 3 * 4) + (outputLen != 0 ? 4 : 0);
	}

	/**
	 * Does nothing below API 29. Otherwise passes an array holding Long.MIN_VALUE, with the view's
	 * autofill id from kha.c, to k10.i.
	 */
	public final void setContentCaptureAutofill()
	{
		if (Build.VERSION.SDK_INT >= 29)
		{
			ContentCaptureSession c = (ContentCaptureSession) second;
			rz3 ids = kha.c((View) first);
			Objects.requireNonNull(ids);
			k10.i(c, (AutofillId) ids.b, new long[]{Long.MIN_VALUE});
		}
	}

	public final hl1 getCodecBuffer()
	{
		return (hl1) first;
	}

	public final InputMethodManager getInputMethodManager()
	{
		// Reads the value of the yl5 that the View constructor built with so5.a over a q52 for
		// this host.
		return (InputMethodManager) ((yl5) second).getValue();
	}

	/**
	 * Picks the source list: list when it is non-empty, else list2, else i53.a when list2 is null.
	 * Each p78 is converted by the mmb in second using resolver.
	 */
	public final ArrayList mapAll(List list, List list2, ry6 resolver)
	{
		Collection collection = (Collection) list;
		Iterable iterable = (Iterable) (collection.isEmpty() ? list2 == null ? i53.a : list2 : collection);
		ArrayList arrayList = new ArrayList<>(em1.o(iterable, 10));
		for (p78 next : (Iterable<p78>) iterable)
		{
			next.getClass();
			resolver.getClass();
			arrayList.add(((mmb) second).n(next, resolver));
		}
		return arrayList;
	}

	/**
	 * Registers handler for cls in first, removes any entry for cls from second, and returns this
	 * so calls can chain.
	 */
	@Override
	public final x53 a(Class cls, p57 handler)
	{
		((HashMap) this.first).put(cls, handler);
		((HashMap) this.second).remove(cls);
		return this;
	}

	/**
	 * Reads both progressAttrs entries for the AbsSeekBar in first. An indeterminate
	 * AnimationDrawable is rebuilt frame by frame so each frame can be tinted, keeping each
	 * frame's duration and the one-shot flag.
	 */
	public void applySeekBarDrawables(AttributeSet attributeSet, int i)
	{
		AbsSeekBar b = (AbsSeekBar) first;
		{
			is6 attributes = is6.v(b.getContext(), attributeSet, progressAttrs, i);
			{
				Drawable drawable = attributes.m(0);
				if (drawable != null)
				{
					if (drawable instanceof AnimationDrawable)
					{
						AnimationDrawable drawable2 = (AnimationDrawable) drawable;
						{
							int numberOfFrames = drawable2.getNumberOfFrames();
							AnimationDrawable animationDrawable = new AnimationDrawable();
							animationDrawable.setOneShot(drawable2.isOneShot());
							for (int i2 = 0; i2 < numberOfFrames; i2++)
							{
								Drawable tintDrawable = tintDrawable(drawable2.getFrame(i2), true);
								// 10000 is the top of the drawable level range, so a clipped frame
								// shows in full.
								tintDrawable.setLevel(10000);

								animationDrawable.addFrame(tintDrawable, drawable2.getDuration(i2));
							}
							animationDrawable.setLevel(10000);
							drawable = animationDrawable;
						}
					}
					b.setIndeterminateDrawable(drawable);
				}
				Drawable drawable3 = attributes.m(1);
				if (drawable3 != null)
				{
					b.setProgressDrawable(tintDrawable(drawable3, false));
				}
				// attributes.y() runs only after both drawables have been read.
				attributes.y();
			}
		}
	}

	/**
	 * b, r and n forward to the ya callback in first; n and x also update the ly in second.
	 */
	@Override
	public final boolean b(za mode, MenuItem menuItem)
	{
		return ((ya) first).b(mode, menuItem);
	}

	/**
	 * Returns null below API 29. Otherwise derives an id from the view's autofill id and j through
	 * k10.c.
	 */
	public final AutofillId createAutofillId(long j)
	{
		if (Build.VERSION.SDK_INT >= 29)
		{
			ContentCaptureSession c = (ContentCaptureSession) second;
			rz3 ids = kha.c((View) first);
			Objects.requireNonNull(ids);
			return k10.c(c, (AutofillId) ids.b, j);
		}
		return null;
	}

	@Override
	public final void c()
	{
	}

	/**
	 * Returns null below API 29; otherwise wraps the structure from k10.e in a kn7.
	 */
	public final kn7 createViewStructure(AutofillId autofillId, long j)
	{
		if (Build.VERSION.SDK_INT >= 29)
		{
			ViewStructure structure = k10.e((ContentCaptureSession) second, autofillId, j);
			return new kn7(structure, (byte) 16);
		}
		return null;
	}

	/**
	 * Produces a signature pair for bArr from the key and random source set by init(true, ...).
	 * Kind 24 uses the elliptic-curve key; other kinds use the kw3 key.
	 */
	@Override
	public final BigInteger[] d(byte[] bArr)
	{
		switch (kind)
		{
			case 24 :
			{
				BigInteger order = ((dz2) ((ae2) first).b).d;
				int bitLength = order.bitLength();
				// Truncates the digest the same way as G, so the signer and the verifier derive
				// the same e.
				int length = bArr.length << 3;
				BigInteger bigInteger;
				if (bitLength >= length)
				{
					bigInteger = new BigInteger(1, bArr);
				}
				else
				{
					bigInteger = new BigInteger(1, bArr).shiftRight(length - bitLength);
				}
				while (true)
				{
					BigInteger bigInteger2;
					int bitLength1 = order.bitLength();
					// Draws k, with the order's bit length, from the SecureRandom in second until
					// it is below the order and differs from yy2.Ap.
					do
					{
						bigInteger2 = new BigInteger(bitLength1, (SecureRandom) second);
						if (!bigInteger2.equals(yy2.Ap) && (bigInteger2.compareTo(order) < 0))
						{
							break;
						}
					} while (bigInteger2.equals(yy2.Ap) || (bigInteger2.compareTo(order) >= 0));
					// r is the x value from c.e(k), reduced mod n, and s = k^-1 (e + d*r) mod n,
					// where d is the c of the xz2 key. A new k is drawn whenever r or s equals
					// yy2.Ap.
					BigInteger j2 = ((dz2) ((ae2) first).b).c.e(bigInteger2).b.j().mod(order);
					if (!j2.equals(yy2.Ap))
					{
						BigInteger k = ((xz2) first).c;
						BigInteger k2 = bigInteger2.modInverse(order);
						BigInteger mod = k2.multiply(bigInteger.add(k.multiply(j2))).mod(order);
						if (!mod.equals(yy2.Ap))
						{
							return new BigInteger[]
									{
											j2,
											mod
									};
						}
					}
				}
			}
			default :
			{
				int length2 = bArr.length;
				byte[] bArr2 = new byte[length2];
				// Reverses the digest bytes, as G does.
				for (int i0 = 0; i0 != length2; i0++)
				{
					bArr2[i0] = bArr[length2 - 1 - i0];
				}
				BigInteger bigInteger = new BigInteger(1, bArr2);

				gw3 params = (gw3) ((ae2) first).b;
				while (true)
				{
					BigInteger order2 = params.b;
					// Requires k below q, redrawing it otherwise. Then r = (c^k mod p) mod q and s
					// = (k*m + x*r) mod q, where m is the digest value and x is the c of the kw3
					// key.
					BigInteger bigInteger3 = new BigInteger(order2.bitLength(), (SecureRandom) second);
					if (bigInteger3.compareTo(order2) < 0)
					{
						BigInteger[] bigIntegerArr = new BigInteger[2];
						BigInteger mod = params.c.modPow(bigInteger3, params.a).mod(order2);
						bigIntegerArr[0] = mod;
						bigIntegerArr[1] = bigInteger3.multiply(bigInteger).add(((kw3) first).c.multiply(mod)).mod(order2);
						return bigIntegerArr;
					}
				}
			}
		}
	}

	/**
	 * Reads annotations for constructors, functions and property, getter and setter forms. Each
	 * form reads its own list and falls back to the matching extension field of the yr0 in first.
	 * A callableKind of 0 throws a NullPointerException, and a property proto with any other ujb.F
	 * value goes to t00.j.
	 */
	@Override
	public final List e(ze2 container, q5 proto, int callableKind)
	{
		ry6 resolver = (ry6) container.b;
		yr0 protocol = (yr0) first;
		if (callableKind == 0)
		{
			throw null;
		}
		else if (proto instanceof v78)
		{
			v78 constructorProto = (v78) proto;
			List h = constructorProto.h;
			h.getClass();

			return mapAll(h, (List) constructorProto.k(protocol.b), resolver);
		}
		else if (proto instanceof i88)
		{
			i88 functionProto = (i88) proto;
			List u = functionProto.u;
			u.getClass();

			return mapAll(u, (List) functionProto.k(protocol.d_2), resolver);
		}
		else if (proto instanceof p88)
		{
			switch (ujb.F(callableKind))
			{
				case 1 :
					p88 property = (p88) proto;
					List u = property.u;
					u.getClass();

					return mapAll(u, (List) property.k(protocol.e), resolver);
				case 2 :
					p88 getter = (p88) proto;
					List v = getter.v;
					v.getClass();

					return mapAll(v, (List) getter.k(protocol.f), resolver);
				case 3 :
					p88 setter = (p88) proto;
					List w = setter.w;
					w.getClass();

					return mapAll(w, (List) setter.k(protocol.g), resolver);
				default :
					t00.j("Unsupported callable kind with property proto");
					return null;
			}
		}
		else
		{
			he1.k(proto, "Unknown message: ");
			return null;
		}
	}

	public final void setViewStructure(ViewStructure viewStructure)
	{
		if (Build.VERSION.SDK_INT >= 29)
		{
			k10.f((ContentCaptureSession) second, viewStructure);
		}
	}

	/**
	 * Reads parameter annotations from parameter.j, falling back to extension j of the yr0;
	 * container.b supplies the resolver.
	 */
	@Override
	public final List f(ze2 container, q5 proto, int callableKind, int index, i98 parameter)
	{
		if (callableKind == 0)
		{
			throw null;
		}
		parameter.getClass();
		List j = parameter.j;
		j.getClass();

		return mapAll(j, (List) parameter.k(((yr0) first).j), (ry6) container.b);
	}

	public final void notifyAutofillId(AutofillId autofillId)
	{
		if (Build.VERSION.SDK_INT >= 29)
		{
			k10.g((ContentCaptureSession) second, autofillId);
		}
	}

	@Override
	public final Object g(w68 node, Object obj)
	{
		return D(node, obj);
	}

	public final void setAutofillValue(AutofillId autofillId, String str)
	{
		if (Build.VERSION.SDK_INT >= 29)
		{
			k10.h((ContentCaptureSession) second, autofillId, str);
		}
	}

	@Override
	public final Object h(aya node, Object obj)
	{
		return null;
	}

	/**
	 * Posts the outcome on the ab3 executor in second. A b of 0 sends the typeface op.a to the sk5
	 * in first through lv3; any other b is passed to g01.
	 */
	public final void applyFontResult(op3 op)
	{
		ab3 c = (ab3) second;
		sk5 b = (sk5) first;
		int i = op.b;
		if (i == 0)
		{
			Typeface a = op.a;
			c.execute(new lv3(b, a, (byte) 13));
			return;
		}
		c.execute(new g01(b, i));
	}

	@Override
	public final Object i(g7 node, Object obj)
	{
		return null;
	}

	public final void setCipherParams(oa0 params)
	{
		this.second = params;
	}

	/**
	 * Stores key material for d and G. When signing (z is true), a jk7 supplies both the random
	 * source and the key; any other parameter is taken as the key, paired with a fresh
	 * SecureRandom. When verifying, only the key is stored. Kind 24 casts to xz2 or a03, other
	 * kinds to kw3 or pw3.
	 */
	@Override
	public final void init(boolean z, xg1 xg)
	{
		switch (kind)
		{
			case 24 :
				if (z)
				{
					if (xg instanceof jk7)
					{
						jk7 withRandom = (jk7) xg;
						second = withRandom.a;
						first = (xz2) withRandom.b;
					}
					else
					{
						second = new SecureRandom();
						first = (xz2) xg;
					}
				}
				else
				{
					first = (a03) xg;
				}
				break;
			default :
				if (z)
				{
					if (xg instanceof jk7)
					{
						jk7 withRandom = (jk7) xg;
						second = withRandom.a;
						first = (kw3) withRandom.b;
					}
					else
					{
						second = new SecureRandom();
						first = (kw3) xg;
					}
				}
				else
				{
					first = (pw3) xg;
				}
				break;
		}
	}

	/**
	 * Wraps f: a null parameter or a null result yields i53.a, and a callableKind of 0 still
	 * throws first.
	 */
	@Override
	public final List j(ze2 container, q5 proto, int callableKind, int index, i98 parameter)
	{
		List list = null;
		if (callableKind == 0)
		{
			throw null;
		}
		if (parameter != null)
		{
			list = f(container, proto, callableKind, index, parameter);
		}
		if (list == null)
		{
			return i53.a;
		}
		return list;
	}

	public final void setByteKey(byte[] bArr)
	{
		this.first = bArr;
	}

	/**
	 * Diffie-Hellman agreement: the peer key's parameters must equal the od2 in second. The result
	 * is publicKey.c raised to the c of the rd2 in first, mod od2.b. On a mismatch the error text
	 * goes to t00.g.
	 */
	@Override
	public final BigInteger k(i40 key)
	{
		sd2 publicKey = (sd2) key;
		if (publicKey.b.equals((od2) second))
		{
			return publicKey.c.modPow(((rd2) first).c, ((od2) second).b);
		}
		t00.g("Diffie-Hellman public key has wrong parameters.");
		return null;
	}

	public final void setAndroidFirebaseProvider()
	{
		first = ej1.ANDROID_FIREBASE;
	}

	@Override
	public final Object l(am5 node, Object obj)
	{
		return null;
	}

	public final void setList(ArrayList arrayList)
	{
		this.second = arrayList;
	}

	/**
	 * Looks up the m78 extension value on the property through jpe.a with field i of the yr0.
	 * Returns null when it is absent; otherwise the mmb in second converts it against type.
	 */
	@Override
	public final Object m(ze2 container, p88 property, ki5 type)
	{
		type.getClass();
		m78 m = (m78) jpe.a(property, ((yr0) first).i);
		if (m == null)
		{
			return null;
		}
		return ((mmb) second).O(type, m, (ry6) container.b);
	}

	/**
	 * Every event goes to the rv6 in first. lb7 events also reach tracker.i, jb7 events pass their
	 * a to tracker.j, and other types reach only rv6.
	 */
	public final void recordEvent(ije event)
	{
		af9 tracker = (af9) second;
		((rv6) first).k(event);
		if (event instanceof lb7)
		{
			tracker.i((lb7) event);
		}
		else if (event instanceof jb7)
		{
			tracker.j(((jb7) event).a);
		}
	}

	/**
	 * Tears down the action mode. Forwards to the wrapped callback, removes the pending x callback
	 * when w is set, replaces any animation on v with a new one from d1b.a, then notifies
	 * onSupportActionModeFinished before clearing u, and finally requests insets.
	 */
	@Override
	public final void n(za mode)
	{
		((ya) first).n(mode);
		ly delegate = (ly) second;
		if (delegate.w != null)
		{
			delegate.l.getDecorView().removeCallbacks(delegate.x);
		}
		if (delegate.v != null)
		{
			// A previous animator is stopped through b() before the new one is stored, so y tracks
			// one animation on v at a time.
			h2b y = delegate.y;
			if (y != null)
			{
				y.b();
			}
			h2b animator = d1b.a(delegate.v);
			animator.a(0.0F);
			delegate.y = animator;
			animator.d(new dy(this, (byte) 2));
		}
		delegate.n.onSupportActionModeFinished(delegate.u);
		delegate.u = null;
		View view = delegate.A;
		WeakHashMap weakHashMap = d1b.a;
		view.requestApplyInsets();
		delegate.J();
	}

	/**
	 * Layers are rebuilt recursively, and only progress and secondaryProgress layers are clipped.
	 * The copy loop then carries id, gravity, size and each inset from the source layer at the
	 * same index.
	 */
	public final Drawable tintDrawable(Drawable drawable, boolean z)
	{
		BitmapShader bitmapShader;
		if (drawable instanceof LayerDrawable)
		{
			LayerDrawable layerDrawable = (LayerDrawable) drawable;
			int numberOfLayers = layerDrawable.getNumberOfLayers();
			Drawable[] drawableArr = new Drawable[numberOfLayers];
			for (int i = 0; i < numberOfLayers; i++)
			{
				int id = layerDrawable.getId(i);
				boolean z2 = true;
				if (id != android.R.id.progress && id != android.R.id.secondaryProgress)
				{
					z2 = false;
				}
				drawableArr[i] = tintDrawable(layerDrawable.getDrawable(i), z2);
			}
			LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
			int i2 = 0;
			while (i2 < numberOfLayers)
			{
				layerDrawable2.setId(i2, layerDrawable.getId(i2));
				layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
				layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
				layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
				layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
				layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
				layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
				layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
				layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
				layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
				i2++;
			}
			return layerDrawable2;
		}
		else if (drawable instanceof BitmapDrawable)
		{
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			Bitmap bitmap = bitmapDrawable.getBitmap();
			// Keeps the first bitmap seen in second; later bitmaps do not replace it.
			if (((Bitmap) second) == null)
			{
				second = bitmap;
			}
			// Builds a rounded rectangle with all eight corner radii set to 5. The shader repeats
			// the bitmap horizontally and clamps it vertically, and the original color filter
			// carries over.
			float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
			RoundRectShape shape = new RoundRectShape(fArr, null, null);
			ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
			Shader.TileMode tileMode = Shader.TileMode.REPEAT;
			bitmapShader = new BitmapShader(bitmap, tileMode, Shader.TileMode.CLAMP);
			shapeDrawable.getPaint().setShader(bitmapShader);
			shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
			// Clips only when z is set; the level then limits how much of the shape shows, with
			// gravity 3 and orientation 1.
			return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
		}
		else
		{
			return drawable;
		}
	}

	/**
	 * Reads property list y with no extension fallback; p reads z the same way.
	 */
	@Override
	public final List o(ze2 container, p88 property)
	{
		List y = property.y;
		y.getClass();

		return mapAll(y, null, (ry6) container.b);
	}

	/**
	 * Ends the Animator in first at once, then logs at verbose level when es3.I(2) allows, naming
	 * the tn9 in second.
	 */
	@Override
	public final void onCancel()
	{
		((Animator) first).end();
		if (es3.I(2))
		{
			Log.v("FragmentManager", "Animator from operation " + (tn9) second + " has been canceled.");
		}
	}

	@Override
	public final List p(ze2 container, p88 property)
	{
		List z = property.z;
		z.getClass();

		return mapAll(z, null, (ry6) container.b);
	}

	/**
	 * Reads type annotations from r, falling back to extension k of the yr0; u and s follow the
	 * same pattern with l and h.
	 */
	@Override
	public final ArrayList q(a98 typeProto, ry6 resolver)
	{
		typeProto.getClass();
		resolver.getClass();

		List r = typeProto.r;
		r.getClass();

		return mapAll(r, (List) typeProto.k(((yr0) first).k), resolver);
	}

	@Override
	public final boolean r(za mode, tk6 menu)
	{
		return ((ya) first).r(mode, menu);
	}

	@Override
	public final List s(ze2 container, d88 enumEntry)
	{
		container.getClass();

		List e = enumEntry.e;
		e.getClass();

		return mapAll(e, (List) enumEntry.k(((yr0) first).h), (ry6) container.b);
	}

	@Override
	public final Object t(e78 node, Object obj)
	{
		return D(node, obj);
	}

	@Override
	public final ArrayList u(f98 typeParameter, ry6 resolver)
	{
		typeParameter.getClass();
		resolver.getClass();

		List k = typeParameter.k;
		k.getClass();

		return mapAll(k, (List) typeParameter.k(((yr0) first).l), resolver);
	}

	@Override
	public final Object v(tq5 node, Object obj)
	{
		return null;
	}

	@Override
	public final Object w(nq2 node, Object obj)
	{
		return null;
	}

	/**
	 * Requests insets on the ly's A view before the wrapped callback prepares the menu.
	 */
	@Override
	public final boolean x(za mode, tk6 menu)
	{
		View view = ((ly) second).A;
		WeakHashMap weakHashMap = d1b.a;
		view.requestApplyInsets();
		return ((ya) first).x(mode, menu);
	}

	/**
	 * Rejects every xz2 by passing the error text to t00.g.
	 */
	@Override
	public final void y(xz2 key)
	{
		t00.g("DHEngine expects DHPrivateKeyParameters");
	}

	@Override
	public final Object z(mr6 node, Object obj)
	{
		return null;
	}

	/**
	 * Sets only kind; first and second stay null until a setter such as setByteKey, setList or
	 * setCipherParams fills them.
	 */
	public ComposeViewHost(byte b2, boolean z)
	{
		super();
		kind = b2;
	}

	public ComposeViewHost(Object obj, Object obj2, byte b2)
	{
		super();
		kind = b2;
		first = obj;
		second = obj2;
	}

	/**
	 * Kind 5 backs annotation loading: the yr0 in first supplies extension fields, and the mmb
	 * built from lr and parent converts entries in mapAll and m.
	 */
	public ComposeViewHost(lr6 lr, i2 parent, yr0 protocol)
	{
		super();
		kind = 5;
		protocol.getClass();

		first = protocol;
		second = new mmb(lr, parent);
	}

	public ComposeViewHost(p61 camera)
	{
		super();
		kind = 23;
		first = camera;

		// Looks up the DngCreatorSizeMismatchQuirk through gr2.a() and keeps whatever b returns.
		DngCreatorSizeMismatchQuirk quirk = (DngCreatorSizeMismatchQuirk) gr2.a().b(DngCreatorSizeMismatchQuirk.class);

		second = quirk;
	}

	/**
	 * Stores obj in second and obj2 in first, the reverse of the three-argument constructor.
	 */
	public ComposeViewHost(byte b2, Object obj, Object obj2, boolean z)
	{
		super();
		kind = b2;
		second = obj;
		first = obj2;
	}

	public ComposeViewHost(String s, Set set)
	{
		super();
		kind = 22;
		s.getClass();
		first = s;

		set.getClass();

		second = set;
	}

	public ComposeViewHost(AbsSeekBar absSeekBar)
	{
		super();
		kind = 1;
		first = absSeekBar;
	}

	/**
	 * Kind 0 keeps the view in first; second is built by so5.a with mode jr5.NONE and read by
	 * getInputMethodManager.
	 */
	public ComposeViewHost(View view)
	{
		super();
		kind = 0;
		first = view;
		second = so5.a(jr5.NONE, new q52(this, (byte) 21));
	}

	/**
	 * Kind 17 backs B: the factory goes in first and the outer class cache in second.
	 */
	public ComposeViewHost(Function2 function2)
	{
		super();
		kind = 17;
		first = function2;

		ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();

		second = concurrentHashMap;
	}

	/**
	 * Runs the byte constructor for kind 26 first, so the z70 and the ten-long array exist before
	 * doubleEcPoint writes into them.
	 */
	public ComposeViewHost(mmb source)
	{
		this((byte) 26);
		doubleEcPoint(this, source);
	}

	/**
	 * The Animation goes in first with second left null; the Animator constructor below uses the
	 * opposite slots.
	 */
	public ComposeViewHost(Animation animation)
	{
		super();
		kind = 28;
		first = animation;
		second = null;
	}

	public ComposeViewHost(Animator animator)
	{
		super();
		kind = 28;
		first = null;
		second = animator;
	}

	/**
	 * Stores the same ta5 in both slots: C reads second and D reads first.
	 */
	public ComposeViewHost(ta5 owner)
	{
		super();
		kind = 19;
		owner.getClass();
		owner.getClass();

		first = owner;
		second = owner;
	}

	/**
	 * Kind 11 keeps one i-byte array in second and hands it, with its length, to the hl1 in first,
	 * which getCodecBuffer returns.
	 */
	public ComposeViewHost(int i)
	{
		super();
		kind = 11;
		byte[] bts = new byte[i];

		second = bts;

		Logger logger = hl1.e;
		first = new hl1(bts, i);
	}

}
