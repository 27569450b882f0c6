package axs.field.objects.physical;

import axs.db.BioTemplateSpread;
import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.protocol.FieldMessage;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.ReaderBean;
import axs.util.BioSpreadFilterByObjectId;
import axs.util.BioUtils;
import axs.util.BiometricFilterByFormatId;
import axs.util.ByteStore;
import axs.util.CompositeBioSpreadFilter;
import axs.util.FormatIdCardRecordFilter;
import axs.util.MathUtils;
import axs.util.MaxTemplateSizeFilter;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadedExecutor;

import java.rmi.RemoteException;
import java.util.NoSuchElementException;

/**
 * Biometric template spread thread:
 */
public class BioSpreadTemplateThread extends ThreadedExecutor implements BiometricThread {

  /** Deep-debug flag. */
  private final boolean DEEP_DEBUG = AcSettings.isBttDebug(false);

  /** Current max number of templates managed by a single template message. */
  private final static int MAX_MANAGED_TEMPLATES = 10;

  /** Default sleep time in ms. */
  private final static int DEFAULT_SLEEP_TIME = 1000;

  /** Internal thread counter used to set the thread name. */
  private static int counter = 0;

  /** The enabled flag. */
  private final boolean ENABLED = AcSettings.isBttEnabled(true);

  /** If set, the snapshot is recreated when a NoSuchElementException is caught while
   *  creating a message. */
  private final boolean RECREATE_SNAPSHOT_ON_EXCEPTION = AcSettings.isBttRecreateSnapshotOnException(true);

  private final IBiometricReader reader;

  /** Individual reader communication failure status. */
  private boolean disconnected = true;

  /** The reader debugger. */
  private final ExtendedDebugger logger;

  /** Next message to send. */
  private FieldMessage nextMessage;

  /** Synchronization lock for sharing messages from other threads. */
  private final Object lock = new Object();

  /** Create snapshot flag. */
  private boolean createSnapshot = false;

  /** Create message flag. */
  private boolean createMessage = false;

  /** Save journal-status flag. */
  private boolean saveJournalStatus = false;

  /** True if template-block is the first part sent to the reader. */
  private boolean firstMessage = true;

  /** Template block count. */
  private byte templateIndex = 1;

  /** Current processed record. */
  private BiometricTemplate currentRecord;

  private int sleepTime = DEFAULT_SLEEP_TIME;

  /** Transfer-complete flag. */
  private boolean complete = false;

  /** Biometric spread journal table. */
  private BioSpreadTable table = null;

  /** The constantly own name. */
  private final String myName;

  /**
   * Default constructor
   * 
   * @param reader
   */
  public BioSpreadTemplateThread(final IBiometricReader reader) {
    super("BioSpreadTemplateThread#" + (++counter), false);
    setJoin(true);
    myName = getName();
    this.reader = reader;
    logger = Logger.getDebugger(reader);
  }

  @Override
  public void close() {
    super.close();
  }

  @Override
  protected ExtendedDebugger getThreadDebugger() {
    return logger;
  }

  @Override
  protected void doOperation() {
    super.doOperation();

    if (!ENABLED) {
      return;
    }

    /* If firmware-download is active on the reader, return */
    if (reader.isDownloading()) {
      if (DEEP_DEBUG) logger.debug("Downloading firmware...");
      return;
    }

    if (DEEP_DEBUG) logger.debug("entering doOperation()");

    // DEFAULT SLEEP TIME
    sleepTime = DEFAULT_SLEEP_TIME;

    /* Create snapshot */
    if (createSnapshot) {
      createSnapshot();
      return;
    }

    /* Save journal status */
    if (saveJournalStatus) {
      saveJournalStatus();
      return;
    }

    /* Create message */
    if (createMessage) {
      createMessage();
      return;
    }

    // This peeks without clearing, so a pending message is still delivered by getFieldMessage().
    FieldMessage nextMessage = getNextMessage(false);

    /* Global reset, when:
     * no flag is set
     * nextMessage is not available
     * the table exists
     * the reader is not sending templates
     * sleepTime has default-value
     * there is no communication failure */
    if (!createMessage && !createSnapshot && !saveJournalStatus
        && nextMessage == null && table != null && !reader.isSendingTemplates()
        && sleepTime == DEFAULT_SLEEP_TIME && !reader.isCommunicationFailure()) {

      // RESET MESSAGE:
      if (DEEP_DEBUG) logger.debug("Reset message flags.");

      // RESTART IMMEDIATELY
      createMessage = true;

      resetMessageFlags();

    } else {
      if (createMessage) logger.debug("STATUS: createMessage=" + createMessage);
      else if (createSnapshot) logger.debug("STATUS: createSnapshot=" + createSnapshot);
      else if (saveJournalStatus) logger.debug("STATUS: saveJournalStatus=" + saveJournalStatus);
      else if (nextMessage != null) logger.debug("STATUS: nextMessage=" + nextMessage);
      else if (table == null) logger.debug("STATUS: table is null.");
      else if (reader.isSendingTemplates()) logger.debug("STATUS: sending templates.");
      else if (sleepTime != DEFAULT_SLEEP_TIME) logger.debug("STATUS: sleepTime=" + sleepTime);
      else if (reader.isCommunicationFailure()) logger.debug("STATUS: comm-failure.");
      else
        logger.error("SOMETHING WRONG!");
    }
  }

  /**
   * Suspend-time:
   * 
   * @return the reader sleep time in ms.
   */
  @Override
  protected int getSuspendTime() {
    return sleepTime;
  }

  @Override
  public boolean deleteJournal() {
    // Any failure is logged and reported as false.
    try {
      return JournalUtils.deleteJournalStatus(reader.getId(), 47);
    } catch (final Throwable e) {
      logger.error(e);
    }
    return false;
  }

  /**
   * @return the biometric field message, if present.
   */
  @Override
  public FieldMessage getFieldMessage() {
    if (!ENABLED) {
      return null;
    }
    /* No communication, no senders: */
    if (reader.isCommunicationFailure() || reader.isUnconfigured()) {
      return null;
    }

    // Clearing hands each message to the caller exactly once.
    return getNextMessage(true);
  }

  /**
   * Set the communication-failure status.
   * 
   * @param failure
   */
  @Override
  public void setCommunicationFailure(final boolean failure) {
    // disconnected starts as true, so the first report of a working link forces snapshot creation.
    if (failure != disconnected) {
      disconnected = failure;

      // The flag changes are passed to execute() instead of being applied on the calling thread.
      execute(new Runnable() {
        @Override
        public void run() {
          setNextMessage(null);

          resetMessageFlags();

          // After a failure no message is built until the link is reported back.
          if (failure) {
            /* Communication-problems: */
            createMessage = false;
          } else {
            /* Forcing snapshot creation: */
            if (!createSnapshot && table == null) {
              createSnapshot = true;
            }
            /* Messages can be created anyway: */
            createMessage = true;
          }
        }
      });
    }
  }

  /**
   * Delete biometric template reply received and parsed by the reader.
   * 
   * @param reply
   */
  @Override
  public void deleteReplyReceived(final ByteStore reply) {
    execute(new Runnable() {
      @Override
      public void run() {
        /* NO BIOMETRIC CURRENT RECORD: */
        if (currentRecord == null) {
          logger.error("DELETE REPLY ERROR: CURRENT RECORD IS NULL!");
          return;
        }

        createMessage = true;

        // Biometric Id:
        int receivedId = reply.getInt();

        // Optional error code:
        if (reply.available() > 1) {
          byte errorCode = reply.getByte();

          if (errorCode == 0) {
            logger.debug("NO ERROR REPLY CODE FOR DELETE OPERATION.");
          } else {
            logger.error("DELETE ERROR REPLY CODE IS: " + errorCode + " -> 0x"
                         + TextUtils.hex(errorCode));
          }
        }

        byte replyCode = reply.getByte();

        // ID:
        int id = currentRecord.getId();

        // Check id:
        if (receivedId == id) {

          switch (replyCode) {
            case 0:
              logger.debug("DELETE TEMPLATE OK: " + id);
              break;

            case 1:
              // Skipping!
              logger.error("TEMPLATE NOT FOUND: " + id);
              break;

            case 2:
              logger.error("DELETE TEMPLATE KO: " + id);
              break;

            default:
              logger.error("DELETE TEMPLATE INVALID REPLY CODE " + replyCode + " FOR ID=" + id);
              break;
          }

          // The journal status is saved for every reply code whose id matches, including not found
          // and failed. The record is then treated as processed and the iterator moves past it.
          saveJournalStatus = true;
        } else {
          logger.error("DELETE TEMPLATE ID MISMATCH: " + receivedId + " != " + id);
        }
      }
    });
  }

  /**
   * Modify biometric template reply received from reader.
   * 
   * @param reply
   */
  @Override
  public void modifyReplyReceived(final ByteStore reply) {
    execute(new Runnable() {
      @Override
      public void run() {
        /* NO BIOMETRIC CURRENT RECORD: */
        if (currentRecord == null) {
          logger.error("MODIFY REPLY ERROR: CURRENT RECORD IS NULL!");
          return;
        }

        // Biometric Id:
        int receivedId = reply.getInt();

        // Optional return code:
        byte codeRet = reply.available() > 1 ? reply.getByte() : 0;

        byte replyByte = reply.getByte();

        // The right nibble holds the result code and the left nibble holds the alarm value, which
        // is only logged.
        byte rightNibble = MathUtils.getRightNibble(replyByte);
        byte leftNibble = MathUtils.getLeftNibble(replyByte);

        // Current record:
        BiometricTemplate template = currentRecord;

        // ID:
        int id = template.getId();

        // Process:
        createMessage = true;

        // Check if the received id is equal to current id:
        if (receivedId == id) {

          switch (rightNibble) {
            case 0:

              logger.debug("DOWNLOAD TEMPLATE " + id + " (block " + templateIndex + " of "
                           + getTemplateNumber(template.getBean()) + ") OK "
                           + (firstMessage ? " - FIRST PART." : " - SECOND PART."));

              // Next index:

              if (firstMessage) {
                // Consume first message:
                firstMessage = false;
              } else {

                // Check if index can be consumed:
                if (templateIndex < getTemplateNumber(template.getBean())) {
                  // Reset first part:
                  firstMessage = true;
                  // Consume next template block:
                  templateIndex++;
                } else {
                  // Reset bio flags:
                  resetMessageFlags();

                  // Save status:
                  saveJournalStatus = true;
                }
              }

              break;

            // Checksum errors leave firstMessage and templateIndex as they are. Since
            // createMessage is set, the same part is built again on the next cycle.
            case 1:
              logger.error("DOWNLOAD CHECKSUM ERROR: " + id);
              break;

            // These errors restart the record from block 1, first part, instead of retrying the
            // failed part.
            case 2:
              logger.error("DOWNLOAD SEQUENCE ERROR: " + id);

              resetMessageFlags();
              break;

            case 3:
              logger.error("DOWNLOAD USERCODE ERROR: " + id);

              resetMessageFlags();
              break;

            case 4:
              logger.error("DOWNLOAD WRONG-PACKET-INDEX ERROR: " + id);
              resetMessageFlags();
              break;

            case 5:
              logger.error("DOWNLOAD SUPREMA-SEND ERROR: " + id + " --> ALARM = " + leftNibble
                           + " CODE.RET = " + codeRet);
              resetMessageFlags();
              break;

            default:
              logger.error("DOWNLOAD INVALID REPLY CODE: " + rightNibble + " --> ALARM = "
                           + leftNibble);
              resetMessageFlags();
              break;
          }

        } else {
          logger.error("DOWNLOAD TEMPLATE ID MISMATCH: " + receivedId + " != " + id);

          resetMessageFlags();
        }
      }
    });
  }

  @Override
  public void onBeanChange() {
    execute(new Runnable() {
      @Override
      public void run() {
        setName(myName + "." + reader.getId());
      }
    });
  }

  /**
   * Create a new snapshot.
   */
  private void createSnapshot() {
    try {
      if (table == null) {
        table = new BioSpreadTable(logger, reader);
      } else {
        /* Should be ok: */
        logger.error("TABLE IS ALREADY CREATED.");
      }

      /* Get and check journal-status: */
      JournalStatus journalStatus = getJournalStatus();

      logger.debug("STATUS IS: " + journalStatus);

      // createSnapshot stays set when no iterator is returned, so the snapshot is retried on the
      // next cycle. The table already built is reused.
      JournalTable.SnapshotResult result = table.createSnapshot(null, journalStatus);
      if (result.isIteratorPresent()) {
        // The table has been created, create snapshot OK!
        createSnapshot = false;
      } else {
        logger.error("UNABLE TO GET JOURNAL ITERATOR!");
      }

      /* Check if a journal status is present: */
      if (journalStatus == null) {
        logger.error("NO BIOMETRIC JOURNAL STATUS IS PRESENT FOR READER#" + reader.getId()
                     + ": CLEAR MEMORY");

        /* No journal status: clear the reader memory. */
        reader.clearMemory(false);
      }
    } catch (final Throwable e) {
      logger.error("Unable to create snaphot!", e);
    }
  }

  /**
   * Check format-id, operative-location and access rights flag: if any of them has changed, then
   * invalidate journal status.
   */
  private JournalStatus getJournalStatus() throws RemoteException {

    /* Delete access rights journal, if present: */
    JournalUtils.deleteJournalStatus(reader.getId(), 34);

    /* Load journal status: */
    JournalStatus journalStatus =
        JournalUtils.getJournalStatus(reader.getId(), 47);

    if (journalStatus == null) {
      return null;
    }

    // Only biometric statuses are stored under this journal, which the cast relies on.
    BiometricJournalStatus status = (BiometricJournalStatus) journalStatus;

    /* Compare current format-id with the format-id stored in the journal: */
    ReaderBean readerBean = reader.getReaderBean();
    // Any change in format-id, operative location or the non-significative location flag returns
    // null. The caller treats that like a missing status and clears the reader.
    if (status.getFormatId() != readerBean.getFormatId()) {
      logger.error("FORMAT-ID WAS CHANGED FOR READER#" + reader.getId() + " FROM "
                   + status.getFormatId() + " TO " + readerBean.getFormatId()
                   + ": INVALIDATING STATUS!");
      return null;
    }

    /* Access Rights settings: */
    if (status.isAuthorizeNonSignificativeOperativeLocation() != readerBean
        .isAuthorizeNonSignificativeOperativeLocation()) {
      logger.error("AuthorizeNonSignificativeOperativeLocation WAS CHANGED FOR READER#"
                   + reader.getId() + " FROM "
                   + status.isAuthorizeNonSignificativeOperativeLocation() + " TO "
                   + readerBean.isAuthorizeNonSignificativeOperativeLocation()
                   + ": INVALIDATING STATUS!");
      return null;
    }

    /* Check operative-location: */
    if (status.getOperativeLocationId() != readerBean.getOperativeLocationId()) {
      logger.error("OperativeLocationId WAS CHANGED FOR READER#" + reader.getId() + " FROM "
                   + status.getOperativeLocationId() + " TO " + readerBean.getOperativeLocationId()
                   + ": INVALIDATING STATUS!");
      return null;
    }

    logger.error("FORMAT-ID CHECK OK FOR READER#" + reader.getId());

    return journalStatus;
  }

  /**
   * @return true if the next operation is create, modify or delete
   */
  private boolean isCreateOrModifyOrDelete() {
    if (!table.hasNext()) {
      return false;
    }
    int operation = table.getOperation();
    return operation == 1
        || operation == 2
        || operation == 3;
  }

  /**
   * Create message.
   */
  private void createMessage() {
    try {

      boolean operationPresent = table.hasNext();

      // More template blocks to send:
      boolean more = false;
      boolean done = false;
      // Next value of the create-message flag:
      boolean back = false;

      // When operationPresent is false, isCreateOrModifyOrDelete() is also false, so this test
      // reduces to there being no next operation.
      if (!operationPresent && !isCreateOrModifyOrDelete()) {
        /* Done: */
        done = true;

        if (DEEP_DEBUG) logger.debug("NO NEXT: " + table);

      } else {

        logger.debug("Processing: " + table
                     + " iterator.hasNext="
                     + operationPresent + " distance=" + table.getDistance());

        int operation = table.getOperation();

        // Compute:
        switch (operation) {
          case 1: {
            currentRecord = table.getBiometricTemplate();

            // A null record, meaning missing or belonging to another terminal, is skipped. Its
            // journal position is saved and createMessage stays true so the next entry follows at
            // once.
            if (currentRecord == null) {
              back = processDummy();
            } else {

              // A record with no template blocks can't be downloaded, so it is deleted from the
              // reader instead.
              byte templateNumber = currentRecord.getBean().getTemplateNumber();
              /* Sanity check: */
              if (templateNumber > 0) {
                more = processCreateOrModify(currentRecord, false);
              } else {
                logger.error("WRONG TEMPLATE NUMBER ON RECORD CREATE: " + templateNumber);
                processDelete(currentRecord);
              }

            }

            break;
          }

          case 2: {

            currentRecord = table.getBiometricTemplate();
            if (currentRecord == null) {
              back = processDummy();
            } else {

              // Compute num:
              byte templateNumber = currentRecord.getBean().getTemplateNumber();
              /* Sanity check: */
              if (templateNumber > 0) {
                more = processCreateOrModify(currentRecord, true);
              } else {
                logger.error("WRONG TEMPLATE NUMBER ON RECORD MODIFY: " + templateNumber);
                processDelete(currentRecord);
              }

            }

            break;
          }

          case 3: {

            // Delete
            currentRecord = table.getDeleteTemplate();
            if (currentRecord == null) {
              back = processDummy();
            } else {

              processDelete(currentRecord);
            }

            break;
          }

          default: {
            // Invalid operation or reset
            break;
          }
        }
      }

      /* Check Complete incremental: */
      complete = reader.isSendingTemplates() && !operationPresent && !more;
      if (complete) {
        // Last part:
        if (done) {
          /* Sanity check: */
          checkComplete();
        } else {
          logger.debug("THIS IS THE LAST PART OF THE LAST MESSAGE.");
        }
      } else {
        /* Set sending templates: */
        if (operationPresent || more) {
          reader.setSendingTemplates(true);
        }
      }

      // Set flag:
      createMessage = back;

    } catch (final java.util.NoSuchElementException e) {
      logger.error("No element is present.", e);

      /*
       * If the flag is set to 'true', recreate the snapshot.
       */
      if (RECREATE_SNAPSHOT_ON_EXCEPTION) {
        // Drops the table and all flags so the next cycle rebuilds the snapshot from the journal.
        recreateSnapshot();
      }

    } catch (final Throwable e) {
      logger.error("Unable to create message!", e);
    }
  }

  // Record not available: skip it and save the journal status.
  private boolean processDummy() {
    resetMessageFlags();

    logger.debug("PROCESSING DUMMY RECORD.");

    // Save journal status:
    saveJournalStatus = true;

    return true;
  }

  private void processDelete(BiometricTemplate template) {
    resetMessageFlags();

    // Delete...
    int id = template.getId();
    String cardCode = template.getBean().getCardCode();
    // Deletes are single messages and always send 0 as both byte parameters.
    setNextMessage(reader.getFieldProtocol().getBiometricDelete((byte) 0, id, cardCode, (byte) 0));

    logger.debug("SET DELETE TEMPLATE " + id + " [" + cardCode + "] (subIndex=" + 0 + ")");
  }

  private boolean processCreateOrModify(BiometricTemplate template, boolean modify) {
    BiometricTemplateBean bean = template.getBean();
    // Compute num:
    byte templateNumber = getTemplateNumber(bean);
    // These are copies, so building a message doesn't advance the sequence. Only a positive reply
    // advances it.
    byte templateIndex = this.templateIndex;
    boolean firstMessage = this.firstMessage;

    // PARAMS:
    byte[] content = BioUtils.toArray(bean);
    int templateSize = bean.getTemplateSize();
    int id = template.getId();
    String cardCode = bean.getCardCode();
    byte noFinger = bean.getNoFinger();

    // Check next param:
    boolean more = firstMessage || templateIndex < getTemplateNumber(bean);

    setNextMessage(reader.getFieldProtocol().getBiometricDownload(templateNumber, templateIndex,
        firstMessage, modify, content, templateSize, id, cardCode, (byte) 0, noFinger));

    if (firstMessage && templateIndex == 1) {
      // Add debug info:
      logger.debug("[" + id + "]===============================================");
    }

    logger.debug("SET DOWNLOAD TEMPLATE " + id + " [" + cardCode + "] (block "
                 + templateIndex + " of " + templateNumber + ") "
                 + (firstMessage ? " - FIRST PART." : " - SECOND PART."));

    // Consume next:
    return more;
  }

  private void resetMessageFlags() {
    firstMessage = true;
    templateIndex = 1;
  }

  /**
   * Force snapshot creation for this reader.
   */
  @Override
  public void recreateSnapshot() {
    logger.error("*** NEW SNAPSHOT REQUESTED ***");

    table = null;
    complete = false;
    currentRecord = null;

    // doOperation() checks createSnapshot before createMessage, so the snapshot is rebuilt before
    // any message.
    createSnapshot = true;

    createMessage = true;
    saveJournalStatus = false;
    setNextMessage(null);

    resetMessageFlags();
  }

  /**
   * Save the journal status.
   */
  private void saveJournalStatus() {
    try {
      if (table.saveJournalStatus()) {
        // Check complete:
        checkComplete();

        // Reset flags:
        currentRecord = null;
        resetMessageFlags();
        saveJournalStatus = false;

        // Wake up immediately for the next template chunk:
        sleepTime = 1;// ms.
      }
    } catch (final Throwable e) {
      logger.error("Unable to save journal status!", e);
    }
  }

  private void checkComplete() {

    // Check complete mode:
    if (complete) {
      // Manage update and reset transfer mode:
      if (reader.isSendingTemplates()) {
        // Refresh hardware info:
        reader.getHardwareInfo(false);

        // Reset:
        reader.setSendingTemplates(false);

        // Add debug info:
        logger.debug("[COMPLETE]===============================================");
      } else {
        logger.debug("COMPLETE ALREADY PERFORMED.");
      }
    }
    // complete is cleared whether or not the reader was still in sending mode.
    complete = false;
  }

  private FieldMessage getNextMessage(boolean clear) {
    // nextMessage is the only field read and written under this lock, and other threads reach it
    // through getFieldMessage().
    synchronized (lock) {
      FieldMessage msg = nextMessage;

      if (clear) {
        nextMessage = null;
      }

      return msg;
    }
  }

  private void setNextMessage(FieldMessage message) {
    synchronized (lock) {
      nextMessage = message;
    }
  }

  private byte getTemplateNumber(BiometricTemplateBean template) {
    // Caps the block count at MAX_MANAGED_TEMPLATES, so a bean reporting 15 templates is sent as
    // 10 blocks. Every block comparison goes through this method, so the cap applies the same way
    // everywhere.
    return MathUtils.getByte(Math.min(template.getTemplateNumber(), MAX_MANAGED_TEMPLATES));
  }

  /**
   * Biometric spread table.
   */
  private static class BioSpreadTable extends JournalTable {

    private final IBiometricReader reader;

    /**
     * Default constructor.
     * 
     * @param logger
     */
    public BioSpreadTable(final Debugger logger, final IBiometricReader reader) {
      super(logger, reader.getId(), 47);
      this.reader = reader;
    }

    public BiometricTemplate getDeleteTemplate() throws RemoteException {
      if (hasNext()) {
        /* Cannot check here: */
        getOperation();

        BioTemplateSpread bioTemplate = (BioTemplateSpread) getRecord();
        if (bioTemplate == null) {
          error("getDeleteTemplate() ERROR - no record!");
          return null;
        }

        // Records for another terminal give null, which the caller handles as a dummy record.
        if (bioTemplate.getTerminalId() != reader.getTerminalId()) {
          error("getDeleteTemplate() ERROR - invalid id="
                + bioTemplate.getTerminalId());
          return null;
        }

        BiometricTemplate template = new BiometricTemplate();

        /* Fill: */
        template.setId(bioTemplate.getBiometricId());
        template.getBean().setCardFormatId(bioTemplate.getCardKey().getFormatId());
        template.getBean().setCardCode(bioTemplate.getCardKey().getCode());

        return template;
      }
      return null;
    }

    /**
     * Peek next biometric template.
     * 
     * @return next biometric-template or null if the iterator is empty
     */
    public BiometricTemplate getBiometricTemplate() throws RemoteException {

      if (hasNext()) {
        /* Cannot check here: */
        getOperation();

        BioTemplateSpread bioTemplate = (BioTemplateSpread) getRecord();
        if (bioTemplate == null) {
          error("getBiometricTemplate() ERROR - no record!");
          return null;
        }

        if (bioTemplate.getTerminalId() != reader.getTerminalId()) {
          error("getBiometricTemplate() ERROR - invalid id="
                + bioTemplate.getTerminalId());
          return null;
        }

        Integer biometricId = bioTemplate.getBiometricId();
        BiometricTemplate template = (BiometricTemplate) Database.get().biometrictemplate()
            .get(biometricId);

        // A spread entry whose template is no longer in the database also gives null, so it is
        // skipped as a dummy.
        if (template == null) {
          error("getBiometricTemplate(" + biometricId + ") ERROR - record not found!");
        }

        return template;
      }

      /* No more records on the database: */
      return null;
    }

    @Override
    public String getKey(final Record record) {
      return null;
    }

    @Override
    public String getVal(final Record record) {
      return null;
    }

    @Override
    public String getVer(final Record record) {
      return null;
    }

    @Override
    public String getName() {
      return "BIO_SPREAD";
    }

    @Override
    protected boolean isConsistentFilter() {
      return false;
    }

    @Override
    public MapRecordFilter getMapRecordFilter(final boolean idOnly) {

      BioSpreadFilterByObjectId id = new BioSpreadFilterByObjectId(reader.getTerminalId());

      if (idOnly) {
        return id;
      }

      ReaderBean readerBean = reader.getReaderBean();
      byte[] formatIds = readerBean.getFormatIds();
      int operativeLocationId = readerBean.getOperativeLocationId();
      boolean authorizeNonSignificativeOperativeLocation =
          readerBean.isAuthorizeNonSignificativeOperativeLocation();

      FormatIdCardRecordFilter.FormatIdCardParameters parameters =
          new FormatIdCardRecordFilter.FormatIdCardParameters(formatIds, operativeLocationId,
              authorizeNonSignificativeOperativeLocation);
      MapRecordFilter filter =
          new BiometricFilterByFormatId(parameters, reader.getBioPars());

      /*
       * Max Template Size Filter:
       */
      filter =
          MaxTemplateSizeFilter.withMaxSize(filter, reader.props().get("template.max.size", 384));

      // The terminal-id filter is combined with the format, location and size filters. With
      // idOnly, only the terminal-id filter applies.
      return new CompositeBioSpreadFilter(id, filter);
    }

    @Override
    protected JournalStatus getNewJournalStatus() {
      // The new status records the same three reader settings that getJournalStatus() compares
      // later.
      return BiometricJournalStatus.fill(0, false, (byte) 0, reader
          .getReaderBean().getFormatId(), 0, reader.getReaderBean().getOperativeLocationId(), reader
          .getReaderBean().isAuthorizeNonSignificativeOperativeLocation(), this);
    }
  }
}
