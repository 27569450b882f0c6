package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import com.google.common.collect.ImmutableMap;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Action steps.
 */

public class ActionStep implements Externalizable, Cloneable, BeanReferenceHolder {

	static final long serialVersionUID = 1397708606086486818L;

	public static final int SIZE = 146;
	
	/** maximum acceptable value for delay */
	public static final int MAX_DELAY = 120;
	/** maximum acceptable value for timeout */
	public static final int MAX_TIMEOUT = 120;
	
	/* operations */
	public static final int NO_OP = 0;
	public static final int OP_EXECUTE = 1;
	public static final int OP_TEST = 2;
	public static final int OP_GOTO = 3;
	
	public static String [] OPS = { "NONE", "EXECUTE", "TEST", "GOTO" };
	
	/* particular parameters (when 'op' is not GOTO) */
	public static String [] PARS = { "NONE", "EXIT", "ABORT" };
	public static final int NO_PARAM = 0;
	public static final int EXIT_PARAM = -1;
	public static final int ABORT_PARAM = -2;

	/**
	 * Commands whose parameter is a bean id, mapped to the bean type of that parameter.
	 */
	private static final ImmutableMap<String, Short> PARAMETER_IS_BEAN_ID = ImmutableMap.<String, Short>builder()
			.put("sendTrap", CustomTrapBean.TYPE)
			.put("setPersistentDisplayMessage", (short) 221)
			.build();
	
	/* timeout (step specific) */
	private int timeout = 0;
	/* common */
	private int delay = 0;
	private int op = 0;
	private short beanType = 0;
	private int beanId = 0;
	private String command = "";
	private int param = 0;

	/** Create an empty step */
	public ActionStep() {
		empty();
	}
	/** Create a full step */
	public ActionStep(int delay, int timeout, int operation, short beanType, int beanId, String command, int param) {
		init(delay, timeout, operation, beanType, beanId, command, param);
	}

	/* re-initialize */
	public void init(int delay, int timeout, int operation, short beanType, int beanId, String command, int param) {
		setDelay(delay);
		setTimeout(timeout);
		setOp(operation);
		setBeanType(beanType);
		setBeanId(beanId);
		setCommand(command);
		setParam(param);
	}

	/** Reset all values of step */
	public void empty() {
		// Goes through the setters, so the same clamping applies as for any other step.
		init(0, 0, 0, (short)0, 0, "", 0);
	}
	
	/**
	 * Timeout and bean id are not checked, so a step having only those 
	 * set is still empty.
	 */
	public boolean isEmpty() {
		// Timeout and beanId are left out on purpose, so a step holding only those still counts as
		// empty.
		return getDelay() == 0 &&
			   getOp() == NO_OP &&
			   getBeanType() == 0 &&
			   "".equals(getCommand()) &&
			   getParam() == 0;
	}

	/**	 
	 * Indicates if the parameter of given step points to a bean and thus 
	 * needs updating after import operation.
	 * @return true if step parameter points to a bean and thus needs updating 
	 * after import operation.
	 */
	public boolean isExecuteParameter() {
		// Only EXECUTE steps whose command is listed in PARAMETER_IS_BEAN_ID carry a bean id in
		// param; a param of zero or below is treated as holding no bean.
		return op == OP_EXECUTE && 
			   param > 0 &&
			   PARAMETER_IS_BEAN_ID.containsKey(command);
	}
	
	/**
	 * Gets the corresponding parameter type for command if it has one. 
	 * @param command to check for parameter type. Can be null.
	 * @return parameter type enumeration value or 0 if there is no type
	 * for given command or the command is null or not found.
	 */
	public static short paramTypeFor(String command) {
		
		// ImmutableMap.get returns null for an unknown key, which is mapped to 0 meaning no bean
		// type.
		final Short paramType = PARAMETER_IS_BEAN_ID.get(command);
		return paramType == null ? (short) 0 : paramType;
	}
	
	/** @return target bean id */
	public int getBeanId() {
		return beanId;
	}
	/** @return target bean type */
	public short getBeanType() {
		return beanType;
	}
	/** @return command to be executed */
	public String getCommand() {
		return command;
	}
	/** @return delay 'till execution */
	public int getDelay() {
		return delay;
	}
	/** @return operation parameter */
	public int getParam() {
		return param;
	}
	/** @return operation to be performed */
	public int getOp() {
		return op;
	}
	/** Sets command target bean id */
	public void setBeanId(int beanId) {
		this.beanId = beanId;
	}
	/** Sets target bean type */
	public void setBeanType(short beanType) {
		this.beanType = beanType;
	}
	/** Sets command to be executed */
	public void setCommand(String command) {
		this.command = command;
	}
	/** Sets delay 'till execution, clamped to 0..MAX_DELAY */
	public void setDelay(int delay) {
		if (delay<0) delay = 0;
		else if (delay>MAX_DELAY) delay = MAX_DELAY;
		this.delay = delay;
	}	
	/** @return execution timeout */
	public int getTimeout() {
		return timeout;
	}
	/** Sets execution timeout, clamped to 0..MAX_TIMEOUT */
	public void setTimeout(int timeout) {
		if (timeout<0) timeout = 0;
		else if (timeout>MAX_TIMEOUT) timeout = MAX_TIMEOUT;
		this.timeout = timeout;
	}
	/** Sets operation parameter */
	public void setParam(int param) {
		this.param = param;
	}
	/** Sets action to be performed */
	public void setOp(int op) {
		this.op = op;
	}
	public String toString() {
		return TextUtils.getName(this)+"["+
			   "op="+TextUtils.getString(OPS, getOp())+
			   (getDelay()==0? "" : ",delay="+getDelay())+
			   (getTimeout()==0? "" :",timeout="+getTimeout())+
			   (getBeanType()==0? "" : ",beanType="+StatusUtils.getType(getBeanType()))+
			   (getBeanId()==0? "" : ",beanId="+getBeanId())+
			   (!TextUtils.isEmpty(getCommand()) ? ",command="+getCommand() : "")+
			   parToString(getParam())+
			   "]";
	}
	private String parToString(int param) {
		// For GOTO the param is printed as a raw number; for other ops it is looked up in PARS by
		// index.
		if (getOp()==OP_GOTO) {
			return ",param="+Integer.toString(param);
		} else if (param == NO_PARAM) {
			return "";
		} else {
			return ",param="+TextUtils.getString(PARS, getParam());
		}
	}
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// The buffer is always exactly SIZE bytes; readFully blocks or fails until the whole
		// record has arrived, so a short stream throws instead of yielding a partly filled step.
		final ByteStore store = new ByteStore(getBeanSize());
		in.readFully(store.array());
		unmarshal(store);
	}
	/** Unmarshal ActionStep */
	public void unmarshal(ByteStore store) {

		// Field order here must match marshal exactly: timeout, delay, op, beanType, beanId,
		// command, param. Delay and timeout pass through the setters, so out-of-range stored
		// values are clamped to 0..120.
		setTimeout(store.getShort());		
		setDelay(store.getShort());		
		setOp(store.getInt());		
		setBeanType(store.getShort());
		setBeanId(store.getInt());
		setCommand(store.getString(64));
		setParam(store.getInt());
	}

	public int getBeanSize() {
		return SIZE;
	}
	
	/** @see java.io.ObjectOutput#write(byte[]) */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {

		final ByteStore store = new ByteStore(getBeanSize());
		marshal(store);
		out.write(store.array());
	}
	/** Marshal ActionStep */
	public void marshal(ByteStore store) {
		
		// Timeout and delay are written as shorts; the setters keep them within 0..120, so the
		// narrowing loses nothing.
		store.putShort(MathUtils.getRightShort(getTimeout()));
		store.putShort(MathUtils.getRightShort(getDelay()));
		store.putInt  (getOp());
		store.putShort(getBeanType());
		store.putInt  (getBeanId());
		// The command occupies a fixed 64-byte slot, keeping every record the same length.
		store.putString(getCommand(), 64);
		store.putInt  (getParam());
	}
	/** Clones this object using a field by field copy */
	public Object clone() {
		// Rebuilt through the constructor, so the copy gets the same clamped delay and timeout.
		return new ActionStep(getDelay(), getTimeout(), getOp(), getBeanType(), 
							  getBeanId(), getCommand(), getParam());
	}
	@Override
	public void writeReferences(ReferenceWriter writer) {

		// The target bean is always recorded, even when beanId is 0.
		writer.set2ndPassBean("bean", getBeanId(), getBeanType());
		
		if (getOp() == OP_EXECUTE) {
			
			// mark as parameter only when parameter is a bean id.
			
			final short paramType = paramTypeFor(getCommand());
			
			// A param is exported as a bean reference only when the command maps to a bean type.
			if (paramType != 0) {
				writer.set2ndPassBean("param", getParam(), paramType);
			}
		}
	}
	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		// Ids from the source system are cleared in the first pass; the second pass fills in the
		// ids resolved on import. Param is cleared only for EXECUTE steps whose command takes a
		// bean id, since otherwise it holds a plain number.
		setBeanId(0);
		setBeanType((short) 0);
		if (getOp() == OP_EXECUTE && paramTypeFor(getCommand()) != 0) {
			setParam(0);
		}
	}
	@Override
	public void readReferences2ndPass(ReferenceReader reader) {

		final BeanKey key = reader.getBeanKey("bean");
		// With no resolved key, the bean stays at 0 from the first pass.
		if (key != null) {
			setBeanId(key.id);
			setBeanType(key.type);
		}
		
		if (getOp() == OP_EXECUTE && paramTypeFor(getCommand()) != 0) {
			// This runs only for EXECUTE steps whose param was exported as a bean, so the param
			// is replaced by whatever the reader returns for "param".
			final int param = reader.getBeanId("param");
			setParam(param);
		}
	}
}
