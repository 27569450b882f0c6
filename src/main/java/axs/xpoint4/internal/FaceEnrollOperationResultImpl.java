/*
 * Holds a user id and an authorization flag for one enrollment. It saves enrollment images as a
 * generic database event. It also formats the user id as a zero-padded card code whose length
 * follows a card format's minimum digit count.
 */
package axs.xpoint4.internal;

import axs.db.CardFormat;
import axs.db.GenericEvent;
import axs.db.store.Database;
import axs.db.util.EventGenerator;
import axs.interfaces.ExtendedDebugger;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.logger.Logger;
import axs.xpoint.common.control.internal.FaceEnrollOperationResult;

import java.rmi.RemoteException;

public class FaceEnrollOperationResultImpl implements FaceEnrollOperationResult  {

    private int userId;
    private boolean authorized;
    private final ExtendedDebugger logger = Logger.getDebugger("FaceEnrollOperationResult");

    public FaceEnrollOperationResultImpl(int userId, boolean authorized) {
        this.userId = userId;
        this.authorized = authorized;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public boolean isAuthorized() {
        return authorized;
    }

    @Override
    public void sendEnrollEvent( ExtDbType[] images) {
        // The event is created with code 654 and carries the images serialized by ExtDbTypeUtils
        // as its payload; it is logged before being saved.
        GenericEvent event = EventGenerator.genericEvent((short) 654, true);
        event.setPayload(ExtDbTypeUtils.toByteArray(images));
        logger.debug("Event " + event);
        Database.saveGenericEvent(event);
    }

    @Override
    public String getCardCodce(byte CardFormatId) {
        String paddingFormat = "";
        try {
            CardFormat format = (CardFormat) Database.get().cardformat().get(CardFormatId);
            // A card format id with no stored format falls back to a minimum of 16 digits.
            byte ciphers = format == null ? 16 : format.getMinCiphers();
            String userid = Integer.toString(userId);
            // no padding needed when the id already fills the minimum length
            if (ciphers - userid.length() <= 0) {
                return userid;
            }
            // Example: a minimum of 6 and user id 42 give "%04d", which formats 0 as "0000", so
            // the code is "000042".
            paddingFormat = "%0" + (ciphers - userid.length()) + "d";
            return String.format(paddingFormat, 0) + userid;
        } catch (RemoteException e) {
            logger.error(e);
        }
        // Reached only when the card format lookup throws RemoteException; callers then get an
        // empty string.
        return "";
    }
}
