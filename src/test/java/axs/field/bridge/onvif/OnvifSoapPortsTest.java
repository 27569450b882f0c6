/*
 * A local HttpServer plays the ONVIF device. answer picks the reply by the operation name found in
 * the request body and wraps it in a SOAP 1.2 envelope, or sends a Fault with status 500 when
 * nothing matches. device() builds the link parameters for that server's port and overrides
 * setGateStatus to record each door mode, so the test can check what DeviceManagement and
 * DoorController read back.
 */
package axs.field.bridge.onvif;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import axs.field.bridge.onvif.test.DummyOnvifCDeviceInterface;
import axs.object.beans.OnvifLinkParameters;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

/**
 * With the SOAP protocol (no JSON connection) the device management and door control services
 * build their ports from the shipped WSDLs and get the device information and the door list from
 * a device played here over SOAP 1.2.
 */
public class OnvifSoapPortsTest {

	private static final String DEVICE = "http://www.onvif.org/ver10/device/wsdl";
	private static final String DOOR = "http://www.onvif.org/ver10/doorcontrol/wsdl";

	private HttpServer server;
	private final List<String> gateStatus = new ArrayList<>();

	@Before
	public void startDevice() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// One context at the root takes every request, whatever path the ports post to.
		server.createContext("/", this::answer);
		server.start();
	}

	@After
	public void stopDevice() {
		server.stop(0);
	}

	/** The device's side: the answer to the operation named by the body's element. */
	private void answer(HttpExchange exchange) throws java.io.IOException {
		String request = read(exchange.getRequestBody());
		String body;
		// Matching is by substring of the whole request; the door state reply is given only when
		// the request also names the Door1 token from the door list.
		if (request.contains("GetDeviceInformation"))
			body = "<GetDeviceInformationResponse xmlns='" + DEVICE + "'><Manufacturer>Acme</Manufacturer><Model>D1</Model>"
					+ "<FirmwareVersion>1.2</FirmwareVersion><SerialNumber>42</SerialNumber><HardwareId>H7</HardwareId></GetDeviceInformationResponse>";
		else if (request.contains("GetDoorInfoList"))
			body = "<GetDoorInfoListResponse xmlns='" + DOOR + "'><DoorInfo token='Door1'><Name>Main</Name></DoorInfo></GetDoorInfoListResponse>";
		else if (request.contains("GetDoorState") && request.contains("Door1"))
			body = "<GetDoorStateResponse xmlns='" + DOOR + "'><DoorState><DoorMode>Locked</DoorMode><Alarm>Normal</Alarm></DoorState></GetDoorStateResponse>";
		else
			body = null;
		byte[] reply = ("<Envelope xmlns='http://www.w3.org/2003/05/soap-envelope'><Body>"
				+ (body != null ? body : "<Fault><Code><Value>Sender</Value></Code><Reason><Text xml:lang='en'>unknown</Text></Reason></Fault>")
				+ "</Body></Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
		// The Content-Length here is reply.length, which the single write below fills exactly.
		exchange.sendResponseHeaders(body != null ? 200 : 500, reply.length);
		exchange.getResponseBody().write(reply);
		exchange.close();
	}

	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		in.transferTo(b);
		return b.toString("UTF-8");
	}

	private DummyOnvifCDeviceInterface device() {
		OnvifLinkParameters olp = new OnvifLinkParameters();
		olp.setHost("127.0.0.1");
		olp.setPort(server.getAddress().getPort());
		olp.setTimeout(10000);
		// Each call builds a new device on the same server, with setGateStatus overridden to
		// record door modes into gateStatus.
		return new DummyOnvifCDeviceInterface(Logger.getDebugger("OnvifTest"), olp, new Properties()) {
			@Override
			public void setGateStatus(String doorMode) {
				gateStatus.add(doorMode);
			}
		};
	}

	@Test(timeout = 60000)
	public void deviceInformationAndDoorListOverSoap() {
		// The keys manufacturer, model and serialNumber hold the Manufacturer, Model and
		// SerialNumber elements of the reply.
		Map<String, String> info = new DeviceManagement(device()).getDeviceInformations();
		assertEquals("Acme", info.get("manufacturer"));
		assertEquals("D1", info.get("model"));
		assertEquals("42", info.get("serialNumber"));

		DoorController doors = new DoorController(device());
		// As the assertions show, retrieveStatus takes the Door1 token from the door list and asks
		// that door's state, giving one Locked report.
		doors.retrieveStatus();
		assertEquals("Door1", doors.getDoorName());
		assertEquals("[Locked]", gateStatus.toString());
	}
}
