/*
 * A local HTTP server plays the face service, logging each request as its SOAPAction header plus
 * body and failing the second one with a 500. The test then starts the Field Manager through
 * Programs with the settings files and a FaceServerHerta record, and checks three things: the
 * record links, calls keep coming after the failure, and the first call is a GetServiceID in the
 * tempuri.org namespace.
 */
package axs.field.bridge.faceserver;

import static org.junit.Assert.assertTrue;

import axs.proto.Programs;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A Herta face server configured by its record, created and linked by the Field Manager's
 * container, calls the face service (played here on 127.0.0.1) through the service's contract.
 */
public class FaceServerHertaTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final Programs programs = new Programs();
    private HttpServer service;

    @After
    public void stop() {
        programs.close();
        // service is still null if the test failed before HttpServer.create, so it is stopped only
        // when it exists; stop(0) returns without waiting for exchanges in progress.
        if (service != null) service.stop(0);
    }

    @Test(timeout = 180000)
    public void faceServerFromItsRecordCallsTheService() throws Exception {
        // The handler runs on the server's thread while the test thread polls calls.size(), so the
        // list must be thread-safe.
        final List<String> calls = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which the record below reads back with
        // getAddress().getPort().
        service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/BioService/BioSurveillance", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // Each entry is the quoted SOAPAction, one space, then the body, which is the format
            // the check on calls.get(0) relies on.
            calls.add(exchange.getRequestHeaders().getFirst("SOAPAction") + " " + body.toString("UTF-8"));
            // the second call, the first keep-alive, finds the service down
            if (calls.size() == 2) {
                // A length of -1 sends the 500 with no body.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            final byte[] answer = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + "<GetServiceIDResponse xmlns=\"http://tempuri.org/\"><GetServiceIDResult>herta-1</GetServiceIDResult>"
                + "</GetServiceIDResponse></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        service.start();

        Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
        // a short keep-alive: a second call comes only once the answer to the first was read
        Programs.write(dir.getRoot(), "faceServerHerta.properties", "keepAliveTime=1000\nretryTime=1000\n");
        final Programs.Program fm = programs.startManager(dir.getRoot(), "axs.db.FaceServerHerta id=40 netDeviceId=1 enabled=true"
            + " className=axs.field.bridge.faceserver.FaceServerHerta hertaType=1 ipAddress=127.0.0.1 port="
            + service.getAddress().getPort() + "\n");
        assertTrue("running", fm.await(90000, "RUN STARTED", "OBJECTS = "));
        assertTrue(fm.output(), fm.find("ERROR LINKING FaceServerHerta[40]") == null);
        // Polls every 100 ms for at most 600 rounds, about 60 s, and stops as soon as three calls
        // have arrived.
        for (int i = 0; i < 600 && calls.size() < 3; i++) Thread.sleep(100);
        // after the failed keep-alive the server connects again
        assertTrue("calls: " + calls + "\n" + fm.output(), calls.size() >= 3);
        // (?s) lets . span line breaks in the body; the optional prefix accepts a namespaced
        // element, and the space, slash or > that must follow keeps names like
        // GetServiceIDResponse from matching.
        assertTrue(calls.get(0), calls.get(0).startsWith("\"http://tempuri.org/IBioBasicService/GetServiceID\" ")
            && calls.get(0).matches("(?s).*<(\\w+:)?GetServiceID[ />].*") && calls.get(0).contains("\"http://tempuri.org/\""));
    }
}
