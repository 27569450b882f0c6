package axs.field.bridge.security.tecnoalarm;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.properties.Properties;

import java.util.StringTokenizer;

/**
 * Status request of a range of objects of one type: the code of the type, then the first and the
 * last object number. Each code answers for the types getTypeFromCode gives (the panel numbers the
 * objects of those types together).
 */
class TpRequestStatus extends TpCommand
{
	private static final String DEF_OBJECTS = "0,6,7,227,228,229,230,231,232,233,234,235,236,237,238,239";

	/** Object numbers asked in one request. */
	private static final int MAX_PER_MESSAGE = 16;

	TpRequestStatus(short type, int from, int to, int retries)
	{
		super(getCode(type), range(from, to), retries);
	}

	private static ByteStore range(int from, int to)
	{
		ByteStore b = new ByteStore(4);
		b.putShort(MathUtils.swap(MathUtils.getRightShort(from)));
		b.putShort(MathUtils.swap(MathUtils.getRightShort(to)));
		return b;
	}

	/** The status request code of an object type (0x01, the panel info, for unknown types). */
	static byte getCode(short type)
	{
		switch (type)
		{
		case 6: return 0x0F;
		case 7: return 0x1B;
		case 2:
		case 228: return 0x03;
		case 227: return 0x18;
		case 229: return 0x04;
		case 230: return 0x05;
		case 231:
		case 233: return 0x09;
		case 232: return 0x0A;
		case 234: return 0x0B;
		case 235:
		case 238: return 0x0C;
		case 236:
		case 239: return 0x0D;
		case 237: return 0x0E;
		}
		return 0x01;
	}

	/** The object types a status reply of code is about; null for a code that is not a status request. */
	static short[] getTypeFromCode(byte code)
	{
		switch (code)
		{
		case 0x01: return new short[] { 0 };
		case 0x02:
		case 0x0F: return new short[] { 6 };
		case 0x1B: return new short[] { 7 };
		case 0x03: return new short[] { 228, 2 };
		case 0x18: return new short[] { 227 };
		case 0x04: return new short[] { 229 };
		case 0x05: return new short[] { 230 };
		case 0x09: return new short[] { 231, 233 };
		case 0x0A: return new short[] { 232 };
		case 0x0B: return new short[] { 234 };
		case 0x0C: return new short[] { 235, 238 };
		case 0x0D: return new short[] { 236, 239 };
		case 0x0E: return new short[] { 237 };
		}
		return null;
	}

	static boolean isStatus(TpCommand cmd)
	{
		return cmd instanceof TpRequestStatus || getTypeFromCode(cmd.getCode()) != null;
	}

	/** Object types whose status is asked ("status.objects", numbers split by commas). */
	static short[] getObjects(Properties props)
	{
		StringTokenizer t = new StringTokenizer(props.get("status.objects", DEF_OBJECTS), ", ");
		short[] objects = new short[0];
		while (t.hasMoreTokens())
		{
			short type = Short.parseShort(t.nextToken());
			if (!ArrayUtils.contains(objects, type))
			{
				short[] more = new short[objects.length + 1];
				System.arraycopy(objects, 0, more, 0, objects.length);
				more[objects.length] = type;
				objects = more;
			}
		}
		return objects;
	}

	static int getMaxObjectStatusNumberPerMessage(short type)
	{
		return type == 0 || type == 227 ? 1 : MAX_PER_MESSAGE;
	}

	static short from(TpCommand cmd)
	{
		cmd.rewind();
		return cmd.getShort();
	}

	static short to(TpCommand cmd)
	{
		cmd.rewind();
		cmd.getShort();
		return cmd.getShort();
	}
}
