/*
 * Base of the local HTTP servers that stand in for the servers the app talks to (they can't be
 * had here): a JDK HttpServer on 127.0.0.1 whose subclasses answer each request from its path and
 * its fields, read from the query string and from a form body.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class LocalServer {

    private final HttpServer server;

    protected LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (HttpExchange ex = exchange) {
                String raw = ex.getRequestURI().getRawQuery();
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> fields = new HashMap<>();
                for (String pair : ((raw == null ? "" : raw) + "&" + body).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) {
                        fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                    }
                }
                String[] answer = answer(ex.getRequestURI().getPath(), fields);
                byte[] bytes = (answer == null ? "not found" : answer[1]).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", (answer == null ? "text/plain" : answer[0]) + "; charset=utf-8");
                ex.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
    }

    /** The content type and text of the answer, or null for 404. */
    protected abstract String[] answer(String path, Map<String, String> fields) throws IOException;

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
