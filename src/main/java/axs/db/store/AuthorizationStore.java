/*
 * Decides whether a card transaction at a terminal may pass, returns a short result code and
 * records the rule that matched in the transaction payload. accessGranted times
 * accessGrantedCheck, which filters by operative location and then tries the user's personal entry
 * rights. If no right matches, it falls back to the authorization group named by the credential's
 * default or alternative id. A group must first pass the shared base rule; then its authorizations
 * are tried in order against their time models and against the defcon levels of the field manager
 * and the terminal. findAndExecuteAction later reads the recorded AuthorizationCheck back from the
 * payload and runs the action tied to the matched time model or entry right.
 */
package axs.db.store;

import axs.db.Authorization;
import axs.db.AuthorizationGroup;
import axs.db.CardAuthorizations;
import axs.db.EntryRight;
import axs.db.TerminalEntity;
import axs.db.TimeModel;
import axs.db.Transaction;
import axs.db.User;
import axs.db.code.authorizations.BMAlways;
import axs.db.code.authorizations.BaseAuthorization;
import axs.db.daemon.ActionScheduler;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.AlarmUtils;
import axs.db.types.AuthorizationCheck;
import axs.db.types.ControlUtils;
import axs.db.types.TimeEnabled;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.beans.TimeRow;
import axs.object.status.FieldManagerStatus;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.object.status.XioTerminalStatus;
import axs.proto.NetDevice;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.IMain;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AuthorizationStore extends CodeStore
{
	/**
	 * Single shared base rule handed out by getRule; every group check must pass it before any
	 * member authorization is considered.
	 */
	private static final BaseAuthorization BM = new BMAlways();


	private static TimeModel getTimeModel(int id)
	{
		// Any failure, including a lookup error, yields null, so callers cannot tell a broken
		// lookup from a missing time model.
		try
		{
			return (TimeModel)Database.get().timemodel().get(new Integer(id));
		}
		catch(Throwable t)
		{
			return null;
		}
	}

	private static void debug(CardController controller, String msg)
	{
		Debugger logger = logger(controller);
		if(logger.isDeepDebug())
		{
			logger.debug(msg);
		}
	}

	private static void error(CardController controller, String msg)
	{
		logger(controller).error(msg);
	}

	/**
	 * Falls back to a fixed named debugger when the controller or its debugger is null, so debug
	 * and error may be called with a null controller.
	 */
	private static Debugger logger(CardController controller)
	{
		return (controller==null || controller.getDebugger()==null) ?
				Logger.getDebugger("Terminal.CardControl") :
					controller.getDebugger();
	}

	private static Authorization getAuthorization(int authorizationId, CardController controller)
	{
		int terminalId = controller.getId();
		Authorization result = null;
		// Authorization records are stored per terminal under a single long key built from the
		// authorization id and the controller's terminal id.
		Long key = new Long(MathUtils.getLong(authorizationId, terminalId));
		try
		{
			result = (Authorization)Database.get().authorization().get(key);
		}
		catch(Throwable t)
		{
			// A lookup failure is logged and leaves result null; the group loop simply skips that
			// authorization.
			logger(controller).error(t);
		}

		debug(controller, "Authorization is: "+result+" - key: ["+authorizationId+"|" + terminalId + "]");
		return result;
	}

	private static short checkAuthorization(boolean alternative, Authorization authorization, Transaction transaction, CardAuthorizations credential,
			User user, CardController controller, boolean checkIfChangeStatus)
	{
		try
		{
			// Time model ids are scanned in array order, and the first id <= 0 ends the scan; for
			// example, {4, 0, 9} only ever checks model 4.
			int[] timeModelId_a = authorization.getTimeModelId();
			long when = transaction.getTsDate();
			// Actions are launched only when the caller asks for status changes and the controller
			// has LDA action start enabled.
			boolean actionStart =  checkIfChangeStatus ? controller.isLdaActionStart():false;

			debug(controller, "Time models: "+ArrayUtils.toString(timeModelId_a));

			boolean inOut_control = ControlUtils.isInOutControlEnabled(transaction, controller);

			for(int j=0; j < timeModelId_a.length; j++)
			{
				int timeModelId = timeModelId_a[j];
				if(timeModelId <= 0)
					break;
				TimeModel timeModel = getTimeModel(timeModelId);
				if(timeModel!=null)
				{
					debug(controller, "Checking time model: "+timeModel);
					boolean tm_check = timeModel.isEntryExitMatch(transaction.getEntry()); 
					int row = timeModel.getMatchRow(when);
					boolean tm_check_2 = row != -1;
					// With in/out control disabled, the first time model that loads is accepted
					// whatever the direction or time; with it enabled, both the entry/exit
					// direction and a matching time row are required.
					if(inOut_control ? (tm_check && tm_check_2) : true)
					{
						// Records which authorization granted access, with the alternative or
						// default validity of the credential matching the alternative flag, and
						// the matched time row.
						transaction.addToPayload(toCheck(alternative, authorization, alternative ? credential.getAlternativeValidity() : credential.getValidity(),
								timeModel, timeModel.getTimeRow(row)));
						if(actionStart)
						{
							// The action id is read at the same index j as the matching time
							// model, so the two arrays are paired by position.
							ActionScheduler.runAction(authorization.getActionId(j));
						}
						return ControlUtils.ACCESS_GRANTED;
					}
					else
						debug(controller, "Wrong time model: entryExitMatch=" + tm_check + " timeModCheck=" + tm_check_2 + 
								" entry=" + transaction.getEntry() + " now=" + TextUtils.getPreciseTime(when));
				}
			}
			// Reached when every listed time model was missing or failed its checks.
			return ControlUtils.OUT_OF_TIME;
		}
		catch(Throwable t)
		{
			logger(controller).error(t);
			// Any exception during the check is logged and turned into code 72 instead of
			// propagating to the caller.
			return 72;
		}
	}

	private static AuthorizationCheck toCheck(boolean alternative, Authorization authorization, TimeEnabled validity, 
			TimeModel timeModel, TimeRow timeRow)
	{
		AuthorizationCheck check = new AuthorizationCheck();
		check.setAuthorization(authorization.getAuthorizationId());
		check.setValidity(validity);
		check.setAlternativeValidity(alternative);
		check.setTimeModel(timeModel.getId(), timeRow);
		return check;
	}

	private static short checkAuthorizationGroup(boolean alternative, AuthorizationGroup authorizationGroup, Transaction transaction, 
			CardAuthorizations credential, User user, CardController controller, boolean checkIfChangeStatus)
	{
		debug(controller, "Authorization group: "+(authorizationGroup==null ? "null group" : "#"+authorizationGroup.getId()+authorizationGroup));
		// A group that could not be loaded gives code 478.
		if(authorizationGroup==null)
			return 478;
		int[] authId = authorizationGroup.getAuthorizationId();
		debug(controller, "Group ids: "+ArrayUtils.withoutZero(authId));
		if(authId == null)
			return ControlUtils.NO_PERMISSION;
		BaseAuthorization baseAuthorization = getRule();
		debug(controller, "BaseAuthorization: "+baseAuthorization);
		if(baseAuthorization==null)
			return ControlUtils.NO_PERMISSION;
		// The base rule decides first, and a refusal from it is returned unchanged without looking
		// at the group's authorizations.
		short result = baseAuthorization.accessGranted(transaction, credential, user, controller);
		if(!ControlUtils.isAccessGranted(result))
			return result;
		// Fetched once and shared by all member authorizations; when it is null,
		// performDefconControl refuses every authorization, so the group can only end in 541 or
		// 52.
		FieldManagerStatus fieldManagerStatus = getFieldManagerStatus();
		// Set when an authorization passed its time check but was refused on defcon, which changes
		// the final code.
		boolean otherErrorFound = false;
		for(int j=0; j < authId.length; j++)
		{
			int authorizationId = authId[j];
			// As with time models, the id list ends at the first non-positive entry.
			if(authorizationId <= 0)
				break;
			Authorization authorization = getAuthorization(authorizationId, controller);
			if(authorization != null)
			{
				result = AuthorizationStore.checkAuthorization(alternative, authorization, transaction, credential, user, controller, checkIfChangeStatus);

				// An authorization's result counts only when isInOutControlContinue accepts it;
				// defcon is checked only in that case.
				boolean inOut_continue_control = ControlUtils.isInOutControlContinue(transaction, controller, result);
				if(inOut_continue_control)
				{
					// The first authorization passing both checks wins, and later ones in the
					// group are not tried.
					if(performDefconControl(authorization, fieldManagerStatus, controller))
					{
						return result; 
					}
					else
						otherErrorFound = true;
				}
			}
		}
		debug(controller, "Tried all the group.ids[], but none was ok.");
		// 541: an authorization matched but was disabled by the defcon level
		return otherErrorFound ? (short) 541 : (short) 52;
	}

	private static FieldManagerStatus getFieldManagerStatus()
	{
		// Stays null unless the main object is a NetDevice of the field manager type.
		FieldManagerStatus fieldManagerStatus = null;
		IMain m = MainLib.getMain();
		// device type 3 is the field manager
		if(m!=null && (m instanceof NetDevice) && 3==((NetDevice)m).getType())
		{
			fieldManagerStatus = (FieldManagerStatus)((NetDevice)m).getNetStatus();
		}
		return fieldManagerStatus;
	}

	public static short accessGranted(Transaction transaction, CardAuthorizations authorization, User user, CardController controller, boolean checkIfChangeStatus)
	{
		// The real check runs between a benchmark start and stop, and the stop logs the result as
		// alarm text.
		long t = Logger.benchmarkStart(controller, "AuthorizationStore.accessGranted(...)");
		short result = accessGrantedCheck(transaction, authorization, user, controller, checkIfChangeStatus);
		Logger.benchmarkStop(controller, "AuthorizationStore.accessGranted(" + AlarmUtils.getAlarmString(result) + ")", t);

		return result;
	}

	private static short accessGrantedCheck(Transaction transaction, CardAuthorizations authorization, User user, CardController controller, 
			boolean checkIfChangeStatus)
	{
		// A missing credential gives 52, the same code as a group in which no authorization
		// matched.
		if(authorization == null)
			return 52;
		// The location filter applies only when the controller has a non-zero operative location.
		// For example, with controller location 5: a credential with 5 passes, one with 7 gets
		// 431, and one with 0 passes only if the controller authorizes non-significant locations.
		if((controller!=null && controller.getOperativeLocationId()!=0))
		{
			if(authorization.getOperativeLocationId()==0)
			{
				if(!controller.isAuthorizeNonSignificativeOperativeLocation())
					return 431;
			}
			else if(authorization.getOperativeLocationId()!=controller.getOperativeLocationId())
				return 431;
		}
		debug(controller, "user="+user);
		long now = transaction.getTsDate();

		// Debug output only; it does not affect the result.
		checkCheckUser(controller, user, now);

		// Personal entry rights are checked before any authorization group.
		short result = permissionsCheck(transaction, user, controller, checkIfChangeStatus);
		if(ControlUtils.isPermissionMatch(result))
		{
			// When a right matched and in/out control lets the check continue, the user's own
			// start/expiration check replaces the right's result.
			if(ControlUtils.isInOutControlContinue(transaction, controller, result))
			{
				result = BaseAuthorization.checkUser(now, user);
			}
		}
		else if(authorization.isAlternativesPolicyUnion())
		{
			// Union policy: the alternative group is tried first, but only while the alternative
			// validity holds, and it is returned only if it grants access; otherwise the default
			// group decides.
			if(authorization.getAlternativeValidity().completeCheck(now))
			{
				result = checkAuthorizationGroupId(true, authorization.getAlternativeId(), transaction, authorization, user, controller, checkIfChangeStatus);
				if(ControlUtils.isAccessGranted(result))
					return result;
			}
			result = checkAuthorizationGroupId(false, authorization.getDefaultId(), transaction, authorization, user, controller, checkIfChangeStatus);
		}
		else
		{
			// Without the union policy exactly one group is checked: the alternative one while its
			// validity holds, the default one otherwise.
			boolean isAlternative = authorization.getAlternativeValidity().completeCheck(now);
			result = checkAuthorizationGroupId(isAlternative, isAlternative?new Integer(authorization.getAlternativeId()):
				new Integer(authorization.getDefaultId()), transaction, authorization, user, controller, checkIfChangeStatus);
		}
		return result;
	}

	private static void checkCheckUser(CardController controller, User user, long now)
	{
		if(user==null)
			debug(controller, String.format("information on checkUser  [now=%s(%s), user=null]",
					now, new Date(now)));
		else
			debug(controller, String.format("information on checkUser  [now=%s(%s), tsStart=%s(%s), tsExpiration=%s(%s)]",
					now, new Date(now), user.getTsStart(), new Date(user.getTsStart()), user.getTsExpiration(), new Date(user.getTsExpiration())));
	}

	private static short checkAuthorizationGroupId(boolean alternative, Integer id, Transaction transaction, CardAuthorizations credential, 
			User user, CardController controller, boolean checkIfChangeStatus)
	{
		AuthorizationGroup authorizationGroup = null;
		try
		{
			// A failed lookup is logged and a null group is passed on, which
			// checkAuthorizationGroup turns into 478.
			authorizationGroup = (AuthorizationGroup)Database.get().authorizationgroup().get(id);
		}
		catch(Throwable t)
		{
			logger(controller).error(t);
		}
		return checkAuthorizationGroup(alternative, authorizationGroup, transaction, credential, user, controller, checkIfChangeStatus);
	}

	private static BaseAuthorization getRule()
	{
		return BM;
	}

	/**
	 * Terminal defcon flags are taken from a TerminalStatus or XioTerminalStatus; with a null
	 * controller or any other status type, only the field manager's flags count.
	 */
	private static boolean performDefconControl(Authorization group, 
			FieldManagerStatus fieldManagerStatus, CardController cardController)
	{
		if(fieldManagerStatus == null)
			return false; 
		if(cardController != null)
		{
			Status st = cardController.getStatus();
			if(st instanceof TerminalStatus)
			{
				TerminalStatus sz = (TerminalStatus)st;
				return checkDefcon(fieldManagerStatus, sz.isDefCon1(), sz.isDefCon2(), group);
			}
			else if(st instanceof XioTerminalStatus)
			{
				XioTerminalStatus sz = (XioTerminalStatus)st;
				return checkDefcon(fieldManagerStatus, sz.isDefCon1(), sz.isDefCon2(), group);
			}
		}
		return checkDefcon(fieldManagerStatus, false, false, group);
	}

	private static boolean checkDefcon(FieldManagerStatus fieldManager, boolean defcon1, boolean defcon2, Authorization group)
	{
		// Defcon 1 active on the field manager or terminal admits only authorizations with working
		// defcon 1, and defcon 2 admits 1 or 2; with neither active, all are admitted. For
		// example, working defcon 2 is refused under level 1 but admitted under level 2.
		byte defcon = group.getWorkingDefcon();
		if(fieldManager.isDefCon1() || defcon1)
			return defcon==1;
		else if(fieldManager.isDefCon2() || defcon2)
			return defcon==1 || defcon==2;
		return true;
	}

	private static short permissionsCheck(Transaction transaction, User user, CardController controller, 
			boolean checkIfChangeStatus)
	{
		short result;
		try
		{
			// Without a user there are no personal rights, so the check ends here with
			// NO_PERMISSION.
			if(user == null)
				return ControlUtils.NO_PERMISSION;
			TerminalEntity terminalEntity = (TerminalEntity)Database.get().terminalEntity().get(controller.getId());
			if(terminalEntity == null)
			{
				debug(controller, "Terminal entity #"+controller.getId()+" not found.");
				return ControlUtils.NO_PERMISSION;
			}
			// A terminal entity with neither an entry point nor entry point sets cannot match any
			// right.
			if(terminalEntity.getEntryPoint()==0 && terminalEntity.getEntryPointSets().length==0)
			{
				debug(controller, "Terminal entity #"+controller.getId()+" has no entry point.");
				return ControlUtils.NO_PERMISSION;
			}
			debug(controller, "Entry point id: "+terminalEntity.getEntryPoint());
			debug(controller, "Entry point set ids: "+ArrayUtils.printArray(terminalEntity.getEntryPointSets()));

			long now = transaction.getTsDate();
			boolean actionStart = checkIfChangeStatus ? controller.isLdaActionStart():false;
			// Denials always precede grants in this list and the first usable right ends the loop,
			// so a valid, in-scope denial always wins over any grant.
			for(EntryRight entryRight : getRightsNegatedFirst(user.getId(), terminalEntity))
			{
				if(!entryRight.isInScope(terminalEntity))
					continue;
				TimeEnabled time = entryRight.getValidity();
				// A right whose validity fails at the transaction time is only logged and skipped.
				if(!time.completeCheck(now))
					debug(controller, "Invalid right - "+entryRight); 
				else
				{
					TimeModel timeModel = null;
					TimeRow row = null;
					// The time model is evaluated only when the right has one and in/out control
					// is enabled; otherwise the right applies at any time.
					if(entryRight.getTimeModelId() != 0 && ControlUtils.isInOutControlEnabled(transaction, controller))
					{
						timeModel=getTimeModel(entryRight.getTimeModelId());
						if(timeModel == null)
						{
							error(controller, "Time model #"+entryRight.getTimeModelId()+" not found!");
							// A missing time model rejects only this right, and the loop goes on
							// to the next one.
							continue;
						}
						else
						{
							debug(controller, "Checking time model: "+timeModel);
							if(!timeModel.isEntryExitMatch(transaction.getEntry()))
								debug(controller, "Transaction: " + (transaction.getEntry()?"ENTRY":"EXIT") + " - TimeModel: " + TextUtils.getString(TimeModel.VERSUS, timeModel.getEntryExit()));
							else
							{
								int timeRow = timeModel.getMatchRow(now);
								if(timeRow == -1)
									debug(controller, "Right out of time - "+ entryRight);
								else
									row = timeModel.getTimeRow(timeRow);
							}
						}
					}
					// A loaded time model that produced no row, because of a wrong direction or an
					// out-of-time check, rejects this right.
					if(timeModel!=null && row==null)
						continue;
					debug(controller, "Selected right is "+ entryRight);
					// The selected right is recorded in the payload even when it is a denial.
					transaction.addToPayload(toCheck(terminalEntity, entryRight, time, timeModel, row));
					if(entryRight.getKind().isDenial())
						result = ControlUtils.PERMISSION_DENIED;
					else
					{
						result = ControlUtils.ACCESS_GRANTED;
						if(actionStart)
						{
							ActionScheduler.runAction(entryRight.getActionId());
						}
					}
					return result;
				}
			}
			return ControlUtils.NO_PERMISSION;
		}
		catch(RemoteException ex)
		{
			logger(controller).error(ex);
			// Only remote errors are caught here; they are logged and reported as NO_PERMISSION.
			return ControlUtils.NO_PERMISSION;
		}
	}

	/**
	 * Collects the user's rights for the terminal's entry point and then for each entry point set,
	 * adding denials at the front and grants at the back. Because addFirst prepends, denials end
	 * up in reverse retrieval order while grants keep theirs; for example, retrieval D1, G1, D2
	 * gives D2, D1, G1.
	 */
	private static List<EntryRight> getRightsNegatedFirst(int userId, TerminalEntity terminalEntity)
			throws java.rmi.RemoteException
	{
		LinkedList<EntryRight> list = new LinkedList<EntryRight>();
		RemoteMapStore store = Database.get().entryRight();
		EntryRight[] entryRight = (EntryRight[])store.getRecordsBySecondaryKey(EntryRight.makeSecondaryKey(userId, terminalEntity.getEntryPoint()));
		for(EntryRight e : entryRight)
		{
			if(e.getKind().isDenial())
				list.addFirst(e);
			else
				list.addLast(e);
		}
		int[] entryPointSets=terminalEntity.getEntryPointSets();
		for(int i=0, len=entryPointSets.length; i<len; i++)
		{
			entryRight = (EntryRight[])store.getRecordsBySecondaryKey(EntryRight.makeSecondaryKey(userId, entryPointSets[i]));
			for(EntryRight e : entryRight)
			{
				if(e.getKind().isDenial())
					list.addFirst(e);
				else
					list.addLast(e);
			}
		}
		return list;
	}

	private static AuthorizationCheck toCheck(TerminalEntity terminalEntity, EntryRight entryRight, TimeEnabled time, TimeModel timeModel, TimeRow row)
	{
		AuthorizationCheck check = new AuthorizationCheck();
		// A right attached directly to the terminal's entry point is recorded as an entry point
		// right; any other right came from an entry point set.
		if(entryRight.getEntryId() == terminalEntity.getEntryPoint())
			check.setEpEntryRight(entryRight.getEntryId(), entryRight.getId(), entryRight.getPath());
		else
			check.setEpsEntryRight(entryRight.getEntryId(), entryRight.getId(), entryRight.getPath());
		check.setValidity(time);
		check.setAlternativeValidity(false);
		if(timeModel != null)
			check.setTimeModel(timeModel.getId(), row);
		check.setKind(entryRight.getKind());
		return check;
	}

	public static void findAndExecuteAction(CardController controller, Transaction transaction)
	{
		Debugger debugger = logger(controller);

		// Nothing is executed unless LDA action start is enabled on the controller.
		if(!controller.isLdaActionStart())
		{
			debugger.debug("LdaActionStart is false");
			return;
		}

		// The payload is parsed back into records and only those with type byte 90 are kept; only
		// the first of them is used.
		ExtDbType[] ee = ExtDbTypeUtils.find(ExtDbTypeUtils.fromByteArray(transaction.getPayload()), (byte) 90);
		if(ee.length==0)
		{
			debugger.debug("There are not AuthorizationCheck");
			return; 
		}
		try
		{
			findAndExecuteAction((AuthorizationCheck)ee[0], transaction.getTerminalId(), debugger);
		}
		catch(RemoteException e)
		{
			debugger.error(e);
		}
	}

	private static void findAndExecuteAction(AuthorizationCheck auth, int terminalId, Debugger debugger)
			throws RemoteException
	{
		switch(auth.getAuthType())
		{
		case AuthorizationCheck.AUTHORIZATION:

			debugger.debug("findAndExecuteAction - Authorization key:[authId:" + auth.getAuthId() 
					+ ",terminalId:" + terminalId + "]");

			Authorization authorization = (Authorization)Database.get().authorization().
					get(Authorization.makeKey(auth.getAuthId(), terminalId));

			if(authorization != null)
			{
				int[] timeModels = authorization.getTimeModelId();
				// Every position whose time model equals the recorded one has its action run, so a
				// time model listed twice runs two actions.
				for(int i = 0; i < timeModels.length; i++)
				{
					if(timeModels[i] == auth.getTimeModelId())
					{
						debugger.debug("findAndExecuteAction - Authorization -"
								+ " [timeModelId:" + auth.getTimeModelId() 
								+ ",actionId:" + authorization.getActionId(i) + "]");
						ActionScheduler.runAction(authorization.getActionId(i));
					}
				}
			}
			else
			{
				debugger.debug("findAndExecuteAction -There are not Authorization with id "
						+ auth.getAuthId());
			}
			break;
		case AuthorizationCheck.ENTRY_POINT:
		case AuthorizationCheck.ENTRY_POINT_SET:
			debugger.debug("findAndExecuteAction - EntryRight id:" + auth.getEntryRightId());
			// Entry point and entry point set checks both resolve the action through the stored
			// entry right id.
			EntryRight entryRight = (EntryRight)Database.get().entryRight()
			.get(auth.getEntryRightId());
			if(entryRight != null)
			{
				debugger.debug("findAndExecuteAction - ActionId:" + entryRight.getActionId());
				ActionScheduler.runAction(entryRight.getActionId());
			}
			else
			{
				debugger.debug("findAndExecuteAction -There are not EntryRight with id "
						+ auth.getEntryRightId());
			}
			break;
		default:
			debugger.debug("findAndExecuteAction - No authType[" + auth.getAuthType() + "] manages");
			break;
		}
	}

}
