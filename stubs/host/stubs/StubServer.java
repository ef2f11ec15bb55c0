/*
 * Stand-in for the ad-config and app-grid servers, which can't be had here. On 127.0.0.1 it serves
 * http port 80 /Adresponse/spinlover/spingirlno.json and https port 443 /api/GetAppGrid.php (or a
 * test's own reply) and the icons from the files in stubs/server, and /api/SaveAppCount.php, which
 * counts the calls for each packageName and answers the count. stubs/hosts maps the app's host
 * names here; the build makes the certificate (target/stubs).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static final Path FILES = Paths.get("stubs", "server");
    private static final Map<String, Integer> COUNTS = new HashMap<>();
    private static boolean started;
    /** A test sets this to have GetAppGrid answer it in place of the file; null serves the file. */
    public static volatile String gridReply;

    /** Starts both servers once for this class loader; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        InetAddress local = InetAddress.getByName("127.0.0.1");
        HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 0);
        http.createContext("/Adresponse/spinlover/spingirlno.json", file("spingirlno.json", "application/json"));
        http.start();

        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/api/GetAppGrid.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String reply = gridReply;
                if (reply != null) {
                    send(exchange, 200, "application/json", reply.getBytes(StandardCharsets.UTF_8));
                } else {
                    file("GetAppGrid.json", "application/json").handle(exchange);
                }
            }
        });
        https.createContext("/api/SaveAppCount.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                String packageName = query != null && query.startsWith("packageName=") ? query.substring(12) : "";
                int count;
                synchronized (COUNTS) {
                    count = count(packageName) + 1;
                    COUNTS.put(packageName, count);
                }
                send(exchange, 200, "application/json",
                        ("{\"packageName\":\"" + packageName + "\",\"count\":" + count + "}").getBytes(StandardCharsets.UTF_8));
            }
        });
        https.createContext("/icons/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
                file("icons/" + name, "image/png").handle(exchange);
            }
        });
        https.start();
        started = true;
    }

    /** How many SaveAppCount calls came for this package. */
    public static int count(String packageName) {
        synchronized (COUNTS) {
            Integer count = COUNTS.get(packageName);
            return count == null ? 0 : count;
        }
    }

    private static HttpHandler file(final String name, final String type) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Path path = FILES.resolve(name);
                if (Files.isRegularFile(path)) {
                    send(exchange, 200, type, Files.readAllBytes(path));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        };
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        System.out.println("stub server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "stubpass".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/stubs/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }
}
