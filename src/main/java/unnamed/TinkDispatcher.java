/*
 * Implements many single-method interfaces in one class, with kind choosing what each method does.
 * Every method switches on kind, and its default branch takes each unlisted kind, so calling a
 * method whose switch does not list the object's kind runs that default. For example, kind 1 used
 * as a parameters parser parses ML-DSA parameters. The kinds cover Tink key and parameter parsing
 * and serialization, primitive construction, storage choice, pair projection, codec ranking and a
 * Flutter call that answers sdkInt.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.zallatra.cchonglove.MainActivity;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.jwt.JwtPublicKeySign;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssSignKeyManager;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

public final class TinkDispatcher implements ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParserFunction, MethodChannel.MethodCallHandler, StorageFactory, Callback {
   /**
    * Fixed at construction. A kind listed in one switch can fall into another switch's default.
    */
   public final int kind;

   /**
    * Kind 6 builds KeyManagerStorage; every other kind builds KeyStoreStorage.
    */
   public Storage createStorage(Context context, StorageSettings inner) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      switch(this.kind) {
      case 6:
         return new KeyManagerStorage(context, inner);
      default:
         return new KeyStoreStorage(context, inner);
      }
   }

   /**
    * Throws a new NoSuchElementException with no message on every call.
    */
   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   /**
    * Casts the argument to ExecutorService and shuts it down; an argument of another type throws
    * ClassCastException.
    */
   public void accept(Object exe) {
      ((ExecutorService)exe).shutdown();
   }

   public Object apply(Object input) {
      // Kind 21 returns a pair's first element and kind 22 its second. Every other kind maps the
      // holder's entries with a kind-21 Mapper and passes the result to Lists.copyOf.
      switch(this.kind) {
      case 21:
         return ((Pair)input).first;
      case 22:
         return ((Pair)input).second;
      default:
         return Lists.copyOf(Objects3.map(((Holder)input).get().entries, new Mapper(21)));
      }
   }

   /**
    * Wraps cause in a GeneralSecurityException with the given message and throws it.
    */
   public static void throwGeneralSecurity(String message, Throwable cause) throws GeneralSecurityException {
      throw new GeneralSecurityException(message, cause);
   }

   public int getSoftwareCodecRank(Object codec) {
      String name = ((CodecInfo)codec).name;
      byte rank;
      // Names starting with OMX.google or c2.android rank 1 and all others rank 0, so
      // c2.android.aac.decoder gives 1 and c2.vendor.decoder gives 0.
      if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
         rank = 0;
      } else {
         rank = 1;
      }

      return rank;
   }

   public Object constructPrimitive(Key key) throws GeneralSecurityException {
      // Kind 5 gets a JwtPublicKeySign from the global primitive registry, and kind 9 builds a
      // streaming HKDF PRF. Kinds 10 and 11 get an Aead for legacy KMS and KMS envelope keys. Any
      // other kind wraps a LegacyProtoKey in a full MAC. Each case casts the key, so a key of the
      // wrong class throws ClassCastException.
      switch (this.kind) {
         case 5:
            return MutablePrimitiveRegistry.globalInstance().getPrimitive((JwtRsaSsaPssPrivateKey) key, JwtPublicKeySign.class);
         case 9:
            return HkdfStreamingPrf.create((HkdfPrfKey) key);
         case 10:
            return MutablePrimitiveRegistry.globalInstance().getPrimitive((LegacyKmsAeadKey) key, Aead.class);
         case 11:
            return MutablePrimitiveRegistry.globalInstance().getPrimitive((LegacyKmsEnvelopeAeadKey) key, Aead.class);
         default:
            return LegacyFullMac.create((LegacyProtoKey) key);
      }
   }

   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      // Only the method name sdkInt is answered, with the device's SDK level; every other name is
      // reported as not implemented. The getClass calls throw on a null call or result.
      int activityState = MainActivity.r;
      call.getClass();
      result.getClass();
      if (Preconditions.areEqual(call.method, "sdkInt")) {
         result.success(Build.VERSION.SDK_INT);
      } else {
         result.notImplemented();
      }
   }

   public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
      // Kinds 2 and 4 parse JWT RSA-SSA-PSS public and private keys. Kind 15 parses through the
      // global serialization registry and casts the result to a legacy KMS envelope key. Kind 27
      // parses an ML-DSA public key, and any other kind parses an ML-DSA private key.
      switch (this.kind) {
         case 2:
            return JwtRsaSsaPssProtoSerialization.parsePublicKey(serialization, access);
         case 4:
            return JwtRsaSsaPssProtoSerialization.parsePrivateKey(serialization, access);
         case 15:
            return (LegacyKmsEnvelopeAeadKey) MutableSerializationRegistry.globalInstance().parseKey(serialization, access);
         case 27:
            return MlDsaProtoSerialization.parsePublicKey(serialization, access);
         default:
            return MlDsaProtoSerialization.parsePrivateKey(serialization, access);
      }
   }

   public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
      // Kind 0 parses JWT RSA-SSA-PSS parameters, and kind 13 uses the global registry with a
      // legacy KMS envelope cast. Any other kind parses ML-DSA parameters.
      switch (this.kind) {
         case 0:
            return JwtRsaSsaPssProtoSerialization.parseParameters(serialization);
         case 13:
            return (LegacyKmsEnvelopeAeadParameters) MutableSerializationRegistry.globalInstance().parseParameters(serialization);
         default:
            return MlDsaProtoSerialization.parseParameters(serialization);
      }
   }

   public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
      // Mirrors parseKey using kinds 1, 3, 14 and 26, and any other kind serializes an ML-DSA
      // private key. Each case casts the key to its class, so a mismatched key throws
      // ClassCastException.
      switch (this.kind) {
         case 1:
            return JwtRsaSsaPssProtoSerialization.serializePublicKey((JwtRsaSsaPssPublicKey) key, access);
         case 3:
            return JwtRsaSsaPssProtoSerialization.serializePrivateKey((JwtRsaSsaPssPrivateKey) key, access);
         case 14:
            return MutableSerializationRegistry.globalInstance().serializeKey((LegacyKmsEnvelopeAeadKey) key, access);
         case 26:
            return MlDsaProtoSerialization.serializePublicKey((MlDsaPublicKey) key, access);
         default:
            return MlDsaProtoSerialization.serializePrivateKey((MlDsaPrivateKey) key, access);
      }
   }

   public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
      // Kind 12 uses the global registry for legacy KMS envelope parameters; any other kind casts
      // to ML-DSA parameters.
      switch (this.kind) {
         case 12:
            return MutableSerializationRegistry.globalInstance().serializeParameters((LegacyKmsEnvelopeAeadParameters) parameters);
         default:
            return MlDsaProtoSerialization.serializeParameters((MlDsaParameters) parameters);
      }
   }

   /**
    * Any int is accepted as kind; a kind that a method's switch does not list falls to that
    * method's default branch.
    */
   public TinkDispatcher(int kind) {
      this.kind = kind;
   }

}
