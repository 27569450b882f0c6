/*
 * Wraps another IOStream so that bytes read are passed through the Aes128cfb cipher's decrypt and
 * bytes written through its encrypt; the wrapped stream carries only ciphertext. Both directions
 * use buffered ByteStore streams whose getData hooks transform each buffered chunk as a whole. The
 * write side prefixes the IV once, on the first chunk, either in clear or inside the encrypted
 * data, optionally followed by a 0x0A marker byte. Closing closes the wrapped stream.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.MessageFilter;
import axs.field.protocol.IOStream;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ByteStoreInputStream;
import axs.util.ByteStoreOutputStream;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class Aes128cfbIOStream implements IOStream 
{
	private final Aes128cfb	aes;
	private final IOStream	stream;
	private final InputStream	is;
	private final OutputStream	os;
	/**
	 * Read and cleared by the output stream's getData, so the IV prefix and marker byte go out
	 * with the first chunk only.
	 */
	private boolean	firstBlock = true;
	
	public Aes128cfbIOStream(final Debugger debugger, Debugger outDebugger, IOStream stream, final MessageFilter filter, ByteStore store, int bufferSize, boolean firstByte, final boolean cryptedIv, boolean randIv) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException, InvalidAlgorithmParameterException
	{
		super();
		this.stream = stream;
		// Either 16 random bytes or the fixed bytes 0 through 15; the same array seeds the cipher
		// and forms the prefix of the first written chunk.
		final byte[] iv = randIv ? MathUtils.rand(16) : new byte[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
		this.aes = new Aes128cfb(iv, store.array());
		this.is = new ByteStoreInputStream(stream.getInputStream(), bufferSize, false, false)
		{
			@Override
			protected byte[] getData() throws IOException
			{
				try 
				{
					// Each chunk the buffered reader pulls is decrypted as a unit before the
					// caller sees it; with deep debug on, the ciphertext is logged in hex first.
					byte[] data = super.getData();
					if (debugger.isDeepDebug())
						debugger.debug("CRPT.RCV << " + DataPrinter.hex(data));
					return aes.decrypt(data);
				} 
				catch (Throwable e) 
				{
					// Cipher and other failures are rethrown as IOException so callers only deal
					// with the InputStream contract.
					throw Logger.getIOException(e);
				}
			}
		};
		this.os = new ByteStoreOutputStream(stream.getOutputStream(), bufferSize)
		{
			@Override
			protected byte[] getData() throws IOException
			{
				try 
				{
					byte[] data = super.getData();
					byte[] encrypted;
					if (firstBlock)
					{
						if (cryptedIv)
						{
							// Example: a 10-byte first chunk with firstByte set becomes 16 IV
							// bytes, then 0x0A, then the 10 data bytes, 27 bytes in all, and the
							// IV is encrypted along with the data.
							byte[] b = new byte[iv.length + (firstByte?1:0) + data.length];
							System.arraycopy(iv, 0, b, 0, iv.length);
							int add = iv.length;
							if (firstByte)
								b[add++] = 0x0A;
							System.arraycopy(data, 0, b, add, data.length);
							encrypted = aes.encrypt(b);
						}
						else
						{
							// Here the IV travels in clear: the marker byte, if any, and the data
							// are encrypted, then the 16 IV bytes are put in front. Without
							// firstByte the data array itself is encrypted, with no copy.
							byte[] b = firstByte ? new byte[1+data.length] : data;
							if (firstByte) {
								b[0] = 0x0A;
								System.arraycopy(data, 0, b, 1, data.length);
							}
							byte[] enc = aes.encrypt(b);
							encrypted = new byte[iv.length + enc.length];
							System.arraycopy(iv, 0, encrypted, 0, iv.length);
							System.arraycopy(enc, 0, encrypted, iv.length, enc.length);
						}
						// Set only after the first chunk encrypted without error; if encryption
						// throws, the next write again carries the prefix.
						firstBlock = false;
					}
					else
					{
						// Later chunks get neither IV prefix nor marker byte.
						encrypted = aes.encrypt(data);
					}
					if (debugger.isDeepDebug()) {
						debugger.debug("----------------------------------");
						debugger.debug("CRPT.SND >> " + DataPrinter.hex(encrypted));
					}
					return encrypted;
				} 
				catch (Throwable e) 
				{
					throw Logger.getIOException(e);
				}
			}
		};
	}

	@Override
	public String toString() 
	{
		return TextUtils.getName(this) + "{" + stream + "}";
	}
	
	@Override
	public void close() throws IOException 
	{
		stream.close();
	}

	@Override
	public InputStream getInputStream() throws IOException 
	{
		return is;
	}

	@Override
	public OutputStream getOutputStream() throws IOException 
	{
		return os;
	}
}
