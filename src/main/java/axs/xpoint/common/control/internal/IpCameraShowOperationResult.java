/*
 * Declares flag checks, a void getParams(cameraId) call, and getters for camera number,
 * credentials and address.
 */
package axs.xpoint.common.control.internal;

public interface IpCameraShowOperationResult
{

    boolean isTransaction();

    boolean isParameters();

    boolean isParametesOK();

    void getParams(final int ipCameraID);

    int getCameraNumber();

    String getPassword();

    String getUser();

    String getIpAdress();
}
