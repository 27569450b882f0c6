/*
 * A thin Java wrapper over the UXDevice native library. The library is loaded once in the static
 * block, and the public wrappers return error constants instead of calling native code when
 * loading failed or the descriptor is invalid. setDecodeType and setConfigReader translate reader
 * bean settings into the byte forms the native setters take, and they report success only when the
 * native call returns 0.
 */
package axs.field.objects.physical;

import axs.db.CardEncodingHandler;
import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.DecodingReaderTypesConstants;
import axs.db.types.SerialPortReaderConfigurator;
import axs.db.util.DataPrinter;
import axs.field.bridge.CachedCardFormat;
import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;
import axs.util.ArmUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

class UXDevice
{
	private static final boolean inited;

	public static final int SOUND_DISABLE = -1;

	public static final int SOUND_GPIO = 0;

	public static final int SOUND_DSP = 1;

	private static final int CONFIG_READER_OK = 0;

	private static final byte[] SERIAL_CONFIG_STRING_DEF = {'w', 'p', '4', 'F', '0', '0', 'x'};

	/**
	 * The library is loaded only when SysUtils reports ARM and isAxsHardware, and
	 * ArmUtils.isRaspBerry is false. Any failure is logged and leaves inited false, so the
	 * wrappers fall back to their error values.
	 */
	static
	{
		boolean tmpInited = false;

		try
		{
			if(SysUtils.isArm() && SysUtils.isAxsHardware() && !ArmUtils.isRaspBerry())
			{
				System.loadLibrary("UXDevice");
				tmpInited = true;
			}
		}
		catch(Throwable t)
		{
			Logger.printTrace(t);
		}

		inited = tmpInited;

	}

	public static int OPEN_ERROR = -1;

	public static int CLOSE_ERROR = -1;

	public static int NO_DATA = -1;

	public static boolean isInited()
	{
		return inited;
	}

	public static int openDevice(String portName, int baud)
	{
		return isInited() ? UXDevice.open(portName, baud) : OPEN_ERROR;
	}

	/**
	 * Descriptors must be positive; 0 and negative values, including OPEN_ERROR, are rejected.
	 */
	public static boolean isValidFd(int serialFd)
	{
		return serialFd > 0;
	}

	public static int closeDevice(int serialFd)
	{
		return isValidFd(serialFd) ? UXDevice.close(serialFd) : CLOSE_ERROR;
	}

	public static int isDataAvail(int serialFd)
	{
		return isValidFd(serialFd) ? UXDevice.dataAvail(serialFd) : NO_DATA;
	}

	public static String readDevice(int serialFd)
	{
		return isValidFd(serialFd) ? UXDevice.read(serialFd) : null;
	}

	public static native int ActivateDebugSound(int mode);

	public static native int DeactivateDebugSound();


	public static native int EnableDbgMessages(int mode);

	public static native int PlaySound();

	public static native int SoundDebugOnReadOnOff(int onoffmode);

	public static native int PlaySoundNOK();

	public static native int SetReaderLed(int wiegand, int colour, int count, int onDelay, int offDelay);

	private static native int close(int serialFd);

	private static native int open(String portName, int baud);

	@SuppressWarnings("unused")
	private static native int SetDecodeType(int decodeType);

	private static native int SetDecodeTypeForReader(int wiegand, int parameter);

	private static native int SetConfigReader(byte[] cfg);

	private static native String read(int serialFd);

	private static native int dataAvail(int serialFd);




	/**
	 * Decode types 1 to 9 map to fixed parameter bytes, and anything else maps to 0. The native
	 * setter is still called with 0, but the result is then false whatever it returns.
	 */
	public static boolean setDecodeType(Debugger logger, int channelId, ReaderBean readerBean)
	{
		int parameter = 0;

		switch(readerBean.getDecodeType())
		{

			case 1:
			{
				parameter = 0x04;
				break;
			}

			case 2:
			{
				parameter = 0x08;
				break;
			}

			case 3:
			{
				parameter = 0x10;
				break;
			}

			case 4:
			{
				parameter = 0x20;
				break;
			}

			case 5:
			{
				parameter = 0x40;
				break;
			}

			case 6:
			{
				parameter = 0x80;
				break;
			}

			case 7:
			{
				parameter = 0x41;
				break;
			}

			case 8:
			{
				parameter = 0x81;
				break;
			}

			case 9:
			{
				parameter = 0x81;
				break;
			}


			default:
			{
				parameter = 0x00;
				break;
			}
		}

		int decodeTypeResult = UXDevice.SetDecodeTypeForReader(channelId, parameter);

		boolean result = parameter != 0 && decodeTypeResult == 0;

		// Logging is skipped entirely when the logger is disabled, so failures are then visible
		// only through the return value.
		if(Logger.isEnabled())
		{
			if(result)
				logger.debug("Decode type " + readerBean.getDecodeToString() + " reader " + channelId + " set ok.");
			else
			{
				if(decodeTypeResult != 0)
					logger.error("Decode type " + readerBean.getDecodeToString() + " reader " + channelId + " ERROR, result=" + decodeTypeResult);

				if(parameter == 0)
					logger.error("Decode type " + readerBean.getDecodeToString() + " reader " + channelId + " ERROR, parameter == 0 ");
			}
		}

		return result;
	}

	public static boolean setConfigReader(Debugger logger, int internalEmbeddedChannelId, int readerId, ReaderBean readerBean, CachedCardFormat cardFormat, CardEncodingHandler parentEncodingHandler)
	{
		DecodingReaderConfiguration cfg = DbUtils.getDecodingReaderConfiguration(logger, readerId, readerBean, cardFormat, parentEncodingHandler);

		// Without a configuration the native setter is never called.
		if(cfg == null)
			return false;

		byte[] msg = UXDevice.getDecodeCfgMessage(internalEmbeddedChannelId, cfg);
		logger.debug("UxDevice.getDecodeCfgMessage(" + internalEmbeddedChannelId + ") - result:" + DataPrinter.hex(msg));
		int result = UXDevice.SetConfigReader(msg);

		boolean ok = result == UXDevice.CONFIG_READER_OK;

		if(ok)
			logger.debug("UxDevice.setConfigReader(" + internalEmbeddedChannelId + ") finished ok");
		else
			logger.error("UxDevice.setConfigReader(" + internalEmbeddedChannelId + ") error: the native method return is " + result);

		return ok;
	}

	/**
	 * Builds the native configuration message: a header byte, the primary and custom decoding,
	 * then optional advanced and serial sections. The length is 3, plus 3 when advanced, plus 5
	 * and the string length when serial. With no configuration it is just the header and two 0xFF
	 * bytes.
	 */
	private static byte[] getDecodeCfgMessage(int internalEmbeddedChannelId, DecodingReaderConfiguration decCfg)
	{
		// The advanced section is sent only if any of start code, length code or start facility
		// code is non-zero.
		final boolean advancedConfig = decCfg != null && (decCfg.getStartCode() != 0 || decCfg.getLengthCode() != 0 || decCfg.getStartFacilityCode() != 0);
		final byte primaryDecoding = decCfg == null ? MathUtils.getByte(0xFF) : decCfg.getPrimaryDecoding();
		final boolean serialConfig = decCfg != null && DecodingReaderTypesConstants.DecodingInfo.isSerial(primaryDecoding);
		final SerialPortReaderConfigurator serialPort = decCfg == null ? null : decCfg.getSerialPort();
		int numCharConfig = serialPort == null ? 0 : MathUtils.getUnsignedByte(serialPort.getNumCharacterConfiguration());

		final byte[] serialStringConfig;

		// A configured string takes precedence, primary decoding 0x1E without one gets the
		// seven-byte default, and anything else sends no string. The string is written only when
		// the decoding is serial; for example, serial with the default gives 3 + 5 + 7 = 15 bytes.
		if(numCharConfig > 0)
			serialStringConfig = serialPort.getConfiguration();
		else if(primaryDecoding == 0x1E)
		{
			// no configured string: fall back to the default serial configuration
			numCharConfig = MathUtils.getByte(SERIAL_CONFIG_STRING_DEF.length);
			serialStringConfig = SERIAL_CONFIG_STRING_DEF;
		}
		else
			serialStringConfig = new byte[0];

		final ByteStore msg = new ByteStore(3 + (advancedConfig ? 3 : 0) + (serialConfig ? (5 + numCharConfig) : 0));

		// The channel is masked to its low four bits, then bit 6 is set from serialConfig and bit
		// 7 from advancedConfig.
		msg.putByte((byte)TextUtils.setBit((byte)TextUtils.setBit((byte)(internalEmbeddedChannelId & 0x0F), 6, serialConfig), 7, advancedConfig));
		msg.putByte(primaryDecoding);
		msg.putByte(decCfg == null ? MathUtils.getByte(0xFF) : decCfg.getCustomDecoding());

		if(advancedConfig)
		{
			msg.putByte(decCfg.getStartCode());
			msg.putByte(decCfg.getLengthCode());
			msg.putByte(decCfg.getStartFacilityCode());
		}

		if(serialConfig)
		{
			ByteStore baudSpeedBuffer = new ByteStore(4);
			// The baud rate is packed into a 4-byte buffer, and only bytes 1 to 3 are sent,
			// dropping byte 0.
			baudSpeedBuffer.putInt(serialPort.getBaudRate());
			msg.write(baudSpeedBuffer.array(), 1, 3);
			msg.putByte(serialPort.getConfigurationSerialPort());
			msg.putByte(MathUtils.getByte(numCharConfig));
			if(numCharConfig > 0)
				msg.write(serialStringConfig, 0, numCharConfig);
		}

		return msg.array();
	}
}
