// A small working stand-in for the app-update server (version.xml + APK download),
// used by the app's start runner and by tests.
package update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves a version.xml built from the current settable version code and force flag, pointing at a
 * fixed 64 KiB byte array that starts with a zip signature and stands as the APK; other paths give
 * 404. It counts requests per normalised path for hits(). When apkCut is set, it announces the
 * full length but writes only half of the array before closing.
 */
public class UpdateServer {
    public static final String APK_NAME = "stalker-live-update.apk";
    static final byte[] APK = new byte[64 * 1024];
    static {
        APK[0] = 'P'; APK[1] = 'K'; APK[2] = 3; APK[3] = 4;
        for (int i = 4; i < APK.length; i++) APK[i] = (byte) (i * 31 + (i >> 8));
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private volatile int versionCode, forceUpdate;
    private volatile boolean apkCut;

    private UpdateServer(int port, int versionCode, int forceUpdate) throws IOException {
        this.versionCode = versionCode;
        this.forceUpdate = forceUpdate;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "update-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static UpdateServer start(int port, int versionCode, int forceUpdate) {
        try {
            return new UpdateServer(port, versionCode, forceUpdate);
        } catch (IOException e) {
            throw new IllegalStateException("update stub: cannot listen on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public void setForceUpdate(int forceUpdate) { this.forceUpdate = forceUpdate; }

    /** The connection drops halfway through the APK. */
    public void setApkCut(boolean apkCut) { this.apkCut = apkCut; }

    /** Number of requests so far whose path ends with pathSuffix (e.g. "version.xml", "/download/" + APK_NAME). */
    public int hits(String pathSuffix) {
        return hits.entrySet().stream().filter(e -> e.getKey().endsWith(pathSuffix)).mapToInt(Map.Entry::getValue).sum();
    }

    public static void main(String[] args) {
        UpdateServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, 2, 0);
        System.out.println("http://127.0.0.1:" + s.port() + "/version.xml");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            hits.merge(path, 1, Integer::sum);
            if (path.endsWith("version.xml")) {
                String xml = "<update>\n"
                        + "    <version>" + versionCode + "</version>\n"
                        + "    <name>" + APK_NAME + "</name>\n"
                        + "    <url>http://127.0.0.1:" + port() + "/download/" + APK_NAME + "</url>\n"
                        + "    <forceupdate>" + forceUpdate + "</forceupdate>\n"
                        + "    <msgshow>Bug fixes</msgshow>\n"
                        + "</update>\n";
                send(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/download/") && path.length() > "/download/".length() && apkCut) {
                ex.sendResponseHeaders(200, APK.length);
                ex.getResponseBody().write(APK, 0, APK.length / 2);
            } else if (path.startsWith("/download/") && path.length() > "/download/".length()) {
                send(ex, 200, "application/vnd.android.package-archive", APK);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
