package axs.field.bridge.security.tecnoalarm;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

/**
 * A command for a Tecnoalarm panel: its code and data (values in the panel's order, least
 * significant byte first, as getShort reads them). It may be sent as many times as its retries.
 */
class TpCommand extends ByteStore
{
	private final byte code;
	private final int retries;
	private int sendings = 0;
	private boolean sent = false;

	TpCommand(byte code, int retries)
	{
		this(code, new ByteStore(0), retries);
	}

	TpCommand(byte code, ByteStore data, int retries)
	{
		// The data is copied, so later changes to the caller's store alter neither the command nor
		// its equality.
		super(data.array().clone());
		this.code = code;
		// At least one sending, even for 0 or negative retries.
		this.retries = Math.max(1, retries);
	}

	byte getCode()
	{
		return code;
	}

	/** Code and data as text. */
	String getReply()
	{
		return "0x" + TextUtils.hex(code) + (size() > 0 ? " " + TextUtils.toHexString(array(), 0, size()) : "");
	}

	@Override
	public short getShort()
	{
		// Reads the panel's low-byte-first values; TpRequestStatus.from and to depend on it.
		return MathUtils.swap(super.getShort());
	}

	boolean isSent()
	{
		return sent;
	}

	/** Marks the command as sent (each sending counts against its retries) or to be sent again. */
	void setSent(boolean sent)
	{
		this.sent = sent;
		if (sent)
			sendings++;
	}

	/** True once the command has been sent as many times as its retries. */
	boolean isElapsed()
	{
		return sendings >= retries;
	}

	/** An equal command already queued is not queued again. */
	boolean isCheckForDuplicates()
	{
		return true;
	}

	Collection<TpCommand> toCollection()
	{
		Collection<TpCommand> c = new LinkedList<TpCommand>();
		c.add(this);
		return c;
	}

	@SafeVarargs
	static Collection<TpCommand> toCollection(Collection<TpCommand>... collections)
	{
		Collection<TpCommand> c = new LinkedList<TpCommand>();
		// Null collections are skipped.
		for (Collection<TpCommand> each : collections)
			if (each != null)
				c.addAll(each);
		return c;
	}

	@Override
	public boolean equals(Object o)
	{
		// Equal by code and data only, with retries and sendings ignored, so a resent command
		// still matches the queued one.
		return o instanceof TpCommand && ((TpCommand) o).code == code && Arrays.equals(((TpCommand) o).array(), array());
	}

	@Override
	public int hashCode()
	{
		// Built from code and data only, to agree with equals.
		return code * 31 + Arrays.hashCode(array());
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[" + getReply() + ",sent=" + sendings + "/" + retries + "]";
	}
}
