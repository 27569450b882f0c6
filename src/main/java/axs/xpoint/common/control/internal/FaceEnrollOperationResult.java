/*
 * Reports authorization, indexed card codes and user id, and sends ExtDbType enroll events.
 */
package axs.xpoint.common.control.internal;

import axs.util.ExtDbType;

public interface FaceEnrollOperationResult
{
    boolean isAuthorized();

    String getCardCodce(byte index);
    
    int getUserId();
    
    void sendEnrollEvent(final ExtDbType[] events);
}
