/*
 * Applies a transaction-based duration rule. An entry, or any transaction when `versusIndependent`
 * is set, is accepted if the earlier performed transactions inside the back-track window contain a
 * qualifying pair at least the duration time apart. The scan walks the list newest-first and stops
 * at the first transaction older than the window (`t1`), while `t2` tracks the oldest one
 * examined. When no pair decides, a 13-slot table indexed from `t1` and `t2` yields PASSED, FAILED
 * or UNKNOW. UNKNOW becomes the impossible-control result, and FAILED becomes `onFailed()`. Minute
 * settings are converted to milliseconds, and subclasses can replace the window, duration, failure
 * result and table.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.util.configuration.FilteredIterator;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.util.Iterator;
import java.util.List;

class DurationControl extends DisabledControl {

	private static final Result IMPOSSIBLE_DURATION_CONTROL = new Result((short) 245, true);

	/**
	 * Read once at class load. The corrections are minutes turned into milliseconds, so a setting
	 * of 5 gives 300000.
	 */
	private static final boolean FORCE_VERSUS_CORRECTION = AcSettings.isTransactionBasedControlVersusCorrection();
	private static final long MISSING_CORRECTION = 1000L * 60 * AcSettings.getTransactionBasedControlMissingCorrection();
	private static final long WORK_CORRECTION = 1000L * 60 * AcSettings.getTransactionBasedControlWorkCorrection();

	protected final boolean versusIndependent;
	protected final boolean applyVersusCorrection;

	protected static final int CONTROL_PASSED = 0;
	protected static final int CONTROL_FAILED = 1;
	protected static final int CONTROL_UNKNOW = 2;
	private static final String CONTROL_TAGS[] = new String[] {"PASSED", "FAILED", "UNKNOW"};

	// Indexed by 'getResultIndex': t1 = first transaction before max back-track, t2 = oldest checked transaction.
	private static final int RESULTS_DURATION[] = {
		CONTROL_UNKNOW,				// 0:	(t1 == null) & (t2 == null)
		// t1 == null
 		CONTROL_PASSED,				// 1:	(t2 == IN) & elapsed
 		CONTROL_FAILED,				// 2:	(t2 == IN) & not elapsed
		CONTROL_FAILED,				// 3:	(t2 == OUT) & elapsed
		CONTROL_FAILED,				// 4:	(t2 == OUT) & not elapsed
		// t1 == IN
		CONTROL_UNKNOW,				// 5:	(t2 == IN) & elapsed
 		CONTROL_FAILED,				// 6:	(t2 == IN) & not elapsed
		CONTROL_UNKNOW,				// 7:	(t2 == OUT) & elapsed
		CONTROL_FAILED,				// 8:	(t2 == OUT) & not elapsed
		// t1 == OUT
		CONTROL_PASSED,				// 9:	(t2 == IN) & elapsed
		CONTROL_FAILED,				// 10:	(t2 == IN) & not elapsed
		CONTROL_UNKNOW,				// 11:	(t2 == OUT) & elapsed
 		CONTROL_FAILED				// 12:	(t2 == OUT) & not elapsed
		};

	public DurationControl() {
		this(false);
		}

	public DurationControl(boolean versusIndependent) {
		this.versusIndependent = versusIndependent;
		// Correction is applied whenever the control is versus-independent, or when the setting
		// forces it for the versus-dependent case.
		applyVersusCorrection = versusIndependent || FORCE_VERSUS_CORRECTION;
		}

////

	@Override
	protected Result getImpossibileTaControl() {
		// When impossible control is disabled, an undecidable history counts as granted.
		return isImpossibileTaControlEnabled() ? IMPOSSIBLE_DURATION_CONTROL : GRANTED;
		}

	@Override
	protected Result coreControl(CardController cc, Transaction t, User u, List list) {
		// A versus-dependent control checks only entries, so an exit is always granted.
		if (versusIndependent || isEntry(t)) {
			// In check-only-first mode, an earlier qualifying transaction today grants at once,
			// without scanning.
			if (isCheckOnlyFirst(cc, list)) {
				logger(cc).debug("%%% -      THIS IS NOT THE FIRST TRANSACTION.");
				return GRANTED;
				}

			int control = getDurationControl(cc, t, list, getMaxBackTrack(t), getDurationTime());
			if (control == CONTROL_UNKNOW) {
				return getImpossibileTaControl();
				}

			if (control == CONTROL_FAILED) {
				return onFailed();
				}
			}

		return GRANTED;
		}

	protected long getMaxBackTrack(Transaction t) {
		long maxBackTrack = AcSettings.getTransactionBasedControlMaxBackTrack();
		// For example, a back-track of 60 and a transaction at 10:00 give 09:00. Older
		// transactions end the scan and become `t1`.
		return t.getTsDate() - maxBackTrack * 1000L * 60;
		}

	protected long getDurationTime() {
		// For example, a setting of 30 gives 1800000 ms.
		return AcSettings.getTransactionBasedControlDurationTime() * 1000L * 60;
		}

	protected Result onFailed() {
		return new Result((short) 238, false);
		}

	/**
	 * NULL entry represents a new state, i.e. when 'applyVersusCorrection' it interrupt a Entry/Exit couple.
	 */
	protected int getDurationControl(CardController cc, Transaction t, List list, long maxBackTrack, long durationTime) {
		// Only performed transactions are considered, whatever else the list holds.
		Iterator rt = new FilteredIterator(list.iterator()) {
			protected boolean isValid(Object o) {
				return ((Transaction) o).isTransactionPerformed();
				}
			};

		// `t2` starts as the transaction under control, so with no earlier performed transactions,
		// `t2` is `t` and `t1` stays null. `transaction` holds the newer side of the candidate
		// pair.
		Transaction t1 = null, t2 = t, transaction = t, current = t;
		while (rt.hasNext()) {
			current = (Transaction) rt.next();
			if (current.getTsDate() < maxBackTrack) {
				t1 = current;
				break;
				}

			// Without correction, each older entry becomes the new candidate. An exit found before
			// it is then tested as the older side of an exit-then-entry gap.
			if (isEntry(current) && !applyVersusCorrection) {
				transaction = current;
				}
				else {
					if (transaction != null) {
						if (elapsed(current, transaction, durationTime)) {
							logger(cc).debug("%%% -      " + getName() + " PASSED" + TextUtils.getCRLF() +
								"ENTRY: " + TransactionList.toString(transaction) + TextUtils.getCRLF() +
								"EXIT : " + TransactionList.toString(current) + TextUtils.getCRLF() +
								"CORR.: " + applyVersusCorrection);
							return CONTROL_PASSED;
							}

						// A failed test clears the candidate. Without correction, no pair forms
						// until another entry arrives.
						transaction = null;			// null entry
						}

					if (applyVersusCorrection) {
						// With correction, every transaction becomes the next candidate, so each
						// consecutive pair is tested.
						transaction = current;
						}
					}

			t2 = current;
			}

		// Reached only when no pair passed. The outcome now depends on the boundary transaction
		// and the oldest checked one.
		int indexValue = getResultIndex(t1, t2, durationTime, maxBackTrack);
		int result = getResultValues()[indexValue];
		logger(cc).debug("%%% -      " + getName() + " t1=" + TransactionList.toString(t1) + ",t2=" + TransactionList.toString(t2) + ",d.t=" + new TimeDelta(durationTime) + ",mbt=" + TextUtils.getPreciseTime(maxBackTrack) + ",index=" + indexValue + ",result=" + TextUtils.getString(CONTROL_TAGS, result));
		return result;
		}

	private boolean elapsed(Transaction t1, Transaction t2, long durationTime) {
		long delta = t2.getTsDate() - t1.getTsDate();
		// Older exit followed by newer entry, measured by plain elapsed time.
		boolean entryExit = (!isEntry(t1)) && isEntry(t2);

		if (versusIndependent || entryExit) {
			return delta >= durationTime;
			}

		if (!applyVersusCorrection) {
			return false;
			}

		// Same direction on both sides subtracts the missing correction. For example, with a
		// duration of 30 min and a correction of 10 min, two entries 35 min apart give 25 < 30,
		// which is not elapsed.
		if (isEntry(t1) == isEntry(t2)) {
			return (delta - MISSING_CORRECTION) >= durationTime;
			}

		// Older entry followed by newer exit subtracts the work correction instead.
		return (delta - WORK_CORRECTION) >= durationTime;
		}

	private boolean elapsed(long time, Transaction t2, long durationTime) {
		// Absolute distance between `t2` and the start of the back-track window.
		return MathUtils.abs(t2.getTsDate() - time) >= durationTime;
		}

	private int getResultIndex(Transaction t1, Transaction t2, long durationTime, long maxBackTrack) {
		// The index equals 1 + 4 × (t1: null 0, IN 1, OUT 2) + 2 × (t2 is OUT) + (not elapsed).
		// For example, t1 OUT, t2 IN and elapsed give 9, which is PASSED. Index 0 occurs only when
		// `t2` is null.
		if (t1 == null) {
			if (t2 == null) {
				return 0;
				}

			if (isEntry(t2)) {
				return elapsed(maxBackTrack, t2, durationTime) ? 1 : 2;
				}

			return elapsed(maxBackTrack, t2, durationTime) ? 3 : 4;
			}

		if (isEntry(t1)) {
			if (isEntry(t2)) {
				return elapsed(maxBackTrack, t2, durationTime) ? 5 : 6;
				}

			return elapsed(maxBackTrack, t2, durationTime) ? 7 : 8;
			}

		if (isEntry(t2)) {
			return elapsed(maxBackTrack, t2, durationTime) ? 9 : 10;
			}

		return elapsed(maxBackTrack, t2, durationTime) ? 11 : 12;
		}

	/**
	 * An override must return a table of at least 13 slots holding the `CONTROL_*` values, because
	 * the index reaches 12.
	 */
	protected int[] getResultValues() {
		return RESULTS_DURATION;
		}

	protected final boolean isEnabledForNotNullUser(User u) {
		// Requires time control, and then `oneInOneOut` must differ from `versusIndependent`. With
		// the default, only one-in-one-out users are controlled.
		return u.getTimeControl() ? LogicUtils.xor(versusIndependent, u.getOneInOneOut()) : false;
		}

	public boolean isEnabled() {
		return (AcSettings.getTransactionBasedControlDurationTime() > 0) ||
					(AcSettings.getTransactionBasedControlMaxBackTrack() > 0);
		}

	protected boolean hasTodayTransactions(List list, boolean checkEntry) {
		// Midnight of the current day. The loop stops at the first older transaction, because it
		// relies on newest-first order.
		long time = BaseDateTime.getTodayAt(0, 0).getTime();

		for (Transaction t : (List<Transaction>) list) {
			if (t.getTsDate() < time) {		// Transactions are sorted from newer to older.
				break;
				}

			if (new DateTime(t.getTsDate()).isToday()) {
				// With `checkEntry`, only entries made today count. Otherwise any transaction made
				// today does.
				if (checkEntry) {
					if (isEntry(t)) {
						return true;
						}
					}
					else {
						return true;
						}
				}
			}

		return false;
		}

	protected boolean isCheckOnlyFirst(CardController cc, List list) {
		if (AcSettings.isTransactionBasedControlCheckOnlyFirst(versusIndependent)) {
			// Versus-dependent controls look for today's entry, and versus-independent ones accept
			// any transaction made today.
			boolean ret = hasTodayTransactions(list, !versusIndependent);
			logger(cc).debug("%%% -      CHECKS ONLY FIRST TRANSACTION: " + ret);
			return ret;
			}

		logger(cc).debug("%%% -      CHECKS ALL THE TRANSACTIONS.");
		return false;
		}

	} // End of Class.
