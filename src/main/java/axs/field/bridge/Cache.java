package axs.field.bridge;

import axs.field.bridge.onvif.OnvifCBridgeCache;
import axs.field.bridge.onvif.OnvifConverterProperties;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.x1.X1Cache;
import axs.field.bridge.zkteco.ZKTecoCache;

public class Cache {

    /**
     * remove all temporary files and clear the bridge caches
     *
     * @return number of deleted temporary files
     */

    public static int clearAll() {
        // Temp files are deleted before the caches are cleared; only the file count is returned.
        int deleted = TraxUtils.deleteTempFiles(true);
        X1Cache.clearAll();
        ZKTecoCache.clearAll();
        OnvifCBridgeCache.clearAll();
        OnvifConverterProperties.clearAll();
        return deleted;
    }
}
