// Stand-in for the chat server, which can't be had here (not part of the app's build): serves the
// chat page under /static/ and keeps each room's messages in memory. Start it from the project's
// root with `java stubs/chat/ChatServer.java`; it listens on 127.0.0.1 at the port that the
// system property chat.port gives (default 8080).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatServer {
    private static final Map<String, List<String>> rooms = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("chat.port", 8080);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/static/", exchange -> {
            Path page = Path.of("src/main/assets", exchange.getRequestURI().getPath().substring("/static/".length()));
            if (!page.normalize().startsWith("src/main/assets") || !Files.isRegularFile(page)) reply(exchange, 404, "text/plain", "Not found");
            else reply(exchange, 200, "text/html; charset=utf-8", Files.readString(page));
        });
        server.createContext("/rooms/", ChatServer::messages);
        server.start();
        System.out.println("Chat page: http://127.0.0.1:" + port + "/static/valletra-chat.html");
    }

    /** GET /rooms/{room}/messages lists the room's messages; POST adds one (a JSON object). */
    private static void messages(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
            reply(exchange, 401, "application/json", "{\"error\":\"no bearer token\"}");
            return;
        }
        if (path.length != 4 || !path[3].equals("messages")) {
            reply(exchange, 404, "application/json", "{\"error\":\"not found\"}");
            return;
        }
        List<String> room = rooms.computeIfAbsent(path[2], name -> new ArrayList<>());
        synchronized (room) {
            if (exchange.getRequestMethod().equals("POST")) {
                String message = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                if (!message.startsWith("{") || !message.endsWith("}")) {
                    reply(exchange, 400, "application/json", "{\"error\":\"a message is a JSON object\"}");
                    return;
                }
                String stored = "{\"time\":" + System.currentTimeMillis() + (message.length() > 2 ? "," : "") + message.substring(1);
                room.add(stored);
                reply(exchange, 200, "application/json", stored);
            } else {
                reply(exchange, 200, "application/json", "[" + String.join(",", room) + "]");
            }
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
