package axs.hardware;

import com.sun.jna.Library;

import jtermios.JTermios;

/**
 * The C library calls used to talk to an I2C device file.
 */
public interface LinuxClib extends Library {

	public int open(String path, int flags);

	/**
	 * ioctl in the form taking an int argument.
	 */
	public int ioctl(int fd, int request, int arg);

	/**
	 * NativeSize carries the count and the result at the platform's size_t width.
	 */
	public JTermios.JTermiosInterface.NativeSize read(int fd, byte[] buffer, JTermios.JTermiosInterface.NativeSize count);

	public int close(int fd);

}
