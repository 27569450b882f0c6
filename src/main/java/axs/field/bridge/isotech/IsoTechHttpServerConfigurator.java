/*
 * Static registry that maps terminal tags to bridges and registers their URL managers on ports
 * through a shared configurator singleton. Each tag's list is kept sorted by bridge address, and
 * its first entry is the master. Map access is synchronized on the singleton, and every lookup
 * goes through Executor, which returns null until RemoteLibs reports ready. removeObject undoes
 * both the port entry and the tag entry.
 */
package axs.field.bridge.isotech;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.http.HttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.util.MathUtils;
import axs.util.collection.MapUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IsoTechHttpServerConfigurator extends HttpServerConfigurator
{
	/* ======================================================================================== */
	private static final IsoTechHttpServerConfigurator configurator = new IsoTechHttpServerConfigurator();
	/**
	 * Key: tag
	 */
	private static final Map<String, List<IsoBridge>> map = new TreeMap<String, List<IsoBridge>>();
	/**
	 * Stays true once RemoteLibs has reported ready; it is cleared when the last tag is removed,
	 * so readiness is asked again after the map empties.
	 */
	private static boolean ready = false;
	/* ======================================================================================== */
	@SuppressWarnings("unchecked")
	public static boolean addObject(final Integer port, final URLManagerCreator creator, final String term, final IsoBridge bridge)
	{
		synchronized (configurator)
		{
			// A null tag or a port that the configurator refuses adds nothing and returns false.
			if (term != null && configurator.add(port, creator))
			{
				List<IsoBridge> list = map.get(term);
				if (list == null)
				{
					list = new LinkedList<IsoBridge>();
					map.put(term, list);
				}
				// BRIDGE GIA' PRESENTE?
				if (list.contains(bridge))
				{
					// A bridge that is already listed, by equals, is reported and true is returned
					// without a second entry.
					bridge.error("WARN: ALREADY PRESENT - " + list);
					return true;
				}
				//
				boolean add = list.add(bridge);
				// ORDINAMENTO PER ADDRESS
				Collections.sort(list, new Comparator<IsoBridge>()
				{
					/* ======================================================================================== */
					@Override
					public int compare(final IsoBridge bridge0, final IsoBridge bridge1)
					{
						return MathUtils.compareTo(bridge0.getAddress(), bridge1.getAddress());
					}
					/* ======================================================================================== */
				});
				//
				if (add)
				{
					bridge.debug("OK: ADDED TO " + list);
				}
				else
				{
					bridge.error("NOT ADDED TO " + list);
				}
				return add;
			}
			else
				return false;
		}
	}
	/* ======================================================================================== */
	@SuppressWarnings("unchecked")
	public static boolean removeObject(final Integer port, final String term, final IsoBridge bridge)
	{
		synchronized (configurator)
		{
			// The port is released even when the tag or the bridge was not listed.
			List<IsoBridge> list = map.get(term);
			if (list != null)
			{
				list.remove(bridge);
				if (list.isEmpty())
				{
					map.remove(term);
					if (map.isEmpty())
					{
						ready = false;
					}
				}
			}
			return configurator.remove(port);
		}
	}
	/* ======================================================================================== */
	public static boolean isMaster(final String term, final IsoBridge bridge)
	{
		final IsoBridge master = getMaster(term);
		// The comparison is by identity, so an equal but distinct bridge object is not the master.
		final boolean result = bridge == master;
		if (result)
		{
			bridge.debug("I AM THE MASTER[" + term + "] - " + bridge);
		}
		else
		{
			bridge.error("WARN: I AM NOT THE MASTER[" + term + "]: " + master);
		}
		return result;
	}
	/* ======================================================================================== */
	public static IsoBridge getMaster(final String term)
	{
		return (IsoBridge) execute(new Executor()
		{
			/* ======================================================================================== */
			@Override
			public String getTerm()
			{
				return term;
			}
			/* ======================================================================================== */
			@Override
			public Object execute(List<IsoBridge> bridges)
			{
				// The first entry, which is the lowest address; null for an unknown tag or an
				// empty list.
				return bridges != null && !bridges.isEmpty() ? bridges.get(0) : null;
			}
			/* ======================================================================================== */
		});
	}
	/* ======================================================================================== */
	public static Object execute(final Executor executor)
	{
		if (executor == null)
		{
			return null;
		}
		// Until RemoteLibs reports ready, every lookup returns null whatever the map holds.
		if (!ready)
		{
			ready = RemoteLibs.isReady();
			if (!ready)
			{
				return null;
			}
		}
		synchronized (configurator)
		{
			// The executor runs under the lock and receives null for an unknown tag.
			return executor.execute(map.get(executor.getTerm()));
		}
	}
	/* ======================================================================================== */
	public static IsoBridge get(final String term, final String key, final String value)
	{
		return (IsoBridge) execute(new Executor()
		{
			/* ======================================================================================== */
			@Override
			public String getTerm()
			{
				return term;
			}
			/* ======================================================================================== */
			@Override
			public Object execute(List<IsoBridge> list)
			{
				if (list == null)
				{
					return null;
				}
				for (IsoBridge bridge : list)
				{
					// A linear scan in address order; the first bridge whose addressMatch accepts
					// the key and value wins.
					if (bridge.addressMatch(key, value))
					{
						return bridge;
					}
				}
				return null;
			}
			/* ======================================================================================== */
		});
	}
	/* ======================================================================================== */
	public static String mapToString(int depth)
	{
		synchronized (configurator)
		{
			// Rendered under the lock, so the map cannot change while it is printed.
			return MapUtils.toString(map, depth);
		}
	}
	/* ======================================================================================== */
	/* ======================================================================================== */
	public abstract static class Executor
	{
		/* ======================================================================================== */
		/* ======================================================================================== */
		public abstract String getTerm();
		/* ======================================================================================== */
		public abstract Object execute(final List<IsoBridge> list);
		/* ======================================================================================== */
		/* ======================================================================================== */
	}
	/* ======================================================================================== */
}
