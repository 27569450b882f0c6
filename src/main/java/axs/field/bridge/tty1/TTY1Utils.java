/*
 * Builds and inspects TTY1 frames. getMessage lays out padding, SOM, code, address, the message's
 * own data, a CRC from TTY1Crc and EOM, sizing the buffer from getDataLenght. The other helpers
 * strip frames back to their content, convert two-digit addresses, and classify received buffers
 * by first byte and length. addImage wraps a message so an image is appended to its data.
 */
package axs.field.bridge.tty1;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.legacy.MsgUtils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.BaseDateTime;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.Stringifier;

public class TTY1Utils extends TTY1Crc
{
	
	
	/**
	 * Returns 0 for a null or empty buffer instead of failing.
	 */
	public static byte getReplyCode(byte[] buffer) 
	{
		return (buffer!=null && buffer.length>0)?buffer[0]:0; 
	}

	public static String toByteString(ByteStore message, boolean skip)
	{
		if (message == null) { return null; }
		// When skip is false, reading starts at position 3, past the code byte and the two address
		// characters that toCodeAddressData writes.
		if (skip) { message.rewind(); }
		else
		{
			// skip message code and address
			int startPos = 3;
			message.seek(startPos);
		}
		
		int lenght = message.available();
		return message.getByteString(lenght);
	}

	final static public ByteStore newBuffer(int size) { return new ByteStore(size); }
	
	final static public ByteStore getMessage(LegacyDeviceBean bean, GenericTty1Msg msg, boolean rewind)
	{
		// Falls back to the bean remembered by the message; with no bean at all there is no
		// padding and the address is "00".
		bean = (bean == null? msg.getBean() : bean);
		return getMessage( (bean == null)?0 : (int)bean.getLeadingPad(),
				(bean == null)?0 : (int)bean.getTrailingPad(), (bean == null)?getAddress(0) : bean.getAddr(), msg, rewind);
	}
	
	/**
	 * The wrapper keeps gm's data and reply but sends code '@' with the extended CRC. It appends
	 * "&#", the hex image, ";" and the uppercased type.
	 */
	static public GenericTty1Msg addImage(final GenericTty1Msg gm, final byte[] cam, final String type)
	{
		GenericTty1Msg msg = new GenericTty1Msg()
		{
			
			@Override
			public int getDataMessage(byte[] buffer, int offset)
			{
				offset = gm.getDataMessage(buffer, offset);
				offset = MsgUtils.addStr(buffer, offset, "&#");
				offset = MsgUtils.addStr(buffer, offset, Stringifier.hex(cam));
				offset = MsgUtils.addStr(buffer, offset, ";" + type.toUpperCase());
				return offset;
			}
			
			@Override
			public int getDataLenght()
			{
				// marker, hex image, ";" and the type
				return gm.getDataLenght() + ("&#".length() + 2 * cam.length + (";" + type.toUpperCase()).length()) ;
			}
			
			@Override
			public byte getCodeMessage()
			{
				return MathUtils.getByteFromChar('@');
			}
			
			@Override
			public byte[] getReply()
			{
				return gm.getReply();
			}
			
			@Override
			public boolean useExtendedCrc()
			{
				return true;
			}
			
			@Override
			protected boolean isCacheDisabled()
			{
				return gm.isCacheDisabled();
			}
		};
		return msg;
		
	}
	
	static public ByteStore getMessage(int leadingpad, int trailingpad, byte[] addr, GenericTty1Msg msg, boolean rewind)
	{
		int offset = 0;
		// crc starts after SOM and message code
		int dataFrom = leadingpad + 2;
		// address and data
		int dataTo = dataFrom + 2 + msg.getDataLenght();
		// crc, EOM and trailing pad
		int last = dataTo + 1 + TTY1Constants.EOM.length + trailingpad;
		ByteStore result = newBuffer(last);
		byte[] resultAsArray = result.array();
		
		offset = MsgUtils.addTrailing(resultAsArray, offset, leadingpad, TTY1Constants.TRAILING);
				
		resultAsArray[offset++] = TTY1Constants.SOM;
		resultAsArray[offset++] = msg.getCodeMessage();
		// A rewind frame carries "00" in place of the device address.
		resultAsArray[offset++] = (rewind)?(byte)'0':addr[0];
		resultAsArray[offset++] = (rewind)?(byte)'0':addr[1];
		offset = msg.getDataMessage(resultAsArray, offset);
		
		// The CRC covers the span from the address through the end of the data; SOM, code and
		// padding stay outside it.
		resultAsArray[offset++] = crc(dataFrom, dataTo, resultAsArray, msg.useExtendedCrc());
		
		resultAsArray[offset++] = TTY1Constants.EOM1;
		resultAsArray[offset++] = TTY1Constants.EOM2;
		
		offset = MsgUtils.addTrailing(resultAsArray, offset, trailingpad, TTY1Constants.TRAILING);
		
		// Trims the buffer to the bytes actually written, in case the data writer returns fewer
		// than getDataLenght announced.
		result.resize(offset);
		
		return result;	
	}

	
	
	
	
	/**
	 * Same content as a frame but without padding, SOM, CRC or EOM: code, two address characters,
	 * then data.
	 */
	final static public ByteStore toCodeAddressData(int address, GenericTty1Msg msg, boolean rewind)
	{
		int lenght = 3 + msg.getDataLenght();
		int offset = 0;
		ByteStore result = newBuffer(lenght);
		byte[] resultAsArray = result.array();
		
		resultAsArray[offset++] = msg.getCodeMessage();
		byte[] addr = getAddress(address);
		
		resultAsArray[offset++] = (rewind)?(byte)'0':addr[0];
		resultAsArray[offset++] = (rewind)?(byte)'0':addr[1];

		offset = msg.getDataMessage(resultAsArray, offset);
		
		result.resize(offset);

		return result;	
	}

	
	

	final public static byte[] getAddress(int address)
	{
		byte[] addrArray = new byte[2];
		// Example: address 7 gives '0','7' and 42 gives '4','2'; values of 100 or more push the
		// first character past '9'.
		addrArray[0] = (byte)('0' + (address / 10));
		addrArray[1] = (byte)('0' + (address % 10)); 
		return addrArray;
	}

	final public static int getAddress(byte[] array, int index)
	{
		return 10 * (array[index + 0] - '0')
				+ (array[index + 1] - '0');
	}

	
	final static public ByteStore getMessage(int address, GenericTty1Msg msg) { return getMessage(0, 0, getAddress(address), msg, false); }
	/**
	 * The default frame has no padding and address "01".
	 */
	final static public ByteStore getMessage(GenericTty1Msg msg) { return getMessage(1, msg); }
	
	final static public String toString(GenericTty1Msg msg, boolean skipCrc)
	{
		ByteStore result = getMessage(msg);
		int lenght = result.available();
		String resultAsString = result.getByteString(lenght);
		// Removes the last two characters of the rendered frame.
		if (skipCrc) { resultAsString = resultAsString.substring(0, resultAsString.length() - 2); }
		return resultAsString;		
	}
	
	
	
	final static public int getYear(ByteStore message) 
	{
		return TTY1Constants.DELTA_YEAR + MsgUtils.getNumber( message); 
	}


	final static public String getMessage(Debugger debug, ByteStore message, boolean chopped)
	{
		
		if (message == null) { return "[null]"; }
		// Example on the 12-byte frame above: SOM at 0 gives start 1, and EOM1 at 10 gives end 9.
		// When chopped, end becomes 8, so the CRC is excluded and 8 bytes (code, address, data)
		// are shown.
		int start = message.indexOf(TTY1Constants.SOM);
		if (start == -1)
		{
			start = 0;
		} else
		{
			start++;
		}
		int end = message.lastIndexOf(TTY1Constants.EOM1);
		if (end == -1) 
		{
			end = message.size() - 1; 
		} else
		{
			end--; 
			if (chopped) { end--; }
		}
		return BridgeUtils.toString(debug, message.array(), start, end - start + 1);
	}

	
	
	
	
	
	final static public ByteStore toMessage(ByteStore buffer)
	{
		if (buffer == null) { return buffer; }
		// The result spans only the bytes before the source's current position, and its own
		// position is set to that end.
		ByteStore message = new ByteStore(buffer.array(), 0, buffer.getPosition());
		message.seek(buffer.getPosition());
		return message;
	}

	/**
	 * Each classifier checks the backing array length, not the readable size, so a buffer with
	 * spare capacity does not match.
	 */
	public static boolean isAckMessage(ByteStore message) { return (message != null && message.array() != null && message.array().length == 3 &&(message.array()[0] == TTY1Constants.MSG_ACK || message.array()[0] == TTY1Constants.MSG_CHORUS_ACK) ); }
	public static boolean isNackMessage(ByteStore message) { return (message != null && message.array() != null && message.array().length == 3 &&(message.array()[0] == TTY1Constants.MSG_LOGIC_ERROR || message.array()[0] == TTY1Constants.MSG_NACK) ); }
	public static boolean isDateTimeMessage(ByteStore message) { return (message != null && message.array() != null && message.array().length == 15 &&(message.array()[0] == TTY1Constants.MSG_BROADCAST_TIME || message.array()[0] == TTY1Constants.MSG_UNICAST_TIME) ); }
	public static boolean isCrcExtended(ByteStore message) { return (message != null && message.array() != null &&(message.array()[0] == TTY1Constants.MSG_CFG) ); }
	
	public static DateTime getDateTime(String dateString)
	{
		// The string must start with eight digits: four for the year, two for the month and two
		// for the day. Shorter or non-numeric input throws.
		int year = Integer.parseInt(dateString.substring(0, 4));
		int month = Integer.parseInt(dateString.substring(4, 6));
		int day = Integer.parseInt(dateString.substring(6, 8));
		
		return new DateTime(BaseDateTime.getTime(year, month, day));
	}
	
	static public String toString(Debugger debug, String message)
	{
		
		return BridgeUtils.toString(debug, message);
	}
	
	/**
	 * Clamps code into the range min to max; for example check(1, 10, 0) returns 1 and check(1,
	 * 10, 12) returns 10.
	 */
	static public int check(int min, int max, int code)
	{
		if (code < min) { return min; }
		if (code > max) { return max; }
		return code;
	}
}
