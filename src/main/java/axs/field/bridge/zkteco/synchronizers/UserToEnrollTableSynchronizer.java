/*
 * Sends users selected by a UserInfoTable with the TO_ENROLL selector (enabled or not, per device
 * setting, with no templates) to a ZKTeco device. A create or modify queues the user's info line
 * and, when a property is set, the user's picture. A delete queues removal of picture, photos and
 * info. Users with templates while the device sends tables are discarded before any command is
 * built. Otherwise the journal status is saved when the chain succeeds.
 */
package axs.field.bridge.zkteco.synchronizers;

import axs.db.User;
import axs.db.store.Journal;
import axs.db.store.OperationIterator;
import axs.db.store.Record;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.messages.CommandReply;
import axs.field.bridge.zkteco.messages.Delete;
import axs.field.bridge.zkteco.messages.Update;
import axs.field.bridge.zkteco.processors.cdata.UserInfo;
import axs.field.bridge.zkteco.processors.cdata.UserPic;
import axs.field.bridge.zkteco.tables.UserInfoTable;
import axs.util.exception.InvalidParametersException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class UserToEnrollTableSynchronizer extends ZKTecoTableSynchronizer
{

	public UserToEnrollTableSynchronizer(final ZKTecoDevice device)
	{
		super(device, new UserInfoTable(device, UserInfoTable.UserSelector.TO_ENROLL));
	}
	
	/**
	 * True only when the device sends tables and the user has templates. In that case the journal
	 * status is saved here, so callers just return false. For example, a user with templates while
	 * table sending is off is not discarded.
	 */
	private boolean isDiscarded(final byte operation, final User user)
	{
		if(device.isSendTables() && device.utils().hasTemplates(device, user.getId()))
		{
			error("HAS TEMPLATES - DISCARDING USER ON "+OperationIterator.OPERATIONS[operation]+": "+user);
			saveJournalStatus();
			return true;
		}
		return false;
	}
	
	@Override
	protected boolean on(final Record newRecord, final Record oldRecord, final byte operation, final String key,	final String ver) throws IOException 
	{
		super.on(newRecord, oldRecord, operation, key, ver);
		
		switch(operation)
		{
		
		case Journal.CREATE:
		case Journal.MODIFY:
			
			try 
			{
		
				// For create and modify the new record is the user being sent.
				final User user = (User) newRecord;
				
				// is not a user to enroll? finish
				if(isDiscarded(operation, user))
					return false;
				
				// A disabled user is dropped unless the device sends disabled users. The status is
				// saved and the switch left with false.
				if (!(device.isSendDisabledUsers() || user.isEnabled()))
				{
					error("DISCARDING DISABLED USER: "+user);
					saveJournalStatus();
					break;
				}
				
				int userId = user.getId();
				// The administrator level comes from the device utilities, not from the record.
				byte administrator = device.utils().admin(device, userId); 

				// prepare userinfo command
				
				UserInfo.UserInfoLine userInfoLine = UserInfo.from(device, user, administrator, true);
				// The user info update comes first in the chain, ahead of any picture update.
				List<Command> commands = new LinkedList<Command>();
				commands.add(new Update(device, "USERINFO", userInfoLine.toLine()));
				
				// send user pic?

				if(device.props().get("user.table.send.pic.on enroll", false))
				{
					// Reached only when the picture-on-enroll property is set, which defaults to
					// false. A missing picture is logged and the info update is still sent.
					final UserPic.UserPicLine userPicLine = UserPic.from(device, userId);
					if(userPicLine == null)
					{
						error("No user pic for user#"+userId);
					}
					else
						commands.add(new Update(device, "USERPIC", userPicLine.toLine()));
				}
	
				// The journal status is saved only when the whole chain succeeds.
				return device.enque(Command.chained(device, new Command.OnSuccess()
				{
	
					@Override
					public void on(CommandReply reply)
					{
						saveJournalStatus();
					}
					
				}, commands));
				
			}
			catch(InvalidParametersException e)
			{
				throw Logger.getRuntimeException(e);
			}
			
		case Journal.DELETE:
				
			try 
			{
				// For delete only the old record holds the user.
				final User user = (User) oldRecord;
				
				// is not a user to enroll? finish
				if(isDiscarded(operation, user))
					return false;
				
				int userId = user.getId();
				
				// delete unneeded stuff
				
				List<Command> commands = new LinkedList<Command>();
				// Unlike the biometric synchronizer, no BIODATA delete is queued here.
				commands.add(new Delete(device, "USERPIC", "Pin="+userId));
				commands.add(new Delete(device, "BIOPHOTO", "Pin="+userId));
				commands.add(new Delete(device, "USERINFO", "Pin="+userId));
				
				return device.enque(Command.chained(device, new Command.OnSuccess()
				{
	
					@Override
					public void on(CommandReply reply) 
					{
						saveJournalStatus();
					}
				}, commands));
				
			}
			catch(Throwable e)
			{
				// Any throwable is rewrapped, so no status is saved for a failed delete.
				throw Logger.getRuntimeException(e);
			}
			
		default:
			error("Invalid operation: "+Journal.operationToString(operation));
			break;
		} 
		
		return false;
	}

}
