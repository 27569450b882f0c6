/*
 * Base reader display that turns every status and session call into one of two protected display
 * hooks, which here only write a debug line; subclasses override them to drive real output. It
 * keeps three DerivedStatus views: rs over the reader bean's status, and gs and ts over gate and
 * terminal statuses created by this object. Forced-entry, forced-exit, forced and not-closed
 * queries read bits from those views, and returnFromGateStatus compares the local forced and
 * not-closed bits with the gate status fetched through RemoteLibs. The idle layout stored by
 * setIdleDisplayLedBuzzer is reshown after setStatusNormal and setSessionFinished.
 */
package axs.threadObjects.reader;

import axs.db.rmi.RemoteLibs;
import axs.db.types.AlarmUtils;
import axs.interfaces.Debugger;
import axs.interfaces.Parentable;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.BaseStatus;
import axs.object.status.GateStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.StatusValue;
import axs.object.status.TerminalStatus;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

import java.rmi.Remote;

public abstract class BasicDisplayLocal extends ProxyDebugger implements DisplayLocal, Parentable {
    private final ReaderBean bean;
    private final DerivedStatus rs;
    private final DerivedStatus gs;
    private final DerivedStatus ts;
    /**
     * Null until setIdleDisplayLedBuzzer is called; setDisplayLedBuzzer ignores null, so restoring
     * idle before then displays nothing.
     */
    private LayoutDLB idle = null;
    public BasicDisplayLocal(Debugger parent,ReaderBean bean){
        super(parent);
        this.bean=bean;
        rs=new DerivedStatus(parent,bean.getStatus());
        gs=new DerivedStatus(parent,new GateStatus());
        // These gate and terminal statuses belong to this display, so bits read through gs and ts
        // reflect only what is set here, not the remote gate.
        ts=new DerivedStatus(parent,new TerminalStatus());
    }

    @Override
    public void setDisplayLedBuzzer(LayoutDLB code) {
        if(code!=null){
            display(code.getText());
        }
    }

    @Override
    public void setIdleDisplayLedBuzzer(LayoutDLB code) {
        idle=code;
        setDisplayLedBuzzer(idle);
    }

    public boolean isForcedEntry(){
        return ts.getBit(26);
    }
    public boolean isForcedExit(){
        return ts.getBit(27);
    }
    @Override
    public boolean isEntry() {
        // Equivalent to forced entry, or swipe conversion other than 2: without the forced bit,
        // conversion 2 gives false and conversion 1 gives true.
        return (isForcedEntry()) || ( (!isForcedEntry()) && (getSwipeConversion()!= 2) );
    }
    @Override
    public boolean isExit() {
        // Mirror of isEntry: forced exit, or swipe conversion other than 1; conversion 1 without
        // the forced-exit bit gives false.
        return (isForcedExit()) || ( (!isForcedExit()) && (getSwipeConversion()!= 1) );
    }

    @Override
    public void setStatusNormal(){
        // The event is shown before the three views are reset, so the hook sees the state being
        // cleared; the idle layout is restored last.
        display(rs,-1,(short) 60,true);
        rs.setNormal();
        gs.setNormal();
        ts.setNormal();
        setDisplayLedBuzzer(idle);
    }

    @Override
    public void setStatusEmergency(boolean on){
        display(gs,11,(short) 14,on);
    }

    @Override
    public void setStatusLock(boolean on){
        display(gs,9,(short) 16,on);
    }

    @Override
    public void setStatusLockEntry(boolean on){
        display(gs,4,(short) 17,on);
    }

    @Override
    public void setStatusLockExit(boolean on){
        display(gs,5,(short) 18,on);
    }

    @Override
    public void setStatusOpen(boolean on){
        display(gs,10,(short) 101,on);
    }

    @Override
    public void setStatusOpenEntry(boolean on){
        display(gs,6,(short) 20,on);
    }

    @Override
    public void setStatusOpenExit(boolean on){
        display(gs,7,(short) 21,on);
    }

    @Override
    public void setStatusManualOperation(boolean on){
        display(ts,16,(short) 45,on);
    }
    @Override
    public void setStatusCardAllowed(boolean on){
        display(ts,13,(short) 124,on);
    }

    @Override
    public void setStatusDisabled(boolean on){
        display(rs,1,(short) 57,on);
    }
    @Override
    public void setStatusReady(boolean on){
        // Uses the same bit and code as setSessionBusy with the flag inverted, so ready is shown
        // as not busy.
        display(gs,8,(short) 97,!on);
    }
    @Override
    public void setStatusOutOfOrder(boolean on){
        display(ts,20,(short) 78,on);
    }

    @Override
    public void setStatusUserSelected(boolean on){
        display(ts,29,(short) 467,on);
    }

    @Override
    public void setStatusForcedEntryOperation() {
        display(ts,26,(short) 434,true);
    }

    @Override
    public void setStatusForcedExitOperation() {
        display(ts,27,(short) 435,true);
    }

    @Override
    public void setStatusNotForcedOperation() {
        // Clears both forced directions in one call.
        display(ts,26,(short) 434,false);
        display(ts,27,(short) 435,false);
    }

    private PriorityHost priority=null;
    /**
     * Created on first use by setActive or doPriority.
     */
    private PriorityHost getPriority(){
        if(priority==null){
            priority=new DisplayPriorityHost(this);
        }
        return priority;
    }
    @Override
    public void setActive(int index,boolean add) {
        getPriority().setActive(index, add);
    }
    @Override
    public void doPriority() {
        getPriority().doPriority();
    }

    @Override
    public final void setSessionAlarm(boolean on){
        // on reports the session as not closed and off reports it as forced; neither branch clears
        // the other flag.
        if(on){
            setSessionNotClosed(true);
        }else{
            setSessionForced(true);
        }
    }

    @Override
    public int getParentId() {
        return getReaderBean().getParentId();
    }
    /**
     * Resolves a terminal id to its parent gate's status: fetches the terminal, asks it for its
     * parent id, fetches that gate and calls getStatus reflectively. Any failure, such as a lookup
     * error or a remote that is not Parentable or does not return a GateStatus, is logged and null
     * is returned. Intermediate steps are logged only in deep debug.
     */
    public static GateStatus from(Debugger debugger,int terminalId){
        try{
            if(debugger.isDeepDebug()){
                debugger.debug("TerminalId:"+terminalId);
            }
            Parentable p=(Parentable)RemoteLibs.getRemote(terminalId);
            if(debugger.isDeepDebug()){
                debugger.debug("Terminal = "+p);
            }
            int gateId=p.getParentId();
            if(debugger.isDeepDebug()){
                debugger.debug("GateId: "+gateId);
            }
            Remote g = RemoteLibs.getRemote(gateId);
            if(debugger.isDeepDebug()){
                debugger.debug("Gate: "+g);
            }
            GateStatus status=(GateStatus)MethodUtils.invoke(g,"getStatus");
            debugger.debug("GateStatus: "+status);
            return status;
        }catch(Throwable t){
            debugger.error(t);
        }
        return null;
    }
    /**
     * Acts only when the local forced or not-closed bit is set, and clears each local condition
     * only once the gate no longer reports it: locally forced with the gate not forced calls
     * setSessionForced(false), while a gate still forced leaves it. A null gate status is logged
     * and changes nothing.
     */
    protected final void returnFromGateStatus(){
        try{
            if(isForced() || isNotClosed()){
                GateStatus gs=from(this,getParentId());
                if(gs==null){
                    error("UNABLE TO RETURN FROM FORCED/NOT CLOSED - GATE STATUS IS NULL!");
                }else{
                    if(isForced() && gs.isForced()==false){
                        setSessionForced(false);
                    }
                    if(isNotClosed() && gs.isNotClosed()==false){
                        setSessionNotClosed(false);
                    }
                }
            }
        }catch(Throwable t) {
            error(t);
        }
    }
    public void setSessionForced(boolean on) {
        display(gs,14,(short) 15,on);
    }
    public void setSessionNotClosed(boolean on) {
        display(gs,16,(short) 79,on);
    }
    public boolean isForced() {
        return gs.getBit(14);
    }
    public boolean isNotClosed() {
        return gs.getBit(16);
    }
    //LCD----------------------------------------------------------------------
    @Override
    public void printRawString(String str,short justTimeMode,byte justText) {
    }
    @Override
    public void setSessionBusy(boolean on){
        display(gs,8,(short) 97,on);
    }
    @Override
    public void setSessionAccessDenied(short code){
        display(AlarmsForDisplay.getMessage(code));
    }

    @Override
    public void setSessionAccessDenied(String sentence){
        display(sentence);
    }
    @Override
    public void setSessionMandatoryFunction(){
        display(ts,23,(short) 128,true);
    }
    @Override
    public void setSessionPulseEffraction(){
        display(gs,14,(short) 15,true);
        // Shows the forced event, then clears bit 14 directly so the pulse does not leave isForced
        // true.
        gs.setBit(14,false);
    }
    @Override
    public void setSessionPersonalApps(String userName){
        // userName is ignored; a fixed sentence from SentencesForDisplay is shown instead.
        setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
    }
    @Override
    public void setSessionInteractive(boolean on){
        display(ts,24,(short) 430,on);
    }
    @Override
    public void setSessionInteractive(String sentence) {
        display(sentence);
    }
    @Override
    public void setSessionWriting(String sentence){
        display(sentence);
    }
    @Override
    public void setSessionAdviseAndWriting(String sentence){
        display(sentence);
    }
    @Override
    public void setSessionWarnAndWriting(String sentence) {
        display(sentence);
    }
    /**
     * Subclasses override this to make setSessionFinished reconcile with the gate status before
     * restoring idle.
     */
    protected boolean isReturnFromGateStatusOnFinished(){
        return false;
    }
    @Override
    public final void setSessionFinished(){
        if(isDeepDebug()) {
            debug("setSessionFinished().on("+currentStatus()+")");
        }
        if(isReturnFromGateStatusOnFinished()) {
            returnFromGateStatus();
        }
        setDisplayLedBuzzer(idle);
    }

    @Override
    public void setSessionScreenShow(String url, boolean writable, boolean showbadge, boolean waitResponse, byte sessionMode, long readerEventTime, String localTime, Result valueKey, int swipeConversion, ITransaction transaction) {
        // The url argument is dropped; the call is handled exactly as an access-granted session.
        setSessionAccessGranted(writable, showbadge, waitResponse, sessionMode, readerEventTime, localTime,valueKey,swipeConversion,transaction);
    }

    @Override
    public void setSessionScreenHtmlShow(String html, boolean writable, boolean showbadge, boolean waitResponse, byte sessionMode, long readerEventTime, String localTime, Result valueKey, int swipeConversion, ITransaction transaction) {
        // The html argument is dropped, as in setSessionScreenShow.
        setSessionAccessGranted(writable, showbadge, waitResponse, sessionMode, readerEventTime, localTime,valueKey,swipeConversion,transaction);
    }

    public ReaderBean getReaderBean(){
        return bean;
    }
    public byte getSwipeConversion() {
        return bean.getSwipeConversion();
    }
    /**
     * The base hooks only log and set no status bit, so here bits change only through setNormal
     * and setBit.
     */
    protected void display(DerivedStatus ds,int msgIndex,short value,boolean operation){
        debug("display("+ds.getString()+","+msgIndex+","+ AlarmUtils.getEventString(value,operation)+")");
    }
    protected void display(String sentence){
        debug("display("+sentence+")");
    }

    public String currentStatus(){
        return "{"+rs+","+gs+","+ts+"}";
    }
    @Override
    public String toString() {
        return super.toString()+currentStatus();
    }
    /**
     * Picks part of a sentence by justText: 0 whole, 4 empty, 2 first word, 3 second word, 1 swaps
     * a two-word sentence ("ALPHA BETA" becomes "BETA ALPHA") and otherwise returns it unchanged;
     * other codes return it whole. Null gives an empty string, as does a missing word, e.g.
     * justText 3 on a single word.
     */
    public static String toString(String sentence,final byte justText){
        if(sentence==null){
            return "";
        }
        switch(justText){
            case 0:{
                return sentence;
            }
            case 4:{
                return "";
            }
            default:{
                // Only reached for codes other than 0 and 4; words come from TextUtils.toStrings
                // splitting on spaces.
                String[] ss=TextUtils.toStrings(sentence," ",true);
                switch (justText) {
                    case 2: {
                        return ss.length>0?ss[0]:"";
                    }
                    case 3:{
                        return ss.length>1?ss[1]:"";
                    }
                    case 1:{
                        if(ss.length==2){
                            axs.utilities.strings.StringBuilder sb=new axs.utilities.strings.StringBuilder(sentence.length());
                            sb.append(ss[1]);
                            sb.append(" ");
                            sb.append(ss[0]);
                            return sb.toString();
                        }else{
                            return sentence;
                        }
                    }
                    default:{
                        return sentence;
                    }
                }
            }
        }
    }
    /**
     * Pairs a Status with a debugger so each reset or bit change is logged with the status text.
     */
    protected static class DerivedStatus{
        private final Debugger debugger;
        private final Status status;
        DerivedStatus(Debugger debugger,Status status){
            this.debugger=debugger;
            this.status=status;
        }
        @Override
        public String toString() {
            return status.toString();
        }

        public String getString() {
            return StatusUtils.getString(status);
        }

        /**
         * Only BaseStatus instances can be reset; other statuses are left alone, and an
         * already-normal status is skipped without logging.
         */
        public void setNormal() {
            if(this.status instanceof BaseStatus) {
                BaseStatus bs=(BaseStatus)status;
                if(!bs.isNormal()){
                    debugger.debug("setNormal("+getString()+")");
                    bs.setNormal();
                }
            }
        }

        public boolean getBit(int bitIndex){
            return status.getBit(bitIndex);
        }

        /**
         * Returns true only when the index is valid and the value actually changed; the wrapped
         * Status.setBit takes the value before the index.
         */
        public boolean setBit(final int bitIndex,final boolean on){
            if(StatusValue.isValidIndex(bitIndex)) {
                boolean changed=on!=getBit(bitIndex);
                if(changed){
                    status.setBit(on,bitIndex);
                    debugger.debug("setBit(" + bitIndex + "," + on + ") -> "+getString());
                    return true;
                }
            }
            return false;
        }
    }
}
