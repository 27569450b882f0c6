/*
 * Turns raw legacy device records into stored access transactions and applies their side effects.
 * A subclass supplies parseTransaction. getTransaction(ByteStore, ...) calls it, then
 * fillTransaction stamps ids, type mask, anomaly codes and zone, the transaction is added, and
 * anti-passback zone changes or reverts follow. The getTransaction builders stamp device ids and
 * can turn a zero-code forced degraded swipe into a forced event. getDate hands out timestamps
 * kept apart within one second through the shared lastReceived time. processReason attaches a
 * reason code to a transaction and may start scheduled actions.
 */
package axs.field.bridge.legacy;

import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.User;
import axs.db.daemon.ActionScheduler;
import axs.db.store.DbUtils;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.db.types.TerminalBehavior;
import axs.field.bridge.BaseTransactionHandler;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.ReasonBean;
import axs.object.status.LegacyDeviceStatus;
import axs.util.ByteStore;
import axs.util.CardControl;
import axs.util.DateTime;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;

import java.rmi.RemoteException;

public abstract class LegacyTransactionHandler extends BaseTransactionHandler
{
    /**
     * Sentinel that getTransaction(ByteStore, int, boolean) returns when parsing yields nothing
     * and the caller did not ask for the last position.
     */
    public static final int INVALID_TRANSACTION = -1;

    /**
     * Last timestamp handed out by getDate, starting at epoch zero. getDate compares against it
     * and may bump it by one millisecond, and resetLastReceived sets it back to zero.
     */
    private final DateTime lastReceived = new DateTime(0L);



    public LegacyTransactionHandler(Debugger device)
    {
        super(device);
    }



    @Override
    public String toString()
    {
        return TextUtils.getName(this) + "-[" + getDevice() + "]";
    }



    /**
     * Legacy devices need no code rewriting: each getFixedCode overload returns the code
     * unchanged, whatever the card type or format.
     */
    @Override
    public String getFixedCode(byte cardType, String code) throws RemoteException
    {
        return code;
    }

    @Override
    public String getFixedCode(String code) throws RemoteException
    {
        return code;
    }

    @Override
    public String getFixedCode(CardFormat cf, String code) throws RemoteException
    {
        return code;
    }



    protected final LegacyDeviceBean getBean()
    {
        return getDevice().getBean();
    }



    protected final boolean isUnconfigured()
    {
        return getDevice().isUnconfigured();
    }

    protected final void setUnconfigured(boolean value)
    {
        getDevice().setUnconfigured(value);
    }



    /**
     * Cypher counts come from the card format configured on the device bean, not from any
     * particular transaction.
     */
    protected final byte getTotalCyphers() throws RemoteException
    {
        return getTotalCyphers(getBean().getFormatId());
    }



    protected final byte getCodeCyphers() throws RemoteException
    {
        return getCodeCyphers(getBean().getFormatId());
    }



    /**
     * Resolves the raw code through the bean's configured format id.
     */
    @Override
    public final String getRawCode(String rawCard, String code) throws RemoteException
    {
        return getRawCode(getBean().getFormatId(), rawCard, code);
    }



    /**
     * Builds a transaction for this device, using its terminal and gate ids; each falls back to
     * the bean id when configured as 0.
     */
    protected final Transaction getTransaction(String code,
                                               byte tipo,
                                               long timeStamp,
                                               boolean isArrival,
                                               boolean performed,
                                               short result,
                                               boolean degradedControlPerformed)
    {
        return getTransaction(code,
                              tipo,
                              getTerminalId(),
                              getGateId(),
                              timeStamp,
                              isArrival,
                              performed,
                              result,
                              degradedControlPerformed);
    }



    /**
     * Builds a transaction stamped with the device's net id. The forced rewrite happens before
     * construction, so the stored result and the saved event agree. In that case the result
     * becomes 15 whatever granted value came in; otherwise the given result is kept. Gate id and
     * the degraded flag are set after construction because the constructor takes neither.
     */
    protected final Transaction getTransaction(String code,
                                               byte tipo,
                                               int terminalId,
                                               int gateId,
                                               long timeStamp,
                                               boolean isArrival,
                                               boolean performed,
                                               short result,
                                               boolean degradedControlPerformed)
    {
        if(getBean().isGateForcedOnNullTransaction()
                && degradedControlPerformed
                && Swipe.isZero(code)
                && ControlUtils.isAccessGranted(result))
        {/*
             If this is a degraded controlled transaction AND the device instructed it to force
             the gate AND the CODE is '0' THEN this is a gate.forced pushed
             after the forced hardware button has been pressed on the device.
             The result is set to 15 (forced) and the forced event is saved.
         */
            result = 15;
            saveGateForcedEvent(timeStamp);
        }
        final Transaction txn = new Transaction(code,
                tipo,
                terminalId,
                timeStamp,
                isArrival,
                performed,
                result,
                getBean().getNetDeviceId());
        txn.setGateId(gateId);
        txn.setDegradedControlPerformed(degradedControlPerformed);
        return txn;
    }



    /**
     * Records the forced input as two events at the same index with code 15: the first flagged
     * true at timeStamp, the second flagged false at timeStamp + 1, so the pair keeps a defined
     * order. Any failure, including a status that is not a LegacyDeviceStatus, is logged and
     * swallowed so transaction building goes on. A forced index of -1 means the status cannot tell
     * which input was forced, and nothing is saved.
     */
    protected void saveGateForcedEvent(long timeStamp)
    {
        try
        {
            // used to get the status of the device in order to identify the Forced input
            // then to assign gate.forced to the input just forced.
            final LegacyDeviceStatus status = (LegacyDeviceStatus) getDevice().getBean().getStatus();
            final int forcedIndex = status.getForcedIndex();
            if(forcedIndex == -1)
            {
                error("STATUS FORCED IS NOT AVAILABLE FOR " + getDevice());
            }
            else
            {
                debug("COLLECTED STATUS FORCED FOR " + getDevice());
                getDevice().saveEvent(getBean(), forcedIndex, (short) 15, true, null, timeStamp);
                getDevice().saveEvent(getBean(), forcedIndex, (short) 15, false, null, timeStamp + 1L);
            }
        }
        catch(Throwable ex)
        {
            error(ex);
        }
    }



    /**
     * Uses the bean's card format id as the transaction type byte.
     */
    protected final Transaction getTransaction(String code,
                                               long timeStamp,
                                               boolean isArrival,
                                               boolean performed,
                                               short result,
                                               boolean degradedControlPerformed)
    {
        return getTransaction(code,
                              getBean().getFormatId(),
                              timeStamp,
                              isArrival,
                              performed,
                              result,
                              degradedControlPerformed);
    }



    /**
     * Parse tracing follows deep debug; subclasses may override it to trace on their own terms.
     */
    protected boolean isParseDebug()
    {
        return isDeepDebug();
    }



    /*
        returns the store position after parsing, or INVALID_TRANSACTION
    */
    @Override
    protected int getTransaction(ByteStore memory, int offset) throws RemoteException
    {
        return getTransaction(memory, offset, false);
    }

    /**
     * Runs the subclass parser, then completes and records the result. On null it returns
     * INVALID_TRANSACTION, or the store's current position when collectLastPositionOnNull is set,
     * which lets the caller resume after whatever the parser consumed. On success the order
     * matters: fillTransaction sets ids, type and zone first, then the transaction is added, then
     * APB runs on the filled transaction. The return value is the position the parser left, not
     * offset plus a fixed length.
     */
    protected final int getTransaction(ByteStore memory, int offset, boolean collectLastPositionOnNull) throws RemoteException
    {
        Transaction txn;

        if(isParseDebug())
        {
            debug("getTransaction.beforeParse: " + memory.getPosition());
        }

        txn = parseTransaction(memory, offset);

        if(isParseDebug())
        {
            debug("getTransaction.afterParse : " + memory.getPosition());
        }

        if(txn == null)
        {
            return collectLastPositionOnNull ? memory.getPosition() : INVALID_TRANSACTION;
        }
        else
        {
            // collect device ids into txn
            fillTransaction(txn);

            addTransaction(txn);
            // manage APB
            apbManagementOnReceivedLegacyTransactions(txn);

            debug("getTransaction.transaction: " + TransactionList.toString(txn));

            if(isParseDebug())
            {
                debug("getTransaction.parsed  position = " + memory.getPosition());
            }
            return memory.getPosition();
        }
    }



    /**
     * Implemented per device protocol: reads one record starting at offset, or returns null when
     * none is read. The store position it leaves is what getTransaction returns.
     */
    protected abstract Transaction parseTransaction(ByteStore memory, int offset) throws RemoteException;





    /**
     * Entry and exit have separate configured behaviors; true selects the entry one.
     */
    public final TerminalBehavior getBehavior(boolean arrival)
    {
        return arrival ? getBean().getBehaviorEntry() : getBean().getBehaviorExit();
    }



    private boolean isApbDropZone(boolean arrival)
    {
        return getBehavior(arrival).isApbDropZone();
    }



    /**
     * Perform APB management on the user zone by the received transaction.
     * @param txn the received transaction
     */
    public final void apbManagementOnReceivedLegacyTransactions(Transaction txn)
    {
        if(txn == null)
        {
            error("APB: null transaction");
            return;
        }

        debug("apbManagementOnReceivedLegacyTransactions(" + MultipleTransactions.toString(txn) + ")");

        // A drop-zone behavior for the transaction's direction skips all zone handling. Otherwise
        // a degraded-control transaction moves the user's zone only when performed, and any other
        // transaction is only checked for a revert.
        if(isApbDropZone(txn.isEntry()))
        {
            error("APB: drop zone.");
        }
        else if (txn.isDegradedControlPerformed())
        {
            if(txn.isTransactionPerformed())
            {
                if(isDeepDebug())
                {
                    debug(   "APB.batch change zone: "
                           + "user(" + txn.getUserId() + "), "
                           + "zone(" + txn.getArrivalZoneId() + "), "
                           + "time(" + txn.getTimeStamp() + ")");
                }
                ApbResolver.changeUserZone(txn);
            }
            else if(isDeepDebug())
            {
                debug("APB.batch no user zone change on degraded control: not performed.");
            }
        }
        else
        {
            // revert the user zone if the transaction has a revert result
            // or if access was granted but the transaction was not performed
            final boolean revert = ControlUtils.isRevertUserZone(txn.getResult());
            final boolean granted = ControlUtils.isAccessGranted(txn.getResult());
            final boolean denied = !txn.isTransactionPerformed();
            // Example: a granted result whose transaction was not performed reverts, while a
            // performed transaction without a revert result does not.
            if(revert || (granted && denied))
            {
                debug(   "APB.online revert zone: "
                       + "user(" + txn.getUserId() + "), "
                       + "time(" + txn.getTimeStamp() + ")");
                ApbResolver.revertUserZone(txn);
            }
            else
            {
                debug("APB.online no user zone revert: [" + AlarmUtils.getAlarmString(txn.getResult())
                      + ",revert=" + revert
                      + ",granted=" + granted
                      + ",notPerformed=" + denied + "]");
            }
        }
    }



    protected final void fillTransaction(Transaction txn) throws RemoteException
    {
        fillTransaction(txn, true);
    }

    /**
     * Delegates to BatchTransactionParser with this device's terminal and gate ids (bean id
     * fallback) and passes override through.
     */
    public void setTerminaIdAndGateId(Transaction txn, boolean override)
    {
        BatchTransactionParser.setTerminalIdAndGateId(this, txn, getTerminalId(), getGateId(), override);
    }

    // this method is called by getTransaction()
    protected final void fillTransaction(Transaction txn, boolean override) throws RemoteException
    {
        // set automatic card recession
        getDevice().setAutomaticCardRecession(txn);

        // check for user id
        if(   getUserId(txn) <= 0
           && !getBean().isRangeEnabled()
           && !getBehavior(txn.isEntry()).isDisableAllControls())
        {
            // Anomaly 1: no user id, range mode off, and controls not disabled for this direction.
            txn.setParsingAnomaly((byte) 1);
        }

        // set transaction type mask
        txn.setTransactionType(getBean().getTransactionTypeMask());

        // set ids
        setTerminaIdAndGateId(txn, override);

        // check for card format
        if(txn.getFormatId() == 0)
        {
            // Codes here are set directly on the transaction, so a later check replaces an earlier
            // one. For example, anomaly 1 from a missing user becomes 5 when the format id is also
            // 0.
            txn.setParsingAnomaly((byte) 5);
            error("WRONG CARD FORMAT DETECTED. RESULT:" + txn.getResultString()
                    + ". VALID: " + txn.isAccessGranted());
            // Only a granted transaction flips the device to unconfigured, and only once, because
            // later ones find isUnconfigured already true.
            if(txn.isAccessGranted() && !isUnconfigured())
            {
                error("WRONG CARD FORMAT DETECTED ON VALID TRANSACTION: SETTING TO UNCONFIGURED.");
                setUnconfigured(true);
            }
        }
        // check for card length
        else
        {
            // Compares the format's configured code cyphers with the characters actually swiped.
            // With the default check, expected 8 and swiped 10 gives anomaly 2.
            final byte codeLength = getCodeCyphers(txn.getFormatId());
            final byte swipeLength = txn.getSwipeChars();
            if(isWrongCardLength(codeLength, swipeLength))
            {
                txn.setParsingAnomaly((byte) 2);
                error("WRONG CARD LENGTH DETECTED: " + swipeLength + " != " + codeLength
                        + ". RESULT:" + txn.getResultString()
                        + ". VALID: " + txn.isAccessGranted());
                if(txn.isAccessGranted() && !isUnconfigured())
                {
                    // On a granted transaction, isFixOnWrongCardLength decides between marking the
                    // device unconfigured and only logging. The transaction keeps anomaly 2 either
                    // way and is still added by the caller.
                    if(getBean().isFixOnWrongCardLength())
                    {
                        error("WRONG CARD LENGTH DETECTED ON VALID TRANSACTION: SETTING TO UNCONFIGURED.");
                        setUnconfigured(true);
                    }
                    else
                    {
                        error("WRONG CARD LENGTH DETECTED ON VALID TRANSACTION: DISCARDING.");
                    }
                }
            }
        }

        // assign zone to transaction
        if(txn.getTerminalId() == getTerminalId())
        {
            // Zones are assigned only when the terminal id, possibly just overridden above, is
            // this device's own. The card controller for the transaction's direction is used.
            boolean isEntryVersusForZone = isEntryVersusForZone(txn);
            TransactionUtils.setZone(txn, getDevice().getCardController(isEntryVersusForZone), isEntryVersusForZone);
        }
    }



    /**
     * A null transaction counts as exit.
     */
    protected final boolean isEntryVersusForZone(Transaction txn)
    {
        return txn != null ? txn.isEntry() : false;
    }

    /**
     * Requires an exact match by default; subclasses may override this to tolerate other lengths.
     */
    protected boolean isWrongCardLength(byte expected, byte swipeLength)
    {
        return expected != swipeLength;
    }


    /**
     * A configured terminal id of 0 falls back to the bean id: terminalId 0 with id 42 yields 42.
     */
    private int getTerminalId()
    {
        final int ret = getBean().getTerminalId();
        return (ret == 0 ? getBean().getId() : ret);
    }


    /**
     * Same fallback as the terminal id, applied to the gate id.
     */
    private int getGateId()
    {
        final int ret = getBean().getGateId();
        return (ret == 0 ? getBean().getId() : ret);
    }



    /**
     * When true, getDate separates repeated seconds by single milliseconds.
     */
    protected boolean isMillisCheckRequired()
    {
        return true;
    }



    protected final void resetLastReceived()
    {
        lastReceived.setTime(0L);
    }

    /**
     * Converts to epoch millis. If the last handed-out time equals the given fields, it advances
     * by one millisecond instead. Otherwise it becomes the given second with zero millis. So two
     * records both at 10:00:05 get t and t + 1 rather than the same time. Because lastReceived is
     * shared, each result depends on the previous call.
     */
    protected final long getDate(int year, int month, int day, int hour, int minute, int second)
    {
        if(   isMillisCheckRequired()
           && lastReceived.equals(year, month, day, hour, minute, second))
        {
            lastReceived.setTime(lastReceived.getTime() + 1L);
        }
        else
        {
            lastReceived.setTime(year, month, day, hour, minute, second, 0);
        }

        return lastReceived.getTime();
    }

    protected final long getDate(DateTime dateTime)
    {
        return getDate(dateTime.getYear(),
                       dateTime.getMonth(),
                       dateTime.getDay(),
                       dateTime.getHour(),
                       dateTime.getMinute(),
                       dateTime.getSecond());
    }



    /**
     * Full handling, with checkForActionOnReason true.
     */
    public final void processReason(String reason, Transaction txn, boolean onLine)
    {
        processReason(reason, txn, onLine, true);
    }

    /**
     * Empty or zero reasons are dropped before anything is set on the transaction. Non-numeric
     * text makes Integer.parseInt throw NumberFormatException.
     */
    public final void processReason(String reason, Transaction txn, boolean onLine, boolean checkForActionOnReason)
    {
        debug("processReason(\"" + reason + "\",online=" + onLine + ",checkForActionOnReason=" + checkForActionOnReason + ")");

        final int reasonCode = !TextUtils.isEmpty(reason) && !TextUtils.isZero(reason) ? Integer.parseInt(reason) : 0;
        if(reasonCode == 0)
        {
            debug("Filtered zero reason.");
            return;
        }

        txn.setReasonCode(reasonCode);
        txn.setReasonPresent(true);

        // partial management: the reason is stored without checking for actions
        if(!checkForActionOnReason)
        {
            debug("PARTIAL REASON MANAGEMENT: " + reasonCode);
            return;
        }

        // takes all the reason beans associated to the reason code
        final ReasonBean[] beans = DbUtils.getReasonBean(reasonCode);

        // Null beans means the code is unknown. Anomaly 4 goes through setParsingAnomaly, so an
        // anomaly already present is kept. The reason code stays stored on the transaction.
        if(beans == null)
        {
            if(getBean().isDetectReasonAnomaly())
            {
                error("SETTING REASON ANOMALY.");
                setParsingAnomaly(txn, (byte) 4);
            }
            else
            {
                error("REASON ANOMALY DETECT IS DISABLED.");
            }
            debug("REASON CD: " + reasonCode + " - INVALID");
            return;
        }

        // Only the first bean decides forceability. A forced transaction then counts as granted
        // below, even if its result was denied.
        if(beans[0] != null && beans[0].isForceable())
        {
            debug("REASON IS FORCEABLE.");
            txn.setTransactionForced(true);
        }

        final boolean grantedOrForced = txn.isTransactionForced() || ControlUtils.isAccessGranted(txn.getResult());
        // take the actions associated to the reason
        final int terminalId          = txn.getTerminalId();
        final boolean runAction       = getDevice().isRunAction(terminalId);

        debug("processReason.flags[" + terminalId + "]: "
              + "grantedOrForced=" + grantedOrForced + " "
              + "runAction=" + runAction);

        // Actions run only online, on a terminal allowed to run actions, and for a granted or
        // forced transaction.
        if(onLine && runAction && grantedOrForced)
        {
            int count = 0;
            User user = null;

            // userNeeded makes getUser run at most once, on the first bean with a positive action
            // id, and not at all when no bean has one. That one user is then checked against every
            // bean's zone.
            for(int i = 0, userNeeded = 1; i < beans.length; i++)
            {
                // for each reason bean verify the user zone associated with [ONLINE]
                if(beans[i] == null)
                {
                    continue;
                }
                final int actionId = beans[i].getActionId();

                if(actionId > 0)
                {
                    count++;
                    if(userNeeded != 0)
                    {
                        userNeeded = 0;
                        user = getUser(txn);
                    }
                    // check for zone on reason
                    if(CardControl.verifyReason(this, beans[i], user) != null)
                    {
                        // An action starts only when verifyReason returns non-null. A failed start
                        // is logged and the loop goes on.
                        if(ActionScheduler.runAction(actionId))
                        {
                            debug("ACTION " + actionId + " STARTED:");
                        }
                        else
                        {
                            error("UNABLE TO START ACTION: " + actionId);
                        }
                    }
                }
            }

            // count is the number of beans with a positive action id, whether or not their action
            // started.
            if(count == 0)
            {
                // gestire nessun action per reason -> nessuna modifica a flag
                debug("NO REASON ACTION FOUND ON " + beans.length + " REASON(S)");
            }
            else
            {
                debug("REASON(S) ACTION FOUND: " + count);
            }
        }
        else if(onLine)
        {
            // The remaining branches only log which condition blocked the actions.
            if(runAction)
            {
                String result = txn.isTransactionForced() ? "FORCED" : AlarmUtils.getAlarmString(txn.getResult());

                debug("REASON ACTION NOT STARTED: TRANSACTION.RESULT IS " + result);
            }
            else
            {
                debug("REASON ACTION NOT STARTED: DEVICE.RUN.ACTION IS " + runAction);
            }
        }
        else
        {
            debug("REASON ACTION NOT STARTED: ONLINE IS " + onLine);
        }

        debug("REASON CD: " + reasonCode + " - OK");
    }



    /**
     * Sets the parsing anomaly code unless the transaction already has a parsing anomaly.
     * @param txn The transaction to check
     * @param anomaly The parsing anomaly code
     */
    public final void setParsingAnomaly(Transaction txn, byte anomaly)
    {
        // The first anomaly recorded wins.
        if (!txn.isParsingAnomaly())
        {
            txn.setParsingAnomaly(anomaly);
        }
    }
}
