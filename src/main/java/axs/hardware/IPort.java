package axs.hardware;

import java.io.IOException;

/**
 * Byte access to a hardware register: select the register, open, read or write, close.
 */
public interface IPort {

	/**
	 * Selects the register that the following read and write use.
	 */
	public void setPortNumber(short portNumber);

	/**
	 * Must succeed before read and write.
	 */
	public int open() throws IOException;

	/**
	 * The register value (0..255), or a negative value on error.
	 */
	public int read() throws IOException;

	public int write(byte value) throws IOException;

	public int close() throws IOException;

}
