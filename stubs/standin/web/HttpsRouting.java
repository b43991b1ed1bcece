// Stand-in for the internet the app's https URLs reach: a URL stream handler factory that answers for "https" only
// and opens http://127.0.0.1:<port>/<original host><original file> on the web stand-in instead. Plain http and the
// other protocols keep the JDK's handlers. The port is read from a JVM-wide System property on each call, so the
// handler keeps working whichever class loader (Robolectric sandbox) set it.
package standin.web;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

class HttpsRouting implements URLStreamHandlerFactory {

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return "https".equals(protocol) ? new Handler() : null;
    }

    static class Handler extends URLStreamHandler {

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return openConnection(url, Proxy.NO_PROXY);
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            Integer port = Integer.getInteger(WebStandIn.PORT_PROPERTY);
            if (port == null) throw new IOException("standin.web is not running: " + url);
            // Ignores the proxy given and connects by plain http to loopback, so callers get no
            // HttpsURLConnection, unlike the JDK's https handler.
            return new URL("http", "127.0.0.1", port, "/" + url.getHost() + url.getFile()).openConnection(Proxy.NO_PROXY);
        }

        @Override
        protected int getDefaultPort() {
            return 443;
        }
    }
}
