/*
 * Keeps configurations read from a Backend in memory, keyed by name. ensureLoaded fills an
 * id-to-name BiMap from backend.readAll() whenever the loaded flag is false. Each configuration's
 * properties are fetched with backend.read on first get through a Guava LoadingCache of at most 50
 * entries. Change events received after register only clear the flag for additions and changes, so
 * the next call rebuilds everything, while a deletion drops one name and its entry. The map, cache
 * and flag are touched only under one lock.
 */
package axs.wsm.data;

import axs.client.event.ObjectChangeEvent;
import axs.client.event.ObjectChangeListener;
import axs.gui.util.ConfigurationSettings;
import axs.util.configuration.Configuration;
import axs.util.time.NanoTimes;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.descriptor.ConfigurationDescriptor;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

public class ConfigurationCache
		implements ObjectChangeListener {
	private static final int SIZE = 50;
	
	private final Object lock = new Object();
	/**
	 * As a BiMap it allows each name under one id only, so put throws IllegalArgumentException if
	 * readAll reports the same name for two ids.
	 */
	private final BiMap<Integer, String> names = HashBiMap.create();
	private final LoadingCache<String, TimestampedConfiguration> cache = CacheBuilder.newBuilder().maximumSize(SIZE).build(new ConfigurationLoader());
	private final Backend backend;
	private boolean loaded = false;
	
	public ConfigurationCache(Backend backend) {
		this.backend = backend;
	}
	
	public void register() {
		synchronized (lock) {
			loaded = false;
			backend.register(this);
		}
	}
	
	public void unregister() {
		synchronized (lock) {
			loaded = false;
			backend.unregister(this);
			cache.invalidateAll();
			names.clear();
		}
	}
	
	public ConfigurationSettings getConfiguration(String name, ConfigurationSettings target) throws RemoteException {
		if (target == null) {
			target = new ConfigurationSettings();
		} else {
			// A reused target gets a fresh Configuration first, so an unknown name returns it
			// empty rather than with its old properties.
			target.setConfiguration(new Configuration());
		}
		
		synchronized (lock) {
			ensureLoaded();
			if (names.containsValue(name)) {
				try {
					// hand out a copy so the cached contents stay unchanged
					target.setContents((Properties) cache.get(name).configuration.getProperties().clone());
				} catch (ExecutionException e) {
					// The loader's only checked exception is RemoteException, so the cause is
					// rethrown as that type.
					throw (RemoteException) e.getCause();
				}
			}
		}
		
		return target;
	}
	
	public ConfigurationSettings getConfiguration(int id, ConfigurationSettings target) throws RemoteException {
		if (target == null) {
			target = new ConfigurationSettings();
		} else {
			target.setConfiguration(new Configuration());
		}
		
		synchronized (lock) {
			ensureLoaded();
			String name = names.get(id);
			if (name != null) {
				try {
					// hand out a copy so the cached contents stay unchanged
					target.setContents((Properties) cache.get(name).configuration.getProperties().clone());
				} catch (ExecutionException e) {
					throw (RemoteException) e.getCause();
				}
			}
		}
		
		return target;
	}
	
	public void updateConfiguration(SettingsAutoloader<?> autoloader) throws RemoteException {
		synchronized (lock) {
			ensureLoaded();
			String name = autoloader.getName();
			if (names.containsValue(name)) {
				try {
					// The autoloader gets the cached Properties object itself, not a copy, with
					// the time the entry was built; that time changes only after the entry is
					// evicted and loaded again.
					autoloader.update(cache.get(name).configuration.getProperties(), cache.get(name).timestamp);
				} catch (ExecutionException e) {
					throw (RemoteException) e.getCause();
				}
			}
		}
	}
	
	public boolean isPresent(String name) throws RemoteException {
		synchronized (lock) {
			ensureLoaded();
			return names.containsValue(name);
		}
	}
	
	private void ensureLoaded() throws RemoteException {
		if (!loaded) {
			// Entries are dropped along with the name map so nothing read earlier survives a
			// reload; if readAll throws, loaded stays false and the next call retries.
			cache.invalidateAll();
			names.clear();
			
			for (ConfigurationDescriptor descriptor : backend.readAll()) {
				names.put(descriptor.getId(), descriptor.getName());
			}
			
			loaded = true;
		}
	}
	
	public void invalidate() {
		synchronized (lock) {
			// Only lowers the flag, and the clearing and rereading wait for the next access.
			loaded = false;
		}
	}

	@Override
	public void objectChanged(ObjectChangeEvent e) {
		// only configuration bean changes are of interest
		if (e.getBeanType() != 80) {
			return;
		}
		
		synchronized (lock) {
			// While not loaded, the next access rebuilds the map anyway, so the event needs no
			// handling.
			if (!loaded) {
				return;
			}
			
			switch (e.getEventType()) {
			case ObjectChangeEvent.OBJECT_CHANGED:
			case ObjectChangeEvent.OBJECT_ADDED:
				loaded = false;
				break;
			case ObjectChangeEvent.OBJECT_DELETED:
				// A deletion is handled in place: only this id's name and cache entry go, without
				// a full reread.
				String removedName = names.remove(e.getBeanId());
				if (removedName != null) {
					cache.invalidate(removedName);
				}
				break;
				
			default:
				// Do nothing
			}
		}
	}
	
	
	public interface Backend {
		public void register(ConfigurationCache cc);
		public void unregister(ConfigurationCache cc);
		
		public ConfigurationBean read(String name) throws RemoteException;
		public Collection<ConfigurationDescriptor> readAll() throws RemoteException;
	}
	
	private static final class TimestampedConfiguration {
		public final long timestamp = NanoTimes.now();
		public final Configuration configuration;
		
		public TimestampedConfiguration(Configuration configuration) {
			this.configuration = configuration;
		}
	}
	
	/**
	 * Runs inside cache.get under the lock held by the calling method, and reaches the backend
	 * through the enclosing instance.
	 */
	private final class ConfigurationLoader extends CacheLoader<String, TimestampedConfiguration> {
		@Override
		public TimestampedConfiguration load(String name) throws RemoteException {
			ConfigurationBean bean = backend.read(name);
			ConfigurationSettings settings = new ConfigurationSettings();
			settings.load(bean);
			
			return new TimestampedConfiguration(settings.getConfiguration());
		}
	}
}
