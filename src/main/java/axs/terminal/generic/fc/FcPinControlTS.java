/*
 * Checks the PIN or TOTP code entered for the current user, marking the shared outcome as passed,
 * passed under duress, or failed with an alarm code. entering first extracts the digits from the
 * swipe, then compares them with the user's expected code and with a derived duress code. It then
 * hands the outcome to a PinSpecificControl, which picks the next state through the
 * package-private transit helpers. On exit, a passing outcome with no pending ask triggers the
 * authorization store action.
 */
package axs.terminal.generic.fc;

import axs.db.CardFormat;
import axs.db.User;
import axs.db.store.AuthorizationStore;
import axs.db.store.Database;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.DuressPin;
import axs.util.StringUtils;
import axs.util.TOTPUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.Swipe;

import java.rmi.RemoteException;

public  class FcPinControlTS extends TerminalState {


	private final ContainerFsmEvent toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", true);
	private final ContainerFsmEvent toControlFailed =  new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to transit", true);
	private final ContainerFsmEvent toMultiCardWait = new ContainerFsmEvent(TSMPool.TE_TO_MULTI_CARD_WAITING, "to wait state (wait for other cards).", true);
	private final ContainerFsmEvent toEscort = new ContainerFsmEvent(TSMPool.TE_ESCORT, "to escort (wait for second swipe)", true);
	private final ContainerFsmEvent toNoTransit = new ContainerFsmEvent(TSMPool.TE_TO_NO_TRANSIT, "to no transit", true);
	private final ContainerFsmEvent toSelectorWait = new ContainerFsmEvent(TSMPool.TE_TO_SELECTOR_WAIT, "to selector wait", true);
	private final ContainerFsmEvent toGreenPassIntr = new ContainerFsmEvent(TSMPool.TE_TO_GREEN_PASS_INTERACTIVE, "to green pass interactive", true);
	/**
	 * Built with this state, so the control can call back into the transit helpers below.
	 */
	private final PinSpecificControl defaultPinSC;
	
	
	public FcPinControlTS(Integer indValue, String name, TerminalStateMachine tsm) {
		super(indValue, name, tsm);
		defaultPinSC = new DefaultPinSpecificControl(this);
	}
	
	@Override
	public void parseEvent (FsmEvent fe) {
		return;
	}

	
	
	@Override
	public Outcome getContainer() {
		return (Outcome)super.getContainer();
	}
	
	
	@Override
	public void exiting() {
		try {
			
			Outcome out = getContainer();
			// The action runs only for a granted outcome with no pending ask.
			if (out.getResult().isPass() && out.getAsk() == null) {
				AuthorizationStore.findAndExecuteAction(getHolder().getCardController(), out.getTransaction());
			}
		} catch(CardControllerUnavailableException e) {
			Logger.printTrace(e);
		}
	}
	
	
	
	@Override
	public void entering() {
				
		Outcome out = getContainer();

		String card = null;
		User user = null;
		// Any failure while reading the user or PIN leaves both null, which checkUserCondition
		// turns into the wrong-PIN alarm.
		try {

			if(out == null) {
				Logger.cardcontrolError("OUTCOME IS NULL");			
			}
			else if(out.getCardControl() == null) {
				Logger.cardcontrolError("OUTCOME CARD CONTROL IS NULL");
			}
			else if (out.getCardControl().getCurrentUser() == null) {
				Logger.cardcontrolError("OUTCOME CURRENT USER IS NULL");
			}
			else {
				user = out.getCardControl().getCurrentUser();
				card = getSwipedPin(out.getPin());
			}
		} catch (Throwable e) {
			card = null;
			user = null;	
			Logger.cardcontrolError("UNABLE TO GET PIN: " + e);			
			Logger.printTrace(e);
		}
		checkUserCondition(card, user, out);
		getSpecificControl().control(out, out.getTransaction().isTransactionUnderDuress());		
	}
	
	/**
	 * For TOTP users, the duress code is the expected code plus one. For PIN users, an invalid
	 * stored PIN raises alarm 636. The duress PIN is the stored one or, when that is empty, one
	 * generated from the expected PIN. A match returns with the outcome unchanged.
	 */
	private void checkUserCondition(String swipedPassword, User user, Outcome out) {
		if (user == null) {
			setWrongPinCode(out);
			return;
		}
		if (user.isPinType()) {
			String expectedTotpCode = TOTPUtils.getTOTPCode(user.getTotpKey());
			Logger.cardcontrolReport("TOTP inserted = " + maskSecret(swipedPassword));
			Logger.cardcontrolReport("TOTP expected = " + maskSecret(expectedTotpCode));
			if (TextUtils.equals(expectedTotpCode, swipedPassword)) {
				return;
			}
			String duressTotpCode = incrementForUnderDuress(expectedTotpCode);
			Logger.cardcontrolReport("TOTP duress = " + maskSecret(duressTotpCode));
			if (TextUtils.equals(duressTotpCode, swipedPassword)) {
				setUnderDuress(out);
			}
			else {
				setWrongPinCode(out);
			}
			return;
		}
		if (!user.isPinCodeValid()) {
			//pin code is not valid
			setAlarm(out, (short) 636);
			return;
		}
		String expectedPin = user.calculatePinCodeXl();
		if (pinCorrect(expectedPin, swipedPassword)) {
			return;
		}
		String duressPwd = user.getPinCodeXlDuress();
		if (StringUtils.isEmptyString(duressPwd)) {
			duressPwd = DuressPin.generate(expectedPin);
		}
		if (pinCorrect(duressPwd, swipedPassword)) {
			setUnderDuress(out);
		}
		else {
			setWrongPinCode(out);
		}
	}
	
	private void setWrongPinCode(Outcome out) {
		setAlarm(out, (short) 54);
	}
	
	/**
	 * Writes the alarm code to both the result and the transaction, marks the outcome failed, and
	 * reverts the user's APB zone.
	 */
	private void setAlarm(Outcome out, short alarm) {
		out.getResult().setResult(alarm);
		out.getResult().setPass(false);
		out.getTransaction().setResult(alarm);
		ApbResolver.revertUserZone(out.getResult(), out.getTransaction());
	}

	/**
	 * Duress still grants access with code 51, flags the transaction, and sends a pulse alarm. The
	 * APB zone is changed only when the card control is not in a drop zone.
	 */
	private void setUnderDuress(Outcome out) {
		out.getResult().setResult((short) 51);
		out.getResult().setPass(true);
		out.getTransaction().setResult((short) 51);
		out.getTransaction().setTransactionUnderDuress(true);
		getTerminalMachine().getHolder().notifyPulseAlarm((short) 51);
		if (! out.getCardControl().isApbDropZone()) {
			ApbResolver.changeUserZone(out.getResult(), out.getTransaction());
		}
	}

	
	/**
	 * Adds one to the numeric value and pads it back to the original width with '0', so "004599"
	 * becomes "004600".
	 */
	private String incrementForUnderDuress(String str) {
		int width = str.length();
		long l = Long.parseLong(str);
		l++;
		return TextUtils.trunc(String.valueOf(l), width, true, '0');
	}
	

	
	/**
	 * Subclasses can override this to supply a different post-check control.
	 */
	protected PinSpecificControl getSpecificControl() {
		return defaultPinSC;
	}
	
	
	/**
	 * The card format's code position is 1-based, so it is reduced by one; format 0 or an unknown
	 * format starts at 0. The PIN runs up to the first 'F' after the start: "1234FFFF" gives
	 * "1234", and a position of 3 gives "34".
	 */
	private String getSwipedPin(Swipe pin) throws RemoteException {
		if (pin == null) return null;
		
		String swipePin = pin.getCode();

		if (Logger.isEnabled())
		{
			Logger.cardcontrolReport("Raw PIN: " + maskSecret(swipePin));
		}

		int start;

		if (pin.getFormatId() == 0) {
			start = 0;
		} else {
			Byte formatId = new Byte(pin.getFormatId());
			CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(formatId);
			start = cardFormat != null ? cardFormat.getCardCodePosition() - 1 : 0;
		}

		int to = swipePin.indexOf('F', start);
		if (to == -1) {
			to = swipePin.length();
		}
		
		return swipePin.substring(start, to);
	}
	
	
	
	private boolean pinCorrect(String expectedPin, String swipedPin) {
		if (Logger.isEnabled())
		{
			Logger.cardcontrolReport("User PIN: " + maskSecret(expectedPin));
			Logger.cardcontrolReport("Swiped PIN: " + maskSecret(swipedPin));
		}
		
		// A missing value on either side never matches.
		if (expectedPin == null || swipedPin == null) {
			return false;
		}
		return expectedPin.equals(swipedPin);
	}
	
	// hides a secret value in log output, keeping only its length
	private static String maskSecret(String secret) {
		return secret == null ? "null" : "<" + secret.length() + " chars>";
	}
	
	/**
	 * Each helper stores the outcome on its event before asking the machine to transit.
	 */
	void toTransit(Outcome transaction) {
		toTransit.setContainer(transaction);
		getMachine().transit(toTransit, true);
	}
	
	void toControlFailed(Outcome transaction)
	{
		toControlFailed.setContainer(transaction);
		getMachine().transit(toControlFailed, true);
	}

	void toMultiCardWait(Outcome transaction) {
		toMultiCardWait.setContainer(transaction);
		getMachine().transit(toMultiCardWait, true);
	}

	void toEscort(Outcome transaction)
	{
		toEscort.setContainer(transaction);
		getMachine().transit(toEscort, true);
	}

	void toNoTransit(Outcome transaction) {
		toNoTransit.setContainer(transaction);
		getMachine().transit(toNoTransit, true);
	}
	
	void toSelectorWait(Outcome transaction) {
		toSelectorWait.setContainer(transaction);
		getMachine().transit(toSelectorWait, true);
	}

	void toGreenPassInteractive(Outcome transaction) {
		toGreenPassIntr.setContainer(transaction);
		getMachine().transit(toGreenPassIntr, true);
	}
	
}
