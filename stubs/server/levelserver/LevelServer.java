// Stand-in for the game's level server, which is not rebuilt here.
// It serves the packs of a data folder: levels.tsv lists them, one a line
// (id, name, author, added in epoch seconds, and the track counts of the three difficulties),
// and <id>.mrg is each pack's file.
//   GET /levels?offset=O&limit=L&sort=date|name|size  a page of the list: ["ok", {"total": N, "levels": [...]}]
//   GET /file?id=ID                                  the pack's file
// Start: java stubs/server/levelserver/LevelServer.java [port] [data folder]
package levelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LevelServer {
    public final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer server;
    private final File data;

    public LevelServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        log.add(line);
        System.out.println(line);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/levels")) {
                send(exchange, 200, listPage(query).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/file") && new File(data, Long.parseLong(query.get("id")) + ".mrg").isFile()) {
                send(exchange, 200, Files.readAllBytes(new File(data, Long.parseLong(query.get("id")) + ".mrg").toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 200, ("[\"error\", " + quote(String.valueOf(e.getMessage())) + "]").getBytes(StandardCharsets.UTF_8));
        }
    }

    private String listPage(Map<String, String> query) throws IOException {
        int offset = Integer.parseInt(query.get("offset"));
        int limit = Integer.parseInt(query.get("limit"));
        List<String[]> packs = new ArrayList<String[]>();
        for (String row : Files.readAllLines(new File(data, "levels.tsv").toPath(), StandardCharsets.UTF_8)) {
            if (!row.trim().isEmpty()) {
                String[] fields = row.split("\t");
                String[] pack = new String[8];
                System.arraycopy(fields, 0, pack, 0, 7);
                pack[7] = String.valueOf(new File(data, fields[0] + ".mrg").length());
                packs.add(pack);
            }
        }
        packs.sort(comparator(query.get("sort")));
        StringBuilder levels = new StringBuilder();
        for (int i = offset; i < Math.min(packs.size(), offset + limit); i++) {
            String[] p = packs.get(i);
            levels.append(levels.length() > 0 ? ", " : "")
                    .append("{\"id\": ").append(p[0])
                    .append(", \"name\": ").append(quote(p[1]))
                    .append(", \"author\": {\"name\": ").append(quote(p[2])).append("}")
                    .append(", \"added\": ").append(p[3])
                    .append(", \"stats\": [").append(p[4]).append(", ").append(p[5]).append(", ").append(p[6]).append("]")
                    .append(", \"size\": ").append(p[7]).append("}");
        }
        return "[\"ok\", {\"total\": " + packs.size() + ", \"levels\": [" + levels + "]}]";
    }

    private static Comparator<String[]> comparator(String sort) {
        switch (String.valueOf(sort)) {
            case "date":
                return Comparator.comparingLong((String[] p) -> Long.parseLong(p[3])).reversed();
            case "name":
                return Comparator.comparing((String[] p) -> p[1], String.CASE_INSENSITIVE_ORDER);
            case "size":
                return Comparator.comparingLong((String[] p) -> Long.parseLong(p[7])).reversed();
            default:
                throw new IllegalArgumentException("unknown sort: " + sort);
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<String, String>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                values.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return values;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        new LevelServer(port, data);
        System.out.println("Level server on http://localhost:" + port + "/ serving " + data);
    }
}
