// Starts the stand-in servers of stubs/ once per class loader and points the app's settings at them.
package com.weltavan.parfum.stubs;

import java.nio.file.Path;

public final class Stubs {
    private static CardService cardService;
    private static SmsGateway smsGateway;

    private Stubs() {
    }

    public static synchronized CardService cardService() {
        start();
        return cardService;
    }

    public static synchronized SmsGateway smsGateway() {
        start();
        return smsGateway;
    }

    private static void start() {
        if (cardService != null) {
            return;
        }
        try {
            String clients = System.getProperty("stubs.clients");
            cardService = new CardService(0, clients == null ? null : Path.of(clients));
            smsGateway = new SmsGateway(0, "stubs/sms-gateway.p12");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("etib.card_service_url", cardService.url());
        System.setProperty("etib.sms_gateway_url", smsGateway.url());
    }
}
