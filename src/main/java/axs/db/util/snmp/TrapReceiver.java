/*
 * Receives SNMP traps and notifications through an SnmpClient that listens on the bean's IP
 * address at the configured trap and notification ports, and turns each enabled, recognised trap
 * into a stored event plus an optional action. The constructor registers this object as the PDU
 * responder and, for SNMP v3, adds a USM user and records the expected security level. processPdu
 * rejects PDUs whose community name or security level does not match. findReceivedTrap then
 * fingerprints the remaining bindings with a CRC32 and looks up the stored trap definition by that
 * value. shutdown stops the client.
 */
package axs.db.util.snmp;

import axs.db.GenericEvent;
import axs.db.TrapToReceive;
import axs.db.daemon.ActionScheduler;
import axs.db.store.Database;
import axs.db.util.NotifierUtils;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FMCBean;
import axs.object.beans.SnmpConfiguration;
import axs.object.beans.TrapToReceiveBean;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.TrapReceivedInfo;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.smi.VariableBinding;

@SuppressWarnings("unchecked")
public class TrapReceiver implements CommandResponder {
    private SnmpClient client = null;
    private ExtendedDebugger logger;
    private final FMCBean fmcBean;
    /**
     * Only changed for v3, where it is compared with the incoming security level using SNMP4J's
     * numbering: 1 no auth and no privacy, 2 auth only, 3 auth and privacy.
     */
    private int securityLevel = 1;
    
    public TrapReceiver(FMCBean bean, ExtendedDebugger logger) {
        this.logger = logger;
        this.fmcBean = bean;
        SnmpConfiguration conf = bean.getSnmpConfiguration();
        String localAddr = bean.getIpAddress();
        // Listen addresses use the "ip/port" form, one per port.
        String trapLocalAddr = localAddr + "/" + conf.getTrapReceivePort();
        String notificationsLocalAddr = localAddr + "/" + conf.getNotificationReceivePort();
        try {
            // If this or the user setup throws, the error is only logged and client may stay null,
            // so the object exists without a working listener.
            client = new SnmpClient(this, trapLocalAddr, notificationsLocalAddr, null, logger);
            if (conf.getReceiverAuth().getSnmpVersion() == 3) {
                client.addUsmUser(
                        conf.getReceiverAuth().getSecurityName(),
                        conf.getReceiverAuth().getAuthProtocol(),
                        conf.getReceiverAuth().getAuthPass(),
                        conf.getReceiverAuth().getPrivProtocol(),
                        conf.getReceiverAuth().getPrivPass()
                        );
                // Privacy is checked only after auth, so an auth protocol of 0 gives level 1 even
                // when a privacy protocol is set.
                if (conf.getReceiverAuth().getAuthProtocol() == 0) {
                    securityLevel = 1;
                }
                else if (conf.getReceiverAuth().getPrivProtocol() == 0) {
                    securityLevel = 2;
                }
                else {
                    securityLevel = 3;
                }
            }
            logger.info("SnmpClient creato correttamente");
        }
        catch(Exception e) {
            logger.error("Errore nella creazione di SnmpClient\n"+e);
        }
    }

    /**
     * Being synchronized, PDUs from the trap and notification listeners are handled one at a time.
     */
    @Override
    public synchronized void processPdu(CommandResponderEvent e) {
        logger.debug("Received PDU...");
        PDU command = e.getPDU();
        if (command != null) {
            // For versions other than 3 the security name carries the community string, and it
            // must match exactly.
            if ((fmcBean.getSnmpConfiguration().getReceiverAuth().getSnmpVersion() != 3) &&
                    (!new String(e.getSecurityName()).equals(fmcBean.getSnmpConfiguration().getReceiverAuth().getCommunityName()))) {
                logger.error("Wrong community name: trap discarded");
                return;
            }
            // The level must be equal, so a PDU sent at a higher level than configured is also
            // discarded.
            if (fmcBean.getSnmpConfiguration().getReceiverAuth().getSnmpVersion() == 3 &&
                    securityLevel != e.getSecurityLevel()) {
                logger.error("Wrong security level: trap discarded");
                return;
            }
            
            logger.debug("TRAP!");
            logger.debug("Error: " + command.getErrorStatus());
            logger.debug("Bindings:");
            Vector binds = command.getVariableBindings();
            for (int i = 0; i < binds.size(); i++) {
                VariableBinding bind = (VariableBinding) binds.get(i);
                String res = (bind.getOid().toString() + ": " +
                    bind.getVariable().toString());
                logger.debug(res);
            }
            TrapToReceive trap = findReceivedTrap(command.getVariableBindings());
            if (trap != null) {
                TrapToReceiveBean bean = trap.getBean();
                if (bean.isTrapEnabled()) {
                    GenericEvent event = NotifierUtils.getGenericEvent(logger, "TrapReceiver",
                            fmcBean, -1, (short) 444, true);
                    event.setPriority(bean.getPriority());
                    event.setTypeId(bean.getEventTypeId());
                    // The payload carries only the matched definition's id.
                    event.setPayload(ExtDbTypeUtils.toByteArray(new ExtDbType[]{new TrapReceivedInfo(bean.getId())}));
                    // A failed save is logged but does not prevent the action from running.
                    if (!Database.saveGenericEvent(event)) {
                        logger.error("Error in saving Event: " + event);
                    }
                    // An action id of 0 means no action is attached.
                    if (bean.getActionId() != 0) {
                        if (!ActionScheduler.runAction(bean.getActionId())) {
                            logger.error("Error in running Action: " + bean.getActionId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stored definition whose key equals the CRC32 of the filtered, ordered bindings,
     * or null when none matches or the lookup fails.
     */
    private TrapToReceive findReceivedTrap(Vector binds) {
        TrapToReceive trap = null;

        int hash = 0;
        org.snmp4j.smi.OID standardOIDs = new org.snmp4j.smi.OID("1.3.6.1.2");
        // Sorting by OID string makes the checksum independent of binding order; a repeated OID
        // keeps its last value.
        SortedMap<String, String> orderedBindings = new TreeMap<String, String>();
        // Build list of OID <-> Values
        for (int i=0; i<binds.size(); i++) {
        	VariableBinding bind = (VariableBinding) binds.get(i);
        	org.snmp4j.smi.OID OID = bind.getOid();
        	// Keeps OIDs outside the standard 1.3.6.1.2 subtree plus snmpTrapOID, so changing
        	// standard values such as sysUpTime do not alter the fingerprint.
        	if ((!OID.startsWith(standardOIDs)) || (OID.equals(org.snmp4j.mp.SnmpConstants.snmpTrapOID))) {
            	orderedBindings.put(OID.toString(), bind.getVariable().toString());
        	}
        }
        // Calculate checksum as hashcode
        java.util.zip.CRC32 cksum = new java.util.zip.CRC32();
        Iterator<String> itOIDs = orderedBindings.keySet().iterator();
        while (itOIDs.hasNext()) {
        	String OID = itOIDs.next();
        	String value = orderedBindings.get(OID);
        	cksum.update(OID.getBytes());
        	cksum.update(value.getBytes());
        }
        // CRC32 yields a long from 0 to 2^32-1, converted here to the int used as the secondary
        // key.
        hash = MathUtils.getRightInt(cksum.getValue());
        // Find the trap stored locally
        try {
            trap = (TrapToReceive)Database.get().trapToReceive().getRecordBySecondaryKey(new Integer(hash));
            if (trap == null) {
                logger.info("Trap not found. Hashcode: " + hash + " Bindings: " + binds.toString());
            }
        }
        catch(Exception e) {
            // On failure trap remains null, so processPdu ignores the PDU.
            logger.error("Error in retrieving trap\n",e);
        }
        return trap;
    }

    public void shutdown() {
        try {
            if (client != null) {
                client.stop();
            }
            // If stop throws, this assignment is skipped and the throwable is only logged.
            client = null;
        }
        catch(Throwable e) {
            logger.error(e);
        }
    }

}
