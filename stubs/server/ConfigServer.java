/*
 * Stand-in for the app's config server, which cannot be had: answers api/queryConfigByKey (form field
 * key) and api/getPolicyInfo (umengid, channelId) under /m/ from the data file config.properties, and
 * serves the policy pages that its answers name from the app's own src/main/assets.
 * Run from the project folder: java stubs/server/ConfigServer.java [port [data folder]]
 * (the app reaches it with -Dgox.baseUrl=http://127.0.0.1:port/m/).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConfigServer {
    private static final String NOT_FOUND = "{\"code\":404,\"msg\":\"not found\"}";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(dir.resolve("config.properties"), StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        Path pages = Paths.get("src/main/assets");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/api/queryConfigByKey", ex -> {
            Map<String, String> form = form(ex);
            send(ex, "application/json", data.getProperty("queryConfigByKey." + form.get("key"), NOT_FOUND));
        });
        server.createContext("/m/api/getPolicyInfo", ex -> {
            Map<String, String> form = form(ex);
            String key = "getPolicyInfo." + form.get("umengid");
            send(ex, "application/json", data.getProperty(key + "." + form.get("channelId"), data.getProperty(key, NOT_FOUND)));
        });
        server.createContext("/m/", ex -> {
            Path page = pages.resolve(ex.getRequestURI().getPath().substring("/m/".length()));
            if (Files.isRegularFile(page)) {
                send(ex, "text/html; charset=utf-8", new String(Files.readAllBytes(page), StandardCharsets.UTF_8));
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
        });
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/m/");
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println(ex.getRequestURI() + " " + body);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
