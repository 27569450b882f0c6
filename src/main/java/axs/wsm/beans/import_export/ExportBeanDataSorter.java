/*
 * Gathers the beans chosen for export, follows their references, and orders them so that each bean
 * comes after the exported beans it depends on. Callers add root objects with addObject, then call
 * sort, then getData. The reference filter has to be set before any object is added. sort drains a
 * work queue with depth-first recursion and keeps the keys in progress in unresolved, so a
 * reference back into the current chain raises a circular-dependency error. An
 * ExportReferenceWriter gathers each processed bean's properties: it stores references as
 * BeanKeys, records exported targets as dependencies and queues new beans through addReference.
 * Authorization and entry point set beans are also pulled in when a terminal or entry point they
 * list is processed.
 */
package axs.wsm.beans.import_export;

import axs.interfaces.import_export.BasicReferenceWriter;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanKey;
import axs.wsm.beans.AuthorizationBean;
import axs.wsm.beans.AuthorizationLevelItem;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.EntryPointBean;
import axs.wsm.beans.EntryPointSetBean;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFieldDeviceBean;
import axs.wsm.beans.ExtIOPortBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.CardEncodingDescriptor;
import axs.wsm.descriptor.CardFormatDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Queues;
import com.google.common.collect.Sets;
import com.google.common.collect.Table;
import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExportBeanDataSorter
{
	private final ExportBeanAccess beanAccess;
	
	private final ImmutableSet<ExportedOptionals> exportedTypes;
	private final Function<String, String> nameSubstitution;

	/**
	 * Keys whose sort(key) call is still on the recursion stack; meeting one of them again as a
	 * dependency means a cycle.
	 */
	private final Set<BeanKey> unresolved = Sets.newHashSet();
	/**
	 * Linked map, so iteration follows insertion order; a key is inserted only after all its
	 * exported dependencies, which makes this order the dependency order.
	 */
	private final Map<BeanKey, Map<String, Serializable>> resolved = Maps.newLinkedHashMap();
	/**
	 * FIFO of exported keys waiting to be sorted; addReference never queues the same key twice.
	 */
	private final Queue<BeanKey> unvisited = Queues.newArrayDeque();

	/**
	 * Every bean met so far, exported or not; at the end, entries missing from resolved become the
	 * external dependencies.
	 */
	private final Map<BeanKey, BeanReference> beanRefs = Maps.newHashMap();
	/**
	 * Maps a (type, byte id) pair to the full bean key, for types 14 and 211; filled by
	 * initByteIds and read by the byte-id writer methods.
	 */
	private final Map<ByteKey, BeanKey> byteIdObjects = Maps.newHashMap();
	/**
	 * Pending type 39 beans that have not been added yet; the value stays null until the bean is
	 * first loaded, and the entry is dropped once the bean is added.
	 */
	private final Map<BeanKey, AuthorizationBean> unexportedAuthorizations = Maps.newHashMap();
	/**
	 * Pending type 265 beans, handled the same way as the pending authorizations.
	 */
	private final Map<BeanKey, EntryPointSetBean> unexportedEntryPointSets = Maps.newHashMap();
	/**
	 * Substituted name per type, mapped to the key that first used it; a second key with the same
	 * name in a type fails the export.
	 */
	private final Table<Short, String, BeanKey> nameCollisionTable = HashBasedTable.create();
	/**
	 * Descriptors by key, filled by addReference and the init methods; the writer reads it before
	 * falling back to beanAccess.
	 */
	private final Map<BeanKey, Descriptor> descriptorCache = Maps.newHashMap();

	/**
	 * Copy-on-write, so listeners can be added or removed while a fire method is iterating.
	 */
	private final List<ExportBeanListener> listeners = new CopyOnWriteArrayList<>();
	private Predicate<Descriptor> internalReferenceFilter = Predicates.alwaysTrue();

	public ExportBeanDataSorter(ExportBeanAccess beanAccess,
		ImmutableSet<ExportedOptionals> exportedOptionals,
		Function<String, String> nameSubstitution)
	{
		this.beanAccess = Preconditions.checkNotNull(beanAccess);
		this.exportedTypes = Preconditions.checkNotNull(exportedOptionals);
		this.nameSubstitution = Preconditions.checkNotNull(nameSubstitution);
	}

	public void addListener(ExportBeanListener listener)
	{
		listeners.add(listener);
	}

	public void removeListener(ExportBeanListener listener)
	{
		listeners.remove(listener);
	}

	public void setInternalReferenceFilter(Predicate<Descriptor> filter)
	{
		// The filter decides in addReference whether a reference is queued, so it is fixed once
		// any reference exists; null resets it to accept everything.
		Preconditions.checkState(beanRefs.isEmpty(),
			"Reference filters must be set before adding any objects.");
		if (filter == null)
			filter = Predicates.alwaysTrue();
		internalReferenceFilter = filter;
	}

	private boolean isExported(Descriptor descriptor)
	{
		// Both conditions must hold: the type is enabled by the exported optionals, and the
		// reference filter accepts the descriptor.
		return BeanImportExport.isExportable(
			descriptor.getType(), exportedTypes) &&
			internalReferenceFilter.apply(descriptor);
	}
	
	private boolean isIgnored(short type)
	{
		return BeanImportExport.isIgnored(type, exportedTypes);
	}

	public void addObject(Descriptor descriptor) throws DataException
	{
		BeanKey key = toKey(descriptor);
		// Objects that are already referenced are skipped, so adding the same root twice has no
		// effect.
		if (beanRefs.containsKey(key))
			return;

		// Type 8 is expanded to its exported direct children. Any other type that is not exported
		// is rejected with IllegalArgumentException.
		if (key.type == 8)
		{
			// Objects of this type are not exported themselves; their
			// exported first-level children are added instead.
			for (Descriptor child : beanAccess.getChildren(key))
			{
				if (isExported(child))
					addReference(toKey(child), child);
			}
		}
		else
		{
			if (isExported(descriptor))
			{
				addReference(key, descriptor);
			}
			else
			{
				throw new IllegalArgumentException("Invalid type: " +
					BeanUtils.getTypeName(descriptor.getType()));
			}
		}
	}

	public void sort() throws DataException, InterruptedException
	{
		// These lookups must be filled before the queue is drained, because processing reads
		// byteIdObjects, the pending maps and the descriptors they cache.
		initByteIds();
		initAuthorizations();
		initEntryPointSets();
		while (!unvisited.isEmpty())
		{
			BeanKey key = unvisited.remove();
			// Recursion from an earlier entry may already have resolved this key before its turn,
			// so such keys are skipped.
			if (isUnprocessed(key))
				sort(key);
		}
	}

	/**
	 * Depth-first visit. For example, if A depends on B and B depends on A: sort(A) marks A
	 * unresolved and recurses into B; B finds A still unresolved and throws with the references
	 * [B, A].
	 */
	private void sort(BeanKey key) throws DataException, InterruptedException
	{
		if (Thread.interrupted())
			throw new InterruptedException();

		unresolved.add(key);
		fireBeanProcessing(key);
		
		Set<BeanKey> dependencies = Sets.newHashSet();
		Map<String, Serializable> properties = Maps.newLinkedHashMap();
		// May call addReference, which can push newly found beans onto unvisited while this bean
		// is being processed.
		processBean(key, dependencies, properties);

		for (BeanKey dep : dependencies)
		{
			if (resolved.containsKey(dep))
				continue;
			
			if (unresolved.contains(dep))
			{
				BeanReference[] cycle = new BeanReference[] {
					beanRefs.get(key), beanRefs.get(dep) };
				throw new DataException(DataException.CIRCULAR_DEPENDENCY_FOUND, cycle);
			}
			
			sort(dep);
		}
		
		unresolved.remove(key);
		// Inserted only after every dependency has been resolved, so the dependencies come earlier
		// in resolved's order.
		resolved.put(key, properties);
		fireBeanProcessed(key);
	}

	private void processBean(BeanKey key,
		Set<BeanKey> dependencies,
		Map<String, Serializable> properties)
		throws DataException
	{
		ExtCoreBean bean = beanAccess.getBean(key);
		
		handleChildrenAndSpecialCases(key, bean, dependencies, properties);

		// The check uses the substituted name, so two different source names that map to the same
		// exported name still collide; HashBasedTable.put returns the earlier key.
		String name = nameSubstitution.apply(bean.getName());
		BeanKey duplicate = nameCollisionTable.put(key.type, name, key);
		if (duplicate != null)
		{
			throw DataException.duplicatedExportedObjectName(
				key.type, name, bean.getName(), beanRefs.get(duplicate).getName());
		}

		properties.put("@bean", bean);
		// The writer fills the reference fields into properties and collects this bean's
		// first-pass dependencies.
		bean.writeReferences(new ExportReferenceWriter(dependencies, properties));
	}

	/**
	 * For ExtAxsBean, references all its children (queuing the exported ones), pulls in
	 * authorizations for access-control terminals and records parent, IO port and RS485 serial
	 * address. For EntryPointBean, pulls in the entry point sets that contain it.
	 */
	private void handleChildrenAndSpecialCases(BeanKey key, ExtCoreBean bean,
		Set<BeanKey> dependencies, Map<String, Serializable> properties) throws DataException
	{
		if (bean instanceof ExtAxsBean)
		{
			ExtAxsBean axsBean = (ExtAxsBean)bean;
			
			for (Descriptor child : beanAccess.getChildren(key))
				addReference(toKey(child), child);
			
			if (BaseBeanMetaData.isAccessControlTerminal(key.type))
				exportRelatedAuthorizations(axsBean);
			
			// Type 3 never records a parent, and a parent id of 0 or below means there is no
			// parent.
			if (key.type != 3 && axsBean.getParentId() > 0)
			{
				Descriptor parent = beanAccess.getControllable(axsBean.getParentId());
				properties.put("@parent", toKey(parent));
			}
			
			if (axsBean instanceof ExtIOPortBean)
			{
				properties.put("@ioPort",
					((ExtIOPortBean)axsBean).getIoxPortAddress());
			}
			
			if (axsBean instanceof ExtFieldDeviceBean)
			{
				ExtFieldDeviceBean fieldDeviceBean = (ExtFieldDeviceBean)axsBean;
				if (fieldDeviceBean.isRS485())
				{
					properties.put("@serialAddress",
						fieldDeviceBean.getSerialAddress());
				}
			}
		}
		else if (bean instanceof EntryPointBean)
			exportRelatedEntryPointSets((EntryPointBean)bean);
	}

	/**
	 * Scans the pending authorizations on the controllable's site. Each bean is loaded on first
	 * use. If any level lists the controllable's id among its terminal ids, the authorization is
	 * referenced and removed from the pending map.
	 */
	private void exportRelatedAuthorizations(ExtAxsBean controllable) throws DataException
	{
		for (Iterator<Map.Entry<BeanKey, AuthorizationBean>> i =
			unexportedAuthorizations.entrySet().iterator(); i.hasNext(); )
		{
			Map.Entry<BeanKey, AuthorizationBean> entry = i.next();
			BeanKey key = entry.getKey();
			// The descriptor is cached, because initAuthorizations stored it for every pending
			// key.
			Descriptor descriptor = descriptorCache.get(key);
			
			if (descriptor.getSite() != controllable.getSite())
				continue;
			
			if (entry.getValue() == null)
				entry.setValue((AuthorizationBean)beanAccess.getBean(key));
			
			AuthorizationLevelItem[] levels = entry.getValue().getDefinition();
			for (AuthorizationLevelItem level : levels)
			{
				if (Ints.indexOf(level.getTerminalIds(), controllable.getId()) >= 0)
				{
					addReference(key, descriptor);
					// Removal goes through the iterator because the map is being iterated, and it
					// keeps the authorization from being matched again for later terminals.
					i.remove();
					break;
				}
			}
		}
	}

	/**
	 * Pulls in every pending entry point set that contains this entry point. Each is added at most
	 * once, after which it leaves the pending map.
	 */
	private void exportRelatedEntryPointSets(EntryPointBean entryPoint) throws DataException
	{
		for (Iterator<Map.Entry<BeanKey, EntryPointSetBean>> i =
			unexportedEntryPointSets.entrySet().iterator(); i.hasNext(); )
		{
			Map.Entry<BeanKey, EntryPointSetBean> entry = i.next();
			BeanKey key = entry.getKey();
			Descriptor descriptor = descriptorCache.get(key);

			if (entry.getValue() == null)
				entry.setValue((EntryPointSetBean)beanAccess.getBean(key));

			// Membership is tested on the entry point id alone; no site check is made here.
			if (Ints.indexOf(entry.getValue().getEntryPoints(), entryPoint.getId()) >= 0)
			{
				addReference(key, descriptor);
				i.remove();
			}
		}
	}

	/**
	 * Example: a card format with type 14, format id 3 and bean id 57 maps ByteKey(14, 3) to
	 * BeanKey(14, 57). If two descriptors share a byte id, the later one overwrites the earlier.
	 */
	private void initByteIds() throws DataException
	{
		byteIdObjects.clear();

		// Card formats.
		Iterable<CardFormatDescriptor> cardFormats = Iterables.filter(
			beanAccess.getDescriptors((short) 14),
			CardFormatDescriptor.class);
		for (CardFormatDescriptor desc : cardFormats)
		{
			byteIdObjects.put(new ByteKey(desc.getType(), desc.getCardFormatId()),
				new BeanKey(desc.getType(), desc.getId()));
		}
		
		// Card encodings.
		Iterable<CardEncodingDescriptor> encodings = Iterables.filter(
			beanAccess.getDescriptors((short) 211),
			CardEncodingDescriptor.class);
		for (CardEncodingDescriptor desc : encodings)
		{
			byteIdObjects.put(new ByteKey(desc.getType(), desc.getCardEncodingId()),
				new BeanKey(desc.getType(), desc.getId()));
		}
	}

	private void initAuthorizations() throws DataException
	{
		unexportedAuthorizations.clear();
		// When type 39 is ignored, the pending map stays empty and no authorization is ever pulled
		// in.
		if (!isIgnored((short) 39))
		{
			for (Descriptor descriptor : beanAccess.getDescriptors((short) 39))
			{
				BeanKey key = toKey(descriptor);
				unexportedAuthorizations.put(key, null);
				descriptorCache.put(key, descriptor);
			}
		}
	}

	private void initEntryPointSets() throws DataException
	{
		unexportedEntryPointSets.clear();
		if (!isIgnored((short) 265))
		{
			for (Descriptor descriptor : beanAccess.getDescriptors((short) 265))
			{
				BeanKey key = toKey(descriptor);
				unexportedEntryPointSets.put(key, null);
				descriptorCache.put(key, descriptor);
			}
		}
	}

	/**
	 * Creates the BeanReference only once per key. The key is queued only if it is exported, has
	 * not been processed and is not already queued; other keys remain in beanRefs only, as
	 * external references.
	 */
	private BeanReference addReference(BeanKey key, Descriptor descriptor)
	{
		BeanReference beanRef = beanRefs.get(key);
		
		if (beanRef == null)
		{
			beanRef = new BeanReference(key,	descriptor.getName(), descriptor.getDescription());
			beanRefs.put(key, beanRef);
			descriptorCache.put(key, descriptor);
		}

		if (isExported(descriptor) && isUnprocessed(key) && !unvisited.contains(key))
		{
			unvisited.add(key);
			fireBeanQueued(beanRef);
		}
		
		return beanRef;
	}
	
	private boolean isUnprocessed(BeanKey key)
	{
		return !unresolved.contains(key) && !resolved.containsKey(key);
	}

	private BeanKey toKey(Descriptor descriptor)
	{
		return new BeanKey(descriptor.getType(), descriptor.getId());
	}

	public ImportExportData getData()
	{
		// Both the queue and the in-progress set must be empty, so a sort that is unfinished or
		// aborted cannot be read.
		if (!unvisited.isEmpty() || !unresolved.isEmpty())
			throw new IllegalStateException("Data not yet sorted.");
		
		ImportExportData importExportData = new ImportExportData();
		
		// Copied into a HashMap, so this map has no order; the ordering is carried by the internal
		// dependency list.
		importExportData.setProperties(Maps.<BeanKey, Map<String, Serializable>> newHashMap(resolved));

		// Internal dependencies follow resolved's order, and each reference takes its substituted
		// name.
		importExportData.setInternalDependencies(
			Lists.newArrayList(Collections2.transform(resolved.keySet(),
				Functions.compose(
					BeanReference.changeNameFunction(nameSubstitution),
					Functions.forMap(beanRefs)))));
		
		// External dependencies are the references that were never resolved, and they keep their
		// original names.
		importExportData.setExternalDependencies(
			Sets.newHashSet(Maps.filterKeys(beanRefs,
				Predicates.not(Predicates.in(resolved.keySet()))).values()));

		return importExportData;
	}
	
	private void fireBeanQueued(BeanReference beanRef)
	{
		for (ExportBeanListener listener : listeners)
			listener.beanQueued(beanRef);
	}

	private void fireBeanProcessing(BeanKey key)
	{
		// The reference is looked up only when at least one listener is registered.
		Iterator<ExportBeanListener> i = listeners.iterator();
		if (i.hasNext())
		{
			BeanReference beanRef = beanRefs.get(key);
			do
			{
				i.next().beanProcessing(beanRef);
			}
			while (i.hasNext());
		}
	}

	private void fireBeanProcessed(BeanKey key)
	{
		Iterator<ExportBeanListener> i = listeners.iterator();
		if (i.hasNext())
		{
			BeanReference beanRef = beanRefs.get(key);
			do
			{
				i.next().beanProcessed(beanRef);
			}
			while (i.hasNext());
		}
	}

	/**
	 * Writer for one bean. Sub-data writers share the same dependency set, so references inside
	 * nested data also count for the enclosing bean.
	 */
	private final class ExportReferenceWriter extends BasicReferenceWriter
	{
		private final Set<BeanKey> dependencies;

		ExportReferenceWriter(Set<BeanKey> dependencies, Map<String, Serializable> data)
		{
			super(data);
			this.dependencies = dependencies;
		}

		@Override
		protected ReferenceWriter forSubdata(Map<String, Serializable> subData)
		{
			return new ExportReferenceWriter(dependencies, subData);
		}

		@Override
		public void set1stPassBean(String fieldName, int beanId, short beanType)
		{
			// An id of zero or an ignored type writes null. Otherwise the key is written, and it
			// becomes a dependency only if the target is exported.
			if (beanId == 0 || isIgnored(beanType))
				setValue(fieldName, null);
			else
			{
				BeanReference beanRef = setBeanImpl(fieldName, beanId, beanType);
				// The cache holds this descriptor, because addReference stored it when the
				// reference was first created.
				Descriptor desc = descriptorCache.get(beanRef.getKey());
				if (isExported(desc))
					dependencies.add(beanRef.getKey());
			}
		}

		@Override
		public void set1stPassAxsBean(String fieldName, int beanId)
		{
			// No ignored-type check is made here; the key's type comes from the controllable
			// lookup.
			if (beanId == 0)
				setValue(fieldName, null);
			else
			{
				BeanReference beanRef = setAxsBeanImpl(fieldName, beanId);
				Descriptor desc = descriptorCache.get(beanRef.getKey());
				if (isExported(desc))
					dependencies.add(beanRef.getKey());
			}
		}

		@Override
		public void set1stPassByteId(String fieldName, byte id, short beanType)
		{
			// The byte id is resolved to a bean id through byteIdObjects. For example, byte 3 with
			// type 14 becomes set1stPassBean(field, 57, 14) under the mapping above; an unknown
			// pair throws an unchecked nonExistentBean error.
			if (id == 0)
				setValue(fieldName, null);
			else
			{
				ByteKey byteKey = new ByteKey(beanType, id);
				BeanKey key = byteIdObjects.get(byteKey);
				if (key == null)
					throw DataException.nonExistentBean(id, beanType).toUnchecked();
				set1stPassBean(fieldName, key.id, beanType);
			}
		}

		@Override
		public void set2ndPassBean(String fieldName, int beanId, short beanType)
		{
			// Second-pass references are written and queued but never added to dependencies, so
			// they neither constrain the order nor trigger the cycle check.
			if (beanId == 0 || isIgnored(beanType))
				setValue(fieldName, null);
			else
				setBeanImpl(fieldName, beanId, beanType);
		}

		@Override
		public void set2ndPassAxsBean(String fieldName, int beanId)
		{
			if (beanId == 0)
				setValue(fieldName, null);
			else
				setAxsBeanImpl(fieldName, beanId);
		}

		@Override
		public void set2ndPassByteId(String fieldName, byte id, short beanType)
		{
			if (id == 0)
				setValue(fieldName, null);
			else
			{
				ByteKey byteKey = new ByteKey(beanType, id);
				BeanKey key = byteIdObjects.get(byteKey);
				if (key == null)
					throw DataException.nonExistentBean(id, beanType).toUnchecked();
				set2ndPassBean(fieldName, key.id, beanType);
			}
		}

		/**
		 * Uses the cached descriptor when present and asks beanAccess otherwise. A DataException
		 * is rethrown unchecked because the overriding writer methods declare no checked
		 * exceptions.
		 */
		private BeanReference setBeanImpl(String fieldName, int beanId, short beanType)
		{
			try
			{
				BeanKey key = new BeanKey(beanType, beanId);
				Descriptor descriptor = descriptorCache.get(key);
				if (descriptor == null)
					descriptor = beanAccess.getDescriptor(key);
				BeanReference beanRef = addReference(key, descriptor);
				setValue(fieldName, key);
				return beanRef;
			}
			catch (DataException e)
			{
				throw e.toUnchecked();
			}
		}

		private BeanReference setAxsBeanImpl(String fieldName, int beanId)
		{
			try
			{
				ControllableDescriptor descriptor = beanAccess.getControllable(beanId);
				BeanKey key = toKey(descriptor);
				BeanReference beanRef = addReference(key, descriptor);
				setValue(fieldName, key);
				return beanRef;
			}
			catch (DataException e)
			{
				throw e.toUnchecked();
			}
		}

		/**
		 * Reports missing only when the lookup fails with NOT_EXISTENT_BEAN. A zero id or type is
		 * not missing, a key that is already referenced skips the lookup, and other errors are
		 * rethrown unchecked.
		 */
		@Override
		public boolean isMissingBean(int beanId, short beanType)
		{
			try
			{
				if (beanId != 0 && beanType != 0)
				{
					BeanKey key = new BeanKey(beanType, beanId);
					if (!beanRefs.containsKey(key))
						beanAccess.getDescriptor(key);
				}
				return false;
			}
			catch (DataException e)
			{
				if (e.getErrorCode() == DataException.NOT_EXISTENT_BEAN)
					return true;
				throw e.toUnchecked();
			}
		}

		@Override
		public boolean isMissingAxsBean(int beanId)
		{
			// Same rule as isMissingBean, applied to the controllable lookup; an id of zero counts
			// as not missing.
			try
			{
				if (beanId != 0)
					beanAccess.getControllable(beanId);
				return false;
			}
			catch (DataException e)
			{
				if (e.getErrorCode() == DataException.NOT_EXISTENT_BEAN)
					return true;
				throw e.toUnchecked();
			}
		}
	}
}
