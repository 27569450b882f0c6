package axs.db.store;

import axs.interfaces.Debugger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * An array (of objects or primitives) serialized and gzipped, to move many records or keys in
 * one remote call.
 */
public class ZippedObjs implements Serializable {

	private static final long serialVersionUID = -4439318937617316284L;

	private byte[] data = null;

	private int length = 0;

	/**
	 * Zips an array; null is zipped as an empty array.
	 *
	 * @throws UncheckedIOException when an element cannot be serialized
	 */
	public void zip(Object array) {
		zip(null, array);
	}

	public void zip(Debugger debugger, Object array) {
		long start = System.nanoTime();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream writes the gzip trailer. This must happen before toByteArray reads
		// the bytes, or the data would be cut short.
		try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes))) {
			// Null is written as an empty Object[], so unzip always reads back an array.
			out.writeObject(array == null ? new Object[0] : array);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		data = bytes.toByteArray();
		// array must be an array: Array.getLength throws IllegalArgumentException for anything
		// else.
		length = array == null ? 0 : Array.getLength(array);
		if (debugger != null)
			debugger.debug("Zipped " + length + " objects in " + data.length + " bytes ("
					+ (System.nanoTime() - start) / 1000000L + " ms).");
	}

	/**
	 * @return the zipped array as an array of componentType (e.g. MapRecord[] of the records of a
	 *         table, long[] of numbers)
	 * @throws UncheckedIOException when the data cannot be read back
	 */
	public Object unzip(Class componentType) {
		return unzip(null, componentType);
	}

	public Object unzip(Debugger debugger, Class componentType) {
		// Nothing zipped yet: an empty array of the requested type.
		if (data == null)
			return Array.newInstance(componentType, 0);
		long start = System.nanoTime();
		Object array;
		try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new ByteArrayInputStream(data)))) {
			array = in.readObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			// Wrapped in IOException, so that both failures leave as UncheckedIOException.
			throw new UncheckedIOException(new IOException(e));
		}
		int n = Array.getLength(array);
		Object result = array;
		// An array of another element type (for example the Object[] of a null zip) is copied
		// element by element. Array.set unboxes for primitive types and throws
		// IllegalArgumentException for an element that does not fit componentType.
		if (array.getClass().getComponentType() != componentType) {
			result = Array.newInstance(componentType, n);
			for (int i = 0; i < n; i++)
				Array.set(result, i, Array.get(array, i));
		}
		if (debugger != null)
			debugger.debug("Unzipped " + n + " objects from " + data.length + " bytes ("
					+ (System.nanoTime() - start) / 1000000L + " ms).");
		return result;
	}

	/**
	 * @return the number of objects zipped
	 */
	public int getLength() {
		return length;
	}

	public String toString() {
		return "ZippedObjs[" + length + " objects, " + (data == null ? 0 : data.length) + " bytes]";
	}
}
