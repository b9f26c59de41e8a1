package ra.pdfreader.camscanner.documentscanner;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * A database server on loopback in the REST form: GET /a/b.json answers the file a/b.json of the
 * folder, 404 when there is none. It sets firebase.database.url to itself.
 */
public final class LoopbackDatabase implements AutoCloseable {
    private final HttpServer server;

    public LoopbackDatabase(File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "{\"error\":\"not found\"}".getBytes();
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("firebase.database.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("firebase.database.url");
    }
}
