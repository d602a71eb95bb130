// Stand-in for the app's server: the HTTPS/HTTP proxy that answers every call the app makes.
package com.sw.chatgpt.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The stand-in for the app's server. The app reaches it with JVM settings only:
 * {@code https.proxyHost/https.proxyPort} = 127.0.0.1:18443 (it answers CONNECT, then speaks TLS as the
 * named host with a certificate for the app's hosts), {@code http.proxyHost/http.proxyPort} =
 * 127.0.0.1:18080 (plain http:// URLs, answered as a proxy), and {@code javax.net.ssl.trustStore} (+Password
 * "standin", +Type PKCS12) naming the store {@link #prepareTrustStore()} writes.
 *
 * <p>Use: {@code StandInServer.prepareTrustStore()} in a JUnit {@code @BeforeClass} (before any OkHttpClient
 * is built), {@code StandInServer.start()} inside the Robolectric environment (e.g. {@code @Before}; it is
 * idempotent and returns the running server), then {@link #state()}, {@link #requests()},
 * {@link #takeRequest(String)}. Every path is answered by a {@link Handler} registered in {@link #routes()}
 * by the {@link Endpoints} classes in {@link #AREAS}; an unknown path gets HTTP 404 and is listed in
 * {@link #unhandled()}.
 *
 * <p>One server per JVM: a Robolectric sandbox with another class loader that calls start() stops the
 * earlier sandbox's server (and its state) and starts its own; the certificates stay the same for the JVM.
 */
public final class StandInServer {
    public static final String HOST = "www.chatservice.example";
    public static final String API_URL = "https://" + HOST + Routes.API_ROOT;
    /** The app's hosts the certificate names. */
    public static final List<String> HOSTS = Collections.unmodifiableList(Arrays.asList(
            HOST, "www.wordlist.example", "www.defaulthead.example", "www.appsite.example",
            "www.appsite-cn.example", "web.example", "webchat.example", "*.example", "*.chatservice.example"));
    public static final int HTTPS_PORT = 18443;
    public static final int HTTP_PORT = 18080;
    public static final String TRUST_STORE_DEFAULT = "target/standin-truststore.p12";
    public static final String TRUST_STORE_PASSWORD = "standin";

    /** The areas whose endpoints are registered; a later issue adds its class here. */
    static final List<Endpoints> AREAS = Collections.unmodifiableList(Arrays.asList(
            new UserEndpoints(),
            new PaintEndpoints(),
            new SubscriptionEndpoints(),
            new MainEndpoints(),
            new AppEndpoints(),
            new StaticEndpoints(),
            new CreateEndpoints(),
            new AssistantEndpoints(),
            new SettingEndpoints(),
            new ChatEndpoints(),
            new VoiceEndpoints(),
            new PhotoEndpoints()));

    private static final String PROP_CA = "standin.internal.caPem";
    private static final String PROP_SERVER_CERT = "standin.internal.serverPem";
    private static final String PROP_STORE_WRITTEN = "standin.internal.trustStoreWritten";
    private static final String SHUTDOWN_PATH = "/__standin/shutdown";

    private static HeldCertificate ca;
    private static HeldCertificate serverCert;
    private static StandInServer running;

    // ------------------------------------------------------------------------------------------
    // Static API

    /**
     * Makes the CA and the server certificate (once per JVM) and writes the PKCS12 trust store at the
     * {@code javax.net.ssl.trustStore} path. Call it before any OkHttpClient is built (JUnit @BeforeClass);
     * it builds no SSLContext. The network settings not given on the command line are set here to the
     * stand-in's values.
     */
    public static synchronized void prepareTrustStore() {
        setIfAbsent("javax.net.ssl.trustStore", TRUST_STORE_DEFAULT);
        setIfAbsent("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        setIfAbsent("javax.net.ssl.trustStoreType", "PKCS12");
        setIfAbsent("https.proxyHost", "127.0.0.1");
        setIfAbsent("https.proxyPort", String.valueOf(HTTPS_PORT));
        setIfAbsent("http.proxyHost", "127.0.0.1");
        setIfAbsent("http.proxyPort", String.valueOf(HTTP_PORT));
        loadOrMakeCertificates();

        String path = System.getProperty("javax.net.ssl.trustStore");
        String written = System.getProperty(PROP_STORE_WRITTEN);
        Path store = Paths.get(path);
        if (path.equals(written) && Files.exists(store)) return;
        try {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setCertificateEntry("standin-ca", ca.certificate());
            Path parent = store.toAbsolutePath().getParent();
            if (parent != null) Files.createDirectories(parent);
            try (OutputStream out = Files.newOutputStream(store)) {
                ks.store(out, password);
            }
            System.setProperty(PROP_STORE_WRITTEN, path);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in: cannot write the trust store " + store.toAbsolutePath(), e);
        }
    }

    /**
     * Starts the stand-in on 127.0.0.1:18443 (CONNECT + TLS) and 127.0.0.1:18080 (plain HTTP proxy), or
     * returns the one already running. Call it inside the Robolectric environment (@Before or a test),
     * since its TLS context must be built after Robolectric installs its security provider.
     */
    public static synchronized StandInServer start() {
        if (running != null) return running;
        prepareTrustStore();
        StandInServer s = new StandInServer();
        try {
            s.listen();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in: cannot start", e);
        }
        running = s;
        return s;
    }

    /** The running stand-in, or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    /** Stops the running stand-in (its state goes with it). */
    public static synchronized void shutdown() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }

    // ------------------------------------------------------------------------------------------
    // The server

    private MockWebServer https;
    private MockWebServer http;
    private final Routes routes = new Routes();
    private volatile StandInState state = newState();
    private final List<StandInRequest> all = Collections.synchronizedList(new ArrayList<>());
    private final List<StandInRequest> untaken = new ArrayList<>();
    private final List<StandInRequest> unhandled = Collections.synchronizedList(new ArrayList<>());
    private final boolean verbose = Boolean.getBoolean("standin.verbose");

    private StandInServer() {
        for (Endpoints area : AREAS) area.register(routes);
    }

    /** Everything the server holds. Replaced by {@link #reset()}: read it again after a reset. */
    public StandInState state() {
        return state;
    }

    /** The handlers by path; a later issue's area registers here (see {@link Endpoints}). */
    public Routes routes() {
        return routes;
    }

    /** Every request answered so far, oldest first. */
    public List<StandInRequest> requests() {
        synchronized (all) {
            return new ArrayList<>(all);
        }
    }

    /** The requests answered so far for one endpoint ("user/login") or whole path ("/static/x.json"). */
    public List<StandInRequest> requests(String endpoint) {
        List<StandInRequest> out = new ArrayList<>();
        for (StandInRequest r : requests()) {
            if (matches(r, endpoint)) out.add(r);
        }
        return out;
    }

    /** The oldest request not yet taken (waits up to 10 s; AssertionError when none comes). */
    public StandInRequest takeRequest() {
        return takeRequest(null, 10, TimeUnit.SECONDS);
    }

    /** The oldest not-yet-taken request for the endpoint (others stay to be taken); waits up to 10 s. */
    public StandInRequest takeRequest(String endpoint) {
        return takeRequest(endpoint, 10, TimeUnit.SECONDS);
    }

    public StandInRequest takeRequest(String endpoint, long timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (untaken) {
            while (true) {
                for (Iterator<StandInRequest> it = untaken.iterator(); it.hasNext(); ) {
                    StandInRequest r = it.next();
                    if (endpoint == null || matches(r, endpoint)) {
                        it.remove();
                        return r;
                    }
                }
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new AssertionError("stand-in: no request" + (endpoint == null ? "" : " for " + endpoint)
                            + " within " + timeout + " " + unit + "; answered so far: " + describe(requests()));
                }
                try {
                    TimeUnit.NANOSECONDS.timedWait(untaken, left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new AssertionError("interrupted", e);
                }
            }
        }
    }

    /** Whether a request for the endpoint was answered (without taking it); waits up to the timeout. */
    public boolean awaitRequest(String endpoint, long timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (untaken) {
            while (requests(endpoint).isEmpty()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) return false;
                try {
                    TimeUnit.NANOSECONDS.timedWait(untaken, left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return true;
        }
    }

    /** Forgets the recorded requests (the state stays). */
    public void clearRequests() {
        synchronized (untaken) {
            untaken.clear();
            all.clear();
            unhandled.clear();
        }
    }

    /** Requests no handler answered (they got HTTP 404). */
    public List<StandInRequest> unhandled() {
        synchronized (unhandled) {
            return new ArrayList<>(unhandled);
        }
    }

    /** A fresh state (new-account settings and the app's version as at start) and no recorded requests. */
    public void reset() {
        clearRequests();
        state = newState();
    }

    public int httpsPort() {
        return https.getPort();
    }

    public int httpPort() {
        return http.getPort();
    }

    // ------------------------------------------------------------------------------------------

    private static StandInState newState() {
        StandInState s = new StandInState();
        AppVersion.applyTo(s);
        return s;
    }

    private static boolean matches(StandInRequest r, String endpoint) {
        return endpoint.equals(r.endpoint()) || endpoint.equals(r.path()) || Routes.full(endpoint).equals(r.path());
    }

    private static String describe(List<StandInRequest> list) {
        StringBuilder b = new StringBuilder("[");
        for (StandInRequest r : list) {
            if (b.length() > 1) b.append(", ");
            b.append(r.method()).append(' ').append(r.path());
        }
        return b.append(']').toString();
    }

    private void listen() throws IOException {
        HandshakeCertificates tls = new HandshakeCertificates.Builder()
                .heldCertificate(serverCert, ca.certificate())
                .build();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        https = startOn(loopback, HTTPS_PORT, () -> {
            MockWebServer server = new MockWebServer();
            server.useHttps(tls.sslSocketFactory(), true); // tunnel: answer CONNECT, then TLS as the named host
            server.setDispatcher(new StandInDispatcher(true));
            return server;
        });
        try {
            http = startOn(loopback, HTTP_PORT, () -> {
                MockWebServer server = new MockWebServer();
                server.setDispatcher(new StandInDispatcher(false));
                return server;
            });
        } catch (IOException e) {
            https.shutdown();
            throw e;
        }
    }

    /**
     * Binds the port (a MockWebServer starts only once, so each try uses a new one); when an earlier
     * sandbox's stand-in holds the port, asks that one to stop first.
     */
    private static MockWebServer startOn(InetAddress address, int port, Supplier<MockWebServer> make) throws IOException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        boolean asked = false;
        while (true) {
            MockWebServer server = make.get();
            try {
                server.start(address, port);
                return server;
            } catch (BindException e) {
                try {
                    server.shutdown();
                } catch (IOException ignored) {
                    // never started
                }
                if (System.nanoTime() > deadline) throw e;
                if (!asked) {
                    askEarlierToStop();
                    asked = true;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    private static void askEarlierToStop() {
        try (Socket s = new Socket(java.net.Proxy.NO_PROXY)) {
            s.connect(new InetSocketAddress("127.0.0.1", HTTP_PORT), 2000);
            s.setSoTimeout(3000);
            OutputStream out = s.getOutputStream();
            out.write(("POST " + SHUTDOWN_PATH + " HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream in = s.getInputStream();
            byte[] buf = new byte[512];
            while (in.read(buf) != -1) {
                // drain the answer
            }
        } catch (IOException ignored) {
            // nothing listening there, or it closed: retry the bind anyway
        }
    }

    private void stop() {
        for (MockWebServer s : new MockWebServer[] {https, http}) {
            if (s == null) continue;
            try {
                s.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private MockResponse serve(RecordedRequest recorded, boolean tls) {
        if ("CONNECT".equals(recorded.getMethod())) {
            return tls ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                    : new MockResponse().setResponseCode(405);
        }
        if (!tls && recorded.getRequestLine().startsWith("POST " + SHUTDOWN_PATH + " ")) {
            Thread t = new Thread(() -> {
                synchronized (StandInServer.class) {
                    if (running == this) running = null;
                }
                stop();
            }, "stand-in shutdown");
            t.start();
            return new MockResponse().setBody("bye").setHeader("Connection", "close");
        }
        StandInRequest req = new StandInRequest(this, recorded, tls);
        Handler handler = routes.find(req.path());
        Reply reply;
        if (handler == null) {
            reply = Reply.http(404, Reply.JSON_TYPE,
                    "{\"resultCode\":-1,\"resultMsg\":\"stand-in: no endpoint " + req.path() + "\"}");
            unhandled.add(req);
            System.err.println("[stand-in] no handler for " + req.method() + " " + req.url());
        } else {
            StandInState st = state;
            synchronized (st) {
                try {
                    reply = handler.handle(req);
                    if (reply == null) reply = Reply.ok();
                } catch (StandInException e) {
                    reply = Reply.error(e.code(), e.getMessage());
                } catch (Exception | Error e) {
                    System.err.println("[stand-in] handler failed for " + req);
                    e.printStackTrace();
                    reply = Reply.error(-1, "服务器错误：" + e);
                }
            }
        }
        req.reply(reply);
        if (verbose) System.out.println("[stand-in] " + req);
        synchronized (untaken) {
            all.add(req);
            untaken.add(req);
            untaken.notifyAll();
        }
        return reply.toMockResponse();
    }

    private final class StandInDispatcher extends Dispatcher {
        private final boolean tls;

        StandInDispatcher(boolean tls) {
            this.tls = tls;
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            return serve(request, tls);
        }

        @Override
        public MockResponse peek() {
            // In tunnel mode MockWebServer peeks before each new connection: answer the CONNECT and
            // then upgrade the socket to TLS.
            return tls ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Certificates: made once per JVM and shared (as PEM text in system properties) with the class
    // copies of other Robolectric sandboxes, so one trust store serves them all.

    private static void loadOrMakeCertificates() {
        if (ca != null && serverCert != null) return;
        String caPem = System.getProperty(PROP_CA);
        String serverPem = System.getProperty(PROP_SERVER_CERT);
        if (caPem != null && serverPem != null) {
            ca = HeldCertificate.decode(caPem);
            serverCert = HeldCertificate.decode(serverPem);
            return;
        }
        ca = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("Stand-in CA")
                .organizationalUnit("chat app stand-in")
                .duration(3650, TimeUnit.DAYS)
                .build();
        HeldCertificate.Builder server = new HeldCertificate.Builder()
                .commonName(HOST)
                .duration(3650, TimeUnit.DAYS)
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .signedBy(ca);
        for (String host : HOSTS) server.addSubjectAlternativeName(host);
        serverCert = server.build();
        System.setProperty(PROP_CA, ca.certificatePem() + ca.privateKeyPkcs8Pem());
        System.setProperty(PROP_SERVER_CERT, serverCert.certificatePem() + serverCert.privateKeyPkcs8Pem());
    }

    private static void setIfAbsent(String key, String value) {
        String v = System.getProperty(key);
        if (v == null || v.isEmpty()) System.setProperty(key, value);
    }
}
