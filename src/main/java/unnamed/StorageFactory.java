/*
 * An interface whose single method turns a context and its inner settings into a key storage.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

/**
 * Builds the key storage for a context.
 */
public interface StorageFactory {
   /**
    * Implementations may fail with any listed checked exception, so each caller must catch or
    * declare all of them.
    */
   Storage createStorage(Context context, StorageSettings inner) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException;
}
