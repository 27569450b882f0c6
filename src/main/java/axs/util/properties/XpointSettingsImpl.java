package axs.util.properties;

import axs.interfaces.Debugger;
import axs.util.ArmUtils;
import axs.util.LinuxUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.utilities.XPointTouchDisplay;

/**
 * Xpoint settings are always read from BaseSettings.xpoint(), with no per-device fallback.
 */
public class XpointSettingsImpl implements axs.xpoint.common.control.XpointSettings, XPointTouchDisplay {
	private IProperties xpoint() {
		return BaseSettings.xpoint();
	}

	@Override
	public double getMmDisplayWidth() {
		// Width and height keys are swapped unless the rotation is 270: at rotation 0, width reads
		// "display.mm-height" (152.0).
		if(isDisplayVertical()) return xpoint().get("display.mm-width", 91.2);
		else                    return xpoint().get("display.mm-height", 152.0);
	}

	@Override
	public double getMmDisplayHeight() {
		if(isDisplayVertical()) return xpoint().get("display.mm-height", 152.0);
		else                    return xpoint().get("display.mm-width", 91.2);
	}

	@Override
	public void setMmDisplayWidth(double mm) {
		// The setter writes the raw key, while the getters swap keys by rotation, so when not
		// vertical a set width is read back as the height.
		xpoint().put("display.mm-width", mm);
	}

	@Override
	public void setMmDisplayHeight(double mm) {
		xpoint().put("display.mm-height", mm);
	}

	@Override
	public int getWorkerPoolSize() {
		// Reads "controller.worker-pool" bounded between 2 and 10, falling back to 10.
		return xpoint().constraint("controller.worker-pool", 2, 10, 10);
	}

	@Override
	public boolean isShowMousePointer() {
		return xpoint().get("mouse.showPointer", false);
	}

	@Override
	public String getUserZoneDumpDev() {
		// The default device depends on the board: /dev/sdb1 on Raspberry Pi, otherwise /dev/sda1.
		String defaultDev= (ArmUtils.isRaspBerry() ? "/dev/sdb1" : "/dev/sda1");

		return xpoint().get("user.zone.dump.dev", defaultDev);
	}

	/**
	 * Recupera in modo sincrono il path nel quale verrà salvato il file contenete l'elenco delle utenze presenti nella/e zona/e
	 */
	@Override
	public String getUserZoneDumpPathFile() {
		//Per facilitare l'applicativo
		if(FileUtils.exists("/mnt/usbflash/"))
			return "/mnt/usbflash/";

		// The configured key is used only when no USB flash mount exists and the key is set;
		// otherwise the path is found from the device.
		if(!xpoint().contains("user.zone.dump.path.file")) {
			Debugger debugger= Logger.getDebugger("Xpoint");
			
			try {
				// Milliseconds allowed for resolving the device mount path; 5000 by default.
				int timeout= xpoint().get("user.zone.dump.timeout", 5000);
				String devName= getUserZoneDumpDev();
				String usefullPath= LinuxUtils.withSep(LinuxUtils.path(debugger, timeout, devName));
				debugger.debug("path.of(" + devName + ").is(" + usefullPath + ")");
				
				// If resolution yields null or throws, the fixed USB flash path is used instead.
				return (usefullPath == null ? "/mnt/usbflash/" : usefullPath);
			} catch(Throwable e) {
				debugger.error(e);
			}
			
			return "/mnt/usbflash/";
		}

		return xpoint().get("user.zone.dump.path.file", "/mnt/usbflash/");
	}

	/**
	 * Recupera il nome del file all'interno del quale verrà salvato l'elenco
	 * delle utenze presenti nella/e zona/e
	 */
	@Override
	public String getUserZoneDumpNameFile() {
		return xpoint().get("user.zone.dump.name.file", "presenze");
	}

	/**
	 * Recupera la stringa che identifica una riga utile per il dump, essendo anche un controllo
	 * sul corretto riempimento del file è opportuno che appartenga alla label statica utilizzata
	 * nella home page applicativa.
	 */
	@Override
	public String getUserZoneDumpStartString() {
		return xpoint().get("user.zone.dump.start.string", "presenti nella zona");
	}
	
	@Override
	public boolean getUserZoneDumpOnlyInternalZone() {
		return xpoint().get("user.zone.dump.only.internal.zone", true);
	}
	
	/**
	 * Recupera in modo sincrono il formato per data/ora per l'identificativo del dump
	 */
	@Override
	public String getUserZoneDumpDateFormat() {
		return xpoint().get("user.zone.dump.date.format", "yyyy-MM-dd HH:mm");
	}

	/**
	 * Recupera in modo sincrono il tempo di attesa dopo il sync per un eventuale dump della zona
	 */
	@Override
	public int getUserZoneDumpTimeoutAfterSync() {
		return xpoint().get("user.zone.dump.timeout.after.sync", 2000);
	}

	/**
	 * Recupera l'estensione del file di dump
	 */
	@Override
	public String getUserZoneDumpExtensionFile() {
		return xpoint().get("user.zone.dump.extension.file", "txt");
	}

	@Override public int getDisplayRotation() {
		return xpoint().get("display.rotation", 270);
	}

	@Override public void setDisplayRotation(int rotation) {
		xpoint().put("display.rotation", rotation);
	}

	@Override public boolean isDisplayVertical() {
		// Only rotation 270 (the default) counts as vertical; 90 does not.
		return getDisplayRotation()==270;
	}

	@Override
	public String getHtmlCharset() {
		return xpoint().get("html.charset", "UTF-8");
	}
	
	
	@Override
	public String getMusterStationOfflineStartingString() {
		return xpoint().get("muster.station.offline.starting.string", "");
	}
}
