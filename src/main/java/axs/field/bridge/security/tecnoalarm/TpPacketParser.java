/*
 * Turns the replies a Tecnoalarm panel sends for each command into Message arrays for the bridge.
 * toMessageArray dispatches on the command code: log sync and log request replies go to the ASCII
 * log logic, log index replies go to the binary log logic, binary log blocks are decoded here into
 * EventMessages and handed to the binary logic, and status requests are decoded by a per-code
 * StatusParser run through the shared StatusFilter. Decoded status bits are compared with the bits
 * already held in the device's Status, and a message is built only when a bit changed. reset
 * clears the filter state between sessions.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.types.AlarmUtils;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.EventTypedMessage;
import axs.field.bridge.security.StatusFilter;
import axs.field.bridge.security.StatusParser;
import axs.field.daemon.apb.ZoneManager;
import axs.interfaces.remote.IZoneRemote;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.TecnoalarmBean;
import axs.object.beans.TecnoalarmBusKeyboardBean;
import axs.object.beans.TecnoalarmKeyReaderBean;
import axs.object.beans.TecnoalarmOutExpansionBean;
import axs.object.beans.TecnoalarmProgramBean;
import axs.object.beans.TecnoalarmRemoteControlBean;
import axs.object.beans.TecnoalarmTecnocellBean;
import axs.object.beans.TecnoalarmWirelessKeyboardBean;
import axs.object.beans.TecnoalarmWirelessModuleBean;
import axs.object.beans.TecnoalarmWirelessSirenBean;
import axs.object.beans.ZoneBean;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.LegalHourResolver;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.message.Message;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;

class TpPacketParser extends ProxyDebugger
{	
	/**
	 * Owning panel, used for id lookups by acronym, current Status objects, settings and error
	 * logging.
	 */
	private final Tecnoalarm device;
	/**
	 * Shared by every status reply; reset() is the only place it is cleared.
	 */
	private final StatusFilter filter;
	/**
	 * Binary log reader; its pointer is set from each binary log request and read by
	 * hasActivities.
	 */
	private final TpBinaryLogic binary;
	/**
	 * ASCII log reader; receives sync and log request replies, and its pointer is also read by
	 * hasActivities.
	 */
	private final TpAsciiLogic ascii;
	
	TpPacketParser(Tecnoalarm tecnoalarm)
	{
		super(tecnoalarm);
		this.device = tecnoalarm;
		this.filter = new StatusFilter(tecnoalarm);
		this.binary = new TpBinaryLogic(tecnoalarm);
		this.ascii = new TpAsciiLogic(tecnoalarm);
	}
	
	void reset()
	{
		filter.reset();
	}
	
	/**
	 * Picks the decoder by the command's code, not by the packet content. Any Throwable raised
	 * while decoding is logged on the device and turns into an empty array, so one bad reply does
	 * not stop the caller.
	 */
	Message[] toMessageArray(TpCommand cmd,TpPacket pkt)
	{
		try
		{
			switch (cmd.getCode())
			{
			case 0x1C:
				return parseReplyCmdLogIndex(cmd,pkt);					
			case 0x1D:
				return parseReplyCmdLogBinary(cmd,pkt);
			case 0x06:
				return parseReplyCmdLogSync(cmd,pkt);
			case 0x07:
				return parseReplyCmdLogRequest(cmd,pkt);
			case 0x16:
				return parseReplyCmdSendKeys(cmd,pkt);
			case 0x12:
				return parseReplyCmdSetRemoteControl(cmd,pkt);
			case 0x14:
				return parseReplyCmdSetDateTime(cmd,pkt);
			case 0x08:
				return parseReplyCmdReqDateTime(cmd,pkt);
			case 0x15:
				return parseReplyCmdShowKeyboard(cmd,pkt);
			case 0x10:
				return parseReplyCmdSetProgram(cmd,pkt);
			case 0x13:
				return parseReplyCmdSetScheduleLock(cmd,pkt);	
			case 0x11:
				return parseReplyCmdSetZone(cmd,pkt);
			default:
				// Codes not matched above are treated as status requests only if TpRequestStatus
				// recognises them; otherwise the command is logged as invalid.
				if (TpRequestStatus.isStatus(cmd))
					return parseReplyCmdRequestStatus(cmd,pkt);
				device.error("INVALID COMMAND CODE: [" + cmd.getReply() + "]");
				break;
			}
		}
		catch (Throwable t)
		{
			device.error(t);
		}
		
		// Reached after an unknown command or a caught exception.
		return new Message[0];
	}
	
	private Message[] parseReplyCmdLogSync(TpCommand cmd,TpPacket pkt)
	{
		// The sync reply carries no data to decode; it only notifies the ASCII log logic.
		ascii.onSync();
		return new Message[0];
	}
	
	private Message[] parseReplyCmdLogRequest(TpCommand cmd,TpPacket pkt)
	{
		// Rewinds first so the ASCII logic reads the reply from its first byte, whatever was read
		// from the packet before.
		pkt.rewind();
		return ascii.onReceived(pkt);
	}
	
	private Message[] parseReplyCmdReqDateTime(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	private Message[] parseReplyCmdShowKeyboard(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	private Message[] parseReplyCmdLogIndex(TpCommand cmd,TpPacket pkt)
	{
		// Same rewind as for the ASCII log, so the index is read from the start of the payload.
		pkt.rewind();
		return binary.onLogIndexReceived(pkt);
	}
	
	public boolean hasActivities()
	{
		// True when either log reader has a pointer above zero.
		return binary.getPointer() > 0 || ascii.getPointer() > 0;
	}
	
	public TpCommand getLogBinary(int addr) throws IOException
	{
		return binary.getLogBinary(addr);
	}
	
	public TpCommand getLogAscii(int addr) throws IOException
	{
		return ascii.getLogAscii(addr);
	}
	
	/**
	 * Origin of the panel's binary log timestamps, which count seconds from this instant.
	 */
	private final static DateTime DATE_TIME_START = new DateTime(2000,1,1,0,0,0);
	
	/**
	 * Converts panel seconds to epoch milliseconds. The product is computed in long, so the full
	 * unsigned 32-bit range cannot overflow. For example, time 86400 gives DATE_TIME_START plus
	 * 86,400,000 ms, one day later. When the device asks for time adjustment, the legal hour
	 * correction for that instant is subtracted.
	 */
	private long evenLogMillis(long time) // 0..0xffffffffL
	{
		long result = DATE_TIME_START.getTime() + time * 1000L;
		return device.isEventLogTimeAdjust() ? 
				result - LegalHourResolver.getLegalHourResolver(result).getCorrection(result) : result; 
	}
	
	private Message[] parseReplyCmdLogBinary(TpCommand cmd,TpPacket pkt)
	{
		// The reply does not repeat the requested range, so it is read back from the command: its
		// payload begins with two shorts, start and until.
		cmd.rewind();
		short start = cmd.getShort();
		short until = cmd.getShort();
		
		// Pointers are set before decoding so the binary logic knows which range the events below
		// belong to.
		binary.setPointers(start,until);
		
		pkt.rewind();		
		// Used only for the debug line; the loop below does its own length check.
		final int blocks = pkt.available() / 10;
		
		if (isDeepDebug())
			debug("BINARY PACKET LOG[" + start + "..." + until + "] RECEIVED: " + blocks + " BLOCKS.");

		// each log block is 10 bytes long
		while (pkt.available() >= 10)
		{
			// Block layout: 2 bytes object type, 2 bytes object id, 1 byte event, 1 byte event
			// type and 4 bytes time, which makes 10 bytes.
			int objectType = pkt.getUnsignedShort();
			int objectId   = pkt.getUnsignedShort();
			int event      = pkt.getUnsignedByte();
			int eventType  = pkt.getUnsignedByte();
			long eventTime = evenLogMillis(pkt.getUnsignedInt());
			
			// toMessage can return null when the object cannot be resolved, and that null is still
			// passed to the binary logic.
			final Message msg = toMessage(objectType,objectId,event,eventType,new DateTime(eventTime));
			
			binary.onEventReceived(msg);
		}
		
		// Trailing bytes shorter than one block are only logged, never decoded.
		if (pkt.available() > 0)
			error("UNPARSED DATA FROM LOG BINARY: [" + pkt.getHexString() + "]");
		
		// Returns every message the binary logic has accumulated, not just those from this packet.
		return binary.toArray();
	}
	
	private Message event(int deviceId,short type,boolean active,long time)
	{
		// The final true flag is passed on every event built by this class.
		return new EventMessage(deviceId,type,active,time,true);
	}	
	
	private Message pulse(int deviceId,short type,long time)
	{
		return event(deviceId,type,true,time);
	}
	
	private Message pulse(int deviceId,short type,long time,Object value)
	{
		// Same as the plain pulse, but carries a value, used for log codes that have no mapping.
		return new EventMessage(deviceId,type,true,time,true,value,null);
	}

	/**
	 * Resolves a panel object number to a device id, using the number as a decimal acronym within
	 * the given type. For example, input 12 is looked up as "12" with InputBean.TYPE. A type of 0
	 * means getType had no mapping. Both failures log an error and return null.
	 */
	private Message getEvent(DateTime when,short alarmCode,boolean active,short deviceType,int deviceNumber)
	{
		if (deviceType == 0)
		{
			error("WRONG OBJECT[" + deviceNumber + "] TYPE FOR EVENT " + toString(when,alarmCode,active));
			return null;
		}

		final String acronym = Integer.toString(deviceNumber);
		final int deviceId = device.getIdFromAcronym(acronym,deviceType);
		
		if (deviceId > 0)
			return event(deviceId,alarmCode,active,when.getTime());

		error("UNABLE TO FIND " + StatusUtils.getType(deviceType) + "[" + deviceNumber + "] FOR EVENT " + 
			  toString(when,alarmCode,active));
		return null;
	}
	
	private Message getInputEvent(DateTime when,short alarmCode,boolean active,int deviceNumber)
	{
		return getEvent(when,alarmCode,active,InputBean.TYPE,deviceNumber);
	}
	
	// maps the object typo of a log event to the object type (0 = unknown)
	private static short getType(int tpTypoCode)
	{
		// Code 4 maps to the literal type 53, and both 7 and 12 map to the wireless siren type.
		// Code 10 and any other unlisted code fall through to 0, which getEvent rejects.
		switch (tpTypoCode)
		{
		case 1:		return TecnoalarmBean.TYPE;
		case 2:		return TecnoalarmBusKeyboardBean.TYPE;
		case 3:		return TecnoalarmKeyReaderBean.TYPE;
		case 4:		return 53;
		case 5:		return TecnoalarmOutExpansionBean.TYPE;
		case 6:		return TecnoalarmTecnocellBean.TYPE;
		case 7:		return TecnoalarmWirelessSirenBean.TYPE;
		case 8:		return TecnoalarmWirelessKeyboardBean.TYPE;
		case 9:		return TecnoalarmRemoteControlBean.TYPE;
		case 11:	return TecnoalarmWirelessModuleBean.TYPE;
		case 12:	return TecnoalarmWirelessSirenBean.TYPE;
		}

		return 0;
	}
	
	private String toString(DateTime when,short alarmCode,boolean active)
	{
		// Formats the alarm name, the active flag and the precise time for the error messages in
		// getEvent.
		return "[" + AlarmUtils.getAlarmString(alarmCode) + "," + active + "," + 
				TextUtils.getPreciseTime(when.getTime()) + "]";
	}
	/**
	 * For the typo-based log codes, the block's event byte carries the typo code and its eventType
	 * byte carries the object number.
	 */
	private Message getTypoEvent(DateTime when,short alarmCode,boolean active,int deviceType,int deviceNumber)
	{
		return getEvent(when,alarmCode,active,getType(deviceType),deviceNumber);
	}
	
	/**
	 * objectType is the panel's log code. Input codes use objectId as the input number and come in
	 * activation/restoration pairs: 0/10 and 2/12 for alarm codes 66 and 104, 20/244 for 65,
	 * 106/107 for 41 and 152/153 for 457. Codes 200 and 202 become pulses on the panel itself.
	 */
	private Message toMessage(int objectType,int objectId,int event,int eventType,DateTime when)
	{
		final long time = when.getTime();
		
		switch (objectType)
		{
		case 0:		return getInputEvent(when,(short)66,true,objectId);
		case 2:		return getInputEvent(when,(short)104,true,objectId);
		case 10:	return getInputEvent(when,(short)66,false,objectId);
		case 12:	return getInputEvent(when,(short)104,false,objectId);
		case 20:	return getInputEvent(when,(short)65,true,objectId);
		
		case 102:	return getTypoEvent(when,(short)32,true,event,eventType);
		case 103:	return getTypoEvent(when,(short)32,false,event,eventType);
		
		case 106:	return getInputEvent(when,(short)41,true,objectId);
		case 107:	return getInputEvent(when,(short)41,false,objectId);
		
		case 110:	return getTypoEvent(when,(short)41,true,event,eventType);
		case 111:	return getTypoEvent(when,(short)41,false,event,eventType);
		
		case 152:	return getInputEvent(when,(short)457,true,objectId);
		case 153:	return getInputEvent(when,(short)457,false,objectId);
		
		case 200:	return pulse(device.getId(),(short)35,time);
		case 202:	return pulse(device.getId(),(short)536,time);
		
		case 244:	return getInputEvent(when,(short)65,false,objectId);
				
		default:
			// An unmapped code becomes a pulse 226 on the panel, carrying a quoted text in which
			// zero fields are left out. For example, code 300 with objectId 5, event 0 and
			// eventType 2 gives "'300,5,2'".
			final String msg = "'" + objectType + (objectId  == 0 ? "" : "," + objectId) + (event == 0 ? "" : "," 
							   + event) + (eventType == 0 ? "" : "," + eventType) + "'";
			debug("RECEIVED BINARY-EVENT [" + TextUtils.getPreciseTime(time) + "," + msg + "]");
			return pulse(device.getId(),(short)226,time,msg);
		}
	}
	
	private Message[] parseReplyCmdSetProgram(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	
	private Message[] parseReplyCmdSetZone(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	
	private Message[] parseReplyCmdSetRemoteControl(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	
	private Message[] parseReplyCmdSetScheduleLock(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	
	private Message[] parseReplyCmdSetDateTime(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	
	private Message[] parseReplyCmdSendKeys(TpCommand cmd,TpPacket pkt)
	{
		return new Message[0];
	}
	
	/**
	 * Maps the typo byte from the 0x01 info reply onto the device typo code. Unlisted bytes give
	 * 0, which then fails the comparison with device.getTypo() unless that is also 0.
	 */
	private static final byte getTypo(byte typo)
	{
		switch (typo)
		{
		case 13: return 104;
		case 14: return 105;
		case 24: return 107;
		case 25: return 106;
		case 33: return 108;
		case 35: return 110;
		case 45: return 109;
		}
		
		return 0;
	}
	
	private static String version(byte ver)
	{
		// Splits the first two hex digits of a version byte with a dot. For example, a byte whose
		// hex text is "21" becomes "2.1".
		final String v = TextUtils.hex(ver);
		return new String(new char[]{v.charAt(0),'.',v.charAt(1)});
	}
	
	/**
	 * Block number passed to the filter together with each status reply. Codes not listed, like
	 * 0x01, get block 0.
	 */
	private static int getBlock(byte cmd)
	{
		switch (cmd)
		{
		case 0x01: return 0x0000;
		case 0x02: return 0x0001;
		case 0x03: return 0x0001;
		case 0x04: return 0x0001;
		case 0x05: return 0x0001;
		case 0x09: return 0x0002;
		case 0x0A: return 0x0002;
		case 0x0B: return 0x0002;
		case 0x0C: return 0x0002;
		case 0x0D: return 0x0002;
		case 0x0E: return 0x0005;
		case 0x0F: return 0x0002;
		case 0x17: return 0x0003;
		case 0x18: return 0x0002;
		case 0x19: return 0x0002;
		case 0x1A: return 0x0002;
		case 0x1B: return 0x000a;
		}
		
		return 0x0000;
	}
	
	/**
	 * When a code maps to several object types, the same packet is decoded once per type. Each
	 * decode rewinds the packet, so every type reads from the first byte, and the results are
	 * joined by MapUtils.addAll starting from a null collection.
	 */
	private Message[] parseReplyCmdRequestStatus(TpCommand cmd,TpPacket pkt) throws IOException
	{
		debug("parseReplyCmdRequestStatus(" + cmd + "," + pkt + ")");
		
		final byte code  = cmd.getCode();
		final int block = getBlock(code);
		
		final short[] types = TpRequestStatus.getTypeFromCode(code);
		
		if (types == null || types.length <= 0)
		{
			error("NO TYPES FOR CODE[" + TextUtils.hex(code) + "]");
			return new Message[0];
		}
		
		if (types.length == 1)
			return parseReplyCmdRequestStatus(cmd,pkt,code,types[0],block);
		
		Collection<Message> list = null;

		for (int i=0;i<types.length;i++)
			list = MapUtils.addAll(list,parseReplyCmdRequestStatus(cmd,pkt,code,types[i],block),false);
		
		if (list == null)
			return new Message[0];
		
		return list.toArray(new Message[list.size()]);
	}
	
	private Message[] parseReplyCmdRequestStatus(TpCommand cmd,TpPacket pkt,byte code,
								 				 short type,int block) throws IOException
	{
		switch (code)
		{
		case 0x01:	
			{
				// The 0x01 info reply has a fixed layout read in order; status_1 is its ninth
				// byte.
				pkt.rewind();
				final byte fw           = pkt.getByte();
				final String fwVer      = version(pkt.getByte());
				final String hwVer      = version(pkt.getByte());
				final byte language     = pkt.getByte();
				final String langVer    = version(pkt.getByte());
				final byte typo         = pkt.getByte();
				final byte res07        = pkt.getByte();
				final byte res08        = pkt.getByte();
				final byte status_1     = pkt.getByte();
								
				device.debug("info(fwNation=" + fw + ",fwVer=" + fwVer + ",hwVer=" + hwVer + ",language=" + language + 
							 ",langVer=" + langVer + ",typo=" + typo + (isDeepDebug() ? ",res07=[" + TextUtils.hex(res07) +"]":"") + 
                             (isDeepDebug() ? ",res08=[" + TextUtils.hex(res08) +"]":"") + ",status=" + 
                             TextUtils.getBinary(status_1) + ")");
				
				device.setFwVersion(fwVer + " (hw=" + hwVer + ",lang=" + langVer + ")");
				
				final byte typoCode = getTypo(typo);
				
				// A typo mismatch is only logged, and decoding of the reply goes on.
				if (typoCode != device.getTypo())
					device.error("WRONG OBJECT TYPO: " + typoCode);
				
				// Reads byte 13 of the store's backing array directly, not at the current read
				// position. It takes bit addr + 2 as output state 67 against status bit 15. For
				// example, addr 1 tests bit 3.
				final StatusParser res07parser = new StatusParser()
				{
					public Message[] parse(int addr,int objectNumber,short objectType,ByteStore bs)
					{
						final byte res07 = bs.array()[13];
						final Status res07sts = device.getStatus(objectNumber,objectType);
						return new Message[]{getMessage(objectNumber,objectType,
								(short)67,res07,addr + 2,res07sts,15)};
					}
				};

				final int objectNumber = device.getId();
				final Status deviceStatus = device.getStatus();
				
				// Each entry tests one bit of status_1 against the panel's own Status. Bit 5
				// drives two events, 458 and 473, on different status bits.
				final Message[] array = {
						getMessage(objectNumber,type,(short)5,status_1,2,deviceStatus,15),
						getMessage(objectNumber,type,(short)32,status_1,3,deviceStatus,12),
						getMessage(objectNumber,type,(short)107,status_1,4,deviceStatus,21),
						getMessage(objectNumber,type,(short)458,status_1,5,deviceStatus,17),
						getMessage(objectNumber,type,(short)473,status_1,5,deviceStatus,30)
						};

				// Bounds 1 and 4 are passed here instead of the range carried by the command.
				final Message[] messages = filter.getStatusMessages(res07parser,type,block,
						MathUtils.getShort(1),MathUtils.getShort(4),
						pkt.rewind());
				
				// pack drops the nulls returned for unchanged bits before the filter's messages
				// are appended.
				return ArrayUtils.merge(ArrayUtils.pack(array),messages);
			}
		default:
			// All other status codes use the range carried by the command itself.
			final StatusParser parser = getStatusParser(code); 
			
			if (parser != null)		
			    return filter.getStatusMessages(parser,type,block,
			    		                        TpRequestStatus.from(cmd),TpRequestStatus.to(cmd),pkt.rewind());

			// Reached only when getStatusParser returned null; the reply then yields no messages.
			error("TODO: HANDLE THIS STATUS MESSAGE: " + cmd + " " + pkt);
		}
		
		return new Message[0];
	}
	
	private boolean not(long value,int bit)
	{
		// Inverted bit, for events that are true when a bit is clear.
		return !TextUtils.getBit(value,bit);
	}
	
	/**
	 * Builds a fresh anonymous parser for each call. Each parser reads its own bytes from the
	 * store for one object and maps single bits to events and status bits. Unknown codes are
	 * logged and give null.
	 */
	private StatusParser getStatusParser(byte command)
	{
		debug("getStatusParser(" + TextUtils.hex(command) + ")");
		
		switch (command)
		{
		case 0x02: 	return new StatusParser()
			{
					public Message[] parse(int addr,int id,short type,ByteStore bs)
					{
						final byte status = bs.getByte();
						final Status deviceStatus = device.getStatus(id,type);
						// In a zone with partial disable, bit 1 reports event 264 on status bit 14
						// instead of event 66 on status bit 5.
						final boolean virtual = isZonePartialDisable(device,id);
						final int eventA = virtual ? 264 : 66;
						final int index = virtual ? 14 : 5;
						
						return new Message[]{
								getMessage(id,type,(short)57,status,0,deviceStatus,1),
								getMessage(id,type,(short)eventA,status,1,deviceStatus,index),
								getMessage(id,type,(short)63,status,3,deviceStatus,8),
						};
					}
			}; 
			
		case 0x03:	return new StatusParser()
			{
				public Message[] parse(int addr,int id,short type,ByteStore bs)
				{
					final byte status = bs.getByte(); 
					final Status deviceStatus = device.getStatus(id,type);
					
					if (deviceStatus == null)
					{
						error("status(" + id + "," + StatusUtils.getType(type) + ") is NULL!");
						return new Message[0];
					}
					
					// The low nibble is a state number, not a bit field. For zones, 201 is true
					// only for state 0. For programs, states 1 to 6 each drive one event from 557
					// to 562 on status bits 6 to 11. State 3, for example, sets only 559.
					final byte value = MathUtils.getRightNibble(status);
					
					if (isDeepDebug())
						debug("status(" + id + "," + StatusUtils.getType(type) + ") = " + deviceStatus + 
							  " (" + TextUtils.hex(value) + "," + TextUtils.getBinary(value) + ")");
					
					switch (type)
					{
					case ZoneBean.TYPE:
						return new Message[]{
								getMessage(id,type,(short)201,value == 0,deviceStatus,17),
								getMessage(id,type,(short)142,status,4,deviceStatus,20),
								getMessage(id,type,(short)66,status,5,deviceStatus,18)						
						};
									
					case TecnoalarmProgramBean.TYPE:
						return new Message[]{
								getMessage(id,type,(short)557,value == 1,deviceStatus,6),
								getMessage(id,type,(short)558,value == 2,deviceStatus,7),
								getMessage(id,type,(short)559,value == 3,deviceStatus,8),
								getMessage(id,type,(short)560,value == 4,deviceStatus,9),
								getMessage(id,type,(short)561,value == 5,deviceStatus,10),
								getMessage(id,type,(short)562,value == 6,deviceStatus,11),
								getMessage(id,type,(short)142,status,4,deviceStatus,12),
								getMessage(id,type,(short)66,status,5,deviceStatus,13),
								getMessage(id,type,(short)448,status,6,deviceStatus,14)						
						};
					}
					
					return new Message[0];
				}
			};
			
		case 0x04:	return new StatusParser()
		{
			public Message[] parse(int addr,int id,short type,ByteStore bs)
			{
				final byte status = bs.getByte();
				final byte value = status;
				final Status deviceStatus = device.getStatus(id,type);
				
				// The whole status byte is read, and only its bit 0 is used.
				return new Message[]{getMessage(id,type,(short)563,value,0,deviceStatus,4)};
			}
		};
		
		case 0x05: 	return new StatusParser()
			{
				public Message[] parse(int addr,int id,short type,ByteStore bs)
				{
					final byte status = bs.getByte(); 
					final Status deviceStatus = device.getStatus(id,type);
					
					return new Message[]{
						getMessage(id,type,(short)564,status,0,deviceStatus,6),
						getMessage(id,type,(short)565,status,1,deviceStatus,7),
						getMessage(id,type,(short)566,status,2,deviceStatus,8)						
					};
				}
			};

		case 0x18: 	return new StatusParser()
			{
				public Message[] parse(int addr,int id,short type,ByteStore bs)
				{
					final byte status = bs.getByte();
					final byte value = status;
					// Unlike the other parsers, this one compares against the panel's own Status
					// rather than the Status of the object id.
					final Status deviceStatus = device.getStatus();
					
					return new Message[]{
						getMessage(id,type,(short)107,value,2,deviceStatus,21),
						getMessage(id,type,(short)5,value,4,deviceStatus,15),
						getMessage(id,type,(short)32,value,6,deviceStatus,12)						
					};
				}
			};

		case 0x0E: 	return new StatusParser()
			{
				public Message[] parse(int addr,int id,short type,ByteStore bs)
				{
					final byte status1 = bs.getByte();
					final byte status2 = bs.getByte();
					final byte status3 = bs.getByte();
					final byte status4 = bs.getByte();
					// The two low bits of status3 form a state. Event 567 is true unless they
					// equal 2; for example, status3 0x06 gives 2, so 567 is false.
					final int protocolo_allarme = status3 & 0x03;
					
					final Status deviceStatus = device.getStatus(id,type);
				
					return new Message[]{
						getMessage(id,type,(short)41,status1,0,deviceStatus,9),
						getMessage(id,type,(short)571,status1,1,deviceStatus,18),
						getMessage(id,type,(short)229,status1,2,deviceStatus,16),
						getMessage(id,type,(short)70,status1,3,deviceStatus,20),
						getMessage(id,type,(short)572,status1,4,deviceStatus,24),
						getMessage(id,type,(short)77,status1,5,deviceStatus,26),
						getMessage(id,type,(short)118,status1,6,deviceStatus,22),
						getMessage(id,type,(short)32,not(status1,6),deviceStatus,27),

						getMessage(id,type,(short)573,status2,4,deviceStatus,28),
						getMessage(id,type,(short)574,status2,5,deviceStatus,29),
						getMessage(id,type,(short)575,status2,6,deviceStatus,30),
						getMessage(id,type,(short)576,status2,7,deviceStatus,31),

						getMessage(id,type,(short)567,protocolo_allarme != 0x02,deviceStatus,7),
						getMessage(id,type,(short)107,status3,2,deviceStatus,10),
						getMessage(id,type,(short)448,status3,3,deviceStatus,8),
						getMessage(id,type,(short)63,status3,4,deviceStatus,11),
						getMessage(id,type,(short)7,status3,5,deviceStatus,15),
						getMessage(id,type,(short)32,status3,6,deviceStatus,19),
						getMessage(id,type,(short)568,status3,7,deviceStatus,6),

						getMessage(id,type,(short)577,status4,0,deviceStatus,21),
						getMessage(id,type,(short)578,status4,1,deviceStatus,23),
						getMessage(id,type,(short)579,status4,2,deviceStatus,17),
						getMessage(id,type,(short)580,status4,5,deviceStatus,25),
					};
				}
			};
		
		case 0x0F:	return new StatusParser()
		{
			public Message[] parse(int addr,int id,short type,ByteStore bs)
			{
				final byte status1 = bs.getByte();
				final byte status2 = bs.getByte();
				
				final Status deviceStatus = device.getStatus(id,type);
				final boolean virtual = isZonePartialDisable(device,id);
				final int eventA = virtual ? 264 : 66;
				final int index = virtual ? 14 : 5;
					
					return new Message[]{
						getMessage(id,type,(short)57,status1,0,deviceStatus,1),
						getMessage(id,type,(short)eventA,status1,1,deviceStatus,index),
						getMessage(id,type,(short)63,status1,3,deviceStatus,8),
						
						getMessage(id,type,(short)457,status2,0,deviceStatus,20),
						getMessage(id,type,(short)458,status2,1,deviceStatus,16)
					};
			}
		};
		
		case 0x1B: 	return new StatusParser()
		{
				public Message[] parse(int addr,int id,short type,ByteStore bs)
				{
					// Both 32-bit words are byte-swapped and hold one bit per output. Outputs are
					// looked up by the acronym "addr.n" with n counted from 1, so bit 0 at addr 3
					// is "3.1".
					final int attivazioni = MathUtils.swap(bs.getInt());
					final int attivi = MathUtils.swap(bs.getInt());
					final Collection<Message> list = new LinkedList<Message>();
					// When this setting is false, outputs with their first-word bit set are
					// skipped. Otherwise an output counts as on if either word has its bit set.
					final boolean lampeggianti_attivi = device.getValue("protocol.status.blink.is.activated",true);
					
					// one bit for each of the 32 items of this block
					for (int i=0;i<0x020;i++)
					{
						final boolean attivo = TextUtils.getBit(attivazioni,i);
						
						if (attivo && !lampeggianti_attivi)
							continue;
						
						final String sn = Integer.toString(addr) + "." + Integer.toString(i+1);
						final int itemId = device.getIdFromAcronym(sn,OutputBean.TYPE);
						
						// Bits for outputs that have no configured id are ignored.
						if (itemId <= 0)
							continue;
						
						final boolean flag = attivo || TextUtils.getBit(attivi,i);
						final Status deviceStatus = device.getStatus(itemId,OutputBean.TYPE);
						list.add(getMessage(itemId,OutputBean.TYPE,(short)67,
								            flag,deviceStatus,15));
					}
					
					return list.toArray(new Message[list.size()]);
				}
		};

		case 0x09: 	return new StatusParser()
		{
			public Message[] parse(int addr,int id,short type,ByteStore bs)
			{
				final byte status = bs.getByte();
				final Status deviceStatus = device.getStatus(id,type);
				
				// Code readers use the bus device bits plus bit 4; see
				// parseTecnoalarmCodeReaderStatus.
				return parseTecnoalarmCodeReaderStatus(id,type,status,deviceStatus);
			}				
		};
		
		case 0x0A: 	return new StatusParser()
		{
			public Message[] parse(int addr,int id,short type,ByteStore bs)
			{
				final byte status = bs.getByte();
				final Status deviceStatus = device.getStatus(id,type);
				
				return parseTecnoalarmCodeReaderStatus(id,type,status,deviceStatus);
			}
		};

			case 0x0B: 	return new StatusParser()
			{
				public Message[] parse(int addr,int id,short type,ByteStore bs)
				{
					final byte status = bs.getByte();
					final Status deviceStatus = device.getStatus(id,type);
					return parseTecnoalarmBusDeviceStatus(id,type,status,deviceStatus);
				}
			};
	
			// Both codes decode their status byte with the same bus device layout.
			case 0x0C: case 0x0D: return new StatusParser()
			{
				public Message[] parse(int addr,int id,short type,ByteStore bs)
				{
					final byte status = bs.getByte();
					final Status deviceStatus = device.getStatus(id,type);
					return parseTecnoalarmBusDeviceStatus(id,type,status,deviceStatus);
				}
			};
		}
		
		error("getStatusParser(0x" + TextUtils.hex(command) + ") FAILED.");
		
		return null;
	}
	
	private static boolean isZonePartialDisable(Tecnoalarm device,int id)
	{
		try
        {
	        // Any failure, including an unknown zone, is logged and treated as not partially
	        // disabled.
	        final int zoneId = device.getZoneIdFromIO(id); // from IO id --> Zone id!
	        final IZoneRemote zone = ZoneManager.getZoneManager().getZone(zoneId);
	        return zone == null ? false : zone.isPartialDisable();
        }
        catch (Throwable t)
        {
        	device.error(t);
        }
		
		return false;
	}
	
	/**
	 * Copies the non-null entries of both arrays in order into an array sized to their exact
	 * count, so the result holds no nulls.
	 */
	private Message[] merge(Message[] message1,Message[] message2)
	{
		final int msg1size = ArrayUtils.howManyNotNull(message1);
		final int msg2size = ArrayUtils.howManyNotNull(message2);
		final Message[] result = new Message[msg1size + msg2size]; 
		
		if (result.length <= 0)
			return result;
		
		int index = 0;
		
		if (msg1size > 0)
			for (int i=0;i<message1.length;i++)
				if (message1[i] != null)
					result[index++] = message1[i];

		if (msg2size > 0)
			for (int i=0;i<message2.length;i++)
				if (message2[i] != null)
					result[index++] = message2[i];
		
		return result;		
	}
	
	private Message[] parseTecnoalarmBusDeviceStatus(int id,short type,byte status,Status deviceStatus)
	{		
		// Bit 4 is not read here; the code reader variant adds it as event 569.
		return new Message[]{
			// bits 0-1: state
			getMessage(id,type,(short)567,(status & 0x03) != 0x02,deviceStatus,7),
			
			getMessage(id,type,(short)448,status,2,deviceStatus,8),
			getMessage(id,type,(short)41,status,3,deviceStatus,9),
				
			getMessage(id,type,(short)107,status,5,deviceStatus,10),
			getMessage(id,type,(short)63,status,6,deviceStatus,11),
			getMessage(id,type,(short)568,status,7,deviceStatus,6),
		};
	}
	
	private Message[] parseTecnoalarmCodeReaderStatus(int id,short type,byte status,Status deviceStatus)
	{
		// Adds bit 4, as event 569 on status bit 13, to the bus device messages, and the merge
		// removes the nulls for unchanged bits.
		return merge(parseTecnoalarmBusDeviceStatus(id,type,status,deviceStatus),
				new Message[]{getMessage(id,type,(short)569,status,4,deviceStatus,13)});
	}
	
	private EventTypedMessage getMessage(int id,short type,short event,byte status,int bit,Status deviceStatus,int statusBit)
	{
		// Tests the given bit of the status byte, then applies the change check below.
		return getMessage(id,type,event,TextUtils.getBit(status,bit),deviceStatus,statusBit);
	}	

	// returns null when the status is unknown or the bit already has the given value
	private EventTypedMessage getMessage(int id,short type,short event,boolean value,Status deviceStatus,int statusBit)
	{
		if (deviceStatus == null) 
		    return null;
		
		// Because a message is built only when the value differs from the stored bit, a repeated
		// status reply produces no messages for unchanged bits.
		return (value == deviceStatus.getBit(statusBit)) ? null :	
			   new EventTypedMessage(id,type,event,value);		
	}
}
