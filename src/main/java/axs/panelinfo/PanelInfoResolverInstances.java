package axs.panelinfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The information panels, by name; a panel is created the first time it is named.
 */
public final class PanelInfoResolverInstances
{
	private static final ConcurrentMap<String, PanelInfoResolver> INSTANCES = new ConcurrentHashMap<String, PanelInfoResolver>();

	private PanelInfoResolverInstances()
	{
	}

	public static PanelInfoResolver get( String name )
	{
		// computeIfAbsent gives concurrent first callers the same instance; panels are never
		// removed, and a null name throws.
		return INSTANCES.computeIfAbsent( name, n -> new PanelInfoResolver() );
	}
}
