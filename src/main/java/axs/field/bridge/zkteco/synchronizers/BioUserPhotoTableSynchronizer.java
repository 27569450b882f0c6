/*
 * Turns one biometric-template journal change into a chain of ZKTeco table commands for the
 * template's user. For a create or modify, the spread record is resolved to a stored template
 * through the BioSpreadTable. User info, bio data, picture and photo updates are then queued. For
 * a delete, the template's BIODATA entry is removed, along with the user's picture, photos and
 * info unless a property asks to keep a user that is still present. The journal status is saved
 * from the chain's success callback, or at once when the change is dropped or has no template.
 */
package axs.field.bridge.zkteco.synchronizers;

import axs.db.BioTemplateSpread;
import axs.db.BiometricTemplate;
import axs.db.User;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.messages.CommandReply;
import axs.field.bridge.zkteco.messages.Delete;
import axs.field.bridge.zkteco.messages.Query;
import axs.field.bridge.zkteco.messages.Update;
import axs.field.bridge.zkteco.processors.cdata.BioData;
import axs.field.bridge.zkteco.processors.cdata.BioPhoto;
import axs.field.bridge.zkteco.processors.cdata.UserInfo;
import axs.field.bridge.zkteco.processors.cdata.UserPic;
import axs.field.bridge.zkteco.tables.BioSpreadTable;
import axs.object.beans.BiometricTemplateBean;
import axs.util.exception.InvalidParametersException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class BioUserPhotoTableSynchronizer extends ZKTecoTableSynchronizer
{

	public BioUserPhotoTableSynchronizer(final ZKTecoDevice device)
	{
		super(device, new BioSpreadTable(device));
	}
	
	private BioSpreadTable getTable()
	{
		// The constructor always hands the superclass a BioSpreadTable, which is what this cast
		// relies on.
		return (BioSpreadTable) table;
	}
	
	/**
	 * Returns the result of enqueuing the command chain, true for a delete whose template cannot
	 * be built, and false when the user is discarded or the operation is unknown.
	 */
	@Override
	protected boolean on(final Record record, final Record oldRecord, final byte operation, final String key, final String val) throws IOException
	{
		super.on(record, oldRecord, operation, key, val);
		
		switch(operation)
		{
		
		case Journal.CREATE:
		case Journal.MODIFY:
			try 
			{
				final BioTemplateSpread bioTemplateSpread = (BioTemplateSpread) record;
				
				// get biometric template bean from table
				
				final BiometricTemplate template = getTable().getBiometricTemplate(bioTemplateSpread);
				// The administrator flag and user id are taken from the template bean, not from
				// the user record.
				BiometricTemplateBean pushTemplateBean = template.getBean();
				
				final int userId = pushTemplateBean.getUserId();
				
				final byte administrator = pushTemplateBean.getAdministrator();

				
				// checks for user being enabled
				final User user = UserInfo.user(device, userId);
				// A missing user is always dropped. An existing user is dropped only when disabled
				// and the device does not send disabled users. The journal status is still saved,
				// so the change counts as handled.
				if (user == null || !(device.isSendDisabledUsers() || user.isEnabled()))
				{
					error("DISCARDING USER: "+user);
					saveJournalStatus();
					// Leaves the switch and returns false, without enqueuing anything.
					break;
				}
				
				// Commands run in insertion order: user info, then each bio data line, then the
				// picture, then each photo. A missing piece is logged and skipped, but the rest is
				// still sent.
				final List<Command> commands = new LinkedList<Command>();
				
				UserInfo.UserInfoLine userInfoLine = UserInfo.from(device, user, administrator, false);
				commands.add(new Update(device, "USERINFO", userInfoLine.toLine()));
				
				// load biometric template fingerprint data
				final List<BioData.BioDataLine> bioDataLines = BioData.from(device, pushTemplateBean);
				if(bioDataLines.isEmpty())
				{
					error("no bio data for user#"+userId);
				}
				else
				{
					for(BioData.BioDataLine bioDataLine : bioDataLines)
						commands.add(new Update(device, "BIODATA", bioDataLine.toLine()));
				}
					
				// send user pic
				
				final UserPic.UserPicLine userPicLine = UserPic.from(device, userId);
				if(userPicLine == null)
				{
					error("No user pic for user#"+userId);
				}
				else
					commands.add(new Update(device, "USERPIC", userPicLine.toLine()));
			
				// send bio photos
				
				final List<BioPhoto.BioPhotoLine> bioPhotoLines = BioPhoto.from(device, userId);
				
				if(bioPhotoLines.isEmpty())
				{
					error("no bio photo for user#"+userId+" and "+device.getBioPars());
				}
				else
				{
					for(BioPhoto.BioPhotoLine bioPhotoLine : bioPhotoLines)
						commands.add(new Update(device, "BIOPHOTO", bioPhotoLine.toLine()));
				}
				
				// The journal status is saved only when the whole chain reports success.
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
				// The checked exception is rethrown unchecked, so no journal status is saved for
				// this change.
				throw Logger.getRuntimeException(e);
			}
			
		case Journal.DELETE:
			
			try 
			{
				// On delete only the old record carries the spread data.
				final BioTemplateSpread bioTemplateSpread = (BioTemplateSpread) oldRecord;
				// Returns null for a null record or one from another terminal. In that case the
				// status is saved and true returned without any command.
				final BiometricTemplate oldTemplate = getTable().getDeleteTemplate(bioTemplateSpread);
				
				// if no template found, leave quietly
				
				if (oldTemplate == null)
				{
					saveJournalStatus();
					return true;
				}
				BiometricTemplateBean pushTemplateBean = oldTemplate.getBean();
				
				// prepare biometric template
				
				final Query.BioTech bioTech = BioData.fromBio(pushTemplateBean.getBioTechnology());
				// Converts the template's finger into the device's number for that biometric
				// technology.
				final byte finger = BioData.toNo(bioTech, pushTemplateBean.getFinger());
				
				// get user id
				final int userId = pushTemplateBean.getUserId();
				
				// send deleteTemplate command to device
				final String criteria = Command.tab("Pin="+userId, "Type="+bioTech.ordinal(), "No="+finger);
				
				final List<Command> commands = new LinkedList<Command>();
				commands.add(new Delete(device, "BIODATA", criteria));
				
				// Defaults to false. Left unset, the user's picture, photos and info are always
				// deleted together with the template.
				final boolean check_user_deletion=device.props().get("bio.table.user.check.on.delete", false);
				// With the check on, a user still present on the device loses only this template.
				if(check_user_deletion && UserInfo.hasUser(device, userId))
				{
					debug("User#"+userId+" is present: do not delete it.");
				}
				else
				{
					commands.add(new Delete(device, "USERPIC", "Pin="+userId));
					commands.add(new Delete(device, "BIOPHOTO", "Pin="+userId));
					commands.add(new Delete(device, "USERINFO", "Pin="+userId));
				}
				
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
			
		// Falls through to return false once the operation has been logged.
		default:
			error("Invalid operation: "+Journal.operationToString(operation));
		}
		
		return false;
	}

}
