/*
 * Maps the Linux errno numbers returned by the I2C device calls to named constants with a short
 * text. byVal turns a raw number back into its constant, and toString prints the name, number and
 * text together.
 */
package axs.hardware;

/**
 * Linux errno values of the I2C device calls.
 */
public enum ErrNo {

	EPERM(1, "Operation not permitted"),
	ENOENT(2, "No such file or directory"),
	EINTR(4, "Interrupted system call"),
	EIO(5, "I/O error"),
	ENXIO(6, "No such device or address"),
	EBADF(9, "Bad file number"),
	EAGAIN(11, "Try again"),
	ENOMEM(12, "Out of memory"),
	EACCES(13, "Permission denied"),
	EFAULT(14, "Bad address"),
	EBUSY(16, "Device or resource busy"),
	ENODEV(19, "No such device"),
	EINVAL(22, "Invalid argument"),
	ENOTTY(25, "Not a typewriter"),
	EREMOTEIO(121, "Remote I/O error"),
	ETIMEDOUT(110, "Connection timed out");

	public final int value;
	public final String description;

	ErrNo(int value, String description) {
		this.value = value;
		this.description = description;
	}

	/**
	 * The constant with the given value, or null.
	 */
	public static ErrNo byVal(int value) {
		// This is a linear scan over values(), so declaration order has no effect; a number with
		// no constant, such as 3, gives null.
		for (ErrNo e : values())
			if (e.value == value)
				return e;
		return null;
	}

	@Override
	public String toString() {
		return name() + "(" + value + "): " + description;
	}
}
