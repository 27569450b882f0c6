package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A transaction read online with what the device shows about it: the code for the screen, the
 * raw code read, the authorization result and the parameters of the reply text.
 */
public class TransactionDisplay {

	public final Transaction transaction;
	/**
	 * The code shown on the device's screen.
	 */
	public final String scrCode;
	/**
	 * The code as read by the device, null when not known.
	 */
	public final String rawCode;

	private Result result;
	/**
	 * Kept in the order added; getParameters returns a new array each call, so callers cannot
	 * change this list.
	 */
	private final List<Object> parameters = new ArrayList<>();

	public TransactionDisplay(final Transaction transaction, final String scrCode) {
		this(transaction, scrCode, null);
	}

	public TransactionDisplay(final Transaction transaction, final String scrCode, final String rawCode) {
		this.transaction = transaction;
		this.scrCode = scrCode;
		this.rawCode = rawCode;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(final Result result) {
		this.result = result;
	}

	/**
	 * Adds values for the reply text; nulls are skipped.
	 */
	public void addParameters(final Object... values) {
		// A null varargs array, as in addParameters((Object[]) null), adds nothing.
		if (values != null) {
			for (final Object value : values) {
				if (value != null) {
					parameters.add(value);
				}
			}
		}
	}

	public Object[] getParameters() {
		return parameters.toArray();
	}

	/**
	 * The code read, from the 1-based position on: position 3 of "0012345" gives "12345".
	 */
	public String getCode(final LegacyDeviceBean bean, final Debugger debugger, final byte position) {
		// The raw code, when known, wins over the screen code.
		final String code = rawCode != null ? rawCode : scrCode;
		if (code == null) {
			return "";
		}
		// Clamped to the code: position 0 or below gives the whole code, and a position past the
		// end gives "" (position 10 of a 7-char code starts at 7).
		final int from = Math.max(0, Math.min(position - 1, code.length()));
		final String shown = code.substring(from);
		if (debugger != null && debugger.isDeepDebug()) {
			debugger.debug("getCode(" + (bean == null ? "" : bean.getAddress() + ",") + position + "): " + code + " -> " + shown);
		}
		return shown;
	}

	@Override
	public String toString() {
		// Raw code, result and parameters appear only when present.
		return "TransactionDisplay[" + scrCode + (rawCode == null ? "" : ",raw=" + rawCode) + (result == null ? "" : "," + result)
				+ (parameters.isEmpty() ? "" : "," + Arrays.toString(getParameters())) + "," + transaction + "]";
	}
}
