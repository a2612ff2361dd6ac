// Stand-in for the news/poker feed server and the player points/ticket service the app names, which can't be had.
// The app reaches it with no code change through the JVM settings http.proxyHost/http.proxyPort: requests arrive
// in absolute form (http://feeds.gamehall.example/news.php?...) and are routed by path alone. Data files are
// class-path resources beside this class (news.json, poker.json, points.properties, tickets.properties, images/).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Properties;

public class FeedServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    route(ex);
                } finally {
                    ex.close();
                }
            }
        });
        server.start();
        return server;
    }

    private static void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("/news.php".equals(path) || "/poker.php".equals(path)) {
            send(ex, 200, "application/json", read(path.substring(1).replace(".php", ".json")));
        } else if ("/pp".equals(path) || "/ti".equals(path)) {
            Properties records = new Properties();
            records.load(new ByteArrayInputStream(read("/pp".equals(path) ? "points.properties" : "tickets.properties")));
            String id = param(ex.getRequestURI().getRawQuery(), "id");
            String record = id == null ? null : records.getProperty(id);
            String body = "{\"" + path.substring(1) + "_header\":[" + (record == null ? "{\"auth\":false}" : record.trim()) + "]}";
            send(ex, 200, "application/json", body.getBytes("UTF-8"));
        } else {
            // Pictures: /images/NAME -> images/NAME beside the data.
            byte[] data = read(path.substring(1));
            String type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            if (data == null) send(ex, 404, "text/plain", "Not found".getBytes("UTF-8"));
            else send(ex, 200, type, data);
        }
    }

    private static String param(String query, String key) throws IOException {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(key + "=")) return URLDecoder.decode(pair.substring(key.length() + 1), "UTF-8");
        }
        return null;
    }

    private static byte[] read(String name) throws IOException {
        InputStream in = FeedServer.class.getResourceAsStream(name);
        if (in == null) return null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("FeedServer listening on 127.0.0.1:" + server.getAddress().getPort());
    }
}
