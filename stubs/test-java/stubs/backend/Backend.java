/*
 * Stand-in for the app's backend: the servers behind https://league-data.example/ (configuration,
 * category lists, images) and https://fixtures.example/ (fixtures). It serves the files of a data
 * folder by request path on 127.0.0.1:443; the JVM resolves those hosts to 127.0.0.1 through
 * -Djdk.net.hosts.file=stubs/hosts and trusts the certificate in stubs/backend.p12
 * (-Djavax.net.ssl.trustStore), which also holds the server's key.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    private Backend() {
    }

    /** Serves dataDir on https://127.0.0.1:443 until the returned handle is closed. */
    public static AutoCloseable start(Path dataDir) throws Exception {
        String store = System.getProperty("javax.net.ssl.trustStore", "stubs/backend.p12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(store))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        Path root = dataDir.toAbsolutePath().normalize();
        HttpsServer server = bind();
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> serve(root, exchange));
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        return () -> {
            server.stop(0);
            pool.shutdownNow();
        };
    }

    /** One server a machine: a run that finds the port taken by another run's server waits its turn. */
    private static HttpsServer bind() throws Exception {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                return HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(250);
            }
        }
    }

    private static void serve(Path root, HttpExchange exchange) throws IOException {
        try (exchange) {
            exchange.getRequestBody().readAllBytes();
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String name = file.getFileName().toString();
            String type = name.endsWith(".json") || name.endsWith(".php") ? "application/json"
                    : name.endsWith(".png") ? "image/png" : "application/octet-stream";
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
