// Stand-in for the app's content server (REST, images and manuals), which cannot be had here.
// Start: java stubs/server/ContentServer.java [port (0 = any free one)] [content directory]
// It listens on 127.0.0.1 only and computes every answer from the content files at request time.
//
// Content directory layout (each JSON file is one item exactly as the app reads it; the file name
// without ".json" is the item's id):
//   coffeeMachines/, knowledgeBase/, knowledgeBaseCategory/, staticContents/, exportContacts/
//   machines/<machine id>/diagnosis.json, manual.json, tutorials/
//   serviceContacts/<country>.json, registerLinks/<country>.json
//   files/   served as they are (images, PDF); a folder files/<x>/ is served as the ePub <x>.epub
//
// GET /changes?since=&coffee_machine=&force_full_coffee_machine_sync=&country= answers the
// changes since "since" (a timestamp this server handed out). Each request rescans the content:
// a file whose bytes differ from the last scan counts as changed at that scan, a vanished file as
// deleted. The answer is full ("full": true, everything, no deletions) when "since" is missing,
// older than this server's start, or a full machine sync is forced.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ContentServer {

    /** A scanned item: its content hash and the scan time at which that content was first seen. */
    private record Seen(String hash, long changedAt) {
    }

    private final Path root;
    private final long startTime;
    private final Map<String, Seen> seen = new HashMap<>();
    private final Map<String, Long> deletedAt = new HashMap<>();
    private long lastScan;

    ContentServer(Path root) throws IOException {
        this.root = root;
        this.startTime = scan();
    }

    public static void main(String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final Path root = Path.of(args.length > 1 ? args[1] : "stubs/server/content").toAbsolutePath().normalize();
        final ContentServer content = new ContentServer(root);
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                content.handle(exchange);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        });
        server.start();
        System.out.println("Content server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + root);
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (!exchange.getRequestMethod().equals("GET") || path.contains("..")) {
            send(exchange, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("changes")) {
            send(exchange, 200, "application/json; charset=utf-8", changes(query).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("machine/register-links")) {
            final Path link = root.resolve("registerLinks/" + query.getOrDefault("country", "") + ".json");
            sendFile(exchange, link, "application/json; charset=utf-8");
        } else if (path.endsWith(".epub") && Files.isDirectory(root.resolve("files/" + path.substring(0, path.length() - 5)))) {
            send(exchange, 200, "application/epub+zip", epub(root.resolve("files/" + path.substring(0, path.length() - 5))));
        } else {
            sendFile(exchange, root.resolve("files/" + path), contentType(path));
        }
    }

    private synchronized String changes(Map<String, String> query) throws IOException {
        final long now = scan();
        final String sinceText = query.get("since");
        final long since = sinceText == null ? Long.MIN_VALUE : Long.parseLong(sinceText);
        final boolean full = sinceText == null || since < startTime
                || Boolean.parseBoolean(query.get("force_full_coffee_machine_sync"));
        final long after = full ? Long.MIN_VALUE : since;
        final String machine = query.get("coffee_machine");
        final String country = query.get("country");
        final List<String> changedArticles = changedIds("knowledgeBase", after);

        final StringBuilder json = new StringBuilder("{");
        json.append("\"coffeeMachines\":").append(diff("coffeeMachines", after, List.of()));
        json.append(",\"knowledgeBase\":").append(diff("knowledgeBase", after, List.of()));
        // A category also counts as changed when an article it links changed: storing an article
        // again drops its links on the device, and the category brings them back.
        json.append(",\"knowledgeBaseCategory\":").append(diff("knowledgeBaseCategory", after, changedArticles));
        json.append(",\"staticContents\":").append(diff("staticContents", after, List.of()));
        json.append(",\"exportContacts\":").append(diff("exportContacts", after, List.of()));
        json.append(",\"tutorials\":").append(machine == null ? "null" : diff("machines/" + machine + "/tutorials", after, List.of()));
        json.append(",\"diagnosis\":").append(machine == null ? "null" : single("machines/" + machine + "/diagnosis.json", after));
        json.append(",\"manual\":").append(machine == null ? "null" : single("machines/" + machine + "/manual.json", after));
        json.append(",\"serviceContact\":").append(country == null ? "null" : single("serviceContacts/" + country + ".json", after));
        json.append(",\"timestamp\":").append(now);
        json.append(",\"full\":").append(full);
        return json.append('}').toString();
    }

    /** {"changed": [items changed after "after"], "deleted": [ids deleted after "after"]} */
    private String diff(String dir, long after, List<String> linkedChanges) throws IOException {
        final List<String> changed = new ArrayList<>();
        for (Map.Entry<String, Seen> item : items(dir).entrySet()) {
            final String text = read(item.getKey());
            if (item.getValue().changedAt() > after || linkedChanges.stream().anyMatch(text::contains)) {
                changed.add(text);
            }
        }
        final List<String> deleted = new ArrayList<>();
        deletedAt.forEach((path, time) -> {
            if (time > after && isItem(path, dir)) {
                deleted.add("\"" + id(path) + "\"");
            }
        });
        return "{\"changed\":[" + String.join(",", changed) + "],\"deleted\":[" + String.join(",", deleted) + "]}";
    }

    private List<String> changedIds(String dir, long after) {
        final List<String> ids = new ArrayList<>();
        items(dir).forEach((path, item) -> {
            if (item.changedAt() > after) {
                ids.add(id(path));
            }
        });
        return ids;
    }

    private String single(String path, long after) throws IOException {
        final Seen item = seen.get(path);
        return item != null && item.changedAt() > after ? read(path) : "null";
    }

    private Map<String, Seen> items(String dir) {
        final Map<String, Seen> items = new TreeMap<>();
        seen.forEach((path, item) -> {
            if (isItem(path, dir)) {
                items.put(path, item);
            }
        });
        return items;
    }

    private static boolean isItem(String path, String dir) {
        return path.startsWith(dir + "/") && path.indexOf('/', dir.length() + 1) < 0 && path.endsWith(".json");
    }

    private static String id(String path) {
        return path.substring(path.lastIndexOf('/') + 1, path.length() - ".json".length());
    }

    /** Records what changed since the last scan and returns this scan's time. */
    private synchronized long scan() throws IOException {
        final long now = Math.max(System.currentTimeMillis(), lastScan + 1);
        lastScan = now;
        final Map<String, String> current = new HashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                final String path = root.relativize(file).toString().replace('\\', '/');
                if (path.endsWith(".json") && !path.startsWith("files/")) {
                    current.put(path, hash(Files.readAllBytes(file)));
                }
            }
        }
        for (String path : new ArrayList<>(seen.keySet())) {
            if (!current.containsKey(path)) {
                seen.remove(path);
                deletedAt.put(path, now);
            }
        }
        current.forEach((path, hash) -> {
            final Seen item = seen.get(path);
            if (item == null || !item.hash().equals(hash)) {
                seen.put(path, new Seen(hash, now));
                deletedAt.remove(path);
            }
        });
        return now;
    }

    private String read(String path) throws IOException {
        return Files.readString(root.resolve(path)).trim();
    }

    /** Zips a folder of pages as an ePub: the "mimetype" entry first and uncompressed. */
    private static byte[] epub(Path folder) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> walk = Files.walk(folder)) {
            final List<Path> files = walk.filter(Files::isRegularFile).sorted().toList();
            final byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            final ZipEntry first = new ZipEntry("mimetype");
            final CRC32 crc = new CRC32();
            crc.update(mimetype);
            first.setMethod(ZipEntry.STORED);
            first.setSize(mimetype.length);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mimetype);
            for (Path file : files) {
                final String name = folder.relativize(file).toString().replace('\\', '/');
                if (!name.equals("mimetype")) {
                    zip.putNextEntry(new ZipEntry(name));
                    zip.write(Files.readAllBytes(file));
                }
            }
        }
        return bytes.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        final Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                final String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String hash(byte[] content) {
        try {
            return Arrays.toString(MessageDigest.getInstance("SHA-256").digest(content));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static void sendFile(HttpExchange exchange, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            send(exchange, 200, type, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
