/*
 * Drives a device whose behaviour is chosen by a model byte: model 31 counts as a link device with
 * its own properties and acquire sender, model 0 as a WD3000 and model 99 as virtual. Open,
 * one-shot and normal commands are queued as CommandMessages, and their success and failure
 * callbacks update the open status or raise pulse alarms. Incoming transaction lines are matched
 * to this device by an address read from them. The forced and not-closed status bits are set only
 * when a per-model property allows it.
 */
package axs.field.bridge.isotech;

import axs.field.bridge.CommandMessage;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.bridge.legacy.BridgeThreadInterface;
import axs.interfaces.visible.IsoClassDeviceDebugVisibleCommand;
import axs.interfaces.visible.IsoClassDeviceVisibleCommand;
import axs.object.beans.IsoClassDeviceBean;
import axs.object.status.IsoClassDeviceStatus;
import axs.util.MathUtils;
import axs.util.ParsingSettings;
import axs.util.message.MessageReceiver;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;

public class EthIsoClass extends EthIsoTech implements Finishable,MessageReceiver,IsoClassDeviceVisibleCommand,
                                                       IsoClassDeviceDebugVisibleCommand,BridgeThreadInterface, URLManagerCreator {
    @Override
    protected byte modelOnNullBean() { return 0; }

    @Override
    public boolean isWD3000() { return getModel()==0; }

    public boolean isLink() { return getModel()==31; }

    @Override
    protected boolean isXml(For indication) { return isLink() || super.isXml(indication); }

    @Override
    public boolean isHttpStatus() { return super.isHttpStatus() && !isWD3000(); }
    
    @Override
    public int getMaxReaders() {
        int defaultMaxReaders;
        
        // Models 0 and 31 default to 4 readers, model 21 to 2 and any other model to 8.
        // getMaxReaders(int) then derives the final count from that default, so model 21 starts
        // from 2.
        switch(getModel()) {
            default: defaultMaxReaders=8; break;
            case 0:
            case 31: defaultMaxReaders=4; break;
            case 21: defaultMaxReaders=2; break;
        }

        return getMaxReaders(defaultMaxReaders); 
    }

    @Override
    protected boolean isUdpStatusDateTimeCheck() { return props().get("datetime.status.check.udp",false); }

    @Override
    public boolean isVirtual() { return getModel()==99; }

    @Override
    protected NotHappenedHandler newNotHappenedHandler() { return new CompleteNotHappenedHandler(this); }

    @Override
    protected int defaultHeader() { return isWD3000() ? 1 : 3; }

    @Override
    //  Not saved while waiting for the transit confirmation...
    protected boolean isOnlineTransactionOkToSave() {
        return !getIsoTechBean().isWaitForTransitConfirm();
    }

    @Override
    protected boolean isOnlineTransactionKoToSave() { return props().get("transaction.online.ko.save",true); }
    
    @Override
    protected StatusRequester newStatusRequester() { return new IsoClassComposedStatusRequester(this); }
    
    /**
     * Link devices read LinkProperties and every other model reads IsoClassProperties, so the same
     * key, such as transaction.reader.base.address, can have different values for the two.
     */
    @Override
    public Properties props() { return isLink() ? LinkProperties.getInstance() : IsoClassProperties.getInstance(); }

    @Override
    protected boolean hasLogAddress() { return true; }

    @Override
    public boolean addressMatch(String contentType,String lastLineTrimmed) {
        // A missing content type or line counts as a match, so the address check passes instead of
        // rejecting the transaction.
        if (contentType==null || lastLineTrimmed==null) return true;

        // Without parsing settings for this content type and line, the terminal field cannot be
        // located, so the check fails.
        ParsingSettings settings=ParsingUtils.getSettings(this,contentType,lastLineTrimmed);
        if (settings==null) {
            error("No parsing settings for ["+contentType+","+lastLineTrimmed+"]");
            return false;
        }

        String tt=ParsingUtils.substring(lastLineTrimmed,settings.getTerminal(),null);
        if (tt==null) {
            error("No address terminal for ["+contentType+","+lastLineTrimmed+"]");
            return false;
        }

        // parseByte throws NumberFormatException for text that is not a number or for values
        // outside -128..127, and that exception leaves this method.
        byte retAddr=Byte.parseByte(tt);
        
        byte readerBase=MathUtils.getByte(props().get("transaction.reader.base.address",4));
        // Addresses at or above the reader base are shifted down by it: with the default base 4, a
        // returned 6 becomes 2, while a returned 3 stays 3.
        byte address=retAddr>=readerBase ? MathUtils.getByte(retAddr-readerBase) : retAddr;

        boolean match=getAddress()==address;
        // Mismatches are always logged; matches are logged only in deep debug.
        if (!match || isDeepDebug()) debug("address("+getAddress()+").match(mode=["+contentType+"],"+
                                                      "tt=["+tt+"],retAddr=["+retAddr+"],address=["+address+"]) = "+match);
        return match;
    }

    //////////////////////////////////////////////////////////
    // IS OPEN
    //////////////////////////////////////////////////////////

    public IsoClassDeviceStatus getIsoClassDeviceStatus() { return (IsoClassDeviceStatus)getStatus(); }
    
    public boolean isOpen() { return getIsoClassDeviceStatus().isOpen(); }
    
    public void setOpen(boolean open) {
        // The status is notified only on a real change, so repeated calls with the same value send
        // nothing.
        if (open!=isOpen()) {
            getStatusNotifier().genericSetter((byte)28,open,(short)101);
            debug("Open: "+isOpen());
        }
    }
    
    //////////////////////////////////////////////////////////
    // SET OPEN
    //////////////////////////////////////////////////////////
    
    @Override
    public void setOpen() {
        final String OPEN="24";

        // The open flag is set only in onSuccess, after the L command succeeds; a failure raises
        // pulse alarm 441 tagged OPEN instead.
        enque(new CommandMessage(this,command("L"),OPEN) {
            @Override
            public void onSuccess() { setOpen(true); }
            @Override
            public void onFailure() { notifyPulseAlarm((short)441,"OPEN"); }
        });
    }

    //////////////////////////////////////////////////////////
    // OPEN ONE SHOT
    //////////////////////////////////////////////////////////
    
    @Override
    public void openOneShot() {
        final String ONE_SHOT="24";

        enque(new CommandMessage(this,command("O"),ONE_SHOT) {
            @Override
            public void onSuccess() {
                // A one-shot open leaves the open flag alone and only raises pulse alarm 400 for
                // entry beans, or 401 otherwise.
                if (getIsoTechBean().isEntry()) {
                    notifyPulseAlarm((short)400);
                } else {
                    notifyPulseAlarm((short)401);
                }
            }
            
            @Override
            public void onFailure() { notifyPulseAlarm((short)441,"ONE-SHOT"); }
        });
    }

    //////////////////////////////////////////////////////////
    // SET NORMAL
    //////////////////////////////////////////////////////////
    
    @Override
    public void setNormal() {
        // The superclass reset runs before the R command is queued, and the open flag is cleared
        // only when that command succeeds.
        super.setNormal();
        
        final String NORMAL="24";

        enque(new CommandMessage(this,command("R"),NORMAL) {
            @Override
            public void onSuccess() { setOpen(false); }
            @Override
            public void onFailure() { notifyPulseAlarm((short)441,"NORMAL"); }
        });
    }

    //////////////////////////////////////////////////////////
    // HTTP ACQUIRE SENDER
    //////////////////////////////////////////////////////////

    @Override
    protected HttpAcquireSender newHttpAcquireSender() {
        // Both encryptions are taken from this device. Link models get a LinkAcquireSender and all
        // other models get an EthIsoClassAcquireSender, with the same arguments.
        HttpEncryption forcedEncryption=HttpEncryption.supported(this);
        HttpEncryption defaultEncryption=HttpEncryption.current(this);
        return isLink() ? new LinkAcquireSender(this,forcedEncryption,defaultEncryption)
                        : new EthIsoClassAcquireSender(this,forcedEncryption,defaultEncryption);
    }

    //////////////////////////////////////////////////////////
    // FORCED AND NOT CLOSED
    //////////////////////////////////////////////////////////

    public final IsoClassDeviceBean getIsoClassBean() { return (IsoClassDeviceBean)getBean(); }
    
    public void setForced() {
        if (getIsoClassDeviceStatus().isForced()) {
            debug("ALREADY FORCED.");
        } else {
            byte model=getModel();
            // The property key is built from modelToString. When the property is unset, the
            // default is true only for models 10, 11 and 0, so, for example, model 21 never sets
            // forced unless its property enables it.
            boolean expired=props().get("status.recorder.forced."+modelToString(),
                                            model==10 || model==11 || model==0);

            if (expired) {
                getStatusNotifier().genericSetter((byte)30,true,(short)15);
            } else {
                debug("AUTOMATIC SET FORCED IS NOT ENABLED FOR "+modelToString());
            }
        }
    }
    
    public void resetForced() {
        // Only logs; the forced bit is not cleared here.
        if (isDeepDebugEnabled()) debug("REQUESTED RESET FORCED.");
    }

    public void setNotClosed() {
        if (getIsoClassDeviceStatus().isNotClosed()) {
            debug("ALREADY NOT CLOSED.");
        } else {
            byte model=getModel();
            // Same per-model rule as setForced, using the not.closed key and the not-closed status
            // bit.
            boolean expired=props().get("status.recorder.not.closed."+modelToString(),
                                            model==10 || model==11 || model==0);
            
            if (expired) {
                getStatusNotifier().genericSetter((byte)31,true,(short)79);
            } else {
                debug("AUTOMATIC SET NOT CLOSED IS NOT ENABLED FOR "+modelToString());
            }
        }
    }
    
    public void resetNotClosed() {
        if (isDeepDebugEnabled()) debug("REQUESTED RESET NOT CLOSED.");
    }
}
