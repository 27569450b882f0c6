/*
 * Turns a page URL template into a concrete URL for the current transaction and reports it to the
 * observer as a ValueOrException. The template holds $...$ placeholders, and buildUrl replaces
 * each with a URL-encoded value from the transaction. The object sign, terminal or user is looked
 * up in the database only when a placeholder needing it is present. Any failure, including a
 * missing record, is reported as an exception result instead of a URL.
 */
package axs.xpoint4.internal;

import axs.db.Terminal;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.interfaces.db.IObjectSign;
import axs.terminal.Outcome;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.StringType;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint4.TerminationList.Terminator;

import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.collect.ImmutableList;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.UUID;

public class StandardHtmlPageManager implements Runnable {
	/**
	 * Placeholders replaced in the page URL
	 */
	private static final String PAR_USER_ID = "$UserId$";
	private static final String PAR_USER_TYPE = "$UserType$";
	private static final String PAR_USER_SHORT_NAME = "$User$";
	private static final String PAR_CARD_CODE = "$Card$";
	private static final String PAR_REASON = "$Reason$";
	private static final String PAR_ENTRY = "$Entry$";
	private static final String PAR_TERMINAL_ACRONIM = "$Terminal$";
	private static final String PAR_TERMINAL_NAME = "$TerminalName$";
	private static final String PAR_TERMINAL_TYPE = "$TerminalType$";
	private static final String PAR_CARD_FORMAT_ID = "$CardFormatId$";
	private static final String PAR_CONTROL = "$Control$";
	private static final String PAR_AC = "$Ac$";
	private static final String PAR_TA = "$Ta$";
	private static final String PAR_CANTEEN = "$Canteen$";
	private static final String PAR_TICKET = "$Ticket$";
	private static final String PAR_IDENTIFIER = "$Identifier$";
	private static final String PAR_COMPANY_ID = "$CompanyId$";
	
	private static final ImmutableList<String> LIST_PAR_USER = ImmutableList.of(
			PAR_USER_SHORT_NAME,
			PAR_USER_TYPE,
			PAR_IDENTIFIER,
			PAR_COMPANY_ID		
			);
	
	private static final ImmutableList<String> LIST_PAR_TERM = ImmutableList.of(
			PAR_TERMINAL_NAME,
			PAR_TERMINAL_TYPE
			);

	private OperationObserver<ValueOrException<String, Exception>> observer;
	private Terminator terminator;

	private Outcome outcome;
	/**
	 * Starts as the template and is overwritten by each replacement; it is not restored, so a
	 * second build works on the already filled string.
	 */
	private String mainString;

	public StandardHtmlPageManager(Outcome outcome,
			Terminator terminator,
			OperationObserver<ValueOrException<String, Exception>> observer,
			String parameters) {
		this.outcome = checkNotNull(outcome);
		this.observer = checkNotNull(observer);
		this.terminator = checkNotNull(terminator);
		this.mainString = checkNotNull(parameters);
	}

	@Override
	public void run() {
		try {
			String url = buildUrl();
			terminator.set(ender(observer));
			observer.operationResult(ValueOrException.onValue(url));
		} catch (Exception exc) {
			traceLogger(exc);
			observer.operationResult(ValueOrException.onException(exc));

		}
	}

	private void buildUrl(String where, boolean value)
			throws UnsupportedEncodingException {
		// Booleans become "T" or "F", so a true canteen flag turns $Canteen$ into T; numbers go in
		// as decimal text, so 7 becomes "7".
		String target = value ? "T" : "F";
		buildUrl(where, target);
	}

	private void buildUrl(String where, int value)
			throws UnsupportedEncodingException {
		String target = Integer.toString(value);
		buildUrl(where, target);
	}

	private void buildUrl(String where, String data)
			throws UnsupportedEncodingException {
		// Encodes as form data, so "A B&C" becomes "A+B%26C"; String.replace then swaps every
		// occurrence of the placeholder, not only the first.
		String encodedData = URLEncoder.encode(data, "UTF8");
		this.mainString = this.mainString.replace(where, encodedData);
	}

	private String buildUrl() throws Exception {
		Transaction tx = outcome.getTransaction();
		buildUrl(PAR_ENTRY, tx.getEntry());
		buildUrl(PAR_CARD_CODE, tx.getCardCode());
		buildUrl(PAR_CARD_FORMAT_ID, tx.getFormatId());

		// Each check reads the current string, so a lookup runs only while one of its placeholders
		// is still present; a missing record throws and ends the build.
		if (checkInfoTerminalRequired(mainString)) {
			IObjectSign terminal = Database.get().objectsign().get(tx.getTerminalId());
			if (terminal == null) {
				throw new RemoteException("IObjectSign not found");
			}
			buildUrl(PAR_TERMINAL_NAME, terminal.getName());
			buildUrl(PAR_TERMINAL_TYPE, terminal.getBeanType());
		}
		if (checkInfoTerminalAcronimRequired(mainString)) {
			Terminal terminal = Database.get().terminal().get(tx.getTerminalId());
			if (terminal == null) {
				throw new RemoteException("Terminal not found");
			}
			this.mainString = this.mainString.replace(PAR_TERMINAL_ACRONIM, terminal.getAxsBean().getAcronym());
		}

		// $UserId$ comes straight from the transaction, with no database read.
		int userId = tx.getUserId();
		buildUrl(PAR_USER_ID, userId);
		if (checkInfoUserRequired(mainString)) {
			User user = Database.get().user().get(userId);
			if (user == null) {
				throw new RemoteException("User not found");
			}
			buildUrl(PAR_USER_TYPE, user.getUserType());
			buildUrl(PAR_USER_SHORT_NAME, user.getShortName());
			buildUrl(PAR_IDENTIFIER, user.getIdentifier());
			buildUrl(PAR_COMPANY_ID, user.getCompany());
		}
		buildUrl(PAR_REASON, tx.getReasonCode());
		buildUrl(PAR_CONTROL, tx.getResult());
		buildUrl(PAR_AC, tx.isTransactionAc());
		buildUrl(PAR_TA, tx.isTransactionTa());
		buildUrl(PAR_CANTEEN, tx.isTransactionCanteen());

		if (checkInfoTicketRequired(mainString)) {
			ExtDbType[] array = ExtDbTypeUtils.fromByteArray(tx.getPayload());

			// The ticket is the string of the last payload entry whose UID equals either constant
			// and whose type is StringType; with no match the placeholder becomes an empty string.
			int RAW_PAYLOAD = 40;
			int PARSED_PAYLOAD = 44;
			String rawpayload = "";
			for (int i = 0; i < array.length; i++) {
				if ((array[i].getUID() == RAW_PAYLOAD
						|| array[i].getUID() == PARSED_PAYLOAD)
						&& array[i] instanceof StringType) {
					rawpayload = ((StringType) array[i]).getString();
				}
			}

			buildUrl(PAR_TICKET, rawpayload);
		}
		// A fresh random UUID is appended after all replacements, so two URLs built from the same
		// transaction still differ.
		mainString += "&random=" + UUID.randomUUID().toString();
		return mainString;
	}

	private boolean checkInfoUserRequired(String mainString) {
		return stringContainsItemFromList(mainString, LIST_PAR_USER);
	}

	private boolean checkInfoTerminalRequired(String mainString) {
		return stringContainsItemFromList(mainString, LIST_PAR_TERM);
	}

	private boolean checkInfoTerminalAcronimRequired(String mainString) {
		return mainString.contains(PAR_TERMINAL_ACRONIM);
	}

	private boolean checkInfoTicketRequired(String mainString) {
		return mainString.contains(PAR_TICKET);
	}

	/**
	 * The stack trace is printed only when the logger is enabled; the caller reports the exception
	 * either way.
	 */
	private void traceLogger(final Throwable exc) {
		if (Logger.isEnabled()) {
			Logger.printTrace(exc);
		}
	}
	
	/**
	 * Returns true at the first entry found. For example, a template holding only $Identifier$
	 * still triggers the full user lookup.
	 */
	private static boolean stringContainsItemFromList(String inputStr, ImmutableList<String> items) {
	    for (String item : items) {
	        if (inputStr.contains(item)) {
	            return true;
	        }
	    }
	    return false;
	}
}
