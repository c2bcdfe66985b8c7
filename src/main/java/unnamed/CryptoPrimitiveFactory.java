/*
 * Combines several Tink callback interfaces in one class, where the final int kind decides which
 * serialization, parsing, template or primitive routine each callback runs. Every callback reads
 * kind, tests a few specific values and sends any other value to its last branch, so any kind that
 * a callback does not list gets that callback's fallback routine. Keys and parameters are cast to
 * the concrete type the chosen branch needs, so a mismatched argument fails with
 * ClassCastException. Static helpers build an exception message by concatenation and throw it.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.keyderivation.internal.KeyDeriver;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyProtoSerialization;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.internal.LegacyFullSign;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;
import com.google.crypto.tink.subtle.RsaSsaPkcs1SignJce;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class CryptoPrimitiveFactory implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, KeyTemplateProvider {
    /**
     * Selects the branch in every dispatching method, and because it is final an instance's
     * routing is fixed at construction.
     */
    public final int kind;

    public CryptoPrimitiveFactory(int i) {
        this.kind = i;
    }

    /**
     * Appends value to message, so (7, "bad size ") gives "bad size 7". It always throws, so
     * control never returns to the caller.
     */
    public static void throwWithValue(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    /**
     * The text is message, then first, then second, which differs from the parameter order: ("x",
     * "got ", 3) yields "got x3".
     */
    public static void throwWithValues(Object first, String message, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }

    /**
     * Only raises the checked InvalidAlgorithmParameterException, with message as its text.
     */
    public static void throwInvalidParameter(String message) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException(message);
    }

    /**
     * Wraps cause in an unchecked RuntimeException, so it can leave methods that declare no
     * checked exceptions.
     */
    public static void throwWrapped(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Ignores kind: every instance returns a new one-element array holding a fresh
     * SignatureKeyTemplate.
     */
    @Override
    public KeyTemplate[] getKeyTemplates() {
        return new KeyTemplate[]{new SignatureKeyTemplate()};
    }

    /**
     * Kind 15 parses RSA SSA PKCS1 parameters, kind 3 parses PRF-based key derivation parameters
     * using the global registry configuration, and every other kind parses RSA SSA PSS parameters.
     */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) throws GeneralSecurityException {
        int i = this.kind;
        if (i == 15) {
            return RsaSsaPkcs1ProtoSerialization.parseParameters(protoParametersSerialization);
        }
        if (i != 3) {
            return RsaSsaPssProtoSerialization.parseParameters(protoParametersSerialization);
        }
        return PrfBasedKeyDerivationKeyProtoSerialization.parseParameters(protoParametersSerialization, RegistryConfiguration.get());
    }

    /**
     * Kind 2 serializes PRF-based derivation parameters and kind 14 serializes RSA SSA PKCS1
     * parameters. Any other kind serializes RSA SSA PSS parameters, so the argument must be of
     * that type.
     */
    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        int i = this.kind;
        if (i == 2) {
            return PrfBasedKeyDerivationKeyProtoSerialization.serializeParameters((PrfBasedKeyDerivationParameters) parameters, RegistryConfiguration.get());
        }
        if (i != 14) {
            return RsaSsaPssProtoSerialization.serializeParameters((RsaSsaPssParameters) parameters);
        }
        return RsaSsaPkcs1ProtoSerialization.serializeParameters((RsaSsaPkcs1Parameters) parameters);
    }

    /**
     * Kind 5 parses a PRF-based derivation key, 17 an RSA SSA PKCS1 public key and 19 an RSA SSA
     * PKCS1 private key. Any other kind parses an RSA SSA PSS public key. secretKeyAccess is
     * passed through unchanged.
     */
    @Override
    public Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        int i = this.kind;
        if (i == 5) {
            return PrfBasedKeyDerivationKeyProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess, RegistryConfiguration.get());
        }
        if (i == 17) {
            return RsaSsaPkcs1ProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
        }
        if (i != 19) {
            return RsaSsaPssProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
        }
        return RsaSsaPkcs1ProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
    }

    /**
     * Mirrors parseKey using even kinds: 4 is the PRF-based key, 16 the PKCS1 public key, 18 the
     * PKCS1 private key, and any other value the PSS public key.
     */
    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        int i = this.kind;
        if (i == 4) {
            return PrfBasedKeyDerivationKeyProtoSerialization.serializeKey((PrfBasedKeyDerivationKey) key, secretKeyAccess, RegistryConfiguration.get());
        }
        if (i != 16) {
            return i != 18 ? RsaSsaPssProtoSerialization.serializePublicKey((RsaSsaPssPublicKey) key, secretKeyAccess) : RsaSsaPkcs1ProtoSerialization.serializePrivateKey((RsaSsaPkcs1PrivateKey) key, secretKeyAccess);
        }
        return RsaSsaPkcs1ProtoSerialization.serializePublicKey((RsaSsaPkcs1PublicKey) key, secretKeyAccess);
    }

    /**
     * Kind 0 yields predefined streaming AEAD parameters. Kinds 20 and 21 give the raw and non-raw
     * RSA 3072 PKCS1 SHA-256 templates, 22 gives the non-raw RSA 4096 SHA-512 template, and any
     * other kind gives the raw 4096 template.
     */
    @Override
    public Object get() {
        int i = this.kind;
        if (i == 0) {
            return PredefinedStreamingAeadParameters.AES128_GCM_HKDF_1MB;
        }
        if (i == 20) {
            return RsaSsaPkcs1SignKeyManager.rawRsa3072SsaPkcs1Sha256F4Template();
        }
        if (i == 21) {
            return RsaSsaPkcs1SignKeyManager.rsa3072SsaPkcs1Sha256F4Template();
        }
        if (i != 22) {
            return RsaSsaPkcs1SignKeyManager.rawRsa4096SsaPkcs1Sha512F4Template();
        }
        return RsaSsaPkcs1SignKeyManager.rsa4096SsaPkcs1Sha512F4Template();
    }

    /**
     * Kind 1 asks the global primitive registry for a KeyDeriver. Kinds 7, 9 and 10 wrap a legacy
     * proto key as a full PRF, signer and verifier. Kind 24 builds a JCE PKCS1 signer from a
     * private key, and any other kind builds a JCE PKCS1 verifier from a public key.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        int i = this.kind;
        if (i == 1) {
            return MutablePrimitiveRegistry.globalInstance().getPrimitive((PrfBasedKeyDerivationKey) key, KeyDeriver.class);
        }
        if (i == 7) {
            return LegacyFullPrf.create((LegacyProtoKey) key);
        }
        if (i == 9) {
            return LegacyFullSign.create((LegacyProtoKey) key);
        }
        if (i != 10) {
            return i != 24 ? RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey) key) : RsaSsaPkcs1SignJce.create((RsaSsaPkcs1PrivateKey) key);
        }
        return LegacyFullVerify.create((LegacyProtoKey) key);
    }
}
