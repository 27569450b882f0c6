package axs.field.bridge.security.tecnoalarm;

import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.TecnoalarmBean;
import axs.object.beans.TecnoalarmBusKeyboardBean;
import axs.object.beans.TecnoalarmBusSirenBean;
import axs.object.beans.TecnoalarmInExpansionBean;
import axs.object.beans.TecnoalarmKeyReaderBean;
import axs.object.beans.TecnoalarmOutExpansionBean;
import axs.object.beans.TecnoalarmProgramBean;
import axs.object.beans.TecnoalarmRemoteControlBean;
import axs.object.beans.TecnoalarmSchedulerBean;
import axs.object.beans.TecnoalarmTecnocellBean;
import axs.object.beans.TecnoalarmWirelessKeyboardBean;
import axs.object.beans.TecnoalarmWirelessModuleBean;
import axs.object.beans.TecnoalarmWirelessSirenBean;
import axs.object.beans.ZoneBean;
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
	/**
	 * Default list for status.objects; type 0 is asked as the panel info.
	 */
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
		// From and to, each as a 16-bit value in the panel's order.
		b.putShort(MathUtils.swap(MathUtils.getRightShort(from)));
		b.putShort(MathUtils.swap(MathUtils.getRightShort(to)));
		return b;
	}

	/** The status request code of an object type (0x01, the panel info, for unknown types). */
	static byte getCode(short type)
	{
		switch (type)
		{
		case InputBean.TYPE: return 0x0F;
		case OutputBean.TYPE: return 0x1B;
		case ZoneBean.TYPE:
		// Types that share a code come back in one reply; getTypeFromCode must list all of them.
		case TecnoalarmProgramBean.TYPE: return 0x03;
		case TecnoalarmBean.TYPE: return 0x18;
		case TecnoalarmRemoteControlBean.TYPE: return 0x04;
		case TecnoalarmSchedulerBean.TYPE: return 0x05;
		case TecnoalarmBusKeyboardBean.TYPE:
		case TecnoalarmKeyReaderBean.TYPE: return 0x09;
		case TecnoalarmWirelessKeyboardBean.TYPE: return 0x0A;
		case TecnoalarmOutExpansionBean.TYPE: return 0x0B;
		case TecnoalarmInExpansionBean.TYPE:
		case TecnoalarmBusSirenBean.TYPE: return 0x0C;
		case TecnoalarmWirelessModuleBean.TYPE:
		case TecnoalarmWirelessSirenBean.TYPE: return 0x0D;
		case TecnoalarmTecnocellBean.TYPE: return 0x0E;
		}
		// Type 0 and unknown types ask for the panel info, which getTypeFromCode maps back to type
		// 0.
		return 0x01;
	}

	/** The object types a status reply of code is about; null for a code that is not a status request. */
	static short[] getTypeFromCode(byte code)
	{
		switch (code)
		{
		case 0x01: return new short[] { 0 };
		// 0x02 replies are read as input status too, though getCode never sends that code.
		case 0x02:
		case 0x0F: return new short[] { InputBean.TYPE };
		case 0x1B: return new short[] { OutputBean.TYPE };
		case 0x03: return new short[] { TecnoalarmProgramBean.TYPE, ZoneBean.TYPE };
		case 0x18: return new short[] { TecnoalarmBean.TYPE };
		case 0x04: return new short[] { TecnoalarmRemoteControlBean.TYPE };
		case 0x05: return new short[] { TecnoalarmSchedulerBean.TYPE };
		case 0x09: return new short[] { TecnoalarmBusKeyboardBean.TYPE, TecnoalarmKeyReaderBean.TYPE };
		case 0x0A: return new short[] { TecnoalarmWirelessKeyboardBean.TYPE };
		case 0x0B: return new short[] { TecnoalarmOutExpansionBean.TYPE };
		case 0x0C: return new short[] { TecnoalarmInExpansionBean.TYPE, TecnoalarmBusSirenBean.TYPE };
		case 0x0D: return new short[] { TecnoalarmWirelessModuleBean.TYPE, TecnoalarmWirelessSirenBean.TYPE };
		case 0x0E: return new short[] { TecnoalarmTecnocellBean.TYPE };
		}
		return null;
	}

	static boolean isStatus(TpCommand cmd)
	{
		// Also true for a plain TpCommand whose code is a status code.
		return cmd instanceof TpRequestStatus || getTypeFromCode(cmd.getCode()) != null;
	}

	/** Object types whose status is asked ("status.objects", numbers split by commas). */
	static short[] getObjects(Properties props)
	{
		// Split on commas and spaces; a token that is not a number throws NumberFormatException.
		StringTokenizer t = new StringTokenizer(props.get("status.objects", DEF_OBJECTS), ", ");
		short[] objects = new short[0];
		while (t.hasMoreTokens())
		{
			short type = Short.parseShort(t.nextToken());
			// A repeated type is kept once, in the order of its first appearance.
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
		// The panel info and the panel are asked one object per request.
		return type == 0 || type == TecnoalarmBean.TYPE ? 1 : MAX_PER_MESSAGE;
	}

	static short from(TpCommand cmd)
	{
		// Rewinds first, so the result does not depend on earlier reads.
		cmd.rewind();
		return cmd.getShort();
	}

	static short to(TpCommand cmd)
	{
		cmd.rewind();
		// Skips the first value.
		cmd.getShort();
		return cmd.getShort();
	}
}
