/*
 * Wraps one SAI message held in a ByteStore, whose first byte is the message type and whose
 * remaining bytes are the payload. Static builders assemble command messages from string lists of
 * outputs, inputs or groups, from a plant code, a recovery code or a timestamp. toArray frames a
 * packet for sending with a header, a length field, the data and a CRC-16. parse reads the same
 * framing back from a stream, using one shared CRC instance. compare reports which byte runs
 * changed between two successive packets of equal size.
 */
package axs.field.bridge.security.axel.sai;

import axs.db.util.BitMask;
import axs.db.util.DataPrinter;
import axs.field.bridge.security.SEC;
import axs.interfaces.BitArray;
import axs.object.beans.AxelPhysicalBean;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.crc.Crc16Fast;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class SaiPacket implements Comparable {

	/**
	 * Only isMemory and isPolling use these two type bytes; the other type checks compare against
	 * char literals.
	 */
	private static final byte POLLING = MathUtils.getByte(0x50);
	private static final byte MEMORY = MathUtils.getByte(0x4D);

	private static final byte CD1 = MathUtils.getByte(0x20);
	private static final byte CD2 = MathUtils.getByte(0xCC);
	private static final byte CM1 = MathUtils.getByte(0xAA);
	private static final byte CM2 = MathUtils.getByte(0x00);
	
	/**
	 * These bound how many bytes parse will skip while looking for the header: 255 on a serial
	 * link and 65535 on ethernet.
	 */
	private static final int MAX1 = 0x000000FF; 
	private static final int MAX2 = 0x0000FFFF; 
	
	/**
	 * parse and toArray share this one CRC-16 calculator, so received and sent frames are checked
	 * the same way.
	 */
	private static final Crc16Fast crc = new Crc16Fast(0x8408,true);

	/**
	 * The receive header is the send header with its two byte pairs swapped.
	 */
	public static final byte[] RCV_ETH_HEADER = {CD1,CD2,CM1,CM2};
	public static final byte[] SND_ETH_HEADER = {CM1,CM2,CD1,CD2};
	/**
	 * Outputs below this zero-based index are the internal relays; setOutput maps the outputs
	 * above it to open-collector bits.
	 */
	private static final int INTERNAL_RELE = 2;
	
	//############################################################################################
	
	private final ByteStore data;
	
	//############################################################################################
	@Override
	public String toString() {
		// Prints the type name followed, when there is a payload, by the hex of the array from
		// index 1 to its end.
		return "" + getTypeString() + (hasPayload()? DataPrinter.hex(data.array(),1,data.array().length-1) : "");
	}//toString	

    /**
     * Only when ObjectUtils.basicCompareTo returns a negative value is o cast to SaiPacket and
     * ordered by its byte contents.
     */
    public int compareTo(Object o) {
        int c = ObjectUtils.basicCompareTo(this,o);
        if (c >= 0)
            return c;
    	final SaiPacket m = (SaiPacket) o;
        return data.compareTo(m.data);
    }//compareTo
    
    @Override
	public boolean equals(Object obj) {
		return ObjectUtils.equals(this,obj);
	}//equals
    
	@Override
	public int hashCode() {
		return data.hashCode();
	}//hashCode
	
	/**
	 * The store returned by rewind() becomes the packet's content, with byte 0 read as the type.
	 */
	public SaiPacket(ByteStore bs) {
		data = bs.rewind();
	}//SaiPacket

	public SaiPacket(byte msgID) {
		this(new ByteStore(new byte[]{ msgID }));
	}//SaiPacket
	
	public SaiPacket(char msgID) {
		this(MathUtils.getByteFromChar(msgID));
	}//SaiPacket
	
	//############################################################################################

	public String getTypeString() {
		// Maps the type byte to a name; bytes with no explicit case fall through to the default
		// branch below.
		final byte val = getType(); 
		switch (val) {
		case 0x01:	return "LOCK_TIME_PROG";
		case 0x02:	return "UNLOCK_TIME_PROG";
		case 0x03:	return "EXTRA_TIME";
		
		case 0x09:	return "CODE_CHANGE";
		case 0x0A:	return "CODE_ENABLE";
		case 0x0B:	return "CODE_DISABLE";
		
		case 0x14:	return "STATUS_REQUEST";
		case 0x1E:	return "TERMO_COMMAND";
		case 0x41:	return "ACK";		
		case 0x42:	return "ANALOG";
		case 0x43:	return "RECEIVED_PROG_BYTES";
		case 0x44:	return "DATE";
		case 0x45:	return "EVENT";
		case 0x46:	return "TURN-ON";
		case 0x4A:	return "DISABLE";	
		case 0x4B:	return "ENABLE";
		case 0x4C:	return "STATUS";			
		case 0x4D:	return "MEMORY";
		case 0x50:	return "POLLING";
		case 0x51:	return "TURN-OFF";
		case 0x54:	return "SET-TERM";
		case 0x55:	return "DEACTIVATE";
		case 0x56:	return "ACTIVATE";
		case 0x57:	return "SEND_PROG_BYTES";
		case 0x5A:	return "MULTI_MESSAGE_SEND";
		case 0x61:	return "START_MACRO";
		case 0x62:	return "OPEN_ZONE";
		case 0x63:	return "TAMPER_ZONE";
		case 0x64:	return "MASK_ZONE";		
		case 0x65:	return "NORMAL_ZONE";
		case 0x67:	return "RESET_ALARM_MEMORY";
		case 0x70:	return "SEND_PLANT_CODE";
		case 0x72:	return "RECEIVE_PROG_BLOCK";
		case 0x73:	return "RESET_MACRO";
		case 0x74:	return "GET-TERM";
		case 0x76:	return "STOP_MACRO";
		case 0x77:	return "SEND_PROG_BLOCK";
		case 0x7A:	return "MULTI_MESSAGE_RECEIVE"; 

		default:
			// 0x14 and 0x15 lie between these two ranges: 0x14 has its own case above, and 0x15
			// reaches the bracket fallback.
			if (0x0C <= val && val <= 0x13 || 0x16 <= val && val <= 0x1D)
				return "SEND_PRESET_CROMO";
			// Unknown printable types are shown as their character and the others as hex; for
			// example 0x58 prints as "[X]".
			final Character c = TextUtils.isPrintable(val)? MathUtils.getCharFromByte(val) : null; 
			return "[" + (c == null? TextUtils.hex(val) : c.toString()) + "]";
		}//switch
		
	}//getTypeString
	
	public byte getType() {
		return byteAt(0);
	}//getType

	public ByteStore payload() {
		// Skips the type byte, so a packet of one byte yields a payload of length zero.
		return from(1,size()-1);
	}//payload
	
	public ByteStore from(int offset, int length) {
		return ByteStore.from(data,offset,length);
	}//from
	
	public int size() {
		return data.size();
	}//size
	
	public byte byteAt(int pos) {
		return data.array()[pos];
	}//byteAt
	
	public boolean hasPayload() {
		return size() > 1;
	}//hasPayload

	public boolean isMemory() {
		return getType() == MEMORY;
	}//isMemory

	public boolean isPolling() {
		// A 'P' byte counts as polling only in a bare packet of one byte.
		return size() == 1 && getType() == POLLING;
	}//isPolling

	/**
	 * With null, any 'L' packet matches; with true, only the bare one-byte request matches; with
	 * false, only an 'L' packet carrying status data matches.
	 */
	public boolean isStatus(Boolean is) {
		if (getType() == 'L') {
			if (is == null)
				return true;
			return (is? size() == 1 : size() > 1);
		}
		return false;
	}//isStatus
	
	/**
	 * These are the type letters the builders below produce: 'D' from dateTime, 'F'/'Q' from
	 * setArmed, 'J'/'K' from include and 'U'/'V' from setOutput.
	 */
	public boolean isCommand() {
		switch (getType()) {
		case 'D': case 'F': case 'J': case 'K': case 'Q': case 'U': case 'V':
			return true;
		default:
			return false;
		}//switch
	}//isCommand
	
	//##############################################################################################
	
	private static final int MIN_EVENT = 6; 
	
	/**
	 * Checks only that at least MIN_EVENT bytes remain to be read in the store, not what they
	 * contain.
	 */
	public static boolean hasEvent(ByteStore bs) {
		return bs.available() >= MIN_EVENT; 
	}//hasEvent
	
	//##############################################################################################

	public static SaiPacket polling() {
		return new SaiPacket('P');
	}//polling
	
	public static SaiPacket status() {
		return new SaiPacket('L');
	}//status

	//##############################################################################################
	
    public static SaiPacket plant(byte[] cod, byte[] desc) {
  	    // Type 'p' followed by the code bytes and then the description bytes, with no separator or
  	    // length between the two.
  	    final ByteStore bs = new ByteStore(1 + cod.length + desc.length);
  	    bs.putByte(MathUtils.getByteFromChar('p'));
  	    bs.write(cod);
  	    bs.write(desc);
  	    return new SaiPacket(bs);
    }//plant
	
    /**
     * Reads a packet from the stream: skips bytes up to the header, reads the length
     * (2 bytes if ethernet, else 1), the data and the CRC16, which is verified.
     */
    public static SaiPacket parse(SEC sec, InputStream inputStream, byte[] expHeader, boolean ethernet) throws IOException {
    	// Bounds the number of leading bytes that may be discarded before the first header byte
    	// matches.
    	final int max = ethernet? MAX2 : MAX1;
    	
    	int count = 0;
		// Discards bytes until the first header byte appears; check throws once more than max
		// bytes have been skipped.
		while (read(sec,"RCV-HEAD",inputStream) != expHeader[0]) 
			count = check(count,max);
		
		// After the first byte has matched, every later header byte must follow at once, otherwise
		// checkByte throws instead of resuming the search.
		for (int i=1; i<expHeader.length; i++)
			checkByte(sec,inputStream,expHeader[i]);
			
	    int len = read(sec,"RCV-LEN1",inputStream);
	    
	    if (ethernet) {
	    	// On ethernet a second byte is read and combined with the first one into an unsigned
	    	// 16-bit length.
	    	len = MathUtils.getUnsignedShort(MathUtils.getByte(read(sec,"RCV-LEN2",inputStream)),MathUtils.getByte(len));
	    }
	    
	    // A serial length byte of 0 is rejected here, so every parsed packet has at least its type
	    // byte.
	    if (len <= 0)
	        throw new IOException("Invalid LEN=" + len);
	    
	    final int sz = len + (ethernet? 2 : 1);
	    
	    // The length field is written back in front of the data because the CRC below covers the
	    // length field plus the data, the same range toArray covers.
	    final ByteStore bs = new ByteStore(sz);
	    if (ethernet) {
	    	short val = MathUtils.getRightShort(len);
	    	bs.putShort(MathUtils.swap(val));
	    } else
	    	bs.putByte(MathUtils.getByte(len));
	    
	    for (int i=0; i<len; ++i)
	        bs.putByte(MathUtils.getByte(read(sec,"RCV-DATA",inputStream)));
	    
	    final short actCRC = MathUtils.getShort(
	    		MathUtils.getByte(read(sec,"RCV-CRC1",inputStream)),
	    		MathUtils.getByte(read(sec,"RCV-CRC2",inputStream)));
	    // The CRC runs over the whole rebuilt buffer of length field and data, and the two
	    // received CRC bytes are excluded from it.
	    final short expCRC = crc.asShort(bs.array());
	    if (actCRC != expCRC)
	        throw new IOException("Invalid crc16: " + hex(actCRC) + " != " + hex(expCRC));

	    // Drops the length field, so the packet starts with its type byte.
	    final ByteStore payload = ByteStore.from(bs, ethernet? 2 : 1, len);
	    if (sec.getLogDebugger().isDeepDebug() && sec.isProtocolDebug())
	    	sec.getLogDebugger().debug("ByteStore.from(" + bs + "," 
	    			+ (ethernet? 2 : 1) + "," +  len + "): " + payload);
	    
	    return new SaiPacket(payload);
    }//parse
    
	private static void checkByte(SEC sec, InputStream inputStream, byte expByte) throws IOException {
		byte actByte = MathUtils.getByte(read(sec,"RCV-head",inputStream));
		if (actByte == expByte) return;
		throw new IOException("Invalid byte: " + hex(actByte) + " != " + hex(expByte));
	}//checkByte

	private static String hex(int s) {
		return "[" + TextUtils.hex(MathUtils.getRightShort(s)) + "]";
	}//hex
	
    private static int read(SEC sec, String tag, InputStream inputStream) throws IOException {
    	// The byte is logged before the EOF test, so an end of stream shows up in the debug log as
    	// 0xFF before the exception is thrown.
    	int c = inputStream.read();
    	if (sec.getLogDebugger().isDeepDebug() && sec.isProtocolDebug()) {
			byte b = MathUtils.getByte(c);			
    		sec.getLogDebugger().debug(tag + ": 0x"+ TextUtils.hex(b) + " " + TextUtils.toCharString(new byte[]{b}));
    	}
    	if (c == -1)
    		throw new IOException("EOF received.");
    	return c;
    }//read

    /**
     * Returns the incremented count and throws once it exceeds max; for example with max 255,
     * skipping byte number 256 fails.
     */
    private static int check(int count, int max) throws IOException {
    	count++;
    	if (count > max)
    		throw new IOException("Too many chars (" + count + ").");
    	return count;
    }//check

    /**
     * This operation is used to serialize the SAI datagram: header, length
     * (2 bytes if ethernet, else 1), packet data and CRC16.
     *
     * @return the bytes, ready to be sent.
     * @param packet
     * @param header
     * @param ethernet
     */
	public static byte[] toArray(SaiPacket packet, byte[] header, boolean ethernet) {
    	// The capacity is header, then a length field of 2 bytes on ethernet or 1 on serial, then
    	// the packet bytes, then 2 CRC bytes.
    	final ByteStore bs = new ByteStore(header.length + (ethernet? 2 : 1) + packet.size() + 2);
		bs.write(header);
		if (ethernet) {
			short s = MathUtils.getRightShort(packet.size());
			bs.putShort(MathUtils.swap(s)); 
		} else
			bs.putByte(MathUtils.getByte(packet.size()));
		
		bs.write(packet.data.array());
		
		// The CRC starts right after the header and stops before the two trailing CRC bytes, so it
		// covers the length field and the data.
		final short crc16 = crc.asShort(bs.array(),header.length,bs.size()-header.length-2,0);
		bs.putShort(crc16);
		
		return bs.array();
	}//toArray
	
    private static String toString(String[] s) {
    	return ArrayUtils.toString(s, false, false);
    }//toString
    
	/**
	 * Converts a zero-based output index to a zero-based open-collector index by dropping the two
	 * internal relays; for example 4 becomes 2.
	 */
	public static int toOpenCollectorIndexFromAcromym(int k) {
		return k - 2; // the first two outputs are internal relays
	}//toOpenCollectorIndexFromAcromym

	public static int toAcronymFromOpenCollectorIndex(int k) {
		return k + 2; // the first two outputs are internal relays
	}//toAcronymFromOpenCollectorIndex

	/**
	 * Builds a 'V' (pressed) or 'U' packet with the bit mask of the given outputs.
	 * Note: 
	 * <ul><li>output 1,2 are internal rele,</li>
	 * <li>the following outputs are open collectors, starting from bit 8.</li></ul>
	 * @param physical
	 */
    public static SaiPacket setOutput(AxelPhysical physical, boolean pressed, String[] outp) {
		physical.debug("setOutput(" + toString(outp) + "," + pressed + ")");
		// Bits 0 to 7 are reserved for the relays, and the open collectors follow from bit 8 on,
		// as many as the model has outputs.
		final BitMask outputs = new BitMask(8 + AxelPhysicalBean.OUTPUTS[physical.getModel()],false);
		for (int i=0; i<outp.length; i++) {
			if (outp[i] == null) continue;
			int k = Integer.parseInt(outp[i]);
			// Output numbers are 1-based. For example "1" becomes bit 0, while "3" becomes k=2,
			// which maps to 8+0, bit 8. Likewise "5" maps to bit 10.
			k--;
			if (k >= INTERNAL_RELE)
				k = 8 + toOpenCollectorIndexFromAcromym(k);
			outputs.set(k,true);
		}//for i
		return from(pressed? 'V' : 'U',outputs.toArray());
	}//setOutput

	private static final SaiPacket from(char msgID, byte[]... p) {
		// Sums the part lengths so the store is sized exactly as the ID byte plus every part,
		// written in argument order.
		int s = 0; for (int i=0; i<p.length; i++)
			s += p[i].length;
		final ByteStore bs = new ByteStore(1 + s);
		bs.putByte(MathUtils.getByteFromChar(msgID));
		for (int i=0; i<p.length; i++)
			bs.write(p[i]);
		return new SaiPacket(bs);
	}//from

	private static byte[] set(AxelPhysical physical, String[] keys, int n, boolean set) {
		// Builds an n-bit mask from the given flag and sets bit k-1 for each 1-based key; null
		// entries are skipped, and a key that is not a number throws NumberFormatException.
		final BitArray enabledInps = new BitMask(n,set);
		for (int i=0; i<keys.length; i++) {
			if (keys[i] == null)
				continue;
			final int k = Integer.parseInt(keys[i]);
			enabledInps.set(k - 1,true);
		}//for i
		return enabledInps.toArray();
	}//set

	public static SaiPacket[] toArray(SaiPacket packet) {
		return packet == null? null: new SaiPacket[]{packet};
	}//toArray

    /**
     * Builds one 'F' (press) or 'Q' packet per group.
     * @param physical
     * @param press
     * @param groupsID
     */
	public static SaiPacket[] setArmed(AxelPhysical physical, boolean press, String[] groupsID) {
		physical.debug("setArmed(" + toString(groupsID) + "," + press + ")");
		final byte[] start = {1};
		final SaiPacket[] p = new SaiPacket[groupsID.length];
		for (int i=0; i<p.length; i++)
			p[i] = from(press? 'F' : 'Q',start,new byte[]{Byte.parseByte(groupsID[i])});
		return p;
	}//setArmed

    /**
     * Builds a 'K' (pressed) or 'J' packet with the bit mask of the given inputs.
     * @param physical
     * @param pressed
     * @param inps
     */
	public static SaiPacket include(AxelPhysical physical, boolean pressed, String[] inps) {
		physical.debug("include(" + toString(inps) + "," + pressed + ")");
		// The mask width comes from the input count for the device's model.
		byte[] b = set(physical,inps,AxelPhysicalBean.INPUTS[physical.getModel()],false);
		return from(pressed? 'K' : 'J',b);
	}//include	
	
    /**
     * @param physical
     * @param press
     * @param list
     * @return null because not supported.
     */
	public static SaiPacket setEnabled(AxelPhysical physical, boolean press, String[] list) {
		physical.error("SORRY, NO MESSAGE FOR: setEnabled(" + ArrayUtils.toString(list, false, false) + "," + press + ")");
		return null;
	}//setEnabled

    /**
     * Builds an 'M' packet with the given code.
     * @param code
     */    
	public static SaiPacket recover(short code) {
    	final ByteStore bs = new ByteStore(3);
    	bs.putByte(MathUtils.getByteFromChar('M'));
    	// Makes three bytes: 'M' followed by the code with its two bytes swapped.
    	bs.putShort(MathUtils.swap(code));
    	return new SaiPacket(bs);
	}//recover
	
	/**
	 * Format is:
	 * <pre>
	 * +----------+-----+------+------+-----+------+----------+
	 * | Function | Day | Month| Year | Hour| Min. | Second=0 |
	 * +----------+-----+------+------+-----+------+----------+
	 * </pre>
	 * @param t
	 * @return
	 */
	public static SaiPacket dateTime(long t) {
		final DateTime now = new DateTime(t);
		final ByteStore bs = new ByteStore(7);
		bs.putByte(MathUtils.getByteFromChar('D'));
		bs.putByte(MathUtils.getByte(now.getDay()));
		bs.putByte(MathUtils.getByte(now.getMonth()));
		// A four-digit year keeps only its last two digits.
		bs.putByte(MathUtils.getByte(now.getYear() % 100));
		bs.putByte(MathUtils.getByte(now.getHour()));
		bs.putByte(MathUtils.getByte(now.getMinute()));
		bs.putByte(MathUtils.getByte(0));// seconds are always sent as zero
		return new SaiPacket(bs);
	}//dateTime

    /**
     * Describes one changed run of bytes. When abs is false, pos has been shifted by a negative
     * offset; when abs is true, pos indexes the whole packet.
     */
    static class Block {
    	final int pos;
    	final byte[] data;
    	final boolean abs;
    	Block(int pos, byte[] data, int offset) {
    		// Stores the position already shifted by the offset; abs records whether a shift was
    		// applied.
    		this.pos = pos + offset;
    		this.data = data;
    		this.abs = offset == 0;
    	}//Block
    	public String toString() {
    		return "{" + (abs? "POS=" : "pos="  ) + pos + "," + DataPrinter.hex(data) + "}";
    	}//toString
    }//Block
	
	/**
	 * Compare current with previous packet, or return current as a whole, 
	 * if the previous is null or not the same size.
	 * @param previous
	 * @param current
	 * @return
	 */
	public static List<Block> compare(SaiPacket previous, SaiPacket current) {
		final List<Block> ret = new LinkedList<Block>();
		int offset = 0;
		// With no previous packet or a size change, the whole current packet is returned as a
		// single block at position 0 with abs set.
		if (previous == null || previous.size() != current.size())
			ret.add(new Block(0,current.data.array(),offset));
		else {
			boolean started = false; int blockP = 0;
			for (int i=0; i<current.size(); i++) {
				boolean equals = previous.data.array()[i] == current.data.array()[i];
				if (equals) {
					// When the type byte is unchanged, every block in this comparison is shifted
					// by -1. For example, previous L,1,2,3 against current L,1,9,9 yields one
					// block at pos=1 holding 9,9.
					if (i == 0) offset = -1;
					if (started) {
						started = false;
						// A matching byte closes the open run, which covers indexes blockP up to
						// i-1.
						ret.add(new Block(blockP,ByteStore.getByteArray(current.data.array(),blockP,i-blockP),offset));
					}
				} else if (!started) {
					started = true;
					blockP = i;
				}
			}//for i
			// A run still open at the end reaches the last byte of the packet.
			if (started)
				ret.add(new Block(blockP,ByteStore.getByteArray(current.data.array(),blockP,current.size()-blockP),offset));
		}
		return ret;
	}//compare
	
}//SaiPacket
