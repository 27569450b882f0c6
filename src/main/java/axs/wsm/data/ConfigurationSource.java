/*
 * Read access to stored configurations, with the MEDIOLANUM_CFG helpers built on the abstract
 * lookups. fromCache supplies the one implementation here, which forwards every call unchanged to
 * a ConfigurationCache.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;
import axs.gui.util.MediolanumSettings;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;

public abstract class ConfigurationSource {
	public boolean isMediolanum() throws RemoteException {
		return isPresent("MEDIOLANUM_CFG");
	}
	
	public MediolanumSettings loadMediolanum() throws RemoteException {
		// The cast holds only if the implementation returns the target it was given, as
		// ConfigurationCache does when the target is non-null.
		return (MediolanumSettings) getConfiguration("MEDIOLANUM_CFG", new MediolanumSettings());
	}
	
	public abstract ConfigurationSettings getConfiguration(String name, ConfigurationSettings target) throws RemoteException;
	
	public abstract ConfigurationSettings getConfiguration(int id, ConfigurationSettings target) throws RemoteException;
	
	public abstract void updateConfiguration(SettingsAutoloader<?> autoloader) throws RemoteException;
	
	public abstract boolean isPresent(String name) throws RemoteException;
	
	
	public static ConfigurationSource fromCache(ConfigurationCache cache) {
		return new CacheSource(cache);
	}
	
	
	private static final class CacheSource extends ConfigurationSource {
		private final ConfigurationCache cache;
		
		public CacheSource(ConfigurationCache cache) {
			// A null cache fails here with NullPointerException rather than on the first forwarded
			// call.
			this.cache = Preconditions.checkNotNull(cache);
		}
		
		@Override
		public ConfigurationSettings getConfiguration(String name, ConfigurationSettings target) throws RemoteException {
			return cache.getConfiguration(name, target);
		}
		
		@Override
		public ConfigurationSettings getConfiguration(int id, ConfigurationSettings target) throws RemoteException {
			return cache.getConfiguration(id, target);
		}

		@Override
		public void updateConfiguration(SettingsAutoloader<?> autoloader) throws RemoteException {
			cache.updateConfiguration(autoloader);
		}
		
		@Override
		public boolean isPresent(String name) throws RemoteException {
			return cache.isPresent(name);
		}
	}
}
