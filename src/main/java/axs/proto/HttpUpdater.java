/*
 * Support for update code that needs WSM HTTP addresses and file moves. Server URLs are built from
 * the updatable's WSM HTTPS URI plus a path. If that URI cannot be parsed or has no host, the
 * error is logged and a URL from system-property defaults is used instead. move picks cp, mv or an
 * in-process rename from system properties, and can optionally verify the result on disk.
 */
package axs.proto;

import axs.Version;
import axs.util.ProxyDebugger;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.net.URI;
import java.rmi.RemoteException;

import org.buildobjects.process.ProcResult;

public class HttpUpdater extends ProxyDebugger {

    protected final Updatable fmc;

    public HttpUpdater(Updatable updatable) {
        super("Init");
        this.fmc = updatable;
    }

    protected final boolean isUpdateAddEventInfo(IProperties props) {
        // Defaults to true only in development builds, unless the property overrides it.
        return BaseSettings.get(props, "update.add.event.info", Version.isDevelopment());
    }

    private String getDefaultServerUrl(String path) {
        Properties props = SystemProperties.getInstance();
        return getServerUrl(BaseSettings.get(props, "update.server.default.proto", "https"), BaseSettings.get(props, "update.server.default.host", fmc.getWsmIp()), BaseSettings.get(props, "update.server.default.port", 8443), path);
    }

    protected final String getServerUrl(String path) {
        return getServerUrl(fmc.getWsmHttpsUri(), path);
    }

    private String getServerUrl(String address, String path) {
        try {
            URI u = new URI(address);
            // A URI without a host cannot form a URL, so it is treated like a parse error and sent
            // to the default.
            if (TextUtils.isEmpty(u.getHost())) {
                throw new InvalidParametersException("Invalid wsm http uri: [" + u.getHost() + "]");
            }
            return getServerUrl(u.getScheme(), u.getHost(), u.getPort(), path);
        } catch (Throwable e) {
            error(e);
            return getDefaultServerUrl(path);
        }
    }

    private String getServerUrl(String proto, String host, int port, String path) {
        return proto + "://" + host + (port == -1 ? "" : ":" + port) + path;
    }

    /**
     * With delete true, the source is removed here, once dest exists. Otherwise it only has to be
     * gone already, as after mv.
     */
    private boolean checkMove(String tool, String src, String dest, boolean delete) {
        boolean exists = FileUtils.exists(dest);
        // When delete is true and dest is missing, the source is not deleted, so a failed copy
        // keeps the original.
        boolean deleted = delete ? exists && FileUtils.delete(src) : !FileUtils.exists(src);
        if (!deleted) {
            error("DELETE " + src + " FAILED!");
        }
        if (!exists) {
            error("EXISTS " + dest + " FAILED!");
        }
        boolean ok = deleted && exists;
        if (ok) {
            debug("move(" + src + "," + dest + ").with(" + tool + ") COMPLETE SUCCESSFULLY.");
        } else {
            debug("move(" + src + "," + dest + ").with(" + tool + ") FAILED.");
        }
        return ok;
    }

    protected boolean move(String src, String dest) throws RemoteException {
        try {
            Properties props = SystemProperties.getInstance();
            // When this is set, success is judged by the files on disk rather than by the exit
            // code of cp or mv.
            boolean check = BaseSettings.get(props, "update.move.files.check", false);
            // cp is the default on ARM. The source is deleted separately, only after cp exits
            // with zero; success needs both.
            if (BaseSettings.get(props, "update.move.files.with.cp", SysUtils.isArm())) {
                try {
                    ProcResult result = fmc.run("cp", "-v", src, dest);
                    // Without the check, success needs exit code 0 and a successful delete of the
                    // source. The && skips the delete when cp fails.
                    return check ? checkMove("cp", src, dest, true) : (result.getExitValue() == 0) && FileUtils.delete(src);
                } catch (Throwable e) {
                    throw (e instanceof RemoteException) ? (RemoteException) e : new RemoteException("Unable to move[cp] file " + src + " to " + dest, e);
                }
            } else if (BaseSettings.get(props, "update.move.files.with.mv", false)) {
                try {
                    ProcResult result = fmc.run("mv", "-v", src, dest);
                    // mv removes the source itself, so only its exit code counts here.
                    return check ? checkMove("mv", src, dest, false) : (result.getExitValue() == 0);
                } catch (Throwable e) {
                    throw (e instanceof RemoteException) ? (RemoteException) e : new RemoteException("Unable to move[mv] file " + src + " to " + dest, e);
                }
            } else {
                // The default path runs in-process and needs no external command.
                return FileUtils.renameOrMove(src, dest, true) == FileUtils.RenameResult.OK;
            }
        } catch (Throwable e) {
            // Every failure reaches the caller as a RemoteException.
            throw Logger.getRemoteException(e);
        }
    }

}
