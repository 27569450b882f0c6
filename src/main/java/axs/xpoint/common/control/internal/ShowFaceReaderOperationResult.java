/*
 * Declares transaction and parameter flags, getParams, and a face reader id.
 */
package axs.xpoint.common.control.internal;

public interface ShowFaceReaderOperationResult
{

    boolean isTransaction();

    boolean isParameters();

    void getParams();

    int getFaceReaderId();
}
