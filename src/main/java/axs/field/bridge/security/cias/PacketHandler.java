/*
 * Builds and parses the framed serial protocol used with the Quasar device. To send, the handler
 * puts SOM, the slave address, the message code and the data in a frame. It then appends two zero
 * bytes and a CRC16-CCITT computed from the SOM onward, escapes each later SOM, EOM or DLE byte
 * with a DLE prefix and bit 7 set, and ends the frame with EOM. To receive, receive collects the
 * unescaped bytes from SOM to EOM, receiveCrcPacket checks the length and CRC and strips the SOM,
 * and the receivePacket variants build a Packet from the address, code and data. The channel
 * adapter is opened and dropped by onCommunicationFailure, so send and the instance receivePacket
 * need it opened first, while the Context records the last packet sent and received.
 */
package axs.field.bridge.security.cias;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.Context;
import axs.field.protocol.Dumper;
import axs.field.protocol.IBaseChannelAdapter;
import axs.field.protocol.IOStream;
import axs.field.protocol.IOStreamChannelAdapter;
import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;
import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.crc.Crc16CCITT;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.IProperties;

import java.io.IOException;
import java.util.Arrays;

public class PacketHandler extends ProxyDebugger {
	
    /***************************************************************/
    /***************************************************************/
    // COSTANTI.    
    /***************************************************************/
    /***************************************************************/
	private static final byte SOM					= 0x01;
	/**
	 * Together with SOM, these bytes delimit and escape frames; only these three values are ever
	 * escaped, so a raw SOM or EOM on the line always acts as a delimiter.
	 */
	private static final byte EOM					= 0x03;
	private static final byte DLE					= 0x10;
    /***************************************************************/
    /***************************************************************/

	private final Quasar 							device;
	private final Context							context;
	/**
	 * Width used when lengths are printed in debug lines and dumps.
	 */
	private static final int						LEN_CHARS 	= 4;

	/**
	 * A first address byte equal to this value is accepted whatever the slave address, and it
	 * marks the packet as broadcast.
	 */
	private static final byte						BROADCAST	= MathUtils.getByte(0xFE);
	
	/**
	 * Null until onCommunicationFailure(false, ...) opens the stream, and dropped again on
	 * failure; send uses it without a null check.
	 */
	private IBaseChannelAdapter						adapter;

	/**
	 * Smallest unescaped frame without EOM: SOM, address, code, the two zero bytes and the two CRC
	 * bytes, which is a packet with no data.
	 */
	private static final int						MIN_LEN		= 7;

	/************************************************************************************************************************/
	/************************************************************************************************************************/
	// COSTRUZIONE - INIZIALIZZAZIONE
	/************************************************************************************************************************/
	/************************************************************************************************************************/
	public PacketHandler(Quasar device) {
		super(device);
		this.device 	= device;
		// The context gets this handler as its debugger only when protocol.debug is true, which
		// defaults to false; otherwise it gets null.
		PacketHandler							packetHandler	= isProtocolDebug(device.props())?this:null;
		context											= new Context(packetHandler);
	}
	//------------------------------------------------------------------------------------------
	public static boolean isProtocolDebug(IProperties props) {
		return props.get("protocol.debug", false);
	}
	//------------------------------------------------------------------------------------------
	public Packet getLastSent() {
		return (Packet) context.getLastSent();
	}
	//------------------------------------------------------------------------------------------
	public Packet getLastReceived() {
		return (Packet) context.getLastReceived();
	}
	//------------------------------------------------------------------------------------------
	public void onOpenStream() {
		context.onOpenStream();
	}
	//------------------------------------------------------------------------------------------
	public void performPeriodicalControls() throws IOException {
		context.performPeriodicalControls(device);
	}
	//------------------------------------------------------------------------------------------
	public static String len(int len) {
		return Dumper.len(len, LEN_CHARS);
	}
	//------------------------------------------------------------------------------------------
	public void send(Debugger pakDebugger, Packet packet) throws IOException {
		// Polling answers are logged only in deep debug mode.
		if(isDeepDebug() || !packet.isPollingAnswer()) {
			device.debug("send(" + packet + ")");
		}
		
		context.setLastSent(packet);

		ByteStore						packetBuff		= packet.getData();

		// The adapter must already be open here; the new buffer holds SOM, address and message
		// code, followed by the data.
		ByteStore						numPacketBuff	= getNumPacket(adapter.getSlaveAddress(), packet.getMexCode(), packetBuff);
		
		// Address and code plus the data; the dump starts at index 1 to skip SOM, so with 4 data
		// bytes it prints 6 bytes.
		int 							dataPacketLen	= 2 + packetBuff.size();
		pakDebugger.debug("DATA.SND" + len(dataPacketLen) + " >> " + DataPrinter.hex(numPacketBuff.array(), 1, dataPacketLen));
		
		// The two zero bytes go first, then the CRC over everything from SOM through them, so the
		// CRC covers SOM as receiveCrcPacket expects.
		numPacketBuff									= getMacPacket(numPacketBuff);
		numPacketBuff									= getCrcPacket(numPacketBuff);
		ByteStore						stuffingBuff	= getStuffedPacket(numPacketBuff);
		
		// closeWrite runs in finally, so the dump is closed even when the write throws.
		Dumper 							dumper			= new Dumper(pakDebugger, stuffingBuff.getPosition(), LEN_CHARS, "DUMP");
		try {
			dumper.write(adapter, stuffingBuff.array(), stuffingBuff.getPosition());
		} finally {
			dumper.closeWrite(pakDebugger);
		}
	}
	//------------------------------------------------------------------------------------------
	public Packet receivePacket(PacketCounter counter) throws IOException {
		// Without an open adapter or pending bytes, no read is attempted and the last received
		// packet is reset to null.
		if(adapter != null && adapter.available() > 0) {
			// The device limit bounds the unescaped frame; exceeding it makes receive throw, and
			// receiveCrcPacket hands that failure to the counter.
			int 						maxLen		= device.getMaxPacketSize();
			ByteStore					store		= new ByteStore(maxLen);
			
			int 						packetLen	= receiveCrcPacket(adapter, store, counter, device.props(), "DUMP");
			if(counter.hasErrors()) {
				counter.error("COUNTER.ERR: " + counter);
			} else if(isDeepDebug()) {
				counter.debug("COUNTER.OK : " + counter);
			}
			
			if(packetLen > 0) {
				// The SOM has already been shifted out, so index 0 is the address, index 1 the
				// message code, and the data runs from index 2 for packetLen-2 bytes.
				byte					macTo		= store.array()[0];
				boolean					isBroadcast	= macTo == BROADCAST;
				// The address is compared unsigned, so slave addresses above 127 still match.
				int						sessionId	= MathUtils.getUnsignedByte(macTo);
				// Frames for other addresses are dropped and fall through, so null is recorded as
				// the last received packet.
				if(isBroadcast || sessionId == adapter.getSlaveAddress()) {
					return (Packet) context.setLastReceived(new Packet(isBroadcast, store.array()[1], new ByteStore(store.array(), 2, packetLen-2)));
				} else if(isDeepDebug()) {
					adapter.getLogDebugger().debug("DROPPED PACKET TO: [" + TextUtils.hex(macTo) + "]");
				}
			}
		}
		return (Packet) context.setLastReceived(null);
	}
	//------------------------------------------------------------------------------------------
	public static int size(Packet packet) {
		// Unescaped frame length including EOM: with 4 data bytes it is 7 + 4 + 1 = 12, and DLE
		// escapes can make the bytes on the line longer.
		return packet == null?0:(MIN_LEN+packet.getData().size()+1);
	}
	//------------------------------------------------------------------------------------------
	private static Packet receivePacket(IBaseChannelAdapter adapter, int maxLen, PacketCounter counter, String dumpType) throws IOException {
		// Same decoding as the instance receivePacket, but with no address filtering and no
		// context update; parse relies on this.
		if(adapter != null && adapter.available() > 0) {
			ByteStore					packetBuff	= new ByteStore(maxLen);
			int 						bodyLen		= receiveCrcPacket(adapter, packetBuff, counter, null, dumpType);
			if(bodyLen > 0) {
				boolean					isBroadcast	= packetBuff.array()[0] == BROADCAST;
				return new Packet(isBroadcast, packetBuff.array()[1], new ByteStore(packetBuff.array(), 2, bodyLen-2));
			}
		}
		return null;
	}
	//------------------------------------------------------------------------------------------
	protected void onCommunicationFailure(boolean isFailure, IOStream ios) {
		if(isFailure) {
			// After a failure, the next non-failure call rebuilds the adapter only if it is null.
			adapter = IOUtils.closeQuietly(adapter);
			context.onCommunicationFailure();
		} else if(adapter == null) {
			try {
				// The device acronym must be a decimal number because it becomes the slave
				// address; a parse error ends in the RuntimeException below.
				int						slaveAddr	= Integer.parseInt(device.getAcronym());
				int						masterAddr	= 0;
				
				DebuggerAdapter			dAdapter	= new DebuggerAdapter(this);
				adapter								= new IOStreamChannelAdapter(ios, slaveAddr, masterAddr, dAdapter);
			} catch (Throwable th) {
				// Any error while opening drops the adapter, so a later call starts over.
				adapter = IOUtils.closeQuietly(adapter);
				throw new RuntimeException("Unable to complete open!", th);
			}
		}
	}
	//------------------------------------------------------------------------------------------
	public static byte[] parse(final byte[] data, PacketCounter counter) throws IOException {
		// Quick checks first: more than MIN_LEN bytes, a leading SOM and an EOM after it; any
		// other input yields null without decoding.
		if(data != null && data.length > MIN_LEN && data[0] == SOM && ArrayUtils.indexOf(data, 1, data.length-1, EOM) != -1) {
			final ByteStore				buffer		= new ByteStore(data);
			final DebuggerAdapter		dAdapter	= new DebuggerAdapter(counter);
			// In-memory adapter that reads from the given bytes; writes and close do nothing, and
			// both addresses are 0.
			IBaseChannelAdapter			adapter		= new IBaseChannelAdapter() {
														public void write(byte[] data, int len) {}
														public void close() {}
														public ExtendedDebugger getLogDebugger() {return (ExtendedDebugger) dAdapter;}
														public byte readByte() {return buffer.getByte();}
														public int getMasterAddress() {return 0;}
														public int getSlaveAddress() {return 0;}
														public int available() {return buffer.available();}
													}; 
			Packet						packet		= receivePacket(adapter, data.length, counter, "MESS");
			// On success, returns the prefix of data that was read while decoding the first frame.
			return packet == null?null:Arrays.copyOf(data, buffer.getPosition());
		}
		return null;
	}
	//------------------------------------------------------------------------------------------
    // RICEZIONE COL CONTROLLO DEL CRC; RITORNA LA LUNGHEZZA (SENZA IL CRC)
	private static int receiveCrcPacket(IBaseChannelAdapter adapter, ByteStore packetBuff, PacketCounter counter, IProperties props, String dumpType) throws IOException {
		try {
			packetBuff.rewind();
			// Unescaped byte count, SOM included and EOM excluded.
			int							rcvLen		= receive(adapter, packetBuff, counter, props, dumpType);
			if(rcvLen < MIN_LEN) {
				return counter.onWrongPacketLenght("DATA.ERR" + len(rcvLen) + " << WRONG PACKET LENGTH ON [" + dumpType + "]: MIN. LENGTH IS " + MIN_LEN);
			}

			// Steps back over the two CRC bytes to read them and recomputes the CRC over
			// everything before them. Example: SOM, address, code, 4 data bytes, two zeros and the
			// CRC give 11 bytes, so the CRC covers the first 9.
			rcvLen										-= 2;
			packetBuff.move(-2);
			short						rcvCrc		= packetBuff.getShort();
			short						calcCrc		= Crc16CCITT.asShort(packetBuff.array(), 0, rcvLen);

			// Removing SOM and the two zero bytes leaves address, code and data, which is 9 - 3 =
			// 6 in the example.
			rcvLen										-= 3;
			if(Dumper.isDump(dumpType)) {
				counter.debug("DATA.RCV" + len(rcvLen) + " << " + DataPrinter.hex(packetBuff.array(), 1, rcvLen));
			}
	
			if(calcCrc == rcvCrc) {
				// Drops SOM so the caller finds the address at index 0.
				packetBuff.shiftLeft(1);
				// The value the counter returns becomes the result, and callers treat only a
				// positive value as a packet.
				return counter.onPacketOk(rcvLen);
			}
			return counter.onCrcError("INVALID CRC" + len(rcvLen) + ": 0x" + TextUtils.hex(calcCrc) + "!=0x" + TextUtils.hex(rcvCrc));
		} catch(IOException e) {
			// Read failures, including those that receive wraps, are reported to the counter
			// rather than thrown on.
			return counter.onWrongPacket(e);
		}
	}
	//------------------------------------------------------------------------------------------
	private static int receive(IBaseChannelAdapter adapter, ByteStore packetBuff, PacketCounter counter, IProperties props, String dumpType) throws IOException {
		Dumper 							dumper		= new Dumper(counter, packetBuff.size(), LEN_CHARS, dumpType);
		try {
			packetBuff.rewind();
			boolean 					somFound	= false;
			boolean 					stuffingErr	= false;
			while(true) {
				byte					tempByte	= dumper.readByte(adapter);
				if(tempByte == SOM) {
					somFound						= true;
					// A SOM after other bytes starts a new frame: the bytes gathered so far are
					// logged as an error and discarded, leaving only this SOM.
					if(dumper.getPosition() > 1) {
						counter.error("DUMP.ERR << " + dumper.toString());
						dumper.clear(SOM);
						packetBuff.clear();
					}
				} 
				
				// EOM is never stored; it ends the frame only after a SOM, otherwise the stray
				// bytes are logged and discarded and reading goes on.
				if(tempByte == EOM) {
					if(somFound) {
						break;
					} else {
						counter.error("DUMP.ERR << " + dumper.toString());
						dumper.clear();
						packetBuff.clear();
						continue;
					}
				}
				
				// DLE escapes the next byte, whose bit 7 is cleared; if the result is not SOM, EOM
				// or DLE, the error is counted, the byte is still stored, and the frame is
				// rejected once EOM arrives.
				if(tempByte == DLE) {
					tempByte								= removeStuffing(dumper.readByte(adapter));
					if(!isStuffingNeeded(tempByte)) {
						stuffingErr							= true;
						counter.onStuffingError("STUFFING ERROR AT " + packetBuff.getPosition());
					}
				}
				// The SOM itself also reaches this line, so the buffer starts with it.
				packetBuff.putByte(tempByte);
	
				// The check follows the write, so a frame that fills the buffer is rejected even
				// if its EOM would come next.
				if(packetBuff.isFull()) {
					throw new IOException("BUFFER FULL: " + packetBuff.size());
				}
			}
			
			if(stuffingErr) {
				throw new IOException("Stuffing error");
			}
			
			return packetBuff.getPosition();
		} catch(Throwable th) {
			// Every failure, including runtime ones, leaves this method as an IOException.
			throw Logger.getIOException(th);
		} finally {
			dumper.closeRead(counter);
		}
	}
	//------------------------------------------------------------------------------------------
	private ByteStore getNumPacket(int active_session, int mexCode, ByteStore data) {
		// Capacity covers SOM, address, code, data, the two zero bytes and the two CRC bytes, with
		// one byte to spare.
		ByteStore					np		= new ByteStore(3+data.size()+2+2+1);
		
		np.putByte(SOM);
		
		np.putByte(MathUtils.getByte(active_session));
		np.putByte(MathUtils.getByte(mexCode));
		np.write(data.array());
		
		return np;
	}
	//------------------------------------------------------------------------------------------
	private ByteStore getMacPacket(ByteStore mp) {
		// Two zero bytes follow the data; receiveCrcPacket subtracts them again when working out
		// the body length.
		mp.putShort((short)0);
		return mp;
	}
	//------------------------------------------------------------------------------------------
	private ByteStore getCrcPacket(ByteStore cp) {
		cp.putShort(Crc16CCITT.asShort(cp.array(), 0, cp.getPosition()));		
		return cp;
	}
	//------------------------------------------------------------------------------------------
	private ByteStore getStuffedPacket(ByteStore sp) {
		int 						len 	= sp.getPosition();
		// In the worst case every byte after SOM gets a DLE, giving 1 + 2*(len-1) + 1 = 2*len
		// bytes, so this capacity always suffices.
		ByteStore					os		= new ByteStore(len*2);

		// The SOM is written unescaped, and the loop reads the remaining len-1 bytes starting at
		// index 1.
		sp.seek(1);
		os.putByte(SOM);
		
		for(int i=1; i<len; i++) {
			addNextStuffedByte(sp, os);
		}
		os.putByte(EOM);
		
		return os;
	}
	//------------------------------------------------------------------------------------------
	private void addNextStuffedByte(ByteStore isb, ByteStore osb) {
		byte 						nextB 	= isb.getByte();
		
		if (isStuffingNeeded(nextB)) {
			osb.putByte(DLE);
			
			nextB 									= addStuffing(nextB);
		}
		
		osb.putByte(nextB);
	}
	//------------------------------------------------------------------------------------------
	private byte addStuffing(byte b) {
		// Bit 7 is set here and cleared by removeStuffing on the receiving side.
		return (byte) TextUtils.setBit(b, 7, true);
	}
	//------------------------------------------------------------------------------------------
	private static byte removeStuffing(byte b) {
		return (byte) TextUtils.setBit(b, 7, false);
	}
	//------------------------------------------------------------------------------------------
	private static boolean isStuffingNeeded(byte b) {
		// Exactly the three framing bytes need escaping; every other value is sent as it is.
		switch (b) {
			case SOM:
				return true;
				
			case EOM:
				return true;
				
			case DLE:
				return true;
	
			default:
				return false;
		}		
	}
}
