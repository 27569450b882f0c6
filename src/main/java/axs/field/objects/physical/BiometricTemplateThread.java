/*
 * Streams biometric template changes from the database journal to one biometric reader, one field
 * message at a time. Each doOperation tick runs at most one step, chosen by the flags: build a
 * filtered journal snapshot, persist the journal position, or turn the current journal entry into
 * a download or delete message, and when idle it re-arms message creation. The reader collects the
 * prepared message through getFieldMessage, and its delete and modify replies come back through
 * callbacks handed to execute, which move the block counters or request that the journal status be
 * saved. nextMessage is the one field read and written under lock.
 */
package axs.field.objects.physical;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.VersionedLongIdRecord;
import axs.db.util.SnapshotGetter;
import axs.field.protocol.FieldMessage;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.ReaderBean;
import axs.util.BioUtils;
import axs.util.BiometricFilterByFormatId;
import axs.util.ByteStore;
import axs.util.FormatIdCardRecordFilter;
import axs.util.MathUtils;
import axs.util.MaxTemplateSizeFilter;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadedExecutor;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class BiometricTemplateThread extends ThreadedExecutor implements BiometricThread 
{
	private final boolean DEEP_DEBUG = AcSettings.isBttDebug(false);
	/**
	 * Cap on blocks per template: getTemplateNumber clamps the bean's count to it, so a bean
	 * reporting 12 blocks is sent as 10.
	 */
	private static final int MAX_MANAGED_TEMPLATES = 10;
	private static final int DEFAULT_SLEEP_TIME    = 1000;
	/**
	 * Shared by all instances; each constructor takes the next value for the thread name, so the
	 * first thread is named BiometricTemplateThread#1.
	 */
	private static int counter = 0;
	private final boolean ENABLED = AcSettings.isBttEnabled(true);
	private final boolean RECREATE_SNAPSHOT_ON_EXCEPTION = AcSettings.isBttRecreateSnapshotOnException(true);
	private final IBiometricReader reader;
	/**
	 * Starts true, so the first setCommunicationFailure(false) counts as a change and schedules
	 * the initial snapshot.
	 */
	private boolean disconnected = true;
	private final ExtendedDebugger logger;
	private final Finishable finishable = this;
	/**
	 * Message prepared for the reader; getFieldMessage takes and clears it, while doOperation only
	 * peeks at it.
	 */
	private FieldMessage nextMessage;
	private final Object lock = new Object();
	/**
	 * These three flags pick doOperation's work, checked in the order snapshot, save, message; a
	 * flag stays set when its step fails, so the step is retried at the next tick.
	 */
	private boolean createSnapshot = false;
	private boolean createMessage = false;
	private boolean saveJournalStatus = false;
	private boolean firstMessage = true;
	/**
	 * One-based block number; together with firstMessage it names the next part to send, since
	 * each block goes out as a first and a second part.
	 */
	private byte templateIndex = 1;
	/**
	 * Held until its status is saved, so a multi-part download or a retry rebuilds the same entry
	 * instead of taking a new one.
	 */
	private Journal currentJournal = null;
	private BiometricTemplate currentRecord;
	private Iterator<?> journalIterator = null;
	/**
	 * saveJournalStatus drops this to 1 so the next entry follows at once; doOperation restores
	 * the default at the start of every tick.
	 */
	private int sleepTime = DEFAULT_SLEEP_TIME;
	private boolean complete = false;
	private final String myName;
	private MapRecordFilter filter;
	
	public BiometricTemplateThread(IBiometricReader reader)
	{
		super("BiometricTemplateThread#"+(++counter), false);
		setJoin(true);
		myName = getName();
		this.reader = reader;
		this.logger = Logger.getDebugger(reader);
	}
	
	@Override
	public void close() 
	{
		super.close();
	}
	
	@Override
	protected ExtendedDebugger getThreadDebugger() 
	{
		return logger;
	}
	
	@Override
	protected void doOperation() 
	{
		super.doOperation();
		if (!ENABLED)
		{
			return;
		}
		if (reader.isDownloading())
		{
			if (DEEP_DEBUG)
			{
				logger.debug("Downloading firmware...");
			}
			return;
		}
		if (DEEP_DEBUG)
		{
			logger.debug("entering doOperation()");
		}
		sleepTime = DEFAULT_SLEEP_TIME;
		if (createSnapshot)
		{
			createSnapshot();
			return;
		}
		if (saveJournalStatus)
		{
			saveJournalStatus();
			return;
		}
		if (createMessage)
		{
			createMessage();
			return;
		}
		// Peek without clearing, so a message the reader has not yet collected stays in place.
		FieldMessage nextMessage = getNextMessage(false);
		// When nothing is pending, a snapshot exists, the reader is not mid-transfer, no speed-up
		// is active and the link is up, createMessage is re-armed so the iterator is polled again
		// for new journal entries; the else branch only logs which condition blocked this.
		if (!createMessage && !createSnapshot && !saveJournalStatus && nextMessage == null && journalIterator != null && !reader.isSendingTemplates() && sleepTime == DEFAULT_SLEEP_TIME && !reader.isCommunicationFailure() )
		{
			if (DEEP_DEBUG)
			{
				logger.debug("Reset message flags.");
			}
			createMessage = true;
			resetMessageFlags();
		}
		else
		{
			if (createMessage)
			{
				logger.debug("STATUS: createMessage="+createMessage);
			}
			else if (createSnapshot)
			{
				logger.debug("STATUS: createSnapshot="+createSnapshot);
			}
			else if (saveJournalStatus)
			{
				logger.debug("STATUS: saveJournalStatus="+saveJournalStatus);
			}
			else if (nextMessage != null)
			{
				logger.debug("STATUS: nextMessage="+nextMessage);
			}
			else if (journalIterator == null)
			{
				logger.debug("STATUS: journalIterator is null.");
			}
			else if (reader.isSendingTemplates())
			{
				logger.debug("STATUS: sending templates.");
			}
			else if (sleepTime != DEFAULT_SLEEP_TIME)
			{
				logger.debug("STATUS: sleepTime="+sleepTime);
			}
			else if (reader.isCommunicationFailure())
			{
				logger.debug("STATUS: comm-failure.");
			}
			else
			{
				logger.error("SOMETHING WRONG!");
			}
		}
	}
	
	@Override
	protected int getSuspendTime() 
	{
		return sleepTime;
	}
	
	@Override
	public boolean deleteJournal()
	{
		try
		{
			// Removes this reader's stored journal status of the same kind that getJournalStatus
			// reads; any error is logged and reported as false.
			return JournalUtils.deleteJournalStatus(reader.getId(), 34);
		}
		catch(Throwable t)
		{
			logger.error(t);
			return false;
		}
	}

	@Override
	public FieldMessage getFieldMessage() 
	{
		if (!ENABLED)
		{
			return null;
		}
		// Taking the message clears it, so each prepared message is handed out once; while the
		// link has failed or the reader is unconfigured the message is left where it is.
		if (!reader.isCommunicationFailure() && !reader.isUnconfigured())
		{
			return getNextMessage(true);
		}
		return null;
	}

	@Override
	public void setCommunicationFailure(final boolean failure) 
	{
		// Acts only on a change of state. On failure the pending message is dropped and no new one
		// is built; on recovery a snapshot is requested if none exists and the current entry
		// restarts from block 1, first part, since currentJournal is kept.
		if (failure != disconnected)
		{
			disconnected = failure;
			execute( new Runnable()
			{
				@Override
				public void run() 
				{
					setNextMessage(null);
					resetMessageFlags();
					if (failure)
					{
						createMessage = false;
					}
					else
					{
						if (!createSnapshot)
						{
							if (journalIterator == null)
							{
								createSnapshot = true;
							}
						}
						createMessage = true;
					}
				}
			});
		}
	}
	
	@Override
	public void deleteReplyReceived(final ByteStore b) 
	{
		execute( new Runnable()
		{
			@Override
			public void run() 
			{
				if (currentRecord == null)
				{
					logger.error("DELETE REPLY ERROR: CURRENT RECORD IS NULL!");
					return;
				}
				createMessage = true;
				// Reply layout: an int id, an optional error byte when more than one byte remains,
				// then the status byte.
				int replyId = b.getInt();
				if (b.available() > 1)
				{
					final byte replyCode = b.getByte();
					if (replyCode == 0x00)
					{
						logger.debug("NO ERROR REPLY CODE FOR DELETE OPERATION.");
					}
					else
					{
						logger.error("DELETE ERROR REPLY CODE IS: "+replyCode+" -> 0x"+TextUtils.hex(replyCode));
					}
				}
				final byte code = b.getByte();
				final int id = currentRecord.getId();
				// Any status for the matching id marks the entry done, even not-found or failed;
				// doOperation saves the status before building the next message. On an id mismatch
				// only createMessage is set, so the same delete is built again.
				if (replyId == id)
				{
					switch(code)
					{
						case 0x00 :
							logger.debug("DELETE TEMPLATE OK: "+id);
							break;
						case 0x01 :
							logger.error("TEMPLATE NOT FOUND: "+id);
							break;
						case 0x02 :
							logger.error("DELETE TEMPLATE KO: "+id);
							break;
						default:
							logger.error("DELETE TEMPLATE INVALID REPLY CODE "+code+" FOR ID="+id);
							break;
					}
					saveJournalStatus = true;
				}
				else
				{
					logger.error("DELETE TEMPLATE ID MISMATCH: "+replyId+" != "+id);
				}
			}
		});
	}

	@Override
	public void modifyReplyReceived(final ByteStore b) 
	{
	    execute( new Runnable()
		{
			@Override
			public void run() 
			{
				if (currentRecord == null)
				{
					logger.error("MODIFY REPLY ERROR: CURRENT RECORD IS NULL!");
					return;
				}
				int replyId = b.getInt();
				// Same layout as the delete reply; the final byte carries the status in its low
				// nibble and an alarm value in its high nibble.
				byte errorCode = b.available() > 1 ? b.getByte() : (byte) 0;
				byte nibbles = b.getByte();
				byte rightNibble = MathUtils.getRightNibble(nibbles);
				byte leftNibble = MathUtils.getLeftNibble(nibbles);
				BiometricTemplate template = currentRecord;
				int id = template.getId();
				createMessage = true;
				if (replyId == id)
				{
					switch(rightNibble)
					{
						case 0x00 :
							logger.debug("DOWNLOAD TEMPLATE "+id+" (block "+templateIndex+" of "+getTemplateNumber(template.getBean())+") OK "+(firstMessage ? " - FIRST PART." : " - SECOND PART."));
							// Success advances the parts: for a template of 2 blocks the order is
							// (1, first), (1, second), (2, first), (2, second), then the journal
							// status is saved.
							if (firstMessage)
							{
								firstMessage = false;
							}
							else if (templateIndex < getTemplateNumber(template.getBean()))
							{
								firstMessage = true;
								++templateIndex;
							}
							else
							{
								resetMessageFlags();
								saveJournalStatus = true;
							}
							break;
						case 0x01 :
							// A checksum error keeps the counters, so the same part is rebuilt and
							// sent again; the other errors and an id mismatch reset them,
							// restarting the template from block 1.
							logger.error("DOWNLOAD CHECKSUM ERROR: "+id);
							break;
						case 0x02 :
							logger.error("DOWNLOAD SEQUENCE ERROR: "+id);
							resetMessageFlags();
							break;
						case 0x03 :
							logger.error("DOWNLOAD USERCODE ERROR: "+id);
							resetMessageFlags();
							break;
						case 0x04 :
							logger.error("DOWNLOAD WRONG-PACKET-INDEX ERROR: "+id);
							resetMessageFlags();
							break;
						case 0x05 :
							logger.error("DOWNLOAD SUPREMA-SEND ERROR: "+id+" --> ALARM = "+leftNibble+" CODE.RET = "+errorCode);
							resetMessageFlags();
							break;
						default:
							logger.error("DOWNLOAD INVALID REPLY CODE: "+rightNibble+" --> ALARM = "+leftNibble);
							resetMessageFlags();
							break;
					}
				}
				else
				{
					logger.error("DOWNLOAD TEMPLATE ID MISMATCH: "+replyId+" != "+id);
					resetMessageFlags();
				}
			}
		});
	}

	@Override
	public void onBeanChange()
	{
		execute( new Runnable()
		{
			@Override
			public void run() 
			{
				// Appends the reader id to the thread name so log lines show which reader they
				// belong to.
				setName(myName+"."+reader.getId());
			}
		});
	}
	
	private void createSnapshot()
	{
		try
		{
			// Cleared so the filter is rebuilt from the reader's current settings for this
			// snapshot.
			filter = null;
			JournalStatus journalStatus = getJournalStatus();
			logger.debug("STATUS IS: "+journalStatus);
			MapStore store = (MapStore) Database.get().biometrictemplate();
			journalIterator = new SnapshotGetter(logger, store, journalStatus, getFilter(), finishable, true).getSnapshot();
			// createSnapshot stays set when no iterator is returned, so the next tick tries again.
			if (journalIterator == null)
			{
				logger.error("UNABLE TO GET JOURNAL ITERATOR!");
			}
			else
			{
				logger.debug("JournalIterator: "+journalIterator);
				createSnapshot = false;
			}
			// A null status, whether absent or invalidated by getJournalStatus, also makes the
			// reader's memory be cleared.
			if (journalStatus == null) 
			{
				logger.error("NO BIOMETRIC JOURNAL STATUS IS PRESENT FOR READER#"+reader.getId()+": CLEAR MEMORY");
				reader.clearMemory(false);
			}
		}
		catch( Throwable e)
		{
			logger.error("Unable to create snaphot!",e);
		}
	}
	
	private JournalStatus getJournalStatus() throws RemoteException
	{
		// Deletes this reader's status of one kind before loading the kind this thread saves. The
		// loaded status is dropped, giving null, when its format id, non-significative location
		// flag or operative location differs from the reader bean, as those settings shape which
		// templates pass the filter.
		JournalUtils.deleteJournalStatus(reader.getId(), 47);
		final JournalStatus journalStatus = JournalUtils.getJournalStatus(reader.getId(), 34);
		if (journalStatus == null)
		{
			return null;
		}
		BiometricJournalStatus status = (BiometricJournalStatus) journalStatus;
		final ReaderBean readerBean = reader.getReaderBean();
		if (status.getFormatId() != readerBean.getFormatId())
		{
			logger.error("FORMAT-ID WAS CHANGED FOR READER#"+reader.getId()+" FROM "+status.getFormatId()+" TO "+readerBean.getFormatId()+": INVALIDATING STATUS!");
			return null;
		}
		if (status.isAuthorizeNonSignificativeOperativeLocation() != readerBean.isAuthorizeNonSignificativeOperativeLocation()) 
		{
			logger.error("AuthorizeNonSignificativeOperativeLocation WAS CHANGED FOR READER#"+reader.getId()+" FROM "+status.isAuthorizeNonSignificativeOperativeLocation()+" TO "+readerBean.isAuthorizeNonSignificativeOperativeLocation()+": INVALIDATING STATUS!");
			return null;
		}
		if (status.getOperativeLocationId() != readerBean.getOperativeLocationId())
		{
			logger.error("OperativeLocationId WAS CHANGED FOR READER#"+reader.getId()+" FROM "+status.getOperativeLocationId()+" TO "+readerBean.getOperativeLocationId()+": INVALIDATING STATUS!");
			return null;
		}
		logger.error("FORMAT-ID CHECK OK FOR READER#"+reader.getId());
		return journalStatus;
	}
	
	private boolean isCreateOrModifyOrDelete()
	{
		// Tells createMessage whether an entry is still held, so a held entry is processed even
		// after the iterator is exhausted.
		if (currentJournal == null)
		{
			return false;
		}
		byte operation = currentJournal.getOperation();
		return operation == 1 || operation == 2 || operation == 3;
	}
	
	private void createMessage()
	{
		try
		{
			// processed ends up true only when the message just built is not the template's last
			// part; a delete leaves it false.
			boolean hasNext = journalIterator.hasNext();
			boolean processed = false;
			boolean endOfJournal = false;
			if (!hasNext && !isCreateOrModifyOrDelete())
			{
				endOfJournal = true;
				if (DEEP_DEBUG)
				{
					logger.debug("NO NEXT: "+journalIterator);
				}
			}
			else
			{
				// A new entry is taken only when none is held; a held one is rebuilt with the
				// current block counters.
				if (currentJournal == null)
				{
					currentJournal = (Journal) journalIterator.next();
				}
				logger.debug("Processing: "+currentJournal+" iterator.hasNext="+hasNext+" distance="+JournalUtils.getDistance(currentJournal));
				// 1 = created, 2 = modified, 3 = deleted
				switch(currentJournal.getOperation())
				{
					case 1:
						currentRecord = (BiometricTemplate) currentJournal.getRelatedRecord();
						byte templateNumber = currentRecord.getBean().getTemplateNumber();
						if (templateNumber > 0)
						{
							processed = processCreateOrModify(currentRecord, false);
						}
						else
						{
							logger.error("WRONG TEMPLATE NUMBER ON RECORD CREATE: "+templateNumber);
							processDelete(currentRecord);
						}
						break;
					case 2:
					    // The record is re-read by key and passed through the filter; if the
					    // filter now rejects it, the template is deleted from the reader using the
					    // journal's related record.
					    currentRecord = (BiometricTemplate) getFilteredCurrentRecord(currentJournal.getRelatedRecordKey());
					    if (currentRecord == null)
					    {
					    	logger.error("WARNING: NULL CURRENT RECORD ON FILTERED-MODIFY.");
					    	currentRecord = (BiometricTemplate) currentJournal.getRelatedRecord();
					    	processDelete(currentRecord);
					    }
					    else
					    {
					    	templateNumber = currentRecord.getBean().getTemplateNumber();
					    	if (templateNumber > 0)
					    	{
					    		processed = processCreateOrModify(currentRecord, true);
					    	}
					    	else
					    	{
					    		logger.error("WRONG TEMPLATE NUMBER ON RECORD MODIFY: "+templateNumber);
					    		processDelete(currentRecord);
					    	}
					    }
				       break;
					case 3:
						currentRecord = (BiometricTemplate) currentJournal.getRelatedRecord();
						processDelete(currentRecord);
						break;
				}
			}
			// complete means the reader is sending templates, the iterator is exhausted and no
			// further part of the current template follows. With nothing left to send, the
			// transfer is closed at once; otherwise checkComplete runs after this last entry's
			// status is saved.
			complete = reader.isSendingTemplates() && !hasNext && !processed;
			if (complete)
			{
				if (endOfJournal)
				{
					checkComplete();
				}
				else
				{
					logger.debug("THIS IS THE LAST PART OF THE LAST MESSAGE.");
				}
			}
			else if (hasNext || processed)
			{
				// More entries or parts remain, so the reader is put in sending mode.
				reader.setSendingTemplates(true);
			}
			// Reached only when no exception occurred, so a failed attempt is repeated at the next
			// tick.
			createMessage = false;
		}
		catch(NoSuchElementException t)
		{
			logger.error("No element is present.", t);
			if (RECREATE_SNAPSHOT_ON_EXCEPTION)
			{
				// Settings decide whether a missing element discards all progress and rebuilds the
				// snapshot.
				recreateSnapshot();
			}
		}
		catch( Throwable e)
		{
			logger.error("Unable to create message!",e);
		}
	}

	private void processDelete(BiometricTemplate template)
	{
		// Counters go back to block 1 so a download that follows starts from its first part.
		resetMessageFlags();
		int id = template.getId();
		String cardCode = template.getBean().getCardCode();
		setNextMessage(reader.getFieldProtocol().getBiometricDelete((byte)0, id, cardCode, (byte)0));
		logger.debug("SET DELETE TEMPLATE "+id+" ["+cardCode+"] (subIndex="+0+")");
	}

	private boolean processCreateOrModify(BiometricTemplate template, boolean modify)
	{
		BiometricTemplateBean bean = template.getBean();
		byte templateNumber = getTemplateNumber(bean);
		// Counters are copied before sending; hasMore is judged from these values, before the
		// reply moves them on.
		byte tIndex = templateIndex;
		final boolean localFirstMessage = firstMessage;
		byte[] bs = BioUtils.toArray(bean);
		int templateSize = bean.getTemplateSize();
		int id = template.getId();
		String cardCode = bean.getCardCode();
		byte noFinger = bean.getNoFinger();
		boolean hasMore = firstMessage || templateIndex < getTemplateNumber(bean);
		setNextMessage(reader.getFieldProtocol().getBiometricDownload(templateNumber, tIndex, localFirstMessage,modify,bs,templateSize,id,cardCode,(byte)0,noFinger));
		if (localFirstMessage && templateIndex == 1)
		{
			logger.debug("["+id+"]===============================================");
		}
		logger.debug("SET DOWNLOAD TEMPLATE "+id+" ["+cardCode+"] (block "+templateIndex+" of "+templateNumber+") "+(localFirstMessage ? " - FIRST PART." : " - SECOND PART."));
		return hasMore;
	}
	
	private Record getFilteredCurrentRecord(Object o) throws RemoteException
	{
		// Returns the stored record when the filter accepts it, else null, which createMessage
		// treats as a delete.
		Record record = Database.get().biometrictemplate().get(o);
		if (getFilter().filter((MapRecord)record))
		{
			return record;
		}
		logger.debug("Record with key "+DbUtils.keyToString(o)+" was dropped.");
		return null;
	}
	
	private MapRecordFilter getFilter()
	{
		// Built from the reader settings at each snapshot and then reused; templates above template.max.size,
		// 384 by default, are left out.
		if (filter == null)
		{
			ReaderBean readerBean = reader.getReaderBean();
			byte[] formatIds = readerBean.getFormatIds();
			int operativeLocationId = readerBean.getOperativeLocationId();
			boolean authorizeNonSignificativeOperativeLocation = readerBean.isAuthorizeNonSignificativeOperativeLocation();
			FormatIdCardRecordFilter.FormatIdCardParameters parameters = new FormatIdCardRecordFilter.FormatIdCardParameters(formatIds, operativeLocationId, authorizeNonSignificativeOperativeLocation);
			// Chains the format-id filter, built from the reader bean and biometric parameters,
			// with a size limit taken from the reader's properties.
			filter = MaxTemplateSizeFilter.withMaxSize( new BiometricFilterByFormatId(parameters, reader.getBioPars()) , reader.props().get("template.max.size", 384));
		}
		return filter;
	}
	
	private void resetMessageFlags()
	{
		firstMessage = true;
		templateIndex = (byte)1;
	}
	
	@Override
	public void recreateSnapshot()
	{
		// Drops all progress; both createSnapshot and createMessage are set, so the next tick
		// builds the snapshot and a later tick builds the first message.
		logger.error("*** NEW SNAPSHOT REQUESTED ***");
		journalIterator = null;
		complete = false;
		currentJournal = null;
		currentRecord = null;
		createSnapshot = true;
		createMessage = true;
		saveJournalStatus = false;
		setNextMessage(null);
		resetMessageFlags();
	}
	
	private void saveJournalStatus()
	{
		try
		{
			// Stores the current entry's key together with the reader settings that
			// getJournalStatus later checks. On success the entry is released and the next pause
			// is shortened to 1; on false or an exception the flag stays set for a retry.
			long journalEntryKey = Journal.getJournalEntryKey(currentJournal);
			boolean saveShortCodeAndJournalEntryKey = BiometricJournalStatus.saveShortCodeAndJournalEntryKey(reader.getId(), 0, journalEntryKey,false,(byte)0, reader.getReaderBean().getFormatId(),0, reader.getReaderBean().getOperativeLocationId(), reader.getReaderBean().isAuthorizeNonSignificativeOperativeLocation(), logger);
			if (saveShortCodeAndJournalEntryKey)
			{
				checkComplete();
				currentJournal = null;
				currentRecord = null;
				resetMessageFlags();
				saveJournalStatus = false;
				sleepTime = 1;
			}
			logger.debug("Saved journal "+VersionedLongIdRecord.toString(journalEntryKey)+": "+saveShortCodeAndJournalEntryKey);
		}
		catch( Throwable e)
		{
			logger.error("Unable to save journal status!",e);
		}
	}

	private void checkComplete()
	{
		// Only when complete and the reader is still sending does it refresh hardware info and
		// leave sending mode; complete is cleared in every case.
		if (complete)
		{
			if (reader.isSendingTemplates())
			{
				reader.getHardwareInfo(false);
				reader.setSendingTemplates(false);
				logger.debug("[COMPLETE]===============================================");
			}
			else
			{
				logger.debug("COMPLETE ALREADY PERFORMED.");
			}
		}
		complete = false;
	}
	
	/**
	 * With clear set the message is consumed, as getFieldMessage needs; without it the caller only
	 * peeks.
	 */
	private FieldMessage getNextMessage(final boolean clear) 
	{
		synchronized(lock)
		{
			FieldMessage nextMessage2 = nextMessage;
			if (clear)
			{
				nextMessage = null;
			}
			return nextMessage2;
		}
	}

	private void setNextMessage(FieldMessage nextMessage) 
	{
		synchronized(lock)
		{
			this.nextMessage = nextMessage;
		}
	}
	
	private byte getTemplateNumber(BiometricTemplateBean bean)
	{
		// Clamped to MAX_MANAGED_TEMPLATES, so 3 stays 3 and 12 becomes 10.
		return MathUtils.getByte(Math.min(bean.getTemplateNumber(), MAX_MANAGED_TEMPLATES));
	}
}
