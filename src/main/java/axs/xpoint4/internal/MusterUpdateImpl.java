/*
 * Carries one muster refresh to the user interface: the zone change source and the per-zone user
 * change sources. It also offers terminal actions to fetch a user's card codes, queue a virtual
 * swipe and report whether the APB resolver is offline.
 */
package axs.xpoint4.internal;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.util.delta.ChangeSource;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.VirtualSwipeMessage;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint4.XpointTerminal;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MusterUpdateImpl implements MusterUpdate {
	
    private final ChangeSource<Integer, String> changedZones;
    private final ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> changedUsers;
    private final XpointTerminal terminal;

    MusterUpdateImpl(final XpointTerminal terminal, final ChangeSource<Integer, String> changedZones, final ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> changedUsers) {

        this.terminal = Preconditions.checkNotNull(terminal);
    	this.changedZones = Preconditions.checkNotNull(changedZones);
        this.changedUsers = Preconditions.checkNotNull(changedUsers);
    }

    @Override
    public Map<Integer, ChangeSource<Integer, MusteredUser>> changedUsers() {

        return changedUsers;
    }

    @Override
    public ChangeSource<Integer, String> changedZones() {

    	return changedZones;
    }

    /**
     * Returns null, not an empty list, when the remote card enquiry fails, so callers must check
     * for null.
     */
    @Override
    public List<Map<String, Byte>> getCards(int userId) {
    	
    	List<Map<String, Byte>> cards = new ArrayList<>();
    	try {

    		return EnquiryUtils.getCardsCode(userId);
    	} 
    	catch (RemoteException exc) {
    		
    		return null;
    	}
    }

		/**
		 * The swipe is marked as an entry unless the terminal is in forced-exit mode, and it is
		 * queued to this terminal as a virtual swipe message.
		 */
		@Override
		public void sendVirtualSwipe(String cardCode, byte errorType) {
			
			//recupero flag di exit da terminale
			boolean entryFlag = (!terminal.isForcedExitOperation());
			
			Swipe swipe =  new Swipe(cardCode, entryFlag, true, errorType);
	    
			VirtualSwipeMessage vsw = new VirtualSwipeMessage(terminal, swipe);
			
			MessageUtils.enque(vsw, terminal);
		}

        /**
         * Reports offline while the resolver is not ready; once it is ready, the result follows
         * its suspended flag.
         */
        @Override
        public boolean isApbOffline() {

            boolean isOffline = true;
            
            if(ApbResolver.isReady()) {
                //issuspended() , da il boolean che serve
                isOffline = ApbResolver.isSuspended();
            }
        
            return isOffline;
        }
}
