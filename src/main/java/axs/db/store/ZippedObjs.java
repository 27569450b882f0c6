package axs.db.store;

import axs.interfaces.Debugger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
	 */
	public void zip(Object array) throws IOException {
		zip(null, array);
	}

	public void zip(Debugger debugger, Object array) throws IOException {
		long start = System.nanoTime();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes));
		try {
			out.writeObject(array == null ? new Object[0] : array);
		} finally {
			out.close();
		}
		data = bytes.toByteArray();
		length = array == null ? 0 : Array.getLength(array);
		if (debugger != null)
			debugger.debug("Zipped " + length + " objects in " + data.length + " bytes ("
					+ (System.nanoTime() - start) / 1000000L + " ms).");
	}

	/**
	 * @return the zipped array as an array of componentType (e.g. MapRecord[] of the records of a
	 *         table, long[] of numbers)
	 */
	public Object unzip(Class componentType) throws IOException, ClassNotFoundException {
		return unzip(null, componentType);
	}

	public Object unzip(Debugger debugger, Class componentType) throws IOException, ClassNotFoundException {
		if (data == null)
			return Array.newInstance(componentType, 0);
		long start = System.nanoTime();
		Object array;
		ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new ByteArrayInputStream(data)));
		try {
			array = in.readObject();
		} finally {
			in.close();
		}
		int n = Array.getLength(array);
		Object result = array;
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
