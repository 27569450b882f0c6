/*
 * Fetches a named file from a remote file service reached over RMI and replaces the local copy
 * only when the remote one is newer and its bytes differ. download picks the service kind,
 * downloadOrFail turns every error into a result value, service and retrieveService locate an
 * enabled FM or WSM device from the database and look it up in the RMI registry, and downloadFile
 * compares dates, streams the file to a side file, then compares bytes. Before downloading, a
 * service that is also a NetDeviceRemote is asked to refresh its green-pass data.
 */
package axs.util.dcc;

import axs.db.Manager;
import axs.db.Wsm;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.interfaces.remote.FileServiceRemote;
import axs.interfaces.remote.NetDeviceRemote;
import axs.object.beans.NetDeviceBean;
import axs.util.ArrayUtils;
import axs.util.FileServerUtils;
import axs.util.MainLib;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.Finishable;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class RMIFileFetcher {
	public enum Type {
		FM,
		WSM
	}

	/**
	 * Outcome of one attempt; only UPDATED means the local file was replaced.
	 */
	public enum DownloadResult {
		NO_SERVICE,
		NOT_PRESENT,
		UNCHANGED,
		SAME_DATE,
		OLD_DATE,
		UPDATED,
		FAILED
	}

    public static DownloadResult download(Debugger dbg, IObfuscatedProperties prop, String fileName, Type type) throws Throwable {
        return download(dbg, prop, fileName, null, type);
    }
	
	/**
	 * With a null type, FM is tried and WSM is tried whenever FM did not return UPDATED, for
	 * example FM giving SAME_DATE still leads to a WSM attempt whose result is returned.
	 */
	public static DownloadResult download(Debugger dbg, IObfuscatedProperties prop, String fileName, Long remoteFileModified,
			                              Type type) throws Throwable {
        if ( type == null ) { // Try with FM first, then with WSM
            DownloadResult result = downloadOrFail(dbg, prop, fileName, remoteFileModified, Type.FM);
            return result == DownloadResult.UPDATED ? result :
                downloadOrFail(dbg, prop, fileName, remoteFileModified, Type.WSM);
        } else { // Try with the configured type
            return downloadOrFail(dbg, prop, fileName, remoteFileModified, type);
        }
	}

    // Never throws out of this method
	private static DownloadResult downloadOrFail(Debugger dbg, IObfuscatedProperties prop, String fileName, Long remoteFileModified,
                                 Type type) {
        try {
            FileServiceRemote service = service(dbg, type);
            if ( service == null )
                return DownloadResult.NO_SERVICE;
            dbg.debug("FileService is " + service);
            DownloadResult result = downloadFile(dbg, prop, fileName, remoteFileModified, service);
            dbg.debug("Download result for " + fileName + ": " + result);
            return result;
        } catch (Throwable e) {
            dbg.error(e);
        }
        
        return DownloadResult.FAILED;
	}

	/**
	 * A null service passes through unchanged, since the instanceof test in
	 * requestGreenPassDataUpdate is false for null.
	 */
	private static FileServiceRemote service(Debugger dbg, Type type)
            throws RemoteException {
        FileServiceRemote service = retrieveService(dbg, type);

        requestGreenPassDataUpdate(dbg, service);

        return service;
    }

    /**
     * Returns false without any remote call when the service is not a NetDeviceRemote.
     */
    private static boolean requestGreenPassDataUpdate(Debugger dbg, FileServiceRemote service)
            throws RemoteException {
        if (service instanceof NetDeviceRemote) {
            boolean result = ((NetDeviceRemote)service).requestGreenPassDataUpdate();
            
            dbg.debug("UPDATE GP DATA REQUESTED TO " + service + ": " + result);

            return result;
        } else
            return false;
    }

    /**
     * A null type tries FM and then WSM; a given type tries only that kind, and null is returned
     * when nothing is found.
     */
    private static FileServiceRemote retrieveService(Debugger dbg, Type type){
        if ( type == null || type == Type.FM ) {
            FileServiceRemote service = fromFM(dbg);

            if (service != null)
                return service;
        }
        
        if ( type == null || type == Type.WSM ) {
            FileServiceRemote service = fromWSM(dbg);

            if (service != null)
                return service;            
        }

        dbg.error("NO FILE SERVICE[" + type + "] WAS FOUND!");

        return null;
    }

    private static FileServiceRemote fromFM(Debugger dbg) {
        try {
            // Only managers matching the local id are scanned; the first enabled one is looked up
            // and disabled ones are skipped with a debug line.
            for ( Object fm : Database.get().manager().select(new FMLocalFilter(MainLib.getId())) ) {
                // A failure on one entry is logged and the loop moves on to the next, so one
                // broken bean does not stop the search.
                try {
                    NetDeviceBean bean = ((Manager) fm).getBean();

                    if ( bean.isEnabled() )
                        return lookup(dbg, "FM", bean);
                    else
                        dbg.debug("FM#" + bean.getId() + " IS DISABLED.");
                } catch (Throwable e) {
                    dbg.error(e);
                }
            }
        } catch (Throwable e) {
            dbg.error(e);        
        }
        
        return null;
    }
    
    private static FileServiceRemote fromWSM(Debugger dbg){
        try {
            // All WSM entries are scanned in the order the select returns them, and the first
            // enabled one wins.
            for ( Object wsm : Database.get().wsm().select(new MapSelectAllFilter()) ) {
                try {
                    NetDeviceBean bean = ((Wsm) wsm).getBean();

                    if ( bean.isEnabled() )
                        return lookup(dbg, "WSM", bean);
                    else
                        dbg.debug("WSM#" + bean.getId() + " IS DISABLED.");
                } catch (Throwable e) {
                    dbg.error(e);
                }
            }
        } catch (Throwable e) {
            dbg.error(e);        
        }
        
        return null;
    }

    /**
     * Builds the RMI address from the bean's IP address, the tag and its RMI port; registry errors
     * propagate to the caller.
     */
    private static FileServiceRemote lookup(Debugger dbg, String tag, NetDeviceBean bean)
        throws ConnectException, RemoteException, MalformedURLException, NotBoundException {
        return (FileServiceRemote) AXSRMIRegistry.lookup(
            AXSRMIRegistry.getRmiAddress(bean.getIpAddress(), tag, bean.getRmiPort()));
    }

    /**
     * Side file name: the path part of fileName, then "downloaded_", then the file name part, so
     * the download never overwrites the live file directly.
     */
    private static String downloaded(String fileName){
        return FileUtils.getPathName(fileName) +
                "downloaded_" +
                FileUtils.getFileName(fileName);
    }
    
    private static DownloadResult downloadFile(Debugger dbg, IObfuscatedProperties prop, String fileName,
    		                                   Long remoteFileModified, FileServiceRemote service)
    		throws Throwable {
        // A caller-supplied timestamp replaces the local file's modification time in the
        // comparison.
        long localDate = remoteFileModified == null ? FileUtils.lastModified(fileName) : remoteFileModified;
        long remoteDate = service.lastModified(fileName);
        
        if ( localDate == remoteDate ) {
            dbg.debug("DOWNLOAD DISCARDED: SAME FILE[" + fileName + "] DATE - " +
            		   TextUtils.getPreciseTime(localDate));
            
            return DownloadResult.SAME_DATE;
        }

        // A local date later than the remote one is treated as an error and nothing is downloaded.
        if ( localDate > remoteDate ) {
            dbg.error("DOWNLOAD DISCARDED: WRONG FILE[" + fileName + "] DATE - " +
         		      TextUtils.getPreciseTime(localDate) + " - " + TextUtils.getPreciseTime(remoteDate));
         
            return DownloadResult.OLD_DATE;
        }
        
        // When this property is true the stream is wrapped so transfer activity is reported to the
        // debugger.
        boolean debug = prop.get("upload.server.debug", false);       
        RemoteInputStream in = service.downloadFile(fileName);
        
        if ( debug )
            in = FileServerUtils.withDebugger(in, dbg);

        Finishable finishable = null;
        String downloadedFileName = downloaded(fileName);
        
        FileServerUtils.uploadFile(dbg, finishable, prop, downloadedFileName, in, false);
        
        // A missing or empty side file is reported as NOT_PRESENT.
        byte[] bytes =  FileUtils.exists(downloadedFileName) ? FileUtils.loadBytes(downloadedFileName) : null;
        
        if ( ArrayUtils.isEmpty(bytes) ) {
           return DownloadResult.NOT_PRESENT;
        } else if ( ArrayUtils.equals(FileUtils.exists(fileName) ? FileUtils.loadBytes(fileName) : null, bytes) ) {
           FileUtils.delete(downloadedFileName);
           
           return DownloadResult.UNCHANGED;
        }
        
        // Reached only when the content differs, so the side file takes the place of the live
        // file.
        FileUtils.renameOrMove(downloadedFileName, fileName, true);
        
        return DownloadResult.UPDATED;
    }
}
