/*
 * Remote view of the WSM server, a network device that also has the WsmRing contract, resolves
 * browser URLs for readers, supplies file archive, download and software update beans, stores
 * beans, requests authorizations and downloads, and updates card technologies.
 */
package axs.interfaces.remote;

import axs.beans.AuthorizationRequest;
import axs.beans.AxsHardware;
import axs.beans.FileDownloadFm;
import axs.beans.SoftwareUpdate;
import axs.db.store.ZippedObjs;
import axs.db.types.CardTechnology;
import axs.interfaces.command.WsmCommand;
import axs.interfaces.db.ITransaction;
import axs.interfaces.intercom.WsmRing;
import axs.interfaces.visible.WsmDebugVisibleCommand;
import axs.interfaces.visible.WsmVisibleCommand;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanKey;
import axs.object.beans.FileArchiveBean;
import axs.util.url.UrlRetrivingException;
import java.rmi.RemoteException;

/**
 * Remote view of the WSM server.
 */
public interface WsmRemote extends NetDeviceRemote, WsmCommand, WsmVisibleCommand, WsmDebugVisibleCommand, WsmRing {

    /**
     * Besides RemoteException, this can throw UrlRetrivingException, which callers must handle
     * apart; the transaction context is sent along with the reader id.
     */
    String getBrowserUrl(ITransaction context, int readerId) throws UrlRetrivingException, RemoteException;

    FileArchiveBean getRemoteFileArchiveBean(int entityId) throws RemoteException;

    FileDownloadFm getRemoteFileDownloadFm(int entityId, BeanKey beanKey) throws RemoteException;

    SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware axsHardware) throws RemoteException;

    /**
     * Overload that also passes a language string.
     */
    SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware axsHardware, String language) throws RemoteException;

    /**
     * Beans can be stored as a ZippedObjs bundle here or as a plain BaseBean array in the
     * overload.
     */
    void putBaseBeans(ZippedObjs toBeSaved) throws RemoteException;

    void putBaseBeans(BaseBean[] baseBeans) throws RemoteException;

    void requestAuthorization(AuthorizationRequest authorizationRequest) throws RemoteException;

    void requestDownload(int entityId) throws RemoteException;

    boolean updateCard(CardTechnology cardTechnology) throws RemoteException;
}
