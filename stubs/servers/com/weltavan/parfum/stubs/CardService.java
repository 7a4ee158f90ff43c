// STAND-IN for the store's card service (RetrofitClient.BASE_URL_CLIENT_CARD, a server that can't be
// had here): a small in-memory server for the endpoints ApiService calls. Clients are ClientDto's
// JSON (PascalCase wire names), found by the phone's digits; an unknown phone gets an empty client
// (the phone step tells the two apart by the name and phone). Started by the tests and by README's
// run command; the app reaches it through the system property "etib.card_service_url".
package com.weltavan.parfum.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class CardService {
    private final Map<String, JsonObject> clients = new ConcurrentHashMap<>();
    private final AtomicLong nextBarcode = new AtomicLong(2_000_000_000_001L);
    private final HttpServer server;
    private volatile boolean down;

    /** Listens on 127.0.0.1 (port 0: any free one), with the clients of the JSON array file, if any. */
    public CardService(int port, Path clientsFile) throws IOException {
        if (clientsFile != null) {
            JsonArray array = JsonParser.parseString(Files.readString(clientsFile)).getAsJsonArray();
            for (JsonElement client : array) {
                put(client.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/clients", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** While down, every request gets 503, as from a service that is out of order. */
    public void setDown(boolean down) {
        this.down = down;
    }

    public void put(JsonObject client) {
        clients.put(digits(client.get("Phone").getAsString()), client);
    }

    public JsonObject client(String phone) {
        return clients.get(digits(phone));
    }

    private static String digits(String phone) {
        return phone.replaceAll("\\D", "");
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (down) {
            send(exchange, 503, "{}");
            return;
        }
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().split("/"); // "", "clients", phone, ...
        if (method.equals("POST") && path.length == 2) {
            JsonObject body = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject client = client(body.get("ClientName").getAsString(), body.get("Phone").getAsString(),
                    body.get("DateOfBirth").getAsString(), String.valueOf(nextBarcode.getAndIncrement()), true);
            put(client);
            System.out.println("[card service] created " + client);
            send(exchange, 200, client.toString());
            return;
        }
        JsonObject client = path.length >= 3 ? client(path[2]) : null;
        if (method.equals("GET") && path.length == 3) {
            send(exchange, 200, (client != null ? client : client("", "", "", "", false)).toString());
        } else if (client == null) {
            send(exchange, 404, "{}");
        } else if (method.equals("PUT") && path.length == 4 && path[3].equals("subscriptions")) {
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                String[] keyValue = pair.split("=", 2);
                client.addProperty(keyValue[0], Boolean.parseBoolean(keyValue[1]));
            }
            send(exchange, 200, "{}");
        } else {
            send(exchange, 405, "{}");
        }
    }

    private static JsonObject client(String name, String phone, String dateOfBirth, String barcode, boolean valid) {
        JsonObject client = new JsonObject();
        client.addProperty("ClientName", name);
        client.addProperty("Phone", phone);
        client.addProperty("DateOfBirth", dateOfBirth);
        client.addProperty("Barcode", barcode);
        client.addProperty("BonusCount", 0);
        client.addProperty("PercentDiscount", 0);
        client.addProperty("SellAmount", 0.0);
        client.addProperty("Valid", valid);
        client.addProperty("ReceiveSMS", valid);
        client.addProperty("ReceivePush", valid);
        return client;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
