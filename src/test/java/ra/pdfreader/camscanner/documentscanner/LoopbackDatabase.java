package ra.pdfreader.camscanner.documentscanner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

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

    /** Idles the main looper until the launcher starts a screen, or 5 s pass. */
    public static Intent awaitNextScreen() throws InterruptedException {
        for (int n = 0; n < 500; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("firebase.database.url");
    }
}
