/*
 * Builds a CMS enveloped-data structure: a random content key is made for the requested symmetric
 * algorithm, the content is encrypted with it in one pass, and that key is wrapped once per
 * certificate recipient. addCertificate queues recipients in certRecipients, and build binds each
 * one's key wrapper to the given provider before moving it into recipients. build then picks the
 * key generator, the parameters and the cipher through EnvelopeHelper, encodes the algorithm
 * identifier with its parameters, and assembles the per-recipient infos, the encrypted content
 * info and the overall version. The builder's single SecureRandom feeds the key, the RC2 IV and
 * cipher initialization.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.RC2ParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public final class EnvelopedDataBuilder
{
    /**
     * Compared with the chosen content algorithm in build to decide whether RC2 parameters with an
     * explicit effective key size must be generated.
     */
    public static final String RC2_CBC_OID;
    public static final String SYMMETRIC_OID_1;
    public static final String SYMMETRIC_OID_2;
    public static final String SYMMETRIC_OID_3;
    public static final String SYMMETRIC_OID_4;
    /**
     * Recipients added by addCertificate but not yet bound to a provider; build moves them into
     * recipients and then empties this list.
     */
    public final ArrayList certRecipients;
    public final SecureRandom random;
    /**
     * Recipients that get a wrapped content key; build only adds to this list.
     */
    public final ArrayList recipients;

    static {
        // The identifier strings are read from their holder classes once, when this class is first
        // loaded.
        SYMMETRIC_OID_1 = PkcsIds.desEde3Cbc.id;
        RC2_CBC_OID = PkcsIds.rc2Cbc.id;
        SYMMETRIC_OID_2 = NistIds.aes128Cbc.id;
        SYMMETRIC_OID_3 = NistIds.aes192Cbc.id;
        SYMMETRIC_OID_4 = NistIds.aes256Cbc.id;
        final String camellia128Cbc = NttIds.camellia128Cbc.id;
        final String camellia192Cbc = NttIds.camellia192Cbc.id;
        final String camellia256Cbc = NttIds.camellia256Cbc.id;
        final String seedCbc = KisaIds.seedCbc.id;
        final String desEde3Wrap = PkcsIds.cms3DesWrap.id;
        final String aes128Wrap = NistIds.aes128Wrap.id;
        final String aes192Wrap = NistIds.aes192Wrap.id;
        final String aes256Wrap = NistIds.aes256Wrap.id;
        final String camellia128Wrap = NttIds.camellia128Wrap.id;
        final String camellia192Wrap = NttIds.camellia192Wrap.id;
        final String camellia256Wrap = NttIds.camellia256Wrap.id;
        final String seedWrap = KisaIds.seedWrap.id;
        final String dhSinglePassSha1Kdf = X9Ids.dhSinglePassSha1Kdf.id;
        final String mqvSinglePassSha1Kdf = X9Ids.mqvSinglePassSha1Kdf.id;
    }

    /**
     * Each builder owns one SecureRandom, which every build call reuses for the key, the IV and
     * cipher initialization.
     */
    public EnvelopedDataBuilder() {
        final SecureRandom random = new SecureRandom();
        this.certRecipients = new ArrayList();
        this.recipients = new ArrayList();
        this.random = random;
    }

    /**
     * An encoding failure is not thrown from here; it is passed to AesCmacProtoAdapter.failWith
     * with the encoder's message.
     */
    public final void addCertificate(final X509Certificate x509Certificate) {
        try {
            this.certRecipients.add(new KeyTransRecipient(x509Certificate));
        }
        catch (final CertificateEncodingException ex) {
            AesCmacProtoAdapter.failWith(StringBuilders.of("unable to encode certificate: "), ex.getMessage());
        }
    }

    /**
     * The string s is used twice: ProviderLookup uses it to pick the provider, and it is also
     * parsed as the content algorithm identifier.
     */
    public final ProcessingNode build(final ContentBytes content, final String s, final BouncyCastleProvider bouncyCastleProvider) throws NoSuchAlgorithmException, EnvelopeException {
        final Provider provider = ProviderLookup.find(s, bouncyCastleProvider).getProvider();
        // Each pending recipient gets an operator helper backed by the given BouncyCastle provider
        // before it joins recipients, so its key wrapping goes through that provider.
        for (final Object pending : this.certRecipients) {
            if (pending instanceof KeyTransRecipient) {
                final KeyTransRecipient recipient = (KeyTransRecipient) pending;
                final KeySignature wrapper = recipient.wrapper;
                final Object operatorNames = OperatorHelper.ALGORITHM_NAMES;
                wrapper.helper = new OperatorHelper(new HostRegistry(bouncyCastleProvider, (byte)11));
                this.recipients.add(recipient);
            }
        }
        // Emptying the list keeps a recipient from being bound and added a second time on a later
        // build.
        this.certRecipients.clear();
        final Object keySizes = ContentEncryptorBuilder.KEY_SIZES;
        final ObjectIdentifier requestedAlgorithm = new ObjectIdentifier(s);
        // A lookup miss becomes -1, so the builder always holds an int size; an algorithm stored
        // with 128 gets a 128-bit key.
        final Integer configuredSize = (Integer) ContentEncryptorBuilder.KEY_SIZES.get(requestedAlgorithm);
        final ContentEncryptorBuilder encryptorBuilder = new ContentEncryptorBuilder(requestedAlgorithm, configuredSize != null ? configuredSize.intValue() : -1);
        final Object cipherNames = EnvelopeHelper.CIPHER_NAMES;
        final ProviderHolder providerHolder = new ProviderHolder(provider, (byte)11);
        encryptorBuilder.helper = new EnvelopeHelper(providerHolder);
        final ObjectIdentifier algorithm = encryptorBuilder.algorithm;
        final String algorithmId = algorithm.id;
        KeyGenerator keyGenerator;
        createGenerator: {
            try {
                // Tries the JCE name mapped to this identifier first; if there is no mapping or
                // the provider rejects the name, it falls back to the dotted identifier string.
                final String s2 = (String) EnvelopeHelper.CIPHER_NAMES.get(algorithm);
                if (s2 != null) {
                    try {
                        keyGenerator = KeyGenerator.getInstance(s2, provider);
                        break createGenerator;
                    }
                    catch (final NoSuchAlgorithmException ex) {}
                }
                keyGenerator = KeyGenerator.getInstance(algorithmId, (Provider)providerHolder.provider);
            }
            catch (final GeneralSecurityException ex2) {
                throw new EnvelopeException(StringBuilders.of("cannot create key generator: ").append(ex2.getMessage()).toString(), ex2);
            }
        }
        final SecureRandom random = this.random;
        // A negative size means none is configured, so the generator uses the provider's default
        // strength.
        if (encryptorBuilder.keySize < 0) {
            keyGenerator.init(random);
        }
        else {
            keyGenerator.init(encryptorBuilder.keySize, random);
        }
        final Cipher cipher = encryptorBuilder.helper.createCipher(algorithm);
        final Key generateKey = keyGenerator.generateKey();
        final EnvelopeHelper helper = encryptorBuilder.helper;
        // Stays null when the provider has no parameter generator for the algorithm, which lets
        // the cipher make its own parameters during init.
        AlgorithmParameters parameters = null;
        // A NoSuchAlgorithmException from the parameter generator is swallowed, leaving parameters
        // null; any other security failure aborts the build.
        try {
            final SignerFactory factory = helper.factory;
            final String s3 = (String) EnvelopeHelper.CIPHER_NAMES.get(algorithm);
            AlgorithmParameterGenerator algorithmParameterGenerator;
            createParameterGenerator: {
                if (s3 != null) {
                    try {
                        algorithmParameterGenerator = factory.createParameterGenerator(s3);
                        break createParameterGenerator;
                    }
                    catch (final NoSuchAlgorithmException ex3) {}
                }
                algorithmParameterGenerator = factory.createParameterGenerator(algorithmId);
            }
            // RC2 needs an explicit effective key size in bits, which is the key length in bytes
            // times eight: a 16-byte key gives 128. It also needs a fresh random 8-byte IV.
            if (algorithm.equals(EnvelopedDataBuilder.RC2_CBC_OID)) {
                final byte[] array = new byte[8];
                random.nextBytes(array);
                try {
                    algorithmParameterGenerator.init(new RC2ParameterSpec(generateKey.getEncoded().length << 3, array), random);
                }
                catch (final InvalidAlgorithmParameterException ex8) {
                    throw new EnvelopeException("parameters generation error: " + ex8, ex8);
                }
            }
            parameters = algorithmParameterGenerator.generateParameters();
        }
        catch (final NoSuchAlgorithmException ex9) {
        }
        catch (final GeneralSecurityException ex10) {
            throw new EnvelopeException("exception creating algorithm parameter generator: " + ex10, ex10);
        }
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE. With null parameters the cipher creates its own, such
            // as a random IV drawn from the given source.
            cipher.init(1, generateKey, parameters, random);
        }
        catch (final GeneralSecurityException ex7) {
            throw new EnvelopeException(StringBuilders.of("unable to initialize cipher: ").append(ex7.getMessage()).toString(), ex7);
        }
        // Reading the parameters back from the cipher means the identifier carries the IV the
        // content was actually encrypted with.
        if (parameters == null) {
            parameters = cipher.getParameters();
        }
        Asn1Object encodedParameters;
        // Parameters are re-parsed from their ASN.1 encoding into the identifier; when there are
        // none, an ASN.1 NULL fills the parameter field.
        if (parameters != null) {
            try {
                encodedParameters = Asn1Object.fromByteArray(parameters.getEncoded("ASN.1"));
            }
            catch (final IOException ex5) {
                throw new EnvelopeException(StringBuilders.of("cannot encode parameters: ").append(ex5.getMessage()).toString(), ex5);
            }
        }
        else {
            encodedParameters = NullValue.INSTANCE;
        }
        final AlgorithmId algorithmIdentifier = new AlgorithmId(algorithm, encodedParameters);
        // Continues only when no unbound certificate recipients remain; otherwise
        // ErrorReporter.report is called and null is returned.
        if (this.certRecipients.isEmpty()) {
            final MultiTypeHolder recipientInfos = new MultiTypeHolder((byte)1);
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                // The whole content is encrypted in memory; close() runs the cipher's final step,
                // so the last padded block reaches the buffer.
                final OutputStream cipherStream = new CipherOutputStream(byteArrayOutputStream, cipher);
                cipherStream.write(content.data);
                cipherStream.close();
            }
            catch (final IOException ex4) {
                throw new EnvelopeException("");
            }
            final byte[] byteArray = byteArrayOutputStream.toByteArray();
            final ConstructedOctetString constructedOctetString = new ConstructedOctetString(byteArray);
            // Every recipient wraps this same content key.
            final TypedHolder typedHolder = new TypedHolder(generateKey, (byte)24);
            for (final Object item : this.recipients) {
                final KeyTransRecipient recipient = (KeyTransRecipient) item;
                final KeySignature wrapper = recipient.wrapper;
                final byte[] wrappedKey;
                try {
                    // If wrapping fails for any one recipient, the whole build is aborted and no
                    // partial recipient list is returned.
                    wrappedKey = wrapper.generateWrappedKey(typedHolder);
                }
                catch (final KeyWrapException wrapException) {
                    throw new EnvelopeException(StringBuilders.of("exception wrapping content key: ").append(wrapException.getMessage()).toString(), wrapException);
                }
                final CertificateIdSource idSource = recipient.recipientId;
                final RecipientIdentifier recipientIdentifier = new RecipientIdentifier(idSource);
                final AlgorithmId keyAlgorithm = (AlgorithmId) wrapper.algorithm;
                final DerOctetString derOctetString = new DerOctetString(wrappedKey);
                final KeyTransInfo info = new KeyTransInfo();
                // A tagged recipient identifier gets version 2 and an untagged one gets version 0;
                // these versions drive the overall version computed below.
                if (idSource.value() instanceof Asn1TaggedObject) {
                    info.version = new ArbitraryInteger(2);
                }
                else {
                    info.version = new ArbitraryInteger(0);
                }
                info.recipientId = recipientIdentifier;
                info.algorithm = keyAlgorithm;
                info.encryptedKey = derOctetString;
                final ASN1Wrapper asn1Wrapper = new ASN1Wrapper();
                asn1Wrapper.content = info;
                recipientInfos.addItem(asn1Wrapper);
            }
            // Holds the data content type, the content algorithm identifier and the ciphertext, in
            // the fields named publicKey and extensions.
            final PublicKeyInfo publicKeyInfo = new PublicKeyInfo();
            publicKeyInfo.algorithm = CmsObjectIds.DATA;
            publicKeyInfo.publicKey = algorithmIdentifier;
            publicKeyInfo.extensions = constructedOctetString;
            final ObjectIdentifier contentType = CmsObjectIds.ENVELOPED_DATA;
            final Asn1TaggedAttributes asn1TaggedAttributes = new RecipientSet(recipientInfos);
            final EnvelopedDataBody body = new EnvelopedDataBody();
            // The first recipient info with a nonzero version sets the overall version to 2 and
            // ends the scan; if every info is version 0, the version stays 0. One recipient named
            // by a tagged identifier (version 2) makes the body version 2.
            final Enumeration elements = asn1TaggedAttributes.items.elements();
            int n = 0;
            while (elements.hasMoreElements()) {
                final BaseAsn1Object element = ASN1Wrapper.getInstance(elements.nextElement()).content;
                IntegerValue version;
                // Tagged infos are decoded by tag number into their own info types so their
                // version can be read; tag 4 counts as version 0, and any tag outside 1 to 4 is
                // reported and makes build return null.
                if (element instanceof Asn1TaggedObject) {
                    final Asn1TaggedObject asn1TaggedObject = (Asn1TaggedObject)element;
                    final int tagNumber = asn1TaggedObject.tagNumber;
                    if (tagNumber != 1) {
                        if (tagNumber != 2) {
                            if (tagNumber != 3) {
                                if (tagNumber != 4) {
                                    ErrorReporter.report("unknown tag");
                                    return null;
                                }
                                version = new ArbitraryInteger(0);
                            }
                            else {
                                version = PasswordInfo.getInstance(asn1TaggedObject).version;
                            }
                        }
                        else {
                            version = (asn1TaggedObject.explicit ? KekInfo.getInstance(asn1TaggedObject, true) : KekInfo.getInstance(asn1TaggedObject, false)).version;
                        }
                    }
                    else {
                        version = KeyAgreeInfo.getInstance(asn1TaggedObject).version;
                    }
                }
                else {
                    version = KeyTransInfo.getInstance(element).version;
                }
                if (version.getValue().intValue() != 0) {
                    n = 2;
                    break;
                }
            }
            body.version = new ArbitraryInteger(n);
            // The originator info and the unprotected attributes are left absent.
            body.originator = null;
            body.recipientInfos = asn1TaggedAttributes;
            body.encryptedContent = publicKeyInfo;
            body.attributes = null;
            final EnvelopeContent envelopeContent = new EnvelopeContent();
            envelopeContent.contentType = contentType;
            envelopeContent.content = body;
            return new ProcessingNode(envelopeContent);
        }
        ErrorReporter.report("can only use addRecipientGenerator() with this method");
        return null;
    }
}
