/*
 * Command-line harness for `DurationControl`. It prints the settings under the
 * `transaction.based.control` prefix, then `run` reads `data.txt` through `processLine`: the first
 * line becomes the current transaction, and the rest form the history list in file order. A user
 * with time control and one-in-one-out set is checked against them by a default `DurationControl`,
 * and the `Result` is printed. The `CardController` methods return fixed values, so only the file
 * data and settings shape the outcome.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ITerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.beans.HttpRequestSettings;
import axs.object.status.Status;
import axs.util.file.TextFileProcessor;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Runs the duration control on the transactions read from 'data.txt':
 * the first line is the current transaction, the others form the list.
 */
public class DurationControlTest extends TextFileProcessor implements CardController {

	/**
	 * Null until the first parsed line, which is what routes the later lines into `list`.
	 */
	Transaction current = null;
	/**
	 * Kept in file order. The control stops at the first transaction older than its window, so the
	 * history lines should run newest first.
	 */
	final List list = new LinkedList();

////

	public DurationControlTest(String fileName) {
		super(fileName);
		}

////

	public static void set(User u) {
		// With the default versus-dependent control, the xor of false and `oneInOneOut` is true,
		// so the duration rule applies to this user.
		u.setId(1);
		u.setTimeControl(true);
		u.setOneInOneOut(true);
		}

	public static void main(String args[]) throws CloneNotSupportedException {
		system(SystemProperties.getInstance(), "transaction.based.control", System.out);

		// Versus-dependent, so a current exit is granted without scanning.
		DurationControl dc = new DurationControl();
		DurationControlTest t = new DurationControlTest("data.txt");

		t.run();

		System.out.println("\n" + "Current: " + TransactionList.toString(t.current) + "\n");
		TransactionList tl = new TransactionList(t.list);

		User u = new User();
		set(u);
		// The harness itself serves as the card controller.
		Result r = dc.control(t, t.current, u, tl);

		System.out.println("Result: " + r);
		}

	private static void system(Properties p, String pattern, PrintStream s)	{
		// Keys are sorted so the listing is stable.
		Object a[] = ArrayUtils.toArray(p.keySet().toArray());
		Arrays.sort(a);

		axs.utilities.strings.StringBuilder buf = new axs.utilities.strings.StringBuilder();

		int n = 0;
		for (int i = 0; i < a.length; i++) {
			Object k = a[i];

			// A null pattern, or a null key, lets the entry through.
			if ((pattern == null) || (k == null) || k.toString().startsWith(pattern)) {
				Object b = p.get(k);
				String str = "[" + k + "," + b + "]";
				n++;
				buf.append(BaseTextUtils.addSpaces(n + ". ", 4, true));
				buf.append(TextUtils.getPrintableString(str) + TextUtils.getCRLF());
				}
			}

		s.println(buf.toString());
		}

	///

	public static Transaction set(Transaction t, int day, int month, int year, int h1, int m1, int s1, boolean entry) {
		if (t == null) {
			t = new Transaction();
			}

		// Note the argument order: year, month, day, then the time. The caller supplies the day
		// first.
		long tsDate = DateTime.getTime(year, month, day, h1, m1, s1);
		t.counter.setDate(tsDate);
		t.setEntry(entry);
		// Marked as performed so the performed-only filter in `getDurationControl` keeps it.
		t.setTransactionTa(true);
		t.setTransactionPerformed(true);
		return t;
		}

	/**
	 * Parses a text file line into a transaction: the first one becomes the current transaction, the others are added to the list.
	 * @param str java.lang.String
	 */
	public void processLine(String str) {
		// Tokens are separated by commas or whitespace, in the order day, month, year, hour,
		// minute, second, then a direction flag.
		StringTokenizer st = new StringTokenizer(str, ", \t\n\r\f", false);

		int day = Integer.parseInt(st.nextToken());
		int month = Integer.parseInt(st.nextToken());
		int year = Integer.parseInt(st.nextToken());
		int h1 = Integer.parseInt(st.nextToken());
		int m1 = Integer.parseInt(st.nextToken());
		int sec1 = Integer.parseInt(st.nextToken());
		// Only `E`, in any case, means entry, and any other token means exit. A missing token or a
		// non-numeric field throws from the tokenizer or `parseInt`.
		boolean entry = st.nextToken().compareToIgnoreCase("E") == 0;

		if (current == null) {
			System.out.println("CURRENT - " + day + " " + month + " " + year + " " + h1 + " " + m1 + " " + sec1 + " " + entry);
			current = set(null, day, month, year, h1, m1, sec1, entry);
			return;
			}

		System.out.println("LIST    - " + day + " " + month + " " + year + " " + h1 + " " + m1 + " " + sec1 + " " + entry);
		list.add(set(null, day, month, year, h1, m1, sec1, entry));
		}

////

	public void processException(Throwable t)	{
		t.printStackTrace();
		// Any processing error prints its trace and ends the run with status 0.
		System.exit(0);
		}

	/**
	 * The remaining controller methods are fixed stubs returning null, 0, false or true. Of these,
	 * only the ones a control actually queries can affect the result.
	 */
	public ITerminalBehavior getITerminalBehavior() {
		return null;
		}

	public boolean isLdaActionStart() {
		return false;
		}

	public boolean isPinNecessary() {
		return false;
		}

	public boolean isRangeEnabled() {
		return false;
		}

	public void resetForcingITerminalBehavior() throws UnsupportedOperationException {
		}

	public void resetForcingTransactionTypeMask() {
		}

	public void setForcingITerminalBehavior(ITerminalBehavior terminalBehavior) throws UnsupportedOperationException {
		}

	public void setForcingTransactionTypeMask(byte transactionTypeMask) {
		}

	public int getArrivalZoneId(boolean useVersusRange) {
		return 0;
		}

	public int getGateId() {
		return 0;
		}

	public int getLeaveZoneId(boolean useVersusRange) {
		return 0;
		}

	public byte getTransactionTypeMask() {
		return 2;
		}

	public boolean isAutomaticCardRecession() {
		return false;
		}

	public boolean isDegradedModeEnabled() {
		return false;
		}

	public int getNetDeviceId() {
		return 0;
		}

	public Status getStatus() {
		return null;
		}

	public int getId() {
		return 0;
		}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		}

	public void writeExternal(ObjectOutput out) throws IOException {
		}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return false;
		}

	public int getOperativeLocationId() {
		return 0;
		}

	public boolean isGateForcedOnNullTransaction() {
		return false;
		}

	public boolean isForceResultPass() {
		return false;
		}

	public HttpRequestSettings getHttpRequestSettings() {
		return null;
		}

	public String getAcronym() {
		return null;
		}

	public Debugger getDebugger() {
		return null;
		}

	public boolean isControlOnAuthorization() {
		return true;
		}

	public String getReaderAcronym() {
		return null;
		}

	public String getGateAcronym() {
		return null;
		}

	public int getPathControlFailureActionId() {
		return 0;
		}

	public int getPathControlEndingActionId() {
		return 0;
		}

	public boolean isApbDropZone() {
		return false;
		}

	public boolean isCardEditionControl() {
		return true;
		}

	public boolean isCardEditionSaveOnError() {
		return true;
		}

	} // End of Class.
