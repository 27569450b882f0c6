/*
 * Turns a finished access Outcome into what the terminal's layout shell shows. `show` sends a
 * result that passed, or that carries screen text, to an HTML screen, a plain-text screen or an
 * access-granted session, in that order of priority. Any other result becomes an access-denied
 * message, with an extra suffix on the second row for two alarm ids. `showMultitransitPortion`
 * shows either a fixed bundle sentence or an access-granted session. Settings flags are read once
 * per instance, and any exception while displaying is only logged.
 */
package axs.fieldcontroller.terminal.layoutshell.showing;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.field.daemon.apb.controls.ApbRepeatedCardControl;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.CardController;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.GateLocal;
import axs.panelinfo.PanelInfoResolverInstances;
import axs.terminal.Outcome;
import axs.terminal.generic.fc.MatchedTransactionsSpecificControl;
import axs.totem.MathUtils;
import axs.util.BaseTextUtils;
import axs.util.CardControl;
import axs.util.ControlInfosPublisher;
import axs.util.Result;
import axs.util.StringUtils;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.parsing.StringType;
import axs.util.parsing.TransactionResult;
import axs.util.properties.AcSettings;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;

public class LayoutShower {
	
	
	/**
	 * Read from settings once when the instance is built, so later changes to these settings are
	 * not seen by this instance.
	 */
	private final boolean SKIP_CARD_CODE = TgSettings.isSkipCardCode();
	private final boolean SKIP_USER_NAME = TgSettings.isSkipUserName();
	
	private ITerminal holder = null;
	
	private final boolean PANEL_INFO_ENABLED = AcSettings.isPanelInfoEnabled();
	
	/**
	 * Used only by the repeated-card denial in `show`, to work out how long the user must still
	 * wait.
	 */
	private final ApbRepeatedCardControl control = new ApbRepeatedCardControl();
	
	public LayoutShower(ITerminal holder) {
		this.holder = holder;
		
	}
	
	/**
	 * The sentence branch is taken only when the user short name is empty and the last transaction
	 * is absent or not by range; every other case shows access granted.
	 */
	public void showMultitransitPortion(Outcome outcome, byte displayTimeout) {
		if (outcome == null)
			return;
		Swipe swipe = outcome.getSwipe();
		Result result = outcome.getResult();
		ControlInfosPublisher output = outcome.getCardControl();
		
		if (holder == null)
			return;
		if (holder.getMachine() == null)
			return;
		
		try {
			String userNameInfo = "";
			
			if (SKIP_USER_NAME == false)
				userNameInfo = output.getUserShortName();
			
			ITransaction lastTransaction = null;
			// With SKIP_CARD_CODE set, lastTransaction stays null, so an empty user name alone is
			// enough to reach the sentence branch.
			if (SKIP_CARD_CODE == false && holder.getTransactionManager() != null)
				lastTransaction = holder.getTransactionManager().getLastTransaction();
			
			if (StringUtils.isEmptyString(userNameInfo) && (lastTransaction == null || lastTransaction.isTransactionByRange() == false ))
			{
				// Sentence ids of the display bundle
				int wordToBeDisplayed = 0;
				// The sentence id depends only on whether the remote-request condition holds for
				// this terminal.
				if (MatchedTransactionsSpecificControl.checkConditionRemoteRequest(holder))
					wordToBeDisplayed = 69;
				else
					wordToBeDisplayed = 86;
				holder.getLayoutShellManager().setSessionAdviseAndWriting(SentencesForDisplay.getText(wordToBeDisplayed));
			}	
			else {
				boolean triggerTransitEvent = swipe.isVersusRightLeft();
				
				boolean showFrontalView = holder.isNoGate();
				
				long lastTransactionTime = holder.getTransactionManager().getLastTransactionTime();
				
				// The panel-info string replaces the result's post message before the result is
				// handed to the layout shell manager.
				if (PANEL_INFO_ENABLED)
					result.setPostMessage(PanelInfoResolverInstances.get("SEA_DEMO_IDLE").getWholeString());
				
				holder.getLayoutShellManager().setSessionAccessGranted(triggerTransitEvent,
						swipe.isEntry(), showFrontalView, displayTimeout, lastTransactionTime, userNameInfo, result, extractUserId(outcome), lastTransaction);
			}

			output.resetUserShortName(); // Reset list of user short name

		} catch (Exception e) {
			// Any exception, such as one from a null swipe or output, is only logged and leaves
			// the display as it was.
			Logger.printTrace(e);
		}

		
	}
	
	public void show(Outcome outcome) {
		show(outcome, false);
	}
		
	/**
	 * showFrontalViewTmp can force the frontal view on; a terminal with no gate gets it in any
	 * case.
	 */
	public void show(Outcome outcome, boolean showFrontalViewTmp) {
		if (outcome == null)
			return;
		Swipe swipe = outcome.getSwipe();
		Result result = outcome.getResult();
		ControlInfosPublisher output = outcome.getCardControl();
		
		if (holder == null)
			return;
		if (holder.getMachine() == null)
			return;
		
		try {
			// A denied result whose screen or screenHtml text is non-empty is still shown through
			// the screen branch, not as a denial.
			if (result.isPass() || hasScreenText(result)) {
				boolean triggerTransitEvent = swipe.isVersusRightLeft();
				
				boolean showFrontalView = showFrontalViewTmp || holder.isNoGate();
				
				long lastTransactionTime = holder.getTransactionManager().getLastTransactionTime();
				
				String userNameInfo = "";
				
				if (SKIP_USER_NAME == false)
					userNameInfo = output.getUserShortName();

				
				GateLocal gateLocal = holder.getGateLocal();
				// Falls back to 30 when the terminal has no gate local.
				byte displayTimeout = 30;
				if (gateLocal != null)
					displayTimeout = gateLocal.getGateBean().getDisplayTimeout();
				
				if (PANEL_INFO_ENABLED)
					result.setPostMessage(PanelInfoResolverInstances.get("SEA_DEMO_IDLE").getWholeString());

				
				Transaction lastTransaction = null;
				if (SKIP_CARD_CODE == false && holder.getTransactionManager() != null)
					lastTransaction = holder.getTransactionManager().getLastTransaction();
				
				
				// HTML CASE
				String html = getScreenHtml(result);				
				// HTML text wins over plain screen text; when both are empty, which only happens
				// for a passing result, access granted is shown.
				if (html != null) {
					
					holder.getLayoutShellManager().setSessionScreenHtmlShow(html, triggerTransitEvent,
							swipe.isEntry(), showFrontalView, displayTimeout, lastTransactionTime, userNameInfo, result, extractUserId(outcome), lastTransaction);
					
				} else {
					
					String str = getScreenString(result);

					if (str != null) {

						holder.getLayoutShellManager().setSessionScreenShow(str, triggerTransitEvent,
								swipe.isEntry(), showFrontalView, displayTimeout, lastTransactionTime, userNameInfo, result, extractUserId(outcome), lastTransaction);

					} 
					else {
						
						holder.getLayoutShellManager().setSessionAccessGranted(triggerTransitEvent,
								swipe.isEntry(), showFrontalView, displayTimeout, lastTransactionTime, userNameInfo, result, extractUserId(outcome), lastTransaction);
						
					}

				}
				
				// Only a passing result clears the user short name and the transit-time flag, so a
				// denial shown as screen text keeps them.
				if (result.isPass()) {
					output.resetUserShortName(); // Reset list of user short name
					
					// The publisher's standard-transit-time flag is copied to the gate before the
					// flag is reset.
					if (holder.getGateLocal() != null)
						holder.getGateLocal().setStandardTransitTime(output.isStandardTransitTime());
					
					output.resetStandardTransitTime();
				}

			} 
			else {
				int valInt = result.getResult();
				
				switch (valInt) {
				// Appends " ED." and the edition digits taken from the card code to the alarm's
				// second row.
				case 53:
					String faz = " ED.";
					// Assumes the output is a CardControl; a failed cast is caught below and only
					// logged.
					CardFormat format = ((CardControl) output).getDbWrapper().getCardFormatByFormatId(swipe.getFormatId());
					String batchId = getEdition(swipe, format);
					String m = AlarmsForDisplay.getMessage(result.getResult());
					m = format2ndRow(m, faz + batchId);
					if (Logger.isEnabled())
						Logger.genericReport("String for display str=" + m);
					holder.getLayoutShellManager().setSessionAccessDenied(m);
					break;
				case 455:
					// For repeated card, we use this special case
					Transaction transaction = outcome.getTransaction();
					CardController cardController = holder.getCardController();
					
					long waitMillis = control.getWaitMillis(transaction, cardController);
					
					// A negative wait is clamped to zero before it is turned into seconds.
					waitMillis = Math.max(0, waitMillis); // Max with 0 must be executed
					// Integer division drops the remainder, so 2500 ms gives 2; the increment
					// after getRightInt adds one to the count shown.
					long waitSeconds = waitMillis / 1000;
					int intNumericPart = MathUtils.getRightInt(waitSeconds);
					intNumericPart++;
					String faz2 = " " + intNumericPart + " " + WordsForDisplay.getText(92);		
					String m2 = AlarmsForDisplay.getMessage(result.getResult());
					m2 = format2ndRow(m2, faz2);
					if (Logger.isEnabled())
						Logger.genericReport("String for display str=" + m2);
					holder.getLayoutShellManager().setSessionAccessDenied(m2);
					break;				
				default:
					// Any other result id is passed as-is and resolved by the layout shell
					// manager.
					holder.getLayoutShellManager().setSessionAccessDenied(result.getResult());
					break;
				}

			}

			
		} catch (Exception e) {
			Logger.printTrace(e);
		}
	}
	
	
	
	
	/**
	 * Returns true when either the plain or the HTML screen text is non-empty; a null result or
	 * transaction result gives false.
	 */
	private boolean hasScreenText(Result result) {
		if (result == null)
			return false;
		
		TransactionResult transactionResult = result.getTransactionResult();
		if (transactionResult == null)
			return false;
		
		StringType screen = transactionResult.getScreen();

		if (checkStringType(screen) != null)
			return true;
		
		screen = transactionResult.getScreenHtml();
		if (checkStringType(screen) != null)
			return true;
		
		return false;		
	}
	
	private String getScreenString(Result result) {
		TransactionResult transactionResult = result.getTransactionResult();
		if (transactionResult != null) {
			StringType screen = transactionResult.getScreen();
			return checkStringType(screen);
		}
		return null;		
	}
	
	
	private String getScreenHtml(Result result) {
		TransactionResult transactionResult = result.getTransactionResult();
		if (transactionResult != null) {
			StringType screenHtml = transactionResult.getScreenHtml();
			return checkStringType(screenHtml);
		}
		return null;		
	}
	
	/**
	 * Maps a null holder or empty text to null, so callers need to test only one value.
	 */
	private String checkStringType(StringType st) {
		if (st != null) {				
			String text = st.getString();
			if (StringUtils.isEmptyString(text) == false)
				return text;				
		}
		return null;
	}
	
	
	/**
	 * Any Throwable, including one from a null transaction, is logged and turned into user id 0.
	 */
	private int extractUserId(Outcome outcome) {
		try {
			Transaction transaction = outcome.getTransaction();
			return transaction.getUserId();
		} catch (Throwable e) {
			if (Logger.isEnabled())
				Logger.statemachineError("Unable to extract user id (to be used for display features).");
			return 0;
		}
	}
	
	private String getEdition(Swipe swipe, CardFormat format) {
		// The format stores a 1-based position: position 5 with 3 ciphers takes code characters at
		// indexes 4 to 6.
		byte cardEditionPosition = (byte) (format.getCardEditionPosition() - 1);
		byte cardEditionCiphers = format.getCardEditionCiphers();
		return swipe.getCode().substring(cardEditionPosition, cardEditionPosition + cardEditionCiphers);
	}
	

	
	/**
	 * The message needs at least 32 characters: 0–15 form row one and 16–31 row two, and anything
	 * beyond is dropped. Row two is trimmed, the suffix is appended and the result is centered to
	 * 16 characters. A shorter message throws, and `show` catches and logs it.
	 */
	private String format2ndRow(String m2, String faz2) {

		String col1 = m2.substring(0, 16);
		String col2 = m2.substring(16, 32);
		
		col2 = col2.trim() + faz2;
		col2 = BaseTextUtils.center(col2, 16);
		
		return col1 + col2;
	}

}
