/*
 * Builds a TcpUdpStringFilter for the loopback address over a Trax proxy whose only answer is its
 * device bean. It writes a message with putString into a byte buffer and reads the buffer back
 * with getString. The bean's encryption flags choose which of the two framings is produced.
 */
package axs.field.bridge.tmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import axs.interfaces.LogDebugger;
import axs.object.beans.TraxDeviceBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Terminal message framing: a message sent to an encrypting terminal goes out encrypted and a
 * frame so encrypted is read back whole; a plain terminal gets the text in clear.
 */
public class TcpUdpStringFilterTest {

	private static final String IP = InetAddress.getLoopbackAddress().getHostAddress();
	private static final String SENT = "SM " + IP + " 1 DISPLAY Welcome back, gate 7";
	/**
	 * getString is expected to give back the sent text with its leading SM turned into RM.
	 */
	private static final String READ = "RM " + IP + " 1 DISPLAY Welcome back, gate 7";

	private static TcpUdpStringFilter filter(boolean encrypted) {
		TraxDeviceBean bean = new TraxDeviceBean();
		bean.setEncrypted(encrypted);
		bean.setEncryptionSupported(encrypted);
		bean.setEncryptionPassword("Pw4Terminal");
		// Every other Trax call returns null. That holds only while the filter calls no Trax
		// method with a primitive return type, since such a call would throw NullPointerException.
		Trax trax = (Trax) Proxy.newProxyInstance(Trax.class.getClassLoader(), new Class<?>[] { Trax.class },
				(proxy, method, args) -> "getTraxDeviceBean".equals(method.getName()) ? bean : null);
		return new TcpUdpStringFilter(trax, new LogDebugger("test"), IP, 1, true);
	}

	private static byte[] send(TcpUdpStringFilter filter) throws Exception {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		filter.putString(line, SENT);
		byte[] frame = line.toByteArray();
		assertEquals(0, frame[frame.length - 1]);
		return frame;
	}

	@Test
	public void encryptedFrameReadsBackWhole() throws Exception {
		TcpUdpStringFilter filter = filter(true);
		byte[] frame = send(filter);
		assertEquals(0x26, frame[0]);
		// ISO-8859-1 maps each byte to exactly one char, so the search sees every byte of the
		// frame.
		assertFalse(new String(frame, StandardCharsets.ISO_8859_1).contains("Welcome"));
		assertEquals(READ, filter.getString(new ByteArrayInputStream(frame)));
	}

	@Test
	public void plainFrameCarriesTheText() throws Exception {
		TcpUdpStringFilter filter = filter(false);
		byte[] frame = send(filter);
		assertEquals(0x24, frame[0]);
		assertEquals(READ, filter.getString(new ByteArrayInputStream(frame)));
	}
}
