/*
 * Builds a menu level with two fixed "all zones" buttons followed by one button per input zone,
 * sorted by localized label. Entering the level's subtree starts an internal input zone management
 * command whose observer, on a result, points the shared delegating service at the returned
 * service, rebuilds the zone member list, enables the fixed buttons by permission and, when
 * exactly one zone exists, runs that zone's task at once. Leaving the subtree redirects the
 * observer so late callbacks are ignored, ends the running operation and resets the list, buttons
 * and service. All list changes happen under the composite list's lock.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.ItemBean;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.observers.Observers;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.task.ItemDataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.item.ItemPattern;
import axs.xpoint4.model.item.LabelOrdering;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.observers.DelegatingObserver;
import axs.xpoint4.view.observers.InputZoneCommandObserver;
import axs.xpoint4.view.observers.SwingObservers;

import ca.odell.glazedlists.CompositeList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.SortedList;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

public class InputZonesMenuLevel implements LevelModel{
	private final XpointData data;
	private final ItemBean appBean;
	private final InputZoneAppSetup setup;
	private final DefaultItemModel zonesOnModel;
	private final DefaultItemModel zonesOffModel;
	private final CompositeList<ItemModel> items;
	private final EventList<ItemModel> readOnlyItems;
	private final Supplier<EventList<SignedZoneStatus>> listSupplier;
	/**
	 * Member list of items holding the zone buttons; it is replaced, not edited, on each result
	 * and each cleanUp, so read it only under the items lock.
	 */
	private EventList<ItemModel> zoneItems;
	private final OperationObserver<InputZoneService> activeObserver;
	private final OperationObserver<InputZoneService> expiredObserver;
	/**
	 * The zone modeler and both button tasks hold this delegate, so swapping its target redirects
	 * them all without rebuilding; until a result arrives it targets UNAVAILABLE.
	 */
	private final DelegatingInputZoneService service = 
		new DelegatingInputZoneService(InputZoneService.Defaults.UNAVAILABLE);
	private final Navigator navigator;
	private final ZoneButtonModeler zoneModeler;
	/**
	 * True only when checkZoneShortcut ran the sole zone's task; onEntering reads it to step back
	 * past this level.
	 */
	private boolean jumpedToSoleZone;
	private final Debugger logger = Logger.getDebugger("Xpoint.InputZoneManager");
	
	/**
	 * Wrapper handed to the controller; when the subtree is left its delegate is switched to
	 * expiredObserver, so callbacks from that run no longer touch this level.
	 */
	private DelegatingObserver<InputZoneService> currentObserver =
			new DelegatingObserver<>(Observers.<InputZoneService>nullObserver());
	/**
	 * The operation last reported as started; it is ended when a newer one starts or the observer
	 * expires.
	 */
	private TerminableOperation currentOp = Observers.nullTerminable();

	public InputZonesMenuLevel(ItemBean bean, Navigator navigator, final XpointData data){
		logger.debug("InputZonesMenuLevel start");
		this.appBean = Preconditions.checkNotNull(bean);
		setup = new InputZoneAppSetup();
		setup.setParameters(bean.getInternalApplicationConfiguration().getParameters());
		this.data = data;
		this.navigator = Preconditions.checkNotNull(navigator);
		zoneModeler = new ZoneButtonModeler(data, service, this.navigator, appBean, setup);
		
		// Both buttons start disabled and are enabled only by operationResult, according to the
		// setup's permissions.
		zonesOnModel = ItemPattern.SET_INPUT_ZONES_ON.newModel(data.resources()).disabled();
		zonesOnModel.setTask(new ItemDataTask(data, appBean, zonesOnModel.getLabel()){
			@Override
			protected void runFor(OperationSetup setup){
				// Calls go through the delegating service, so they reach whatever service the
				// latest result installed.
				service.armAll(
						SwingObservers.swingSafe(
								new InputZoneCommandObserver(data, zonesOnModel.getLabel())));
			}
		});
		zonesOffModel = ItemPattern.SET_INPUT_ZONES_OFF.newModel(data.resources()).disabled();
		zonesOffModel.setTask(new ItemDataTask(data, appBean, zonesOffModel.getLabel()){
			@Override
			protected void runFor(OperationSetup setup){
				service.disarmAll(
						SwingObservers.swingSafe(
								new InputZoneCommandObserver(data, zonesOffModel.getLabel())));
			}
		});
		// Member order sets display order: the two fixed buttons first, then the zone buttons.
		items = new CompositeList<>();
		EventList<ItemModel> list = items.createMemberList();
		list.add(zonesOnModel);
		list.add(zonesOffModel);
		items.addMemberList(list);
		zoneItems = items.createMemberList();
		items.addMemberList(zoneItems);
		readOnlyItems = GlazedLists.readOnlyList(items);
		listSupplier = new RelatedListSupplier<>(items);
		
		activeObserver = new OperationObserver<InputZoneService>(){

			@Override
			public void operationStarted(TerminableOperation operation) {
				logger.debug("operationStarted - start");
				// End the previous operation before adopting the new one so two runs never stay
				// open together.
				currentOp.operationEnded();
				currentOp = operation;
				logger.debug("operationStarted - end");
			}

			@Override
			public void operationResult(InputZoneService result) {
				logger.debug("operationResult - start");
				// Set the service first so that getZones below reads the new service's zones.
				service.setService(result);
				// Write lock because the zone member list is swapped while readers may be
				// iterating items.
				items.getReadWriteLock().writeLock().lock();
				try {
					items.removeMemberList(zoneItems);
					// Maps each SignedZoneStatus to a button through zoneModeler, then sorts the
					// buttons by localized label.
					FunctionList<SignedZoneStatus, ItemModel> list = 
							new FunctionList<>(
									service.getZones(), 
									zoneModeler);
					SortedList<ItemModel> sortedZones = 
							new SortedList<>(list, 
									LabelOrdering.localizedInstance(data.resources()));
					zoneItems = sortedZones;
					items.addMemberList(zoneItems);
				} finally {
					items.getReadWriteLock().writeLock().unlock();
				}
				zonesOnModel.setEnabled(setup.isActivationPermission());
				zonesOffModel.setEnabled(setup.isDeactivationPermission());
				// May run the sole zone's task, so it is called after the buttons are enabled.
				checkZoneShortcut();
				logger.debug("operationResult - end");
			}

			@Override
			public void operationAborted() {
				logger.debug("operationAborted - start");
				// An aborted run resets the level like an ended one, then shows a timed error
				// popup.
				cleanUp();
				DialogComponent.newTimeredErrorPopup(
						data.resources().getString("Dialog.error.operationFailed"), data)
					.showPopup();
				logger.debug("operationAborted - end");
			}

			@Override
			public void operationEnded() {
				logger.debug("operationEnded - start ");
				cleanUp();
				logger.debug("operationEnded - end ");
			}

			@Override
			public RemoteProgressIndicator getProgressIndicator() {
				return Observers.nullIndicator();
			}
			
		};
		// Target for expired wrappers: it drops results and ends any operation that starts after
		// expiry.
		expiredObserver = new OperationObserver<InputZoneService>(){
			@Override
			public void operationResult(InputZoneService result) {}

			@Override
			public void operationAborted() {}

			@Override
			public void operationEnded() {}

			@Override
			public void operationStarted(TerminableOperation operation) {
				operation.operationEnded();
			}

			@Override
			public RemoteProgressIndicator getProgressIndicator() {
				return Observers.nullIndicator();
			}
		};
		logger.debug("InputZonesMenuLevel end");
	}

	@Override
	public EventList<ItemModel> getItems() {
		return readOnlyItems;
	}

	@Override
	public void onEntering() {
		logger.debug("onEntering start");
		// After the sole zone was opened automatically, coming back here asks the navigator to
		// backtrack from this level; with no parent nothing happens.
		if(jumpedToSoleZone && navigator.hasParent()){
			navigator.backtrackLaterFrom(this);
		}
		logger.debug("onEntering end");
	}

	@Override
	public void onExiting() {
		logger.debug("onExiting");
	}

	@Override
	public void onEnteringSubtree() {
		logger.debug("onEnteringSubtree - start");
		// Expire first, so callbacks from an earlier run cannot overwrite the list this run
		// builds.
		expireCurrentObserver();
		currentObserver = new DelegatingObserver<>(activeObserver);
		data.services().controller()
			.commands(TransactionlessSetup.fromItem(appBean).withStayOutOfIdle(true))
			.doInternalInputZoneManagement(listSupplier, SwingObservers.swingSafe(currentObserver), setup);
		logger.debug("onEnteringSubtree - end");
	}

	@Override
	public void onExitingSubtree() {
		logger.debug("onExitingSubtree - start");
		expireCurrentObserver();
		// Keep a fresh, inert wrapper so a later expireCurrentObserver has something to redirect.
		currentObserver = new DelegatingObserver<>(Observers.<InputZoneService>nullObserver());
		cleanUp();
		logger.debug("onExitingSubtree - end");
	}

	private void checkZoneShortcut(){
		logger.debug("checkZoneShortcut - start");
		items.getReadWriteLock().readLock().lock();
		try {
			// Example: one zone sets the flag and runs its task; zero or two zones clear the flag.
			if(zoneItems.size() == 1){
				jumpedToSoleZone = true;
				zoneItems.get(0).getTask().run();
			} else {
				jumpedToSoleZone = false;
			}
		} finally {
			items.getReadWriteLock().readLock().unlock();
		}
		logger.debug("checkZoneShortcut - end");
	}
	
	private void cleanUp(){
		service.setService(InputZoneService.Defaults.UNAVAILABLE);
		jumpedToSoleZone = false;
		items.getReadWriteLock().writeLock().lock();
		try {
			items.removeMemberList(zoneItems);
			// A new empty member list replaces the old one, which may be a sorted view over the
			// previous service's zones.
			zoneItems = items.createMemberList();
			items.addMemberList(zoneItems);
		} finally {
			items.getReadWriteLock().writeLock().unlock();
		}
		zonesOnModel.setEnabled(false);
		zonesOffModel.setEnabled(false);
	}
	
	private void expireCurrentObserver(){
		// Redirect before ending, so callbacks fired while ending go to expiredObserver; resetting
		// to the null terminable keeps a later expiry from ending the same operation twice.
		currentObserver.setDelegate(expiredObserver);
		currentOp.operationEnded();
		currentOp = Observers.nullTerminable();
	}
	
	@Override
	public void dispose() {
		// Disposes every item model, then the read-only view, under the write lock, and finally
		// the zone modeler.
		readOnlyItems.getReadWriteLock().writeLock().lock();
		try {
			for(ItemModel model : readOnlyItems){
				model.dispose();
			}
			readOnlyItems.dispose();
		} finally {
			readOnlyItems.getReadWriteLock().writeLock().unlock();
		}
		zoneModeler.dispose();
	}

	@Override
	public LevelModel.Style getItemStyle() {
		return LevelModel.Style.ICON_FULL_TEXT;
	}

	@Override
	public String getName() {
		return appBean.getShortName();
	}

}
