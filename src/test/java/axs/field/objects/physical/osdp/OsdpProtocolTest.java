/*
 * Plays an OSDP reader against OsdpProtocol with no real line. The device settings and the channel
 * are dynamic proxies. Frames the protocol builds come out of forge and are checked by sent, and
 * frames for it to read are put into line before readOsdpPacket pulls them byte by byte. Reader
 * keeps the keys and the MAC chain, so its calls must follow handshake order: ccrypt, then rmacI,
 * then open before each seal.
 */
package axs.field.objects.physical.osdp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.channel.Channel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * An OSDP reader on the field line: the controller opens a secure session with it, sends it an
 * SPP message encrypted and reads its encrypted answer back; frames with a wrong check, a wrong
 * address or an altered MAC are refused.
 */
public class OsdpProtocolTest {

	private static final byte ADDRESS = 5;
	/**
	 * Reader derives its session keys from this key, so the handshake passes only if OsdpProtocol
	 * uses the same one.
	 */
	private static final byte[] SCBK_D = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x3A, 0x3B, 0x3C, 0x3D, 0x3E, 0x3F };

	/**
	 * Replaced by read for each frame; once it is used up, its read returns -1.
	 */
	private ByteArrayInputStream line = new ByteArrayInputStream(new byte[0]);

	/**
	 * A proxy that returns null for a primitive return type throws NullPointerException, so
	 * unanswered primitive methods get zero or false instead.
	 */
	private static Object none(Class<?> type) {
		if (type == boolean.class) return false;
		if (type == byte.class) return (byte) 0;
		if (type == short.class) return (short) 0;
		if (type == int.class) return 0;
		if (type == long.class) return 0L;
		if (type == double.class) return 0.0;
		return null;
	}

	private static <T> T standIn(Class<T> type, java.util.function.Function<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(OsdpProtocolTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Object answer = answers.apply(method.getName());
			return answer != null ? answer : none(method.getReturnType());
		}));
	}

	private OsdpDevice device(boolean crc, boolean encrypted) {
		return standIn(OsdpDevice.class, name -> {
			switch (name) {
			case "getAddress": return ADDRESS;
			case "getOsdpDefaultAddress": return (byte) 0x7F;
			case "isOsdpCrc": return crc;
			case "isOsdpSequence": return true;
			case "isOsdpEncrypted": return encrypted;
			case "isOsdpCmdSupported": return true;
			default: return null;
			}
		});
	}

	private ChannelAdapter channel(OsdpDevice device) {
		Channel channel = standIn(Channel.class, name -> name.equals("read") ? line.read() : null);
		return new ChannelAdapter(device, null, ADDRESS, channel);
	}

	private OsdpPacket read(OsdpProtocol protocol, ChannelAdapter channel, byte[] frame) throws Exception {
		line = new ByteArrayInputStream(frame);
		return protocol.readOsdpPacket(channel);
	}

	/** CRC-16 of OSDP: polynomial 0x1021, start 0x1D0F. */
	private static int crc(byte[] b, int off, int len) {
		// Bits are processed most significant first, and for len 0 the start value 0x1D0F comes
		// back unchanged. Frames store the result low byte first.
		int crc = 0x1D0F;
		for (int i = off; i < off + len; i++) {
			crc ^= (b[i] & 0xFF) << 8;
			for (int k = 0; k < 8; k++) {
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			}
		}
		return crc & 0xFFFF;
	}

	/** Writes the CRC of an altered frame again. */
	private static void recheck(byte[] frame) {
		int crc = crc(frame, 0, frame.length - 2);
		frame[frame.length - 2] = (byte) crc;
		frame[frame.length - 1] = (byte) (crc >> 8);
	}

	/** Reply frame of the reader at the given address: SOM, address with the reply bit, ..., CRC. */
	private static byte[] frame(int address, byte[] secBlock, int reply, byte[] data, byte[] mac) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0x53);
		out.write(address | 0x80);
		// Counts the whole frame: five header bytes, the security block, the reply code, the data,
		// the MAC and two CRC bytes. The plain ack below with one data byte is 5 + 0 + 1 + 1 + 0 +
		// 2 = 9.
		int length = 5 + secBlock.length + 1 + data.length + mac.length + 2;
		out.write(length);
		out.write(length >> 8);
		// Value 4 marks that a CRC follows, which the checksum test expects to be clear without
		// CRC; 8 is added whenever a security block is present.
		out.write(4 | (secBlock.length > 0 ? 8 : 0));
		out.write(secBlock, 0, secBlock.length);
		out.write(reply);
		out.write(data, 0, data.length);
		out.write(mac, 0, mac.length);
		byte[] frame = Arrays.copyOf(out.toByteArray(), length);
		int crc = crc(frame, 0, length - 2);
		frame[length - 2] = (byte) crc;
		frame[length - 1] = (byte) (crc >> 8);
		return frame;
	}

	/** The reader's side of the secure channel, from the OSDP specification. */
	private static class Reader {
		/**
		 * Holds the three session keys, the fixed reader challenge, the panel challenge and the
		 * last MAC from each side; each side's last MAC is the vector the other side's next MAC
		 * starts from.
		 */
		byte[] sEnc, sMac1, sMac2, pdChall = { 1, 2, 3, 4, 5, 6, 7, 8 }, cpChall, lastCpMac, lastPdMac;

		static byte[] aes(int mode, String how, byte[] key, byte[] iv, byte[] data) throws Exception {
			Cipher cipher = Cipher.getInstance("AES/" + how + "/NoPadding");
			if (iv == null) {
				cipher.init(mode, new SecretKeySpec(key, "AES"));
			} else {
				cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
			}
			return cipher.doFinal(data);
		}

		static byte[] concat(byte[] a, byte[] b) {
			byte[] r = Arrays.copyOf(a, a.length + b.length);
			System.arraycopy(b, 0, r, a.length, b.length);
			return r;
		}

		/**
		 * Appends 0x80 and zeros up to a 16-byte multiple, while a non-empty exact multiple stays
		 * as it is. For example, 5 bytes become 16 with 0x80 at index 5.
		 */
		static byte[] pad(byte[] b) {
			if (b.length % 16 == 0 && b.length > 0) {
				return b;
			}
			byte[] r = Arrays.copyOf(b, (b.length / 16 + 1) * 16);
			r[b.length] = (byte) 0x80;
			return r;
		}

		static byte[] not(byte[] b) {
			byte[] r = new byte[b.length];
			for (int i = 0; i < b.length; i++) r[i] = (byte) ~b[i];
			return r;
		}

		/**
		 * The derivation block is 0x01, the key kind, the first six bytes of the panel challenge
		 * and then zeros, all encrypted by ECB under SCBK_D.
		 */
		byte[] key(int kind) throws Exception {
			byte[] in = new byte[16];
			in[0] = 1;
			in[1] = (byte) kind;
			System.arraycopy(cpChall, 0, in, 2, 6);
			return aes(Cipher.ENCRYPT_MODE, "ECB", SCBK_D, null, in);
		}

		/**
		 * Each block is encrypted alone with the previous result as its vector, which chains like
		 * one CBC run but lets the last block use sMac2 and the others sMac1. Frames carry only
		 * the first four of the 16 bytes.
		 */
		byte[] mac(byte[] message, byte[] iv) throws Exception {
			byte[] in = pad(message);
			byte[] chain = iv;
			for (int i = 0; i < in.length; i += 16) {
				chain = aes(Cipher.ENCRYPT_MODE, "CBC", i + 16 < in.length ? sMac1 : sMac2, chain, Arrays.copyOfRange(in, i, i + 16));
			}
			return chain;
		}

		/** CCRYPT reply to the panel challenge. */
		byte[] ccrypt(byte[] challenge) throws Exception {
			cpChall = challenge;
			sEnc = key(0x82);
			sMac1 = key(0x01);
			sMac2 = key(0x02);
			byte[] crypt = aes(Cipher.ENCRYPT_MODE, "ECB", sEnc, null, concat(cpChall, pdChall));
			// The data is eight zero bytes, the reader challenge and the cryptogram. The
			// cryptogram therefore spans frame bytes 25 to 40, after 5 header bytes, a 3-byte
			// security block and the reply code at 8.
			return frame(ADDRESS, new byte[] { 3, 0x12, 0 }, 0x76, concat(concat(new byte[8], pdChall), crypt), new byte[0]);
		}

		/** RMAC_I reply, when the panel cryptogram is right. */
		byte[] rmacI(byte[] cpCrypt) throws Exception {
			// The panel cryptogram takes the challenges in the reverse order, reader challenge
			// first.
			assertArrayEquals("panel cryptogram", aes(Cipher.ENCRYPT_MODE, "ECB", sEnc, null, concat(pdChall, cpChall)), cpCrypt);
			lastPdMac = aes(Cipher.ENCRYPT_MODE, "ECB", sMac2, null, aes(Cipher.ENCRYPT_MODE, "ECB", sMac1, null, cpCrypt));
			return frame(ADDRESS, new byte[] { 3, 0x14, 1 }, 0x78, lastPdMac, new byte[0]);
		}

		/** Checks the MAC of a panel command with encrypted data (frame from SOM) and decrypts its data. */
		byte[] open(byte[] frame) throws Exception {
			assertEquals(0x17, frame[6]);
			int macPos = frame.length - 2 - 4;
			byte[] mac = mac(Arrays.copyOfRange(frame, 0, macPos), lastPdMac);
			assertArrayEquals("panel MAC", Arrays.copyOf(mac, 4), Arrays.copyOfRange(frame, macPos, macPos + 4));
			lastCpMac = mac;
			// Data starts at byte 8, after the header, a two-byte security block and the command
			// code. It is decrypted with the complement of the reader's last MAC as the vector.
			byte[] plain = aes(Cipher.DECRYPT_MODE, "CBC", sEnc, not(lastPdMac), Arrays.copyOfRange(frame, 8, macPos));
			int end = plain.length - 1;
			while (plain[end] == 0) end--;
			return Arrays.copyOf(plain, end);
		}

		/** Reply with encrypted data and MAC. */
		byte[] seal(int reply, byte[] data) throws Exception {
			// Unlike pad, an exact multiple of 16 still gets a whole extra block, so the marker is
			// always present.
			byte[] plain = Arrays.copyOf(data, (data.length / 16 + 1) * 16);
			plain[data.length] = (byte) 0x80;
			byte[] secret = aes(Cipher.ENCRYPT_MODE, "CBC", sEnc, not(lastCpMac), plain);
			byte[] unsigned = frame(ADDRESS, new byte[] { 2, 0x18 }, reply, secret, new byte[4]);
			// The four placeholder MAC bytes keep the length field equal to the final frame's, and
			// cutting the last six bytes leaves the span that the MAC covers.
			byte[] mac = mac(Arrays.copyOf(unsigned, unsigned.length - 6), lastCpMac);
			return frame(ADDRESS, new byte[] { 2, 0x18 }, reply, secret, Arrays.copyOf(mac, 4));
		}
	}

	/** The panel's frame without the leading 0xFF, its CRC checked. */
	private static byte[] sent(byte[] forged) {
		assertEquals((byte) 0xFF, forged[0]);
		// forge puts 0xFF ahead of the frame, and the length field must count the frame without
		// it.
		byte[] frame = Arrays.copyOfRange(forged, 1, forged.length);
		int crc = crc(frame, 0, frame.length - 2);
		assertEquals("CRC", crc, (frame[frame.length - 2] & 0xFF) | (frame[frame.length - 1] & 0xFF) << 8);
		assertEquals(frame.length, (frame[2] & 0xFF) | (frame[3] & 0xFF) << 8);
		return frame;
	}

	/** Challenge, reader cryptogram, panel cryptogram, initial R-MAC. */
	private void handshake(OsdpProtocol protocol, ChannelAdapter channel, Reader reader) throws Exception {
		// The panel challenge is data bytes 9 to 16, and its cryptogram is bytes 9 to 24 of the
		// next command.
		byte[] challenge = sent(protocol.forge(protocol.getNextInitMessage()));
		assertEquals(0x76, challenge[8]);
		OsdpCommand scrypt = protocol.secureHandle(read(protocol, channel, reader.ccrypt(Arrays.copyOfRange(challenge, 9, 17))));
		byte[] cpCrypt = sent(protocol.forge(scrypt));
		assertNull(protocol.secureHandle(read(protocol, channel, reader.rmacI(Arrays.copyOfRange(cpCrypt, 9, 25)))));
	}

	@Test
	public void secureSessionCarriesSppBothWays() throws Exception {
		OsdpDevice device = device(true, true);
		OsdpProtocol protocol = new OsdpProtocol(device);
		ChannelAdapter channel = channel(device);
		Reader reader = new Reader();
		assertFalse(protocol.isConfigured());
		handshake(protocol, channel, reader);
		assertTrue(protocol.isConfigured());

		byte[] spp = { 0x10, 0x20, 0x30, 0x40, 0x50 };
		byte[] mfg = sent(protocol.forge(protocol.sppToOsdp(spp, 0, spp.length)));
		assertArrayEquals(Reader.concat(OsdpProtocol.SIGNATURE, spp), reader.open(mfg));

		byte[] answer = { 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 9, 8, 7, 6, 5, 4, 3, 2 };
		OsdpPacket back = read(protocol, channel, reader.seal(0x90, Reader.concat(OsdpProtocol.SIGNATURE, answer)));
		assertArrayEquals(answer, protocol.toSpp(back));
	}

	@Test
	public void replyWithAlteredMacIsRefused() throws Exception {
		OsdpDevice device = device(true, true);
		OsdpProtocol protocol = new OsdpProtocol(device);
		ChannelAdapter channel = channel(device);
		Reader reader = new Reader();
		handshake(protocol, channel, reader);
		// Needed before seal: open checks the panel's MAC and stores it as lastCpMac, which seal
		// chains from.
		reader.open(sent(protocol.forge(protocol.sppToOsdp(new byte[] { 1 }, 0, 1))));

		byte[] reply = reader.seal(0x90, Reader.concat(OsdpProtocol.SIGNATURE, new byte[] { 1, 2 }));
		// The last six bytes are the MAC and the CRC, so length - 4 is the third MAC byte. recheck
		// rewrites the CRC, so only the MAC check can refuse the frame.
		reply[reply.length - 4] ^= 1;
		recheck(reply);
		try {
			read(protocol, channel, reply);
			fail("altered MAC accepted");
		} catch (IOException expected) {
		}
	}

	@Test
	public void readerWithAWrongPdCryptogramGetsNoSession() throws Exception {
		OsdpDevice device = device(true, true);
		OsdpProtocol protocol = new OsdpProtocol(device);
		ChannelAdapter channel = channel(device);
		Reader reader = new Reader();
		byte[] challenge = sent(protocol.forge(protocol.getNextInitMessage()));
		byte[] ccrypt = reader.ccrypt(Arrays.copyOfRange(challenge, 9, 17));
		// Byte 30 lies inside the reader cryptogram, and recheck keeps the CRC valid, so only the
		// cryptogram is wrong.
		ccrypt[30] ^= 1;
		recheck(ccrypt);
		assertNull(protocol.secureHandle(read(protocol, channel, ccrypt)));
		assertFalse(protocol.isConfigured());
	}

	@Test
	public void plainReplyIsCheckedByCrcAndAddress() throws Exception {
		OsdpDevice device = device(true, false);
		OsdpProtocol protocol = new OsdpProtocol(device);
		ChannelAdapter channel = channel(device);
		assertTrue(protocol.isConfigured());
		byte[] poll = sent(protocol.forge(protocol.polling()));
		assertEquals(ADDRESS, poll[1]);
		assertEquals(0x60, poll[5]);

		byte[] ack = frame(ADDRESS, new byte[0], 0x40, new byte[] { 7 }, new byte[0]);
		// The two stray bytes ahead of the 0x53 start byte must be skipped.
		OsdpPacket packet = read(protocol, channel, Reader.concat(new byte[] { 0x11, 0x22 }, ack));
		assertEquals(0x40, packet.getReply());
		assertEquals(2, packet.getLength());

		byte[] corrupted = ack.clone();
		// Byte 5 is the reply code, and the CRC is left stale; stranger has a valid CRC but
		// address 6.
		corrupted[5] ^= 1;
		byte[] stranger = frame(ADDRESS + 1, new byte[0], 0x40, new byte[] { 7 }, new byte[0]);
		for (byte[] frame : new byte[][] { corrupted, stranger }) {
			try {
				read(protocol, channel, frame);
				fail("accepted " + Arrays.toString(frame));
			} catch (IOException expected) {
			}
		}
	}

	@Test
	public void textOfMoreThan127CharactersIsPrintedWhole() throws Exception {
		OsdpProtocol protocol = new OsdpProtocol(device(true, false));
		char[] text = new char[200];
		Arrays.fill(text, 'A');
		byte[] print = sent(protocol.forge(protocol.print(new String(text), 0)));
		assertEquals(OsdpProtocol.PRINT, print[5]);
		// 200 is above 127, the largest signed byte, so the length is read unsigned.
		assertEquals(200, print[11] & 0xFF);
		assertEquals(new String(text), new String(print, 12, 200, "ISO-8859-1"));
	}

	@Test
	public void checksumFrameWhenCrcIsOff() throws Exception {
		OsdpProtocol protocol = new OsdpProtocol(device(false, false));
		byte[] poll = protocol.forge(protocol.polling());
		int sum = 0;
		// Byte 0 is the 0xFF lead; the remaining bytes, checksum included, must add up to zero
		// modulo 256.
		for (int i = 1; i < poll.length; i++) {
			sum += poll[i];
		}
		assertEquals(0, sum & 0xFF);
		assertEquals(0, poll[5] & 4);
	}
}
