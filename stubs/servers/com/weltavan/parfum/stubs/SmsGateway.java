// STAND-IN for the SMS gateway (RetrofitClient.getClient, a server that can't be had here): HTTPS on
// 127.0.0.1 with the certificate in res/raw/devandroid, whose key is stubs/sms-gateway.p12 (made for
// this; nothing else trusts it). It keeps and prints each message. Started by the tests and by
// README's run command; the app reaches it through the system property "etib.sms_gateway_url".
package com.weltavan.parfum.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SmsGateway {
    /** One message as the gateway took it. */
    public record Message(String phone, String text) {
    }

    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    public SmsGateway(int port, String keyStorePath) throws IOException, GeneralSecurityException {
        char[] password = "stubpass".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/send", this::handle);
        server.start();
    }

    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<Message> messages() {
        return messages;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        if (!exchange.getRequestMethod().equals("POST") || form.get("phone") == null || form.get("text") == null) {
            CardService.send(exchange, 400, "{\"status\":\"REJECTED\"}");
            return;
        }
        Message message = new Message(form.get("phone"), form.get("text"));
        messages.add(message);
        System.out.println("[sms gateway] to " + message.phone() + ": " + message.text());
        CardService.send(exchange, 200, "{\"status\":\"SENT\"}");
    }
}
