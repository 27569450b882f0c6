/*
 * Brings crypto on an X1 terminal into line with the local crypto algorithm. It works as a status
 * machine plus a handler for parameter replies. synchronizeCall reads cached Info/CryptoSupport
 * and System/CryptoEnabled values and sends CryptoEnabled 0 or 1 to match the local algorithm.
 * checkPar chains the replies: a support reply is checked against the cache and leads to a
 * CryptoEnabled query. A matching enabled flag leads to a CryptoHash query, and a wrong hash makes
 * it send the key encrypted under the terminal's MAC and then ask for the hash again. Subclasses
 * supply the key and password id.
 */
package axs.field.bridge.x1;

import axs.db.util.DataPrinter;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;

abstract class CryptoKeySetter extends CommandBasedSynchronizer {
	public static final String INFO = "Info";
	public static final String SUPPORT = "CryptoSupport";
	public static final String SYSTEM = "System";
	public static final String ENABLED = "CryptoEnabled";
	public static final String HASH = "CryptoHash";
	public static final String KEY = "CryptoKey";

	CryptoKeySetter(X1 x1) {
		super(x1);
	}

	/**
	 * Hashes the value through the terminal and keeps only the first entry, or returns null when
	 * TransactionUtils.noHashes(hash) is true.
	 */
	private String getHash(String value) {
		String[] hash = getX1().getHash(value);
		return TransactionUtils.noHashes(hash) ? null : hash[0];
	}

	protected abstract int getPasswordId();

	protected abstract String getKey();

	public void initSynchronizer() {
	}

	/**
	 * A missing Info/CryptoSupport value counts as supported, so support is only denied once the
	 * terminal has reported it unsupported.
	 */
	public boolean isUnsupported() {
		Par parValue = getX1().getParValue(INFO, SUPPORT);
		return parValue == null ? false : parValue.isUnsupported();
	}

	private boolean isEnabled() {
		return getX1().getCryptoAlgorithm().isEnabled();
	}

	/**
	 * Encryption is in effect only when support is not denied and the local algorithm is enabled.
	 */
	public boolean isEncrypted() {
		return !isUnsupported() && isEnabled();
	}

	/**
	 * Only CHECK_PAR does any work. The status moves on only when sendCommand returns true, so a
	 * failed send leaves CHECK_PAR and the next pass tries again. An unsupported terminal goes to
	 * UNSUPPORTED without any command being sent.
	 */
	protected void synchronizeCall() {
		switch (status) {
			case CHECK_PAR:
				if (isUnsupported()) {
					error("CRYPTO IS NOT SUPPORTED.");
					status = Status.UNSUPPORTED;
				} else if (!isEnabled()) {
					error("CRYPTO IS DISABLED.");
					Par par = new Par(SYSTEM, ENABLED, "0");
					String command = getX1().setPar(par.toConfigurationFile());
					if (getX1().sendCommand(command)) {
						debug("CRYPTO DISABLED SENT SUCCESSFULLY: " + par);
						status = Status.DISABLED;
					}
				} else {
					// Support is not denied and the local algorithm is on here, so the value 1 is
					// sent only when the terminal flag reads false.
					Par parValue = getX1().getParValue(SYSTEM, ENABLED);
					if (parValue.toBoolean()) {
						debug("CRYPTO IS ALREADY ENABLED: " + parValue);
						status = Status.COMPLETE;
					} else {
						error("CRYPTO IS ENABLED.");
						Par par = new Par(SYSTEM, ENABLED, "1");
						String command = getX1().setPar(par.toConfigurationFile());
						if (getX1().sendCommand(command)) {
							debug("CRYPTO ENABLED SENT SUCCESSFULLY: " + par);
							status = Status.COMPLETE;
						}
					}
				}
				break;
		}
	}

	public void resetSynchronizer() {
		status = Status.CHECK_PAR;
	}

	/**
	 * COMPLETE, DISABLED and UNSUPPORTED end the work, and only resetSynchronizer sets CHECK_PAR
	 * again.
	 */
	public boolean isSynchronizationNeeded() {
		return status != Status.COMPLETE && status != Status.DISABLED && status != Status.UNSUPPORTED;
	}

	public void shutdownSynchronizer() {
	}

	private enum Status {
		CHECK_PAR,
		UNSUPPORTED,
		DISABLED,
		COMPLETE
	}

	private Status status = Status.CHECK_PAR;

	public String toString() {
		return "CryptoKeySetter[" + status + "]";
	}

	/**
	 * Queues the parameter read without waiting for it and always returns true, which checkPar
	 * passes on as its own result.
	 */
	private boolean sendGetPar(String section, String id) {
		X1 x1 = getX1();
		String command = x1.getPar(section, id);
		x1.enqueCommand(new GenericCommand(this, command) {
			public void onSuccess() {
				super.onSuccess();
			}
		}, false);
		return true;
	}

	/**
	 * @param reason Reason for reset tables.
	 */
	private void resetTablesFor(String reason) {
		X1 x1 = getX1();
		// Table 25 is reset for every reason. The extra reset depends on a property keyed by the
		// reason: for example, reason "support" reads crypto.reset.bio.on.change.support, which
		// defaults to false.
		x1.resetTables(25);
		if (getX1().props().get("crypto.reset.bio.on.change." + reason, false)) {
            x1.resetTables(AcSettings.isBttSpread() ? 47 : 34);	// Reset bio as well.
        }
	}

	/**
	 * Acts only on an Info/CryptoSupport par and makes the local algorithm follow it. isEnabled is
	 * read again after setEnabled(true) because that call is not assumed to succeed.
	 */
	private void disableOnUnsupported(Par par) {
		if (par.is(INFO, SUPPORT)) {
			// Automatically disable if not supported and enable if supported.
			X1Algorithm cryptoAlgorithm = getX1().getCryptoAlgorithm();
			if (par.isUnsupported()) {
				if (cryptoAlgorithm.isEnabled()) {
					error("DISABLING CRYPTO ALGORITHM ON UNSUPPORTED!");
					cryptoAlgorithm.setEnabled(false);
				}
			} else {
				if (cryptoAlgorithm.isEnabled()) {
					if (isDeepDebug()) {
						debug("CRYPTO ALGORITHM IS ALREADY ENABLED.");
					}
				} else {
					cryptoAlgorithm.setEnabled(true);
					if (cryptoAlgorithm.isEnabled()) {
						error("ENABLED CRYPTO ALGORITHM ON SUPPORTED!");
					} else {
						error("UNABLE TO ENABLE CRYPTO ALGORITHM!");
					}
				}
			}
		}
	}

	/**
	 * Returns true when the par is one of the three crypto parameters and was handled, and false
	 * for null or any other par. Each handled reply may queue the next query in the chain.
	 */
	public boolean checkPar(Par par) {
		if (par == null) {
			return false;
		}
		X1 x1 = getX1();
		if (par.is(INFO, SUPPORT)) {
			// verifyCache also stores the new support value in the cache. A false result means the
			// support change makes the tables invalid, so they are reset.
			if (verifyCache(x1, par.getValue())) {
				if (par.isUnsupported()) {
					error("CRYPTO IS UNSUPPORTED ON CHECK.");
					disableOnUnsupported(par);
					return true;
				} else {
					return sendGetPar(SYSTEM, ENABLED);
				}
			} else {
				resetTablesFor("support");
				disableOnUnsupported(par);
				return true;
			}
		} else if (par.is(SYSTEM, ENABLED)) {
			// If the flag is wrong, reset tables.
			if (isEnabled() == par.toBoolean()) {
				// Get hash if enabled.
				if (isEnabled()) {
					return sendGetPar(INFO, HASH);
				} else {
					// Flags that agree with crypto off end the sequence in DISABLED, with no hash
					// check.
					debug("CRYPTO DISABLED FLAG MATCH.");
					status = Status.DISABLED;
					return true;
				}
			} else {
				error("WRONG CRYPTO ENABLED: [" + par.toBoolean() + "]");
				// The reason carries both flags, so local true against a terminal false gives
				// flag[true,false]. The hash is still queried whenever the local algorithm is on.
				resetTablesFor("flag[" + isEnabled() + "," + par.toBoolean() + "]");
				return (isEnabled()) ? sendGetPar(INFO, HASH) : true;
			}
		} else if (par.is(INFO, HASH)) {
			// If the hash is wrong, send the key encrypted with the MAC.
			String correctHash = getHash(getKey());
			// The terminal's reported hash is compared with the hash of the local key. A match
			// while a password is being sent means the new key took effect, so the flag is cleared
			// and tables are reset.
			if (TextUtils.equals(correctHash, par.getValue())) {
				if (x1.isSendingPassword()) {
					debug("PASSWORD CHANGE COMPLETED SUCCESSFULLY.");
					x1.notifyPulseAlarm((short) 555);
					x1.setSendingPassword(false);
					resetTablesFor("password");
				} else {
					debug("CRYPTO HASH CHECK OK.");
				}
				return true;
			}
			// A mismatch right after the key was sent means the key was not accepted. Local
			// encryption is switched off and the enabled flag is read again.
			if (x1.isSendingPassword()) {
				x1.setSendingPassword(false);
				error("PASSWORD CHANGE FAILED! DISABLING ENCRYPTION (PLEASE CHECK FOR PASSWORD VALIDITY - AT LEAST ONE NUMBER/ONE UPPER CHAR/ONE LOWER CHAR/8-16 CHARS)");
				x1.notifyPulseAlarm((short) 556);
				getX1().getCryptoAlgorithm().setEnabled(false);
				return sendGetPar(SYSTEM, ENABLED);
			}
			// Without a MAC the key cannot be wrapped, so the same disabling path is taken.
			String serial = getX1().getMac();
			if (serial == null) {
				error("PASSWORD CHANGE FAILED! DISABLING ENCRYPTION (MAC IS NULL!)");
				x1.notifyPulseAlarm((short) 556);
				getX1().getCryptoAlgorithm().setEnabled(false);
				return sendGetPar(SYSTEM, ENABLED);
			}
			// The flag is raised before sending, so the next hash reply is judged as the result of
			// this key change.
			x1.setSendingPassword(true);
			// The MAC text is parsed as hex bytes, and those bytes select the algorithm that
			// encrypts the key sent as System/CryptoKey.
			byte[] serialBytes = Stringifier.hex(serial);
			debug("MAC: " + DataPrinter.toString(serial) + " -> " + DataPrinter.hex(serialBytes));
			error("WRONG CRYPTO HASH: [" + par.getValue() + "] != [" + correctHash + "]");
			String inner = getX1().getCryptoAlgorithm(serialBytes).encrypt(getKey());
			ConfigurationFile.Parameter parameter = new ConfigurationFile.Parameter(KEY, inner);
			String command = x1.setPar(SYSTEM, parameter);
			// After the set command succeeds the hash is requested again, which brings control
			// back into this branch.
			x1.enqueCommand(new GenericCommand(this, command) {
				public void onSuccess() {
					// Request the hash again.
					super.onSuccess();
					sendGetPar(INFO, HASH);
				}
			}, false);
			return true;
		}
		return false;
	}

	/**
	 * Returns false when tables must be reset: support was lost, or support was gained while crypto is enabled.
	 */
	private boolean verifyCache(X1 x1, String support) {
		// The new value replaces the cached one before the comparison, so each call compares
		// against the previous reply. With no earlier value the tables are kept.
		String cachedSupport = x1.getCache().contains(SUPPORT) ? x1.getCache().get(SUPPORT, support) : null;
		x1.getCache().put(SUPPORT, support);
		if (cachedSupport == null) {
			debug("NO CRYPTO SUPPORT VALUE IN CACHE");
			return true;
		}
		if (TextUtils.equals(cachedSupport, support)) {
			debug("CRYPTO SUPPORT VALUE UNCHANGED: [" + support + "]");
			return true;
		}
		if (Par.isUnsupported(cachedSupport)) {
			if (Par.isUnsupported(support)) {
				debug("CRYPTO UNSUPPORT VALUE UNCHANGED: [" + cachedSupport + "] -> [" + support + "]");
				return true;
			} else {
				debug("CRYPTO IS NOW SUPPORTED [" + cachedSupport + "] -> [" + support + "]");
				return !isEnabled();
			}
		} else {
			if (Par.isUnsupported(support)) {
				error("CRYPTO SUPPORT LOST [" + cachedSupport + "] -> [" + support + "]");
				return false;
			} else {
				// A change between two supported values only logs a warning and keeps the tables.
				error("*** WARNING: CRYPTO VALUE CHANGED: [" + cachedSupport + "] -> [" + support + "]");
				return true;
			}
		}
	}
}
