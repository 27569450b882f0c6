package axs.wsm.beans.import_export;

import axs.interfaces.import_export.BasicReferenceReader;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanKey;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFMCBean;
import axs.wsm.beans.IFdLn01CDEFBean;
import axs.wsm.data.DataException;
import axs.wsm.data.UncheckedDataException;
import axs.wsm.descriptor.CardEncodingDescriptor;
import axs.wsm.descriptor.CardFormatDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;
import axs.wsm.descriptor.InputOutputDescriptor;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import gnu.trove.TByteObjectHashMap;
import gnu.trove.TObjectByteHashMap;
import gnu.trove.TShortObjectHashMap;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImportBeanDataUpdater 
{
	////////////// DATA MEMBERS //////////////////////
	
	private final ImportBeanAccess beanAccess;
	private final int millisecondPause;
	
	private ImportExportData data;
	private ImportBeanPreProcessor preprocessor = DefaultPreprocessor.NO_OP;
	private Map<BeanKey, BeanKey> translationMap;
	private Multimap<BeanKey, BeanKey> importedChildren = HashMultimap.create();
	private Map<BeanKey, ByteKey> byteIdObjects = Maps.newHashMap();
	
	private final List<ImportBeanUpdaterListener> listeners = new CopyOnWriteArrayList<>();
	
	
	////////////// CONSTRUCTION ///////////////////////
	public ImportBeanDataUpdater(final ImportBeanAccess beanAccess)
	{
		this(beanAccess, 0);
	}
	
	public ImportBeanDataUpdater(final ImportBeanAccess beanAccess, final int millisecondPause)
	{
		this.beanAccess = beanAccess;
		this.millisecondPause = millisecondPause;
	}
	
	
	////////////// PUBLIC API ////////////////////////////
	public void addListener(final ImportBeanUpdaterListener listener)
	{
		listeners.add(listener);
	}
	
	public void removeListener(final ImportBeanUpdaterListener listener)
	{
		listeners.remove(listener);
	}
	
	public void setData(final ImportExportData data)
	{
		this.data = data;
	}
	
	public void setTranslationMap(final Map<BeanKey, BeanKey> map)
	{
		// The map is copied because execute adds translations to it. The getter returns that copy
		// with the new entries.
		translationMap = Maps.newHashMap(map);
	}
	
	public Map<BeanKey, BeanKey> getTranslationMap()
	{
		return translationMap;
	}
	
	public void setPreprocessor(final ImportBeanPreProcessor preprocessor)
	{
		this.preprocessor = preprocessor != null ? preprocessor : DefaultPreprocessor.NO_OP;
	}
	
	public void execute() throws DataException, ClassNotFoundException, InterruptedException
	{
		// Cursory validation.
		if (data == null)
		{
			throw new IllegalStateException("Data not yet set.");
		}
		else if (translationMap == null)
		{
			throw new IllegalStateException("TranslationMap not yet set.");
		}
		
		// Rebuild the lookup of byte-keyed objects from the current descriptors.
		initByteIds();
		
		// Initialize mapping of properties
		for (Map.Entry<BeanKey, Map<String, Serializable>> entry : data.getProperties().entrySet())
		{
			BeanKey parentKey = (BeanKey) entry.getValue().get("@parent");
			if (parentKey != null) {
				BeanKey childKey = entry.getKey();
				importedChildren.put(parentKey, childKey);
			}
		}
		
		try
		{
			
			// First, retrieve or store all new beans.
			for (final BeanReference reference : data.getInternalDependencies())
			{
				// Check interrupted status
				if (Thread.interrupted())
				{
					throw new InterruptedException();
				}
				
				// Fetch required data
				BeanKey sourceKey = reference.getKey();
				BeanKey targetKey = translationMap.get(sourceKey);
				Map<String, Serializable> properties = data.getProperties().get(sourceKey);
				ExtCoreBean bean = (ExtCoreBean) properties.get("@bean");
				
				// If we don't have a target ID, treat this as an insert
				if (targetKey == null) {
					// An id of 0 makes putBean insert a new bean and return its id.
					bean.setId(0);
				}
				// Otherwise, this is an update, so treat as such
				else 
				{
					bean.setId(targetKey.id);
				}
				
				// Reset bean name in case it's changed
				bean.setName(reference.getName());
				
				// Do reference reading first
				bean.readReferences1stPass(new ImportReferenceReader(properties, false));
				
				// Perform preprocessor operations
				handleFmc(bean);
				handleFdLon(bean, sourceKey);
				
				// Perform additional preprocessing
				preprocessor.process(bean);
				
				// Save bean and see what the id is
				final int targetId = beanAccess.putBean(bean);
				
				// If this is a newly inserted bean, track it
				if (targetKey == null) {
					// The key keeps the source type and takes the id assigned by the store, e.g. a
					// source key of type 3 saved as id 57 becomes (3, 57).
					final BeanKey newTargetKey = new BeanKey(sourceKey.type, targetId);
					translationMap.put(sourceKey, newTargetKey);
					
					// Based on new ID, determine how pre-existing descriptors can be targeted
					findAutomaticChildren(sourceKey, newTargetKey);
				}
				fireBeanSaved(reference);
				
				// Wait for flush and processing
				if (millisecondPause > 0) {
					// The pause is only taken after a save, and each pause keeps the interrupt
					// check in place.
					Thread.sleep(millisecondPause);
				}
				
				// Rebuild the byte-keyed lookup so a card format or encoding saved above can be referenced.
				if (sourceKey.type == 14 || sourceKey.type == 211) {
					initByteIds();
				}
			}
			
			// Once all beans are saved, ensure all data dependencies are set properly
			for (BeanReference reference : data.getInternalDependencies()) 
			{
				// Check interrupted status
				if (Thread.interrupted())
				{
					throw new InterruptedException();
				}
				
				// Fetch required data (note translated properties)
				BeanKey sourceKey = reference.getKey();
				BeanKey targetKey = translationMap.get(sourceKey);
				Map<String, Serializable> properties = data.getProperties().get(sourceKey);
				// Every source key has a translation by now, because the first pass stored one for
				// each insert.
				ExtCoreBean bean = beanAccess.getBean(targetKey);
				
				// Do reference reading 2nds
				final ImportReferenceReader reader = new ImportReferenceReader(properties, true);
				bean.readReferences2ndPass(reader);
				
				// Save bean
				if (reader.isChanged())
				{
					beanAccess.putBean(bean);
				}
				fireBeanUpdated(reference);
				
				// Wait for proper flushing and processing
				if (millisecondPause > 0 && reader.isChanged())
				{
					Thread.sleep(millisecondPause);
				}
			}
		}
		catch (UncheckedDataException e)
		{
			// The readers throw unchecked exceptions from inside the bean callbacks, and this
			// turns them back into the checked DataException that execute declares.
			throw e.getChecked();
		}
		
	}
	
	
	////////////// ENUM & INNER CLASSES //////////////////
	private static enum DefaultPreprocessor implements ImportBeanPreProcessor
	{
		NO_OP
		{
			@Override
			public void process(ExtCoreBean bean)
			{
				// Do Nothing!
			}
		}
	}
	
	private final class ImportReferenceReader extends BasicReferenceReader
	{
		public ImportReferenceReader(Map<String, Serializable> properties, boolean secondPass)
		{
			super(properties, secondPass);
		}

		@Override
		protected BasicReferenceReader forSubdata(Map<String, Serializable> properties)
		{
			return new ImportReferenceReader(properties, isSecondPass());
		}

		@Override
		public int getBeanId(String name)
		{
			BeanKey importedBeanKey = getImportedBeanKey(name);
			// A missing reference or one with id 0 means "no bean" and resolves to 0 without a
			// lookup. Any other reference must already be translated, or the import fails.
			if (importedBeanKey != null && importedBeanKey.id != 0) 
			{
				BeanKey actualBeanKey = translationMap.get(importedBeanKey);
				if (actualBeanKey == null) {
					throw DataException.nonExistentBean(0, importedBeanKey.type, "Property " + name).toUnchecked();
				}
				checkChange(actualBeanKey.id != 0);
				return actualBeanKey.id;
			}
			return 0;
		}

		@Override
		public BeanKey getBeanKey(String name)
		{
			BeanKey importedBeanKey = getImportedBeanKey(name);
			if (importedBeanKey != null && importedBeanKey.id != 0) 
			{
				BeanKey actualBeanKey = translationMap.get(importedBeanKey);
				if (actualBeanKey == null) {
					throw DataException.nonExistentBean(0, importedBeanKey.type, "Property " + name).toUnchecked();
				}
				checkChange(actualBeanKey.id != 0 || actualBeanKey.type != 0);
				return actualBeanKey;
			}
			return null;
		}

		@Override
		public byte getByteId(String name)
		{
			BeanKey importedBeanKey = getImportedBeanKey(name);
			if (importedBeanKey != null && importedBeanKey.id != 0) 
			{
				// First we need to find the appropriate actual bean
				BeanKey actualBeanKey = translationMap.get(importedBeanKey);
				// Now we can get the ID of that bean as known to its parent
				ByteKey byteId = byteIdObjects.get(actualBeanKey);
				if (byteId == null) {
					throw DataException.nonExistentBean(0, importedBeanKey.type, "Property " + name).toUnchecked();
				}
				checkChange(byteId.byteId != 0);
				return byteId.byteId;
			}
			return 0;
		}
	}

	
	////////////// HELPER METHODS ////////////////////

	private void handleFmc(ExtCoreBean bean) 
	{
		// Imported FMC beans (types 3 and 4) start disabled and detached from their original parent
		switch (bean.getType()) 
		{
		case 3:
		case 4:
			((ExtFMCBean) bean).setEnabled(false);
			((ExtFMCBean) bean).setOriginalParentId(0);
			break;
		default:
			break;
		}
	}
	
	private void handleFdLon(final ExtCoreBean bean, BeanKey originalKey)
	{
		if (bean instanceof IFdLn01CDEFBean)
		{
			// Gates are type 1, terminals below them are type 5
			List<BeanKey> gates = Lists.newArrayList(Iterables.filter(importedChildren.get(originalKey), ImportBeanKey.ofType((short) 1)));
			FluentIterable<BeanKey> terminals = FluentIterable.from(gates).transformAndConcat(ImportBeanKey.forMultimap(importedChildren)).filter(ImportBeanKey.ofType((short) 5));
			IFdLn01CDEFBean fdLon = (IFdLn01CDEFBean) bean;
			fdLon.setGates(gates.size());
			fdLon.setTerminals(terminals.size());
		}
	}
	
	/**
	 * This is rebuilt on each execute and after each card format or encoding is saved, so byte
	 * ids show what is currently in the store, not what the import recorded.
	 */
	private void initByteIds() throws DataException
	{
		// Clear existing data
		byteIdObjects.clear();
		
		// Fetch each object for translating byte ids
		for (CardFormatDescriptor cfmt : Iterables.filter(beanAccess.getDescriptors((short) 14), CardFormatDescriptor.class))
		{
			byteIdObjects.put(toKey(cfmt), new ByteKey(cfmt.getType(), cfmt.getCardFormatId()));
		}
		for (CardEncodingDescriptor cenc: Iterables.filter(beanAccess.getDescriptors((short) 211), CardEncodingDescriptor.class))
		{
			byteIdObjects.put(toKey(cenc), new ByteKey(cenc.getType(), cenc.getCardEncodingId()));
		}
	}
	
	private void findAutomaticChildren(BeanKey originalKey, BeanKey actualKey) throws DataException
	{
		short type = originalKey.type;
		////// REGULAR IO
		if (BaseBeanMetaData.isIOX(type) || type == 214 || type == 241 || type == 242 || type == 243 || type == 244 ||
						type == 245 || type == 246 || type == 248 || type == 249 || type == 250 || type == 253 ||
						type == 254)
		{
			Iterable<InputOutputDescriptor> iox = Iterables.filter(beanAccess.getChildren(actualKey), InputOutputDescriptor.class);
			// Existing inputs (type 6) and outputs (type 7), keyed by port
			TShortObjectHashMap<TByteObjectHashMap<BeanKey>> ioChildren = new TShortObjectHashMap<>();
			ioChildren.put((short) 6, new TByteObjectHashMap<BeanKey>());
			ioChildren.put((short) 7, new TByteObjectHashMap<BeanKey>());
			
			for (InputOutputDescriptor ioDescriptor : iox)
			{
				// Only types 6 and 7 have maps, so a child descriptor of any other type returns
				// null here and fails on the put.
				TByteObjectHashMap<BeanKey> particDataMap = ioChildren.get(ioDescriptor.getType());
				particDataMap.put(ioDescriptor.getPort(), toKey(ioDescriptor));
			}
			
			for (BeanKey originalChild : importedChildren.get(originalKey))
			{
				if (originalChild.type != 6 && originalChild.type != 7) {
					continue;
				}
				
				// Every imported input or output must carry an "@ioPort" number, or this throws.
				// Matching is by type plus port, so an imported output on port 2 maps to the
				// existing output on port 2 and never to an input.
				byte port = ((Number) data.getProperties().get(originalChild).get("@ioPort")).byteValue();
				
				TByteObjectHashMap<BeanKey> particChildData = ioChildren.get(originalChild.type);
				BeanKey actualChild = particChildData.get(port);
				
				if (actualChild != null) {
					translationMap.put(originalChild, actualChild);
				}
			}
			
		}
		
		////// FIELD DEVICE LON
		if (BaseBeanMetaData.isFdLon(type))
		{
			Iterable<ControllableDescriptor> lon = Iterables.filter(beanAccess.getChildren(actualKey), ControllableDescriptor.class);
			
			// Gather the currently defined serial-based IOXBas and LN descriptors.
			TByteObjectHashMap<BeanKey> serialDescs = new TByteObjectHashMap<>();
			for (ControllableDescriptor iox : Iterables.filter(lon, ImportDescriptor.IOX()))
			{
				if (iox.isUsingSerialAddress())
				{
					serialDescs.put(iox.getSerialAddress(), toKey(iox));
				}
			}
			
			// Attempt use existing IOXBas or LN descs 
			for (BeanKey originalChild : Iterables.filter(importedChildren.get(originalKey), ImportBeanKey.IOX()))
			{
				byte serial = ((Number) data.getProperties().get(originalChild).get("@serialAddress")).byteValue();
				
				BeanKey actualChild = serialDescs.get(serial);
				if (actualChild != null) 
				{
					translationMap.put(originalChild, actualChild);
					// Recursion maps the existing children of the matched descriptor as well, so
					// its imported IO children are reused instead of duplicated.
					findAutomaticChildren(originalChild, actualChild);
				}
			}
			
			// Attempt to use existing (or generated) tree IDs of Gates, Terminals, and identifying Descriptors (LNs)
			Map<BeanKey, BeanKey> actualTree = Maps.newHashMap();
			TObjectByteHashMap<BeanKey> actualSerialMap = new TObjectByteHashMap<>();
			for (Descriptor existingGate : Iterables.filter(lon, ImportDescriptor.ofType((short) 1)))
			{
				final BeanKey gateKey = toKey(existingGate);
				actualTree.put(gateKey, actualKey);
				
				for (Descriptor existingTerm : Iterables.filter(beanAccess.getChildren(gateKey), ImportDescriptor.ofType((short) 5)))
				{
					final BeanKey termKey = toKey(existingTerm);
					actualTree.put(termKey, gateKey);
					
					for (Descriptor existingId : Iterables.filter(beanAccess.getChildren(termKey), ImportDescriptor.identifiers()))
					{
						final BeanKey idKey = toKey(existingId);
						final byte serial = ((ControllableDescriptor) existingId).getSerialAddress();
						
						actualTree.put(idKey, termKey);
						actualSerialMap.put(idKey, serial);
					}
				}
			}
			
			Map<BeanKey, BeanKey> recordedTree = Maps.newHashMap();
			TObjectByteHashMap<BeanKey> recordedSerialMap = new TObjectByteHashMap<>();
			for (BeanKey recordedGate : Iterables.filter(importedChildren.get(originalKey), ImportBeanKey.ofType((short) 1)))
			{
				recordedTree.put(recordedGate, originalKey);
				
				for (BeanKey recordedTerm : Iterables.filter(importedChildren.get(recordedGate), ImportBeanKey.ofType((short) 5)))
				{
					recordedTree.put(recordedTerm, recordedGate);
					
					for (BeanKey recordedId : Iterables.filter(importedChildren.get(recordedTerm), ImportBeanKey.identifiers()))
					{
						final byte serial = ((Number) data.getProperties().get(recordedId).get("@serialAddress")).byteValue();
						recordedTree.put(recordedId, recordedTerm);
						recordedSerialMap.put(recordedId, serial);
					}
				}
			}
			
			// Now actual and recorded trees can be parsed for matching relationships
			ImmutableBiMap<BeanKey, FdLnTreeKey> actualKeyMap = FdLnTreeKey.generateKeyMap(actualTree, actualSerialMap);
			ImmutableBiMap<BeanKey, FdLnTreeKey> recordKeyMap = FdLnTreeKey.generateKeyMap(recordedTree, recordedSerialMap);
			for (BeanKey recordedKey : recordKeyMap.keySet())
			{
				// Treat the recorded key as a key in the keymap, find the associated key, and find the related actual key
				FdLnTreeKey genericKey = recordKeyMap.get(recordedKey);
				// Goes through the inverse of the bi-map, so each generic key resolves to at most
				// one actual descriptor.
				BeanKey actualTargetKey = actualKeyMap.inverse().get(genericKey);
				
				// If we have a target actual key, add it to translations.
				if (actualTargetKey != null) 
				{
					translationMap.put(recordedKey, actualTargetKey);
				}
			}
		}
	}
	
	private BeanKey toKey(final Descriptor descriptor) {
		return new BeanKey(descriptor.getType(), descriptor.getId());
	}
	
	private void fireBeanSaved(final BeanReference reference)
	{
		for (ImportBeanUpdaterListener listener : listeners)
		{
			listener.beanSaved(reference);
		}
	}
	
	private void fireBeanUpdated(final BeanReference reference)
	{
		for (ImportBeanUpdaterListener listener : listeners)
		{
			listener.beanUpdated(reference);
		}
	}
}
