/*
 * Connects a security-panel object to an HSYCO variable feed. link finds the parent Hsyco by the
 * bean's parent id and registers this object as a listener. From then on, onChange gets each
 * variable update, strips the acronym prefix, keeps the value in a shared VarMap, and passes it to
 * the subclass's sec, input, output and zone processors in that order to build event messages.
 * Values are written back through set, and refresh asks the Hsyco to notify this listener again
 * for a bound bean. The protocol and parser are built lazily, and the protocol hands every queued
 * message on to the parser.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.db.store.DbUtils;
import axs.db.types.AlarmUtils;
import axs.field.bridge.sec.hsyco.Hsyco;
import axs.field.bridge.sec.hsyco.HsycoListener;
import axs.field.bridge.sec.hsyco.HsycoUtils;
import axs.field.bridge.sec.hsyco.VarMap;
import axs.field.bridge.security.DummySecProtocol;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecProtocol;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.HsycoIOServerRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.HsycoIOServerBean;
import axs.object.status.HsycoIOServerStatus;
import axs.object.status.StatusUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.message.Message;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public abstract class HsycoIOServer extends SEC implements HsycoListener,HsycoIOServerRemote {
    protected final HsycoIOServerStatus getHsycoIOServerStatus() {
        return (HsycoIOServerStatus)getSecStatus();
    }

    @Override
    protected boolean isAlwaysNotifyLineFailure() {
        return false;
    }

    @Override
    protected boolean isAlwaysNotifyCommFailure() {
        return false;
    }

    @Override
    protected boolean isZonePropagateUnknown() {return true;}

    @Override
    protected boolean isZoneBindSupported() {
        return true;
    }

    @Override
    protected void onBind(BaseBeanPublisher publisher) {
        try {
            if(publisher == null)
                error("Null object on bind!");
            else {
                // Passing true lets zone beans go through the Hsyco command queue instead of
                // running on the binding thread.
                refresh((AxsBean)publisher.getBaseBean(),true);
            }
        } catch (Throwable th) {
            error(th);
        }
    }

    /**
     * Returns false when the bean, the Hsyco or the command processor is missing. Zone beans (type
     * 2) with enque set return whatever enqueCommand returns. Everything else runs the work at
     * once and returns true, even if the work then logs an error inside.
     */
    protected final boolean refresh(final AxsBean zBean,boolean enque) {
        if(zBean == null)
            return false;
        // The Runnable uses this local copy, so queued work still has the Hsyco that was linked at
        // call time even if unlink clears the field first.
        final Hsyco hsycoRef = hsyco;
        if(hsycoRef == null) {
            error("No hsyco on bind for " + zBean.getTag());
            return false;
        }
        final CommandProcessor cp = getCommandProcessor();
        if(cp == null) {
            error("No command.processor on bind for " + zBean.getTag());
            return false;
        }
        final HsycoIOServer listener = this;
        final HsycoIOServer debugger = this;
        final short type = zBean.getType();
        final boolean zone = type == 2;
        Runnable work = new Runnable() {
            @Override
            public void run() {
                try {
                    // Zone refreshes first wait on a database table lock through DbUtils before
                    // asking for notifications.
                    if (zone)
                         DbUtils.waitTableLock((Debugger)debugger, 27);
                    String acr = zBean.getAcronym();
                    // The name is this server's acronym, a dot, then the command processor's text
                    // for the bean's type and acronym, and Hsyco notifies the variables that match
                    // it.
                    String name = getAxsBean().getAcronym() + "." + cp.commandFromType(type,acr,"");
                    Collection colRefreshed = hsycoRef.notifyAll(listener, name);
                    // Logs only when at least one variable was refreshed, unless deep debug is on.
                    if(colRefreshed.size() > 0 || isDeepDebug())
                        debug("refresh(" + StatusUtils.getType(type) + "," + acr + "," +name+") --> "+colRefreshed);
                } catch (Throwable th) {
                    error(th);
                }
            }
        };
        if(zone && enque)
            return hsycoRef.enqueCommand(work);
        work.run();
        return true;
    }

    @Override
    public boolean isOutputActivatedOnCommand() {
        return props().get("output.activated.on.command",false);
    }

    @Override
    protected int getRequestStatusModality() {
        return 0;
    }

    @Override
    protected boolean isZoneEnabled() {
        return true;
    }

    /**
     * Prefixes the name with this server's acronym, so acronym "P1" and name "out.2" write
     * "P1.out.2". Returns false while no Hsyco is linked.
     */
    public boolean set(String name, String value) {
        Hsyco linked = hsyco;
        if(linked == null)
            return false;
        String id = getAxsBean().getAcronym();
        return linked.set(getLogDebugger(),id + "." + name, value);
    }

    @Override
    public boolean isLinked() {
        return super.isLinked() && hsyco!=null;
    }

    /**
     * Set by link and cleared by unlink or onClose, and read through a local copy where it may
     * change underneath.
     */
    private Hsyco hsyco;
    private MessageParser parser;
    private SecProtocol protocol;
    private String[] vars;
    /**
     * Maps each reduced key to its last received value. or() and getHardwareInfo read it.
     */
    private final VarMap map = new VarMap();

    public HsycoIOServerBean getHsycoIOServerBean() {
        return (HsycoIOServerBean)getBaseBean();
    }

    @Override
    public boolean link(LinkableContainer lc) {
        // The parent is resolved only once, so later link calls keep the Hsyco already found.
        if (hsyco == null) {
            int id = getHsycoIOServerBean().getParentId();
            IOXLinkable p = lc.getIOX(id);
            if (p == null)
                error("HSYCO(" + id + ") NOT FOUND!");
            else if (p instanceof Hsyco) {
                hsyco = (Hsyco)p;
                hsyco.register(this);
            }
            else
                error("HSYCO(" + id + ") IS WRONG TYPE: " + p);
        }
        // Marks a communication failure before super.link runs, so the status shows the missing
        // parent.
        if (hsyco == null)
            setCommunicationFailure(true);
        super.link(lc);
        return isLinked();
    }

    @Override
    public void unlink() {
        super.unlink();
        if (hsyco == null)
            error("NO HSYCO UN UNLINK.");
        else {
            hsyco.unregister(this);
            hsyco = null;
        }
    }

    @Override
    public void onClose() {
        // Releases the registration as unlink does, but without calling super.unlink and without
        // an error when nothing is linked.
        if (hsyco != null) {
            error("onClose("+hsyco+")");
            hsyco.unregister(this);
            hsyco = null;
        }
    }

    @Override
    protected final SecProtocol getProtocol() {
        if(protocol == null)
            protocol = newProtocol();
        return protocol;
    }

    protected SecProtocol newProtocol() {
        // Each message queued on the protocol is also queued on the message parser, so the parser
        // sees the same stream.
        return new DummySecProtocol(this) {
            @Override
            public void enque(Message mess) {
                super.enque(mess);
                getMessageParser().enque(mess);
            }
        };
    }

    @Override
    protected final MessageParser getMessageParser() {
        if(parser == null)
            parser = newMessageParser();
        return parser;
    }

    protected abstract MessageParser newMessageParser();

    @Override
    protected String getLogTag() {
        return "Hsyco.Link";
    }

    @Override
    public final String[] vars() {
        // Cached on first call as the single prefix "acronym." (for example "P1."), so a later
        // change of acronym is not picked up.
        if(vars == null)
            vars = new String[]{getAxsBean().getAcronym()+"."};
        return vars;
    }

    @Override
    public final void onUnknown() {
        setUnconfigured(true);
    }

    /**
     * Takes the map entries under the prefix, narrows them by property through HsycoUtils, and
     * returns true as soon as one value reads as boolean true. It returns false when no entry
     * matches.
     */
    protected boolean or(String prefix,String name) {
        Collection<Map.Entry> coll = map.filterByPrefix(prefix);
        coll = HsycoUtils.filterByProperty(coll,name);
        boolean ret = false;
        Iterator<Map.Entry> iterator = coll.iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            Object obj = entry.getValue();
            String val = StringUtils.toString(obj);
            boolean test = TextUtils.getBoolean(val);
            if(test) {
                ret = true;
                break;
            }
        }
        if(isDeepDebug() || coll.size() > 0)
            debug("or(" + prefix + "," + name+") " + coll + ": " + ret);
        return ret;
    }

    @Override
    public final String getHardwareInfo() {
        return map.toString();
    }

    @Override
    public final void onChange(String key,Object val) {
        try {
            // Any update counts as proof of contact, so the unconfigured and communication-failure
            // flags are cleared before the key is handled.
            getLogDebugger().debug("onChange(" + key + "," + val + ")");
            setUnconfigured(false);
            setCommunicationFailure(false);
            // The key is reduced against the prefixes from vars() before it is stored, so the map
            // and the processors see the same key.
            String reduced = HsycoUtils.reduceKey(key,vars());
            map.put(reduced,val);
            Message[] messages = onVarChange(reduced, StringUtils.toString(val));
            // null means no processor took the key, and the error shows how parse splits it. An
            // empty array means the key was handled with nothing to send.
            if (messages == null)
                error("Change not handled: (" + key + "," + val + ") " + parse(reduced));
            else
                enque(messages);
        } catch (Throwable th) {
            error(th);
        }
    }

    protected abstract CommandProcessor getCommandProcessor();

    protected abstract InputProcessor getInputProcessor();

    protected abstract OutputProcessor getOutputProcessor();

    protected abstract ZoneProcessor getZoneProcessor();

    protected abstract SecProcessor getSecProcessor();

    /**
     * The "connection" key is handled here and sets or clears the line failure for "online" and
     * "offline". Any other key goes to the processors in order, and the first non-null result
     * wins, so an earlier processor overrides a later one for a key both accept. The result is
     * null when none of them takes it.
     */
    private final Message[] onVarChange(String key, String up) {
        if ("connection".equals(key)) {
            if ("online".equals(up)) {
                setLineFailure(false);
                return new Message[]{};
            }
            else if ("offline".equals(up)) {
                setLineFailure(true);
                return new Message[]{};
            }
            else
                return invalid(key, up);
        }
        if(getSecProcessor() != null) {
            Message[] nMess = getSecProcessor().processSec(key, up);
            if (nMess != null)
                return nMess;
        }
        InputProcessor inputProcessor = getInputProcessor();
        if(inputProcessor != null) {
            Message[] nMess = inputProcessor.processInput(key, up);
            if (nMess != null)
                return nMess;
        }
        OutputProcessor outputProcessor = getOutputProcessor();
        if(outputProcessor != null) {
            Message[] nMess = outputProcessor.processOutput(key, up);
            if (nMess != null)
                return nMess;
        }
        ZoneProcessor zoneProcessor = getZoneProcessor();
        if(zoneProcessor != null) {
            Message[] nMess = zoneProcessor.processZone(key, up);
            if (nMess != null)
                return nMess;
        }
        return null;
    }

    /**
     * Returns null when actual differs from expected, so the caller can try its next rule. "0"
     * sends the event as false, "1" as true, and any other value is logged and gives an empty
     * array.
     */
    protected final Message[] process01(int zIndex,String actual,String expected,String value,short event) {
        if(expected.equals(actual)) {
            if("0".equals(value))
                return new Message[] {new EventMessage(zIndex,event,false)};
            else if("1".equals(value))
                return new Message[] {new EventMessage(zIndex,event,true)};
            return invalid(expected,value);
        }
        return null;
    }

    /**
     * Only the one matching value sends the event, with the given flag. Any other value for this
     * key is logged as invalid.
     */
    protected final Message[] process(int zIndex,String actual,String expected,String value,String valueSet,short event,boolean bool) {
        if(expected.equals(actual)) {
            if(valueSet.equals(value))
                return new Message[] {new EventMessage(zIndex,event,bool)};
            return invalid(expected,value);
        }
        return null;
    }

    /**
     * The arrays run in parallel: valueSet[i] picks events[i] and bools[i], so events and bools
     * must be at least as long as valueSet.
     */
    protected final Message[] process(int zIndex,String actual,String expected,String value,String[] valueSet,short[] events,boolean[] bools) {
        if(expected.equals(actual)) {
            for(int i = 0; i < valueSet.length; i++)
                if(valueSet[i].equals(value))
                    return new Message[] {new EventMessage(zIndex,events[i],bools[i])};
            return invalid(expected,value);
        }
        return null;
    }

    protected final Message[] processOr(int zIndex,Parser pActual,Parser pExpected,short event,String value) {
        return processOr(zIndex,pActual,new Parser[]{pExpected},event,value);
    }

    /**
     * The property "event.or.keys.for." plus the dotted event code can replace the default key
     * list. Each listed string becomes a Parser with the actual object type.
     */
    protected final Message[] processOr(int zIndex,Parser pActual,String defExpected,short event,String value) {
        String key = "event.or.keys.for." + AlarmUtils.dotted(event);
        String[] expected = TextUtils.toStrings(props().get(key,defExpected));
        Parser[] pParsers = new Parser[expected.length];
        for(int i=0;i < pParsers.length;i++)
            pParsers[i] = new Parser(pActual.objectType,"",expected[i]);
        return processOr(zIndex,pActual,pParsers,event,value);
    }

    /**
     * Returns null unless the actual type and property match one of the expected parsers. A true
     * incoming value gives true at once. Otherwise the stored values of every expected pair are
     * ORed, so an input reporting "0" still gives true while a related stored variable is true.
     */
    protected final Message[] processOr(int zIndex,Parser pActual,Parser[] pExpected,short event,String value) {
        boolean found = false;
        for(int i=0;i < pExpected.length;i++)
            if(pActual.objectType.equals(pExpected[i].objectType) && pActual.property.equals(pExpected[i].property)) {
                found = true;
                break;
            }
        if(!found)
            return null;
        boolean bool = TextUtils.getBoolean(value);
        if(!bool) {
            for(int i=0;i < pExpected.length;i++) {
                bool = bool | or(pExpected[i].objectType,pExpected[i].property);
                if(bool)
                    break;
            }
            debug("processOr(" + pActual + "," + value + ") deep check -> " + bool);
        } else
            debug("processOr(" + pActual + "," + value + ") check discarded -> true");
        return new Message[] {new EventMessage(zIndex,event,bool)};
    }

    /**
     * Logs the value and returns an empty array, so onChange treats the key as handled and does
     * not report it as unhandled.
     */
    protected final Message[] invalid(String expected,String value) {
        return invalid(expected,value,null);
    }

    protected final Message[] invalid(String expected,String value,Parser pActual) {
        error("Invalid value for '"+expected+"': "+value+(pActual == null ? "" : " "+pActual));
        return new Message[]{};
    }

    /**
     * Like invalid, but logs only in deep debug.
     */
    protected final Message[] invalidAcronym(String expected,String value,Parser pActual) {
        if(isDeepDebug())
            error("Invalid " + expected + " acronym: '" + value + "' " + pActual);
        return new Message[]{};
    }

    @Override
    public void onError(Throwable th) {
        // Any error sets the communication failure. A null throwable only sets the flag.
        setCommunicationFailure(true);
        if(th != null)
            getLogDebugger().error("onError",th);
    }

    /**
     * Splits a reduced key into object type, property and rest. "connection" gives
     * ("","","connection"), "zone12.status" gives ("zone","12","status"), and "EVENT.65393" gives
     * ("EVENT","","65393").
     */
    protected final Parser parse(String str) {
        if(str == null)
            return null;
        int index = str.indexOf('.');
        if(index == -1) //no dot: the whole key is the value part
            return new Parser("","",str);
        String objectType = str.substring(0,index);
        if(isSplittable(objectType)) {
            String[] strings = split(objectType);
            return new Parser(strings[0],strings[1],str.substring(index + 1));
        }
        if(index == str.lastIndexOf('.')) //EVENT.65393
            return new Parser(objectType,"",str.substring(index + 1));
        //type.property[.digits...].rest
        StringTokenizer st = new StringTokenizer(str,".");
        objectType = st.nextToken();
        String property = st.nextToken();
        boolean splittable = TextUtils.isDec(property);
        String expected = "";
        while(st.hasMoreTokens()) {
            String tok = st.nextToken();
            if(TextUtils.isDec(tok)) {
                property = property + "." + tok;
                splittable = true;
            } else {
                expected = tok;
                break;
            }
        }
        // Once the first non-numeric token is found, every later token joins the rest, digits
        // included, so "sys.x.y.5" gives the rest "x.y.5".
        while(st.hasMoreTokens())
            expected = expected + "." + st.nextToken();
        return splittable ? new Parser(objectType,property,expected) : new Parser(objectType,"",property+"."+expected);
    }

    private boolean isSplittable(String objectType) {
        if(objectType == null)
            return false;
        // True when the first segment ends in a digit, as in "zone12".
        return objectType.length() > 0 && TextUtils.isDecChar(objectType.charAt(objectType.length()-1));
    }

    /**
     * Splits off the trailing run of digits. "zone12" goes back from the end to index 3 and gives
     * ["zone","12"]. An all-digit string such as "12" ends at -1 and gives ["","12"].
     */
    private final String[] split(String objectType) {
        if(objectType == null)
            return null;
        if(objectType.length() == 0)
            return new String[]{"",""};
        if(objectType.length() == 1)
            return TextUtils.isDecChar(objectType.charAt(0)) ? new String[]{"",objectType} : new String[]{objectType,""};
        int i = objectType.length() - 1;
        while(i >= 0 && TextUtils.isDecChar(objectType.charAt(i)))
            i--;
        if(i >= 0)
            return new String[]{objectType.substring(0,i + 1),objectType.substring(i + 1)};
        return new String[]{"",objectType};
    }
}
