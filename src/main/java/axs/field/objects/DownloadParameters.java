package axs.field.objects;

/**
 * A firmware image cut into fixed size packets for download; the last packet is padded with
 * 0xFF. Packets count from 0; the checksum is the 32-bit sum of the unsigned bytes of the padded
 * image.
 */
public class DownloadParameters {

	private static final byte PAD = (byte) 0xFF;

	private final byte[] image;
	private final int packetSize;
	private final int totalPackets;
	private final int checksum;
	private int currentPacket;

	public DownloadParameters(byte[] firmware, int packetSize) {
		// A null firmware throws NullPointerException; an empty one gives 0 packets and checksum
		// 0.
		if (packetSize <= 0)
			throw new IllegalArgumentException("Invalid packet size: " + packetSize);
		this.packetSize = packetSize;
		// Rounded up: e.g. 1000 bytes in 256-byte packets gives 4 packets, with the last one
		// padded by 24 bytes of 0xFF.
		this.totalPackets = (firmware.length + packetSize - 1) / packetSize;
		this.image = new byte[totalPackets * packetSize];
		System.arraycopy(firmware, 0, image, 0, firmware.length);
		for (int i = firmware.length; i < image.length; i++)
			image[i] = PAD;
		int sum = 0;
		// Masking makes each byte 0 to 255; the int sum wraps past 32 bits.
		for (byte b : image)
			sum += b & 0xFF;
		this.checksum = sum;
	}

	public int getPacketSize() {
		return packetSize;
	}

	public int getTotalPackets() {
		return totalPackets;
	}

	public int getCurrentPacket() {
		return currentPacket;
	}

	public int getChecksum() {
		return checksum;
	}

	/**
	 * The current packet, or null once all packets were handed out.
	 */
	public byte[] getPacket() {
		// currentPacket equal to totalPackets means every packet was handed out.
		if (currentPacket < 0 || currentPacket >= totalPackets)
			return null;
		final byte[] packet = new byte[packetSize];
		System.arraycopy(image, currentPacket * packetSize, packet, 0, packetSize);
		return packet;
	}

	public boolean hasNext() {
		return currentPacket < totalPackets;
	}

	public void next() {
		if (currentPacket < totalPackets)
			currentPacket++;
	}

	/**
	 * Goes back (or forward) to the given packet, as asked by the device.
	 */
	public void seek(int packet) {
		// Clamped to 0..totalPackets, where totalPackets means done.
		currentPacket = Math.max(0, Math.min(packet, totalPackets));
	}

	@Override
	public String toString() {
		return "[" + currentPacket + "/" + totalPackets + "x" + packetSize + ",chk=" + Integer.toHexString(checksum) + "]";
	}

}
