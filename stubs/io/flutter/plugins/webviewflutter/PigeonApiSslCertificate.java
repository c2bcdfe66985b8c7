// Stand-in for the webview plugin's PigeonApiSslCertificate (io.flutter.plugins.webviewflutter), not served here.
// The api answers questions about an android.net.http.SslCertificate; each Companion call takes the certificate
// from the message (a list whose first element it is) and replies with a one-element list of the answer, or
// with [error class, error text, null] when the api throws.
package io.flutter.plugins.webviewflutter;

import android.net.http.SslCertificate;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class PigeonApiSslCertificate {
    public static final Companion Companion = new Companion();

    public SslCertificate.DName getIssuedBy(SslCertificate certificate) {
        return certificate.getIssuedBy();
    }

    public SslCertificate.DName getIssuedTo(SslCertificate certificate) {
        return certificate.getIssuedTo();
    }

    public Long getValidNotBeforeMsSinceEpoch(SslCertificate certificate) {
        return certificate.getValidNotBeforeDate().getTime();
    }

    public Long getValidNotAfterMsSinceEpoch(SslCertificate certificate) {
        return certificate.getValidNotAfterDate().getTime();
    }

    public java.security.cert.X509Certificate getX509Certificate(SslCertificate certificate) {
        return certificate.getX509Certificate();
    }

    public static final class Companion {
        private Companion() {}

        private static void answer(Object message, BasicMessageChannel.Reply reply, Function<SslCertificate, Object> question) {
            List<Object> wrapped;
            try {
                wrapped = Collections.singletonList(question.apply((SslCertificate) ((List<?>) message).get(0)));
            } catch (RuntimeException e) {
                wrapped = Arrays.asList(e.getClass().getSimpleName(), e.toString(), null);
            }
            reply.reply(wrapped);
        }

        /** Issued by. */
        public void a(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, api::getIssuedBy);
        }

        /** Issued to. */
        public void b(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, api::getIssuedTo);
        }

        /** Valid from, in ms since the epoch. */
        public void c(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, api::getValidNotBeforeMsSinceEpoch);
        }

        /** Valid until, in ms since the epoch. */
        public void d(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, api::getValidNotAfterMsSinceEpoch);
        }

        /** The X.509 certificate. */
        public void e(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, api::getX509Certificate);
        }
    }
}
