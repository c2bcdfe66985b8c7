/*
 * Routes each BasicMessageChannel message and its reply to one static handler on
 * PigeonApiSslCertificate.Companion, chosen by the kind fixed at construction.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate;

public final class SslCertificateMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int kind;
    public final PigeonApiSslCertificate api;

    public SslCertificateMessageHandler(PigeonApiSslCertificate api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Kinds 0 to 3 map to e, c, b and d in that order. Any other value, including a negative
        // one, goes to a.
        switch(kind) {
            case 0: PigeonApiSslCertificate.Companion.e(api, message, reply); break;
            case 1: PigeonApiSslCertificate.Companion.c(api, message, reply); break;
            case 2: PigeonApiSslCertificate.Companion.b(api, message, reply); break;
            case 3: PigeonApiSslCertificate.Companion.d(api, message, reply); break;
            default: PigeonApiSslCertificate.Companion.a(api, message, reply);
        }
    }
}
