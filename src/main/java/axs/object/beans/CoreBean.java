package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.CloneUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Bean with a fixed binary layout: marshal writes its fields to a ByteStore and unmarshal reads
 * them back in the same order; extra data travels in the extended payload.
 */
public class CoreBean implements Serializable, Cloneable, BeanReferenceHolder, TemplateCloneable, Comparable<Object> {

	static final long serialVersionUID = -8226209446318420118L;

	private int id;

	public CoreBean() {
	}

	public CoreBean(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/** @return the bean type; 0 (undefined) here, each bean class gives its own */
	public short getType() {
		return 0;
	}

	public AxsId getAxsId() {
		return new AxsId(getType(), getId());
	}

	public BeanKey getBeanKey() {
		return new BeanKey(getType(), getId());
	}

	public String getTag() {
		return BaseBeanMetaData.getTag(getType(), getId());
	}

	/** Bytes written by this class: the id. */
	private static final int SIZE = 4;

	/** @return the number of bytes marshal writes */
	public int getBeanSize() {
		return SIZE;
	}

	/** @return the bytes reserved after the fields for later growth of the layout */
	public int getTotalFreeSpace() {
		return 0;
	}

	public void marshal(ByteStore store) {
		store.putInt(getId());
	}

	public void unmarshal(ByteStore store) {
		setId(store.getInt());
	}

	/** Marshals while holding the lock of the bean, so no setter runs in between. */
	public synchronized void marshalThreadSafe(ByteStore store) {
		marshal(store);
	}

	public synchronized void unmarshalThreadSafe(ByteStore store) {
		unmarshal(store);
	}

	/** @return a new store holding the marshalled bean, positioned at its start */
	public ByteStore getByteStore() {
		// The store is sized from getBeanSize plus getTotalFreeSpace, so a subclass must count in
		// getBeanSize every byte its marshal writes.
		ByteStore store = new ByteStore(getBeanSize() + getTotalFreeSpace());
		marshalThreadSafe(store);
		// marshal has moved the position of the first store, so its array is wrapped again to
		// start reading at byte 0.
		return new ByteStore(store.array());
	}

	/**
	 * Writes the marshalled bean (its length, then its bytes), then the nested objects that the
	 * binary layout does not hold (settings objects and arrays), so that a bean sent as an
	 * Externalizable keeps them.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		byte[] bytes = getByteStore().array();
		// The length prefix lets readExternal read exactly the marshalled bytes before the nested
		// objects that follow.
		out.writeInt(bytes.length);
		out.write(bytes);
		try {
			// readExternal walks the same nestedFields list in the same order, so writing and
			// reading must happen on the same class.
			for (java.lang.reflect.Field f : nestedFields(getClass())) {
				out.writeObject(f.get(this));
			}
		}
		catch (IllegalAccessException e) {
			throw new IOException(e.toString());
		}
	}

	/** Reads a bean written by writeExternal. */
	public void readExternal(ObjectInput in) throws IOException {
		byte[] bytes = new byte[in.readInt()];
		in.readFully(bytes);
		initFromByteArray(bytes);
		try {
			for (java.lang.reflect.Field f : nestedFields(getClass())) {
				f.set(this, in.readObject());
			}
		}
		catch (IllegalAccessException | ClassNotFoundException e) {
			throw new IOException(e.toString());
		}
	}

	/** @return the instance fields of the class and its superclasses that hold objects other than strings */
	private static java.util.List<java.lang.reflect.Field> nestedFields(Class<?> c) {
		java.util.List<java.lang.reflect.Field> list = new java.util.ArrayList<java.lang.reflect.Field>();
		// Walks from the concrete class up to, but not including, Object, so the subclass fields
		// come first.
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				// Primitives and strings travel in the binary layout. Arrays, boxed values and
				// other objects are written as objects.
				if (!java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isTransient(m)
						&& !java.lang.reflect.Modifier.isFinal(m) && !f.getType().isPrimitive() && f.getType() != String.class) {
					// Needed to read and set the private fields of subclasses.
					f.setAccessible(true);
					list.add(f);
				}
			}
		}
		return list;
	}

	public void initFromByteArray(byte[] payload) {
		unmarshalThreadSafe(new ByteStore(payload));
	}

	/** Adds the sections of the extended payload; this class writes none. */
	protected void marshalExtended(ExtendedPayload.Marshaller marshaller) {
		// no section at this level
	}

	/** Reads the sections of the extended payload; this class reads none. */
	protected void unmarshalExtended(ExtendedPayload.Unmarshaller unmarshaller) {
		// no section at this level
	}

	/** @return the extended payload, or null when the bean has no extended data */
	public ByteStore getExtendedByteStore() {
		ExtendedPayload.Marshaller marshaller = ExtendedPayload.newMarshaller();
		marshalExtended(marshaller);
		// A bean with no sections gives null, not an empty payload.
		return marshaller.isEmpty() ? null : marshaller.toByteStore();
	}

	public byte[] getExtendedPayload() {
		ByteStore store = getExtendedByteStore();
		return store == null ? null : store.array();
	}

	public void setExtendedPayload(byte[] payload) {
		// A null payload is read as an empty one, so no section is set.
		unmarshalExtended(ExtendedPayload.read(new ByteStore(payload == null ? new byte[0] : payload)));
	}

	public String getTypeString() {
		return StatusUtils.getType(getType());
	}

	/** @return the tag and the marshalled bytes in hex, for traces */
	public String getInternalString() {
		StringBuilder sb = new StringBuilder(getTag()).append('{');
		for (byte b : getByteStore().array()) {
			// Two lowercase hex digits per byte, high nibble first. The mask drops the sign, so
			// byte -1 gives "ff" and 0x1F gives "1f".
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return sb.append('}').toString();
	}

	/** @return a hash of the marshalled content */
	public int objectHashCode() {
		return Arrays.hashCode(getByteStore().array());
	}

	/**
	 * @return a copy of this bean to create new objects from: the same content without id
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		CoreBean copy = CloneUtils.clone(this);
		if (copy == null) {
			throw new CloneNotSupportedException(getClass().getName());
		}
		// The template gets id 0, so objects created from it do not take the id of the source.
		copy.setId(0);
		return copy;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so this is reached only if that changes.
			throw new InternalError(e.toString());
		}
	}

	/** Beans compare by type, then by id. */
	@Override
	public int compareTo(Object o) {
		// A non-CoreBean argument throws ClassCastException, and a null one throws
		// NullPointerException.
		CoreBean other = (CoreBean) o;
		// Only type and id are compared, so different classes with the same type and id compare as
		// 0.
		if (getType() != other.getType()) {
			return getType() < other.getType() ? -1 : 1;
		}
		// Explicit comparisons are used because subtracting ids could overflow, for example
		// MIN_VALUE minus 1.
		return getId() < other.getId() ? -1 : (getId() == other.getId() ? 0 : 1);
	}

	/** Beans are equal when they are of the same class and marshal to the same bytes. */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		// The marshalled bytes start with the id, so equal beans have the same class and id, which
		// keeps hashCode consistent. Fields outside the binary layout are not compared.
		return Arrays.equals(getByteStore().array(), ((CoreBean) o).getByteStore().array());
	}

	@Override
	public int hashCode() {
		return getClass().hashCode() * 31 + getId();
	}

	@Override
	public void writeReferences(ReferenceWriter writer) {
		// the fields of this class reference no other bean
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		// the fields of this class reference no other bean
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		// the fields of this class reference no other bean
	}

	@Override
	public String toString() {
		return getTag();
	}
}
