/*
 * Holds one zone's name and a live count for a muster table, and orders zones by collation key and
 * then by id. Changes of the underlying Calculation are re-fired as "count" property events, and
 * the calculation is listened to only while this object itself has listeners. Static factories
 * supply a Glazed Lists connector that turns those events into element-changed notices, a
 * two-column table format, and functions that extract the id or the count.
 */
package axs.xpoint4.model.internal.muster;

import axs.xpoint4.resources.XpointResources;

import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.ObservableElementChangeHandler;
import ca.odell.glazedlists.ObservableElementList;
import ca.odell.glazedlists.calculation.Calculation;
import ca.odell.glazedlists.gui.TableFormat;

import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.CollationKey;
import java.util.EventListener;

public final class CollatedZoneCount implements Comparable<CollatedZoneCount>{
	private final PropertyChangeSupport pcs;
	/**
	 * Re-fires each calculation change as a "count" event whose source is this object.
	 */
	private final PropertyChangeListener delegateListener;
	private final Integer id;
	private final Calculation<Integer> calculation;
	/**
	 * Mutable and used by compareTo, so a rename can move the zone in a sorted list; setName fires
	 * "name" so observers can resort.
	 */
	private CollationKey name;
	
	public CollatedZoneCount(Integer id, CollationKey name, Calculation<Integer> calculation){
		pcs = new PropertyChangeSupport(this);
		this.id = Preconditions.checkNotNull(id);
		this.calculation = Preconditions.checkNotNull(calculation);
		this.name = Preconditions.checkNotNull(name);
		delegateListener = new PropertyChangeListener(){
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				pcs.firePropertyChange("count", evt.getOldValue(), evt.getNewValue());
			}
		};
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Gets the name of the zone.
	 * 
	 * @return the name, as a {@link String}
	 */
	public String getName() {
		return name.getSourceString();
	}

	public void setName(CollationKey aName) {
		Preconditions.checkNotNull(aName);
		// An equal key fires no event.
		if(!name.equals(aName)){
			CollationKey old = name;
			name = aName;
			pcs.firePropertyChange("name", old, name);
		}
	}
	
	public Integer getCount(){
		return calculation.getValue();
	}

	public void addPropertyChangeListener(PropertyChangeListener l){
		// Attaches to the calculation only on the move from no listeners to some. Example: the
		// first add attaches delegateListener, a second add does not.
		boolean listenerRequired = !pcs.hasListeners(null);
		pcs.addPropertyChangeListener(l);
		if(listenerRequired && pcs.hasListeners(null)){
			calculation.addPropertyChangeListener(delegateListener);
		}
	}
	
	public void removePropertyChangeListener(PropertyChangeListener l){
		// Detaches only when the last listener goes; removing an unregistered listener changes
		// nothing.
		boolean unlistenerRequired = pcs.hasListeners(null);
		pcs.removePropertyChangeListener(l);
		if(unlistenerRequired && !pcs.hasListeners(null)){
			calculation.removePropertyChangeListener(delegateListener);
		}
	}

	@Override
	public int compareTo(CollatedZoneCount o) {
		// Name keys decide first; id breaks ties, so two zones with equal names sort as id 3
		// before id 7.
		return ComparisonChain.start()
				.compare(name, o.name)
				.compare(id, o.id).result();
	}
	
	public static ObservableElementList.Connector<CollatedZoneCount> newConnector(){
		return new ZoneConnector();
	}
	
	public static TableFormat<CollatedZoneCount> newTableFormat(XpointResources resources){
		return new ZoneTableFormat(resources);
	}

	public static FunctionList.Function<CollatedZoneCount, Integer> toId(){
		return IntFunctions.TO_IDENT;
	}
	
	public static FunctionList.Function<CollatedZoneCount, Integer> toCount(){
		return IntFunctions.TO_COUNT;
	}
	
	private static enum IntFunctions implements FunctionList.Function<CollatedZoneCount, Integer>{
		TO_COUNT{
			@Override
			public Integer evaluate(CollatedZoneCount count) {
				return count.getCount();
			}
		},
		TO_IDENT{
			@Override
			public Integer evaluate(CollatedZoneCount count) {
				return count.getId();
			}
		}
	}
	
	private static class ZoneTableFormat implements TableFormat<CollatedZoneCount>{
		private final ImmutableList<String> headerLabels;
		public ZoneTableFormat(XpointResources resources){
			this.headerLabels = ImmutableList.of(
					resources.getString("Internal.muster.zoneName"),
					resources.getString("Internal.muster.zoneCount"));
		}
		
		@Override
		public int getColumnCount() {
			// Column 0 is the name, column 1 the count; any other index throws.
			return 2;
		}

		@Override
		public String getColumnName(int column) {
			return headerLabels.get(column);
		}

		@Override
		public Object getColumnValue(CollatedZoneCount count, int column) {
			switch(column){
				case 0:
					return count.getName();
				case 1:
					return count.getCount();
				default:
					throw new IndexOutOfBoundsException();
			}
		}
	}
	
	private static class ZoneConnector implements ObservableElementList.Connector<CollatedZoneCount>{
		/**
		 * Null until setObservableElementList is called; events before then are ignored.
		 */
		private ObservableElementChangeHandler<? extends CollatedZoneCount> observableList;
		private final PropertyChangeListener zoneListener;
		
		public ZoneConnector(){
			// One listener shared by every zone; the event source is the zone, which is the
			// element reported as changed.
			zoneListener = new PropertyChangeListener(){

				@Override
				public void propertyChange(PropertyChangeEvent evt) {
					if(observableList != null){
						observableList.elementChanged(evt.getSource());
					}
				}
			};
		}
		
		@Override
		public EventListener installListener(CollatedZoneCount zone) {
			zone.addPropertyChangeListener(zoneListener);
			return zoneListener;
		}

		@Override
		public void uninstallListener(CollatedZoneCount zone,
				EventListener listener) {
			// Removes the shared listener; the passed listener is the same object installListener
			// returned.
			zone.removePropertyChangeListener(zoneListener);
		}

		@Override
		public void setObservableElementList(
				ObservableElementChangeHandler<? extends CollatedZoneCount> observableList) {
			this.observableList = observableList;
		}
		
	}
}
