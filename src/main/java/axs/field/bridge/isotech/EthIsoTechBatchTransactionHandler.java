package axs.field.bridge.isotech;

import axs.db.Transaction;
import axs.field.bridge.TransactionDisplay;
import axs.object.beans.IsoTechDeviceBean;
import axs.util.ParsingSettings;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.text.SimpleDateFormat;

/**
 * Parses the fixed-position transactions of an IsoTech terminal (positions from its parsing
 * settings) and saves the ones stored by the terminal while it was working on its own.
 */
public class EthIsoTechBatchTransactionHandler extends ProxyDebugger {

	/** The last online transaction, so that the terminal's stored copy of it is not saved twice. */
	public static class LastOnlineTransaction {
		public final TransactionMessage message;
		public final TransactionDisplay display;

		public LastOnlineTransaction(TransactionMessage message, TransactionDisplay display) {
			this.message = message;
			this.display = display;
		}

		public boolean isSame(String transaction) {
			return message != null && transaction != null && transaction.equals(message.getTransaction());
		}

		@Override
		public String toString() {
			return "[" + TransactionMessage.toString(message) + "," + display + "]";
		}
	}

	private static final String BATCH_OK = "<?xml version=\"1.0\"?><resp><comm adx=\"0\">1</comm></resp>";

	private final EthIsoTech device;
	/**
	 * Volatile so that a value set through setLastOnlineTransaction is seen by
	 * handleBatchTransaction without locking.
	 */
	private volatile LastOnlineTransaction last;

	public EthIsoTechBatchTransactionHandler(EthIsoTech device) {
		super(device);
		this.device = device;
	}

	public void setLastOnlineTransaction(LastOnlineTransaction last) {
		this.last = last;
	}

	/**
	 * @param result the transaction result code
	 * @param performed whether the transit took place
	 * @param online whether it is an online request (time taken now when its date is missing)
	 */
	public Transaction parseTransaction(ParsingSettings p, String req, short result, boolean performed, boolean online) throws Exception {
		IsoTechDeviceBean bean = device.getIsoTechBean();
		String code = ParsingUtils.substring(req, p.getBadge(), "").trim();
		String versus = ParsingUtils.substring(req, p.getVersus(), null);
		// When the layout has no direction field, the bean's fixed direction applies. Otherwise
		// entry means the trimmed field equals "transaction.versus.entry" (default "0").
		boolean entry = versus == null ? bean.isEntry() : versus.trim().equals(device.props().get("transaction.versus.entry", "0"));
		String dt = ParsingUtils.substring(req, p.getYear(), "") + ParsingUtils.substring(req, p.getMonth(), "") + ParsingUtils.substring(req, p.getDay(), "")
				+ ParsingUtils.substring(req, p.getHour(), "") + ParsingUtils.substring(req, p.getMinutes(), "") + ParsingUtils.substring(req, p.getSeconds(), "");
		// Only an online request falls back to the current time. A stored transaction with no date
		// makes parse("") throw, so handleBatchTransaction returns null.
		long time = online && TextUtils.isEmpty(dt) ? System.currentTimeMillis() : new SimpleDateFormat(p.getFormat()).parse(dt).getTime();
		Transaction txn = new Transaction(code, formatId(bean, ParsingUtils.substring(req, p.getType(), null)), bean.getTerminalId(), time, entry, performed, result, 0);
		String reason = ParsingUtils.substring(req, p.getReason(), null);
		// A reason that is not a number throws NumberFormatException here, which fails the whole
		// transaction.
		if (!TextUtils.isEmpty(reason) && bean.isReasonExtended(p)) {
			txn.setReasonCode(Integer.parseInt(reason.trim()));
			txn.setReasonPresent(true);
		}
		if (isDeepDebug()) {
			debug("parseTransaction([" + req + "]," + p + ") = " + txn);
		}
		return txn;
	}

	/** The format of the code type field (index into the bean's format ids); the first one by default. */
	private byte formatId(IsoTechDeviceBean bean, String type) {
		byte[] ids = bean.getFormatIdArray();
		int index = TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type.trim());
		// A negative or too large index falls back to the extended format id. For example, type
		// "3" with two ids gives getExtFormatId(). A type that is not a number throws instead.
		return ids != null && index >= 0 && index < ids.length ? ids[index] : bean.getExtFormatId();
	}

	/** Gate and terminal of this device. */
	public void fillTransactionFields(Transaction txn) {
		txn.setTerminalId(device.getBean().getTerminalId());
		txn.setGateId(device.getBean().getGateId());
	}

	/** The code as read, or def when the terminal sent none. */
	public String rawCode(byte formatId, String code, String def) {
		String raw = TextUtils.isEmpty(code) ? def : code.trim();
		if (isDeepDebug()) {
			debug("rawCode(" + formatId + ",[" + code + "]) = [" + raw + "]");
		}
		return raw;
	}

	/**
	 * Saves a stored transaction, except the stored copy of the last online one; the reply is the
	 * acknowledgement, or null (the terminal sends it again) when it could not be saved.
	 */
	public String handleBatchTransaction(TransactionMessage message) {
		try {
			ParsingSettings p = ParsingUtils.getSettings(device, Integer.toString(message.getMode()), message.getTransaction());
			if (p == null) {
				return null;
			}
			String req = message.getTransaction(p);
			// The volatile field is read once, so the check and the log see the same value.
			LastOnlineTransaction online = last;
			if (online != null && online.isSame(req)) {
				debug("ALREADY HANDLED ONLINE: " + online);
				return BATCH_OK;
			}
			// Stored transactions count as performed, with result 0. Not online, so their date
			// must be present.
			Transaction txn = parseTransaction(p, req, (short) 0, true, false);
			fillTransactionFields(txn);
			if (device.saveTransaction(txn)) {
				device.setHasTransactions(false);
				return BATCH_OK;
			}
			error("NOT SAVED: " + TransactionMessage.toString(message));
			return null;
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}
}
