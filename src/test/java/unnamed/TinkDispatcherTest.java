/*
 * Checks that TinkDispatcher and CryptoPrimitiveFactory pick their behaviour from the integer
 * passed to their constructors, across Tink serialization, parsing, primitive construction and a
 * few non-crypto roles. A one-time class setup registers the Tink configurations and a local KMS
 * client that every test depends on. Each test builds keys or parameters with plain Tink builders
 * and pairs one kind that serializes with another that parses. Round trips are judged by key or
 * parameter equality, and primitives by real encrypt, sign, verify or PRF output. One test starts
 * the app's activity and queries its Dart device channel.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KmsClient;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.jwt.JwtPublicKeySign;
import com.google.crypto.tink.jwt.JwtPublicKeyVerify;
import com.google.crypto.tink.jwt.JwtValidator;
import com.google.crypto.tink.jwt.RawJwt;
import com.google.crypto.tink.keyderivation.internal.KeyDeriver;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Hex;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtSignatureConfig;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.keyderivation.KeyDerivationConfig;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.PrfConfig;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.SignatureConfig;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;
import com.google.crypto.tink.subtle.prf.StreamingPrf;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.zallatra.cchonglove.Dart;
import com.zallatra.cchonglove.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android runtime that the Context, Activity and storage checks need; the
 * Tink-only tests run under it too.
 */
@RunWith(RobolectricTestRunner.class)
public class TinkDispatcherTest {
    /**
     * Every serialize and parse call passes this access token, because Tink requires it to read or
     * build secret key material.
     */
    private static final SecretKeyAccess ACCESS = InsecureSecretKeyAccess.get();

    /**
     * Runs once per class, before any test, so the generate, parse and primitive calls below find
     * their key managers and serializations registered.
     */
    @BeforeClass
    public static void register() throws Exception {
        AeadConfig.register();
        // A key management service on this machine: every test-kms:// key encrypts with one AES-GCM key.
        KmsClients.add(new KmsClient() {
            @Override public boolean doesSupport(String uri) { return uri.startsWith("test-kms://"); }
            @Override public KmsClient withCredentials(String path) { return this; }
            @Override public KmsClient withDefaultCredentials() { return this; }
            // Each call builds a new AES-GCM primitive, but from the same key bytes, so ciphertext
            // made through one lookup decrypts through the next.
            @Override public Aead getAead(String uri) throws GeneralSecurityException { return new AesGcmJce(new byte[16]); }
        });
        PrfConfig.register();
        SignatureConfig.register();
        JwtSignatureConfig.register();
        KeyDerivationConfig.register();
    }

    /** Encrypts and decrypts through the kind's AEAD. */
    private static void assertAeadRoundTrip(int kind, Key key) throws Exception {
        // Passing null associated data to both encrypt and decrypt keeps the two calls consistent.
        // A ciphertext equal to the plaintext, or a failed decrypt, fails the test.
        Aead aead = (Aead) new TinkDispatcher(kind).constructPrimitive(key);
        byte[] plain = {4, 5, 6};
        byte[] cipher = aead.encrypt(plain, null);
        assertFalse(Arrays.equals(plain, cipher));
        assertArrayEquals(plain, aead.decrypt(cipher, null));
    }

    /**
     * Generates a one-key keyset from the parameters and returns its primary key, so any
     * registered parameters type yields a usable key.
     */
    private static Key generate(Parameters parameters) throws Exception {
        return KeysetHandle.generateNew(parameters).getPrimary().getKey();
    }

    /** Serializes the key through one kind and parses it back through another. */
    private static void roundTrip(KeySerializer.KeySerializationFunction serializer, KeyParser.KeyParsingFunction parser, Key key) throws Exception {
        // Compares with equalsKey rather than equals, since Tink keys compare their material that
        // way. The access token is threaded through both directions.
        assertTrue(key.equalsKey(parser.parseKey(serializer.serializeKey(key, ACCESS), ACCESS)));
    }

    /**
     * Parameters carry no secrets, so plain equals decides the parameters round trip and no access
     * token is needed.
     */
    private static void roundTrip(ParametersSerializer.ParametersSerializationFunction serializer, ParametersParser.ParametersParsingFunction parser, Parameters parameters) throws Exception {
        assertEquals(parameters, parser.parseParameters(serializer.serializeParameters(parameters)));
    }

    @Test
    public void dispatcherKindsSerializeAndParseBack() throws Exception {
        // PS256 with a 2048-bit modulus, exponent F4 and the IGNORED kid strategy, so the signed
        // token carries no kid header.
        JwtRsaSsaPssParameters jwt = JwtRsaSsaPssParameters.builder().setModulusSizeBits(2048)
                .setAlgorithm(JwtRsaSsaPssParameters.Algorithm.PS256).setPublicExponent(JwtRsaSsaPssParameters.F4)
                .setKidStrategy(JwtRsaSsaPssParameters.KidStrategy.IGNORED).build();
        JwtRsaSsaPssPrivateKey jwtKey = (JwtRsaSsaPssPrivateKey) generate(jwt);
        // For TinkDispatcher, kinds 3 and 4 handle the JWT private key and kinds 1 and 2 its
        // public key. The numbers mean something different on each class: kinds 14 and 15 here are
        // the KMS envelope key, not RSA parameters.
        roundTrip(new TinkDispatcher(3), new TinkDispatcher(4), jwtKey);
        roundTrip(new TinkDispatcher(1), new TinkDispatcher(2), jwtKey.getPublicKey());
        // Kind 5 returns a JwtPublicKeySign. The token is built without expiration, which is why
        // the validator at 134 must allow a missing expiration, or verification would reject it.
        String jwtToken = ((JwtPublicKeySign) new TinkDispatcher(5).constructPrimitive(jwtKey))
                .signAndEncode(RawJwt.newBuilder().setSubject("map").withoutExpiration().build());
        // The verifier comes from Tink's global registry rather than a dispatcher, so this checks
        // the signer against an independent implementation.
        JwtPublicKeyVerify jwtVerify = MutablePrimitiveRegistry.globalInstance().getPrimitive(jwtKey.getPublicKey(), JwtPublicKeyVerify.class);
        assertEquals("map", jwtVerify.verifyAndDecode(jwtToken, JwtValidator.newBuilder().allowMissingExpiration().build()).getSubject());
        // Kind 0 parses parameters serialized by Tink's own JWT RSA-SSA-PSS serialization, and
        // must reproduce the same parameters object.
        assertEquals(jwt, new TinkDispatcher(0).parseParameters(JwtRsaSsaPssProtoSerialization.serializeParameters(jwt)));

        MlDsaParameters mlDsa = MlDsaParameters.create(MlDsaParameters.MlDsaInstance.ML_DSA_65, MlDsaParameters.Variant.NO_PREFIX);
        // Tink makes no ML-DSA keys without a native provider: the key is built from random key bytes.
        MlDsaPrivateKey mlDsaKey = MlDsaPrivateKey.createWithoutVerification(MlDsaPublicKey.builder().setParameters(mlDsa)
                .setSerializedPublicKey(Bytes.copyFrom(Random.randBytes(1952))).build(), SecretBytes.randomBytes(32));
        // Kind 99 serves both as serializer and as parser, for private keys here and for
        // parameters at 143. Kinds 26 and 27 cover the public key.
        roundTrip(new TinkDispatcher(99), new TinkDispatcher(99), mlDsaKey);
        roundTrip(new TinkDispatcher(26), new TinkDispatcher(27), mlDsaKey.getPublicKey());
        roundTrip(new TinkDispatcher(99), new TinkDispatcher(99), mlDsa);

        // The KEK URI is routed to the local client registered in setup. New DEKs are AES-GCM with
        // a 16-byte key, a 12-byte IV and a 16-byte tag, and no output prefix.
        LegacyKmsEnvelopeAeadParameters kms = LegacyKmsEnvelopeAeadParameters.builder()
                .setKekUri("test-kms://key").setDekParsingStrategy(LegacyKmsEnvelopeAeadParameters.DekParsingStrategy.ASSUME_AES_GCM)
                .setDekParametersForNewKeys(AesGcmParameters.builder().setKeySizeBytes(16).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(AesGcmParameters.Variant.NO_PREFIX).build()).build();
        roundTrip(new TinkDispatcher(14), new TinkDispatcher(15), LegacyKmsEnvelopeAeadKey.create(kms));
        // Kind 15's parser assumes the serialization it receives is of its own key type, so a JWT
        // RSA private key serialized by kind 3 fails with a ClassCastException rather than a
        // GeneralSecurityException.
        assertThrows(ClassCastException.class, () -> new TinkDispatcher(15).parseKey(new TinkDispatcher(3).serializeKey(jwtKey, ACCESS), ACCESS));
        roundTrip(new TinkDispatcher(12), new TinkDispatcher(13), kms);
        // Kind 11 builds the envelope AEAD and kind 10 the plain KMS AEAD. Both resolve the
        // test-kms URI through the client registered in setup.
        assertAeadRoundTrip(11, LegacyKmsEnvelopeAeadKey.create(kms));
        assertAeadRoundTrip(10, LegacyKmsAeadKey.create(LegacyKmsAeadParameters.create("test-kms://key")));
    }

    @Test
    public void factoryKindsSerializeAndParseBack() throws Exception {
        RsaSsaPssParameters pss = RsaSsaPssParameters.builder().setModulusSizeBits(2048)
                .setPublicExponent(RsaSsaPssParameters.F4).setSigHashType(RsaSsaPssParameters.HashType.SHA256)
                .setMgf1HashType(RsaSsaPssParameters.HashType.SHA256).setSaltLengthBytes(32)
                .setVariant(RsaSsaPssParameters.Variant.NO_PREFIX).build();
        // For CryptoPrimitiveFactory, kind 99 likewise handles both directions: for the PSS public
        // key here and for the PSS parameters on the next line.
        roundTrip(new CryptoPrimitiveFactory(99), new CryptoPrimitiveFactory(99), ((RsaSsaPssPrivateKey) generate(pss)).getPublicKey());
        roundTrip(new CryptoPrimitiveFactory(99), new CryptoPrimitiveFactory(99), pss);

        RsaSsaPkcs1Parameters pkcs1 = RsaSsaPkcs1Parameters.builder().setModulusSizeBits(2048)
                .setPublicExponent(RsaSsaPkcs1Parameters.F4).setHashType(RsaSsaPkcs1Parameters.HashType.SHA256)
                .setVariant(RsaSsaPkcs1Parameters.Variant.NO_PREFIX).build();
        RsaSsaPkcs1PrivateKey pkcs1Key = (RsaSsaPkcs1PrivateKey) generate(pkcs1);
        // PKCS#1 round trips use kinds 18/19 for the private key, 16/17 for the public key and
        // 14/15 for the parameters.
        roundTrip(new CryptoPrimitiveFactory(18), new CryptoPrimitiveFactory(19), pkcs1Key);
        roundTrip(new CryptoPrimitiveFactory(16), new CryptoPrimitiveFactory(17), pkcs1Key.getPublicKey());
        roundTrip(new CryptoPrimitiveFactory(14), new CryptoPrimitiveFactory(15), pkcs1);

        // Kind 24 yields a signer and kind 99 a verifier, so a signature made with the private key
        // must verify under its public key.
        PublicKeySign signer = (PublicKeySign) new CryptoPrimitiveFactory(24).constructPrimitive(pkcs1Key);
        PublicKeyVerify verifier = (PublicKeyVerify) new CryptoPrimitiveFactory(99).constructPrimitive(pkcs1Key.getPublicKey());
        byte[] message = {1, 2, 3};
        byte[] signature = signer.sign(message);
        verifier.verify(signature, message);
        // Changing only the last message byte, 3 to 4, must make verify throw, which shows the
        // verifier checks the message and not just the signature format.
        assertThrows(Exception.class, () -> verifier.verify(signature, new byte[] {1, 2, 4}));

        PrfBasedKeyDerivationParameters derivation = PrfBasedKeyDerivationParameters.builder()
                .setPrfParameters(HkdfPrfParameters.builder().setKeySizeBytes(32).setHashType(HkdfPrfParameters.HashType.SHA256).build())
                .setDerivedKeyParameters(AesGcmParameters.builder().setKeySizeBytes(16).setIvSizeBytes(12).setTagSizeBytes(16)
                        .setVariant(AesGcmParameters.Variant.NO_PREFIX).build()).build();
        // Kinds 4 and 5 round-trip a generated PRF-based derivation key, and kinds 2 and 3 its
        // parameters.
        roundTrip(new CryptoPrimitiveFactory(4), new CryptoPrimitiveFactory(5), generate(derivation));
        roundTrip(new CryptoPrimitiveFactory(2), new CryptoPrimitiveFactory(3), derivation);
    }

    @Test
    public void suppliersTemplatesAndHkdfPrf() throws Exception {
        // Kind 0 used as a supplier returns the predefined streaming AEAD parameters. The same
        // kind also answers getKeyTemplates at 196.
        assertEquals(PredefinedStreamingAeadParameters.AES128_GCM_HKDF_1MB, new CryptoPrimitiveFactory(0).get());
        // These kinds return Tink KeyTemplate objects, so each is compared by its parameters.
        // Kinds 20, 21, 22 and 1 match four RSA-SSA-PKCS1 templates.
        assertEquals(RsaSsaPkcs1SignKeyManager.rawRsa3072SsaPkcs1Sha256F4Template().toParameters(), ((com.google.crypto.tink.KeyTemplate) new CryptoPrimitiveFactory(20).get()).toParameters());
        assertEquals(RsaSsaPkcs1SignKeyManager.rsa3072SsaPkcs1Sha256F4Template().toParameters(), ((com.google.crypto.tink.KeyTemplate) new CryptoPrimitiveFactory(21).get()).toParameters());
        assertEquals(RsaSsaPkcs1SignKeyManager.rsa4096SsaPkcs1Sha512F4Template().toParameters(), ((com.google.crypto.tink.KeyTemplate) new CryptoPrimitiveFactory(22).get()).toParameters());
        assertEquals(RsaSsaPkcs1SignKeyManager.rawRsa4096SsaPkcs1Sha512F4Template().toParameters(), ((com.google.crypto.tink.KeyTemplate) new CryptoPrimitiveFactory(1).get()).toParameters());

        CryptoPrimitiveFactory factory = new CryptoPrimitiveFactory(0);
        KeyTemplate[] templates = factory.getKeyTemplates();
        assertTrue(templates.length == 1 && templates[0] instanceof SignatureKeyTemplate);
        // A new array on each call means a caller that overwrites entries cannot change what the
        // factory hands out next.
        assertNotSame(templates, factory.getKeyTemplates());

        // RFC 5869, test case 1: the key is the IKM, the salt its salt and the PRF input its info.
        HkdfPrfParameters hkdfParameters = HkdfPrfParameters.builder().setKeySizeBytes(22).setHashType(HkdfPrfParameters.HashType.SHA256)
                .setSalt(Bytes.copyFrom(Hex.decode("000102030405060708090a0b0c"))).build();
        // The key size of 22 set above must match this 22-byte key, or the key builder rejects it.
        byte[] ikm = new byte[22];
        Arrays.fill(ikm, (byte) 0x0b);
        HkdfPrfKey hkdf = HkdfPrfKey.builder().setParameters(hkdfParameters).setKeyBytes(SecretBytes.copyFrom(ikm, ACCESS)).build();
        byte[] info = Hex.decode("f0f1f2f3f4f5f6f7f8f9");
        byte[] okm = new byte[42];
        // Kind 9 returns a StreamingPrf. Reading into a 42-byte buffer must fill all 42 bytes, the
        // output length the expected hex below covers.
        assertEquals(42, ((StreamingPrf) new TinkDispatcher(9).constructPrimitive(hkdf)).computePrf(info).read(okm));
        assertEquals("3cb25f25faacd57a90434f64d0362f2a2d2d0a90cf1a5a4c5db02d56ecc4c5bf34007208d5b887185865", Hex.encode(okm));

        // Derived keys take their bytes from the PRF's output for the salt (derivation wants 32-byte HKDF keys).
        HkdfPrfKey prfKey = (HkdfPrfKey) generate(HkdfPrfParameters.builder().setKeySizeBytes(32).setHashType(HkdfPrfParameters.HashType.SHA256).build());
        PrfBasedKeyDerivationParameters derivation = PrfBasedKeyDerivationParameters.builder().setPrfParameters(prfKey.getParameters())
                .setDerivedKeyParameters(AesGcmParameters.builder().setKeySizeBytes(16).setIvSizeBytes(12).setTagSizeBytes(16)
                        .setVariant(AesGcmParameters.Variant.NO_PREFIX).build()).build();
        // Kind 1 builds a KeyDeriver here, while as a supplier at 193 it returns a template. The
        // null ID requirement matches the NO_PREFIX variant of the derived key.
        KeyDeriver deriver = (KeyDeriver) new CryptoPrimitiveFactory(1).constructPrimitive(PrfBasedKeyDerivationKey.create(derivation, prfKey, null));
        // 16 bytes, because the derived AES-GCM key size is 16, so only that prefix of the PRF
        // stream becomes key material.
        byte[] prfOutput = new byte[16];
        ((StreamingPrf) new TinkDispatcher(9).constructPrimitive(prfKey)).computePrf(info).read(prfOutput);
        // Both sides use the same info bytes as input, so the derived key must equal the first 16
        // PRF output bytes exactly.
        assertArrayEquals(prfOutput, ((AesGcmKey) deriver.deriveKey(info)).getKeyBytes().toByteArray(ACCESS));
    }

    @Test
    public void dartAsksTheRunningAppForSdkInt() {
        // setup() drives the activity through its lifecycle so its Flutter engine and Dart
        // executor exist before the channel is called.
        BinaryMessenger messenger = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        assertEquals(35, Dart.call(messenger, MainActivity.DEVICE_CHANNEL, "sdkInt", null));
        // A method the channel does not handle comes back as Dart.NOT_IMPLEMENTED rather than as
        // an exception.
        assertEquals(Dart.NOT_IMPLEMENTED, Dart.call(messenger, MainActivity.DEVICE_CHANNEL, "model", null));
    }

    @Test
    public void otherRoles() throws Exception {
        TinkDispatcher dispatcher = new TinkDispatcher(0);
        // Names starting with OMX.google. or c2.android. rank 1. The lowercase omx.google. name
        // ranks 0, so the prefix match is case-sensitive.
        assertEquals(1, dispatcher.getSoftwareCodecRank(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, dispatcher.getSoftwareCodecRank(new CodecInfo("c2.android.avc.decoder")));
        assertEquals(0, dispatcher.getSoftwareCodecRank(new CodecInfo("omx.google.x")));

        Pair pair = new Pair("a", "b");
        // Kinds 21 and 22 pick a Pair's first and second value. Kind 0 maps a Holder's pairs to
        // their first values, keeping their order.
        assertEquals("a", new TinkDispatcher(21).apply(pair));
        assertEquals("b", new TinkDispatcher(22).apply(pair));
        assertEquals(Arrays.asList("a", "c"), dispatcher.apply(new Holder(Arrays.asList(pair, new Pair("c", "d")))));

        // Kind 6 creates a KeyManagerStorage, while kind 0 creates a KeyStoreStorage from the same
        // context and settings.
        assertTrue(new TinkDispatcher(6).createStorage(RuntimeEnvironment.getApplication(), new StorageSettings()) instanceof KeyManagerStorage);
        assertTrue(dispatcher.createStorage(RuntimeEnvironment.getApplication(), new StorageSettings()) instanceof KeyStoreStorage);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // accept shuts the executor down itself, so the test needs no cleanup and the worker
        // thread does not outlive it.
        dispatcher.accept(executor);
        assertTrue(executor.isShutdown());
    }
}
