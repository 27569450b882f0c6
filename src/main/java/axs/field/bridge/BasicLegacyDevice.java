package axs.field.bridge;

import axs.db.Transaction;
import axs.field.CommandErrorSetter;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.LegacyDeviceBean;
import axs.util.FormatIdCardRecordFilterParameters;

import java.rmi.RemoteException;

/**
 * Basic legacy device interface.
*/
public interface BasicLegacyDevice extends Debugger, CommandErrorSetter, GenericAlarmEmitter {

	public LegacyDeviceBean getBean();

	/** Returns true if the read transaction is for an unknown card. */
	public boolean isUnconfigured();

	/** Sets the unconfigured flag (the device recognizes as unconfigured a read transaction). */
	public void setUnconfigured(boolean isUnConfigured);

	/** Returns true if the pulse alarm was notified. */
	public boolean notifyPulseAlarm(short etId);

	/** Returns true if the input action leads to actuator action. */
	public boolean isRunAction(int inputLineIndex);

	/**
	 * Returns a boolean result for the transaction.
	 */
	public boolean setAutomaticCardRecession(Transaction t);

	public boolean saveTransaction(Transaction t) throws RemoteException;

	public int saveTransactions(Transaction t[]) throws RemoteException;

	/** Returns the default filter parameters. */
	public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters();

	/** Returns the filter parameters for the parameter formatId. */
	public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short cardFormatId, int type);

	public ChorusTerminalSettings getTerminalSettings(String terminal);

	public CardController getCardController(boolean isEntry);
	
	/**
	 * Handles an error.
	 * 
	 * @param t is the exception that has been handled.
	 * @param clear True if off, false if on.
	 * @return True if some changes needed to be applied.
	*/
	public boolean onError(Throwable t, boolean clear);

}
