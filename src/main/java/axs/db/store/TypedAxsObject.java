package axs.db.store;

import axs.db.BeanInfos;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.util.ByteStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Object of a table whose records hold beans of several types (e.g. the readers of all kinds).
 * In the table the layout is the type of the bean (short) then the bean, and the record read
 * back takes the bean of the stored type (initFields). Every record of the table takes the size of
 * the largest bean.
 */
public abstract class TypedAxsObject extends AxsObject {

	static final long serialVersionUID = -3308297848342569452L;

	/**
	 * Size of the short holding the bean type, written before the bean in the table layout.
	 */
	private static final int TYPE_SIZE = 2;

	/** Size of the largest bean of each typed table class. */
	private static final Map<Class, Integer> SIZES = new ConcurrentHashMap<Class, Integer>();

	public TypedAxsObject(AxsBean bean, ObjectState state) {
		super(bean, state);
	}

	/**
	 * @return the types of the beans of the table and their classes
	 */
	protected abstract BeanInfos[] getBeanInfos();

	/**
	 * @return a new record of the table holding bean
	 */
	protected abstract Record getNewRecord(AxsBean bean);

	/**
	 * @return the type of the bean held
	 */
	public short getInnerType() {
		return getAxsBean().getType();
	}

	/**
	 * @return a new bean of the class given for type in infos
	 */
	public static AxsBean getNewBean(BeanInfos[] infos, short type) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		// A null infos array, or a type not listed in it, ends in ClassNotFoundException.
		for (int i = 0; infos != null && i < infos.length; i++)
			if (infos[i].getType() == type)
				return infos[i].newBean();
		throw new ClassNotFoundException("No bean of type " + type);
	}

	/**
	 * @return true when bs is a record of the table (the typed layout), false for other buffers, in
	 *         which the bean is written alone
	 */
	protected boolean isInnerStore(ByteStore bs) {
		// A buffer of any other size is taken as holding the bean alone, with no type before it.
		return bs.size() == getRecordSize();
	}

	public int getRecordSize() {
		// The size is cached per concrete class. If two threads find it missing at once, it is
		// only computed twice.
		Integer size = SIZES.get(getClass());
		if (size == null) {
			int max = getAxsBean().getBeanSize();
			BeanInfos[] infos = getBeanInfos();
			for (int i = 0; infos != null && i < infos.length; i++) {
				try {
					// Every listed type is built once to measure it. A bean that fails to build is
					// skipped, and the record size then depends only on the others.
					max = Math.max(max, infos[i].newBean().getBeanSize());
				} catch (Throwable t) {
					// a bean that cannot be built does not size the table
				}
			}
			// For example, beans of 10, 30 and 24 bytes give records of 2 + 30 = 32 bytes.
			size = Integer.valueOf(TYPE_SIZE + max);
			SIZES.put(getClass(), size);
		}
		return size.intValue();
	}

	public void fillBuffer(ByteStore bs) {
		if (isInnerStore(bs)) {
			bs.putShort(getInnerType());
			getAxsBean().marshal(bs);
			// Moves to the end of the record, past the padding left by a bean smaller than the
			// largest.
			bs.seek(getRecordSize());
		} else
			getAxsBean().marshal(bs);
	}

	/**
	 * A record built for another type (an empty record of the table, read back or sent) takes the
	 * bean and state of the type stored in bs.
	 */
	public void initFields(ByteStore bs) {
		short type = isInnerStore(bs) ? bs.getShort() : getInnerType();
		// The current bean cannot read a record of another type. A bean and state of the stored
		// type are put in its place before the fields are read.
		if (type != getInnerType()) {
			try {
				AxsObject typed = (AxsObject) getNewRecord(getNewBean(getBeanInfos(), type));
				setAxsBean(typed.getAxsBean());
				setNps(typed.getNps());
			} catch (ReflectiveOperationException e) {
				// A failure to build the bean of the stored type reaches the caller unchecked.
				throw new IllegalStateException(e.toString(), e);
			}
		}
		initTypedObjectFields(bs);
	}

	/**
	 * Reads the bean from bs (after the type in the table layout).
	 */
	public void initTypedObjectFields(ByteStore bs) {
		getAxsBean().unmarshal(bs);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		bs.rewind();
		if (isInnerStore(bs))
			bs.move(TYPE_SIZE);
		return Integer.valueOf(bs.getInt());
	}
}
