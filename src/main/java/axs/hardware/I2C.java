package axs.hardware;

import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;

import com.sun.jna.Native;

import jtermios.JTermios;

public class I2C {
							
	private static final String DEV = "/dev/i2c-1";
	private static final int ADDTAMPER = 0x20;
	private static final int ADDRESSID = 0x21;

	// ioctl request selecting the slave address
	private static final int I2C_SLAVE = 0x703;
	/**
	 * Turns the native errno into an ErrNo name, or into the raw decimal and hex values when it is
	 * unknown.
	 */
	private static String lastError(){
		int err = Native.getLastError();
		ErrNo errNo = ErrNo.byVal(err);
		return errNo == null ? "Error[" + err + ",0x" + TextUtils.hex(err) + "]" : errNo.toString();
	}
	
	/**
	 * Opens the device, binds it to the slave address with ioctl, and reads exactly one byte. It
	 * returns the byte as hex text or an error message, and callers tell them apart by length.
	 */
	private static String getHexByte(String i2cDevice, int command, int address){
		if (!SysUtils.isLinux()){
			return "Unsupported operating system.";
		} else if (!ArmUtils.isRaspBerry()){
			return "Unsupported environment.";
		} else {
			LinuxClib clib = LinuxClibDirectMapping.libC;
			if (clib == null) return "Error accessing LibC";
			// int open (const char *file, int oflag, ...)
			// we have to open the file first that is the device with 'file handle' as return object;
			int handle = clib.open(i2cDevice, /**read+write*/2);
			if (handle < 0){
				return lastError() + " opening file '" + i2cDevice + "'" + handle;
			} 
			try{ 
				// we have to establish a connection to the device address; this is done via ioctl and as third arg
				// the device address: a normal 'file' (char @usr/dev)will behave normally but in this case we are 
				// referring to an i2c device by number is the address of the device itself, not a file.
				int ioc = clib.ioctl(handle, command, address);
				// A short read is reported as an error rather than returning a partial byte.
				if (ioc >= 0){
					byte[] buffer = new byte[1];
					JTermios.JTermiosInterface.NativeSize size = new JTermios.JTermiosInterface.NativeSize(buffer.length);
					JTermios.JTermiosInterface.NativeSize read = clib.read(handle, buffer, size);
					if (read.intValue() == buffer.length){
						return TextUtils.hex(buffer[0]);
					} else return lastError() + " on ioctl(" + ioc + ") reading buffer: " + read;
				} else {
					return lastError() + " on ioctl: " + ioc;
				}
			} catch (Throwable th){
				return th.toString();
			} finally{
				// close is hopefully never failing
				clib.close(handle);
			}
		}
	}

	public static String supported(){
		return supported(DEV);
	}
	
	private static String supported(String i2cDevice){
		if (!SysUtils.isLinux()){
			return "Unsupported operating system.";
		} else if (!ArmUtils.isRaspBerry()){
			return "Unsupported environment.";
		} else {
			LinuxClib clib = LinuxClibDirectMapping.libC;
			if (clib == null) return "Error accessing LibC";
			// int open (const char *file, int oflag, ...)
			// we have to open the file first that is the device with 'file handle' as return object;
			int handle = clib.open(i2cDevice, /**read+write*/2);
			if (handle < 0){
				return lastError() + " opening file '" + i2cDevice + "'" + handle;
			} else clib.close(handle);
			return "SUPPORTED"; 
		}
	}
	
	public static String getID(){
		// the id is the first hex digit of the byte read at ADDRESSID
		try{
			String hex = getHexByte(DEV, I2C_SLAVE, ADDRESSID);
			// Only a two-character result is a byte read; anything else is an error message and is
			// passed through unchanged.
			if (hex.length() == 2){
				return hex.substring(0, 1);
			} else return hex;
		} catch (Throwable th){
			return th.toString();
		}
	}

	public static String getTamperHex(){
		try{
			return getHexByte(DEV, I2C_SLAVE, ADDTAMPER);
		} catch (Throwable th){
			return th.toString();
		}
	}
	
	public static String getTamper(){
		try{
			String hex = getTamperHex();
			if (hex.length() != 2){
				return hex;
			} else {
				int val = Integer.parseInt(hex, 16);
				// Tamper is bit 5 of the byte read at ADDTAMPER, returned as "1" or "0".
				boolean tamper = TextUtils.getBit(val, 5);
				return tamper ? "1" : "0";
			}
		} catch (Throwable th){
			return th.toString();
		}
	}
}
