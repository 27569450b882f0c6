/*
 * Tracks one-byte sequence counters between a lower packet layer and getUpper(). putPacket checks
 * the addresses and sequence numbers of each incoming packet, updates the counters, and passes
 * only valid packets upward. getPacket builds the reply from the valid flag and senderForced left
 * by the last putPacket, stamping counters and swapped addresses. Sending a data packet sets
 * waitingForConfirm, which the next incoming packet clears by acknowledging receiverCounter+1.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.EmptyOutgoingPacket;

import java.io.IOException;

public class CeiCommonFlowController extends CeiPacketHandlerSkeleton {

	/**
	 * Expected sequence of the peer's next data packet; it is sent back as the receiver sequence
	 * of replies.
	 */
	private byte senderCounter = 0;

	/**
	 * Sequence of this side's data, advanced when the peer confirms it.
	 */
	private byte receiverCounter = 0;

	private boolean waitingForConfirm;
	
	private long confirmOK = 0;
	
	private long confirmKO = 0;
	
	private long dataOK = 0;
	
	private long dataKO = 0;
	
	private long total = 0;
	
	private long polling = 0;
	
	private long data = 0;

	/**
	 * True only when the last putPacket moved senderCounter because of a forced sequence.
	 */
	private boolean senderForced = false;

	public CeiCommonFlowController(CeiMessageCreator msgCreator) {

		super(msgCreator, true);

	}

	@Override
	public IncomingPacket putPacket(IncomingPacket packet) throws IOException, CeiException {
	  
	  total++;
	  
	  senderForced = false;

		// Polling packets skip the address and sequence checks and always count as valid.
		if (packet.isPollingPacket()) {
		  
		  polling++;

			setValid(true);

			if (isDeepDebug()) {

				debug("POLLING PACKET FLOW CONTROL: "+isValid());

			}

			return getUpper().putPacket(packet);

		}

		// A mismatch throws CeiException before any counter changes.
		verifyAddress(packet);
		
		if (packet.isSequenceForced()) {
		  
		  // A forced packet sets the counter to the peer's value: with senderCounter 5 and S=9,
		  // the counter becomes 9, and the data branch below raises it to 10 without a sequence
		  // check.
		  senderForced = senderCounter != getCounter(packet.getSenderSequence());

		  if (senderForced) {
		    
		    senderCounter = getCounter(packet.getSenderSequence());
		    
		    error("PACKET SEQUENCE FORCED: s="+senderCounter);
		    
		  }
		  
		}

		if (isWaitingForConfirm()) {

			// The peer must acknowledge receiverCounter+1; while waiting with receiverCounter 3,
			// R=4 confirms and the counter becomes 4.
			setValid(verifyEmptySequence(packet));

			if (isValid()) {

				receiverCounter = incCounter(receiverCounter);
				
				setWaitingForConfirm(false);

				if (isDeepDebug()) {

					debug("[++r] EMPTY PACKET FLOW CONTROL OK: "+toString(packet));

				}

			} else {
			  
			  error("EMPTY PACKET FLOW CONTROL FAILED: "+toString(packet));
			  
			}

		} else {

			// With no data outstanding, no confirmation is required.
			setValid(true);

		}

		if (isValid() && packet.isDataPacket()) {

		  data++;
		  
		  if (!packet.isSequenceForced()) {
		    
		    setValid(verifyFullSequence(packet));
		    
		  }

			if (isValid()) {

				senderCounter = incCounter(senderCounter);

				if (isDeepDebug()) {

					debug("[++s] FULL PACKET FLOW CONTROL OK: "+toString(packet));

				}

			} else {
			  
			  error("FULL PACKET FLOW CONTROL FAILED: "+toString(packet));
			  
			}

		} 
		
		// Invalid packets go back to the caller unchanged and are not passed up.
		return isValid() ? getUpper().putPacket(packet) : packet;

	}

	@Override
	public OutgoingPacket getPacket() throws IOException {

		// On type A, while waiting for a confirmation or after a failure, the reply is an empty
		// packet whose ack reflects validity, and no new data is taken from above.
		if (isProtocolTypeA() && (isWaitingForConfirm() || !isValid())) {

			if (isDeepDebug()) {

				debug("TYPE A - WAITING.FOR.CONFIRM:"+isWaitingForConfirm()+" - VALID:"+isValid());

			}

			OutgoingPacket packet = new EmptyOutgoingPacket(this, this, true);
			
			packet.setAck(isValid());

			return packet;

		} else if (isValid()) {

		  if (isDeepDebug()) {
		    
		    debug("FLWC: r="+ receiverCounter +",s="+ senderCounter);
		    
		  }

		  // The sender sequence is this side's receiverCounter and the receiver sequence is the
		  // peer's senderCounter; the source and destination addresses are swapped.
		  setLastOutgoing(getUpper().getPacket());

			getLastOutgoing().setSenderSequence(receiverCounter);
			
			getLastOutgoing().setReceiverSequence(senderCounter);
			
			getLastOutgoing().setDestinationLogicAddress(getSourceLogicalAddress());
			
			getLastOutgoing().setSourceLogicAddress(getLogicalAddress());
			
			if (getLastOutgoing().isDataPacket()) {

				setWaitingForConfirm(true);

			}
			
		} else if (senderForced) {
		  
		  // Reached only when the protocol is not type A and the last packet was invalid; the
		  // previous reply is repeated with the forced sequence.
		  getLastOutgoing().setReceiverSequence(senderCounter);
		  
		}

		// When the packet was invalid and not forced, the previous reply is returned unchanged.
		return getLastOutgoing();

	}
	
	// ------------------------------
	// PRIVATE UTILITY
	// ------------------------------
	
	private boolean verifyAddress(IncomingPacket packet) throws CeiException {
		
		short address = packet.getSourceLogicAddress();
		
		short expected = getSourceLogicalAddress();
		
		if (address != expected) {
			
			throw new CeiException("INVALID SOURCE LOGIC ADDRESS: "+address+"!="+expected);
			
		}
		
		address = packet.getDestinationLogicAddress();
		
		expected = getLogicalAddress();
		
		if (address != expected) {
			
			throw new CeiException("INVALID DESTINATION LOGIC ADDRESS: "+address+"!="+expected);
			
		}
		
		return true;
		
	}
	
	private boolean verifyEmptySequence(IncomingPacket packet) {
		
		boolean ok = packet.getReceiverSequence() == incCounter(receiverCounter);
		
		if (ok) {
		  
		  confirmOK++;
		  
		  if (isDeepDebug()) {
		    
		    debug("EMPTY SEQUENCE OK: "+packet.getReceiverSequence()+" == "+incCounter(receiverCounter));
		    
		  }
		  
		  return true;
		  
		} else {
		  
		  confirmKO++;
		  
		  error("EMPTY SEQUENCE KO: "+packet.getReceiverSequence()+" != "+incCounter(receiverCounter));
		  
		  if (isFlowControlDisabled(true)) {
		    
		    // Set one below the packet's R so the increment in putPacket lands on it: R=7 gives 6,
		    // then 7.
		    receiverCounter = decCounter(packet.getReceiverSequence());
		    
		    error("ERROR: FORCING EMPTY SEQUENCE COUNTER: "+packet.getReceiverSequence()+" == "+incCounter(receiverCounter));
		    
		    return true;
		    
		  }
		  
		}
		
		return false;
		
	}
	
	private boolean verifyFullSequence(IncomingPacket packet) {
		
		boolean ok = packet.getSenderSequence() == getCounter(senderCounter);
		
		if (ok) {
		  
		  dataOK++;
		  
		  if (isDeepDebug()) {
		    
		    debug("FULL SEQUENCE OK: "+packet.getSenderSequence()+" == "+getCounter(senderCounter));
		    
		  }
		  
		  return true;
		  
		} else {
		  
		  dataKO++;
		  
		  error("FULL SEQUENCE KO: "+packet.getSenderSequence()+" != "+getCounter(senderCounter));
		  
		  if (isFlowControlDisabled(false)) {
		    
		    // Adopted directly, since putPacket then increments past it.
		    senderCounter = packet.getSenderSequence();
		    
		    error("ERROR: FORCING FULL SEQUENCE COUNTER: "+packet.getSenderSequence()+" == "+getCounter(senderCounter));
		    
		    return true;
		    
		  }
		  
		}
		
		return false;
		
	}
	
	private boolean isFlowControlDisabled(boolean empty) {
	  
	  error("isFlowControlDisabled("+empty+") with modality="+getFlowModality()+", r="+receiverCounter+", s="+senderCounter);
	  
	  // modality 0 always accepts, 2 never does, otherwise only while the counter is zero
	  switch(getFlowModality()) {
	  
	    case 0: return true;
	  
	    case 2: return false;
	    
	    // Other modalities accept only while the counter being checked is zero, which holds at
	    // start and again after it wraps.
	    default: return empty ? receiverCounter == 0 : senderCounter == 0;
	    
	  }
	  
	}
	
	private byte getCounter(byte value) {
		
		return value;
		
	}
	
	private byte incCounter(byte value) {
		
		// Byte arithmetic wraps, so 127 + 1 gives -128.
		return (byte)(value + 1);
		
	}
	
	private byte decCounter(byte value) {
	  
	  return (byte)(value - 1);
	  
	}
	
	private String getReport() {
	  
	  // The empty count is derived as total minus polling minus data.
	  return "[r="+receiverCounter+",s="+senderCounter+"],"
	          + "[confirm.OK="+confirmOK+",data.OK="+dataOK+"],"
	          + "[confirm.KO="+confirmKO+",data.KO="+dataKO+"],"
	          + "[total="+total+",polling="+polling+",data="+data+",empty="+(total-polling-data)+"]";
	  
	}
	
	private String toString(IncomingPacket packet) {
	  
	  return "[R="+packet.getReceiverSequence()+",S="+packet.getSenderSequence()+"],"
	          + getReport();
	  
	}

	private boolean isWaitingForConfirm() {
	  
		return waitingForConfirm;
		
	}

	private void setWaitingForConfirm(boolean value) {
	  
		this.waitingForConfirm = value;
		
	}

}
