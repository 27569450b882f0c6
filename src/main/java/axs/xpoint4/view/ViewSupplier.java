/*
 * Builds and wires the main touch-display screen as a Swing tree: a root pane with a three-column
 * table layout holds a central panel with four rows (header clock, a layered center, a
 * notification strip, a footer) and, at rotations 0 and 180, a lateral button column. The layered
 * center stacks a background, a camera view and a card pane that switches between the session view
 * and the menu/idle cards, with two operation layers above them. The publishers returned by the
 * getters show and hide components in those layers and cards. Listeners attached to components
 * react to display and data-change events to reapply settings such as colors, wallpaper, text
 * effects, layout sizes, volume and battery behaviour. Instances come only from create, which runs
 * the constructor, then compose, then wireReactions, since later steps use the layout and
 * components set up by earlier ones.
 */
package axs.xpoint4.view;

import static com.google.common.base.Preconditions.checkNotNull;

import axs.hardware.XPT2DisplayManager;
import axs.interfaces.LogDebugger;
import axs.util.Executor;
import axs.utilities.XPointTouchDisplay;
import axs.utilities.logging.LoggerCentral;
import axs.xpoint4.controller.InternalPresentationServices;
import axs.xpoint4.controller.OperationPublisher;
import axs.xpoint4.controller.menu.MenuPublisher;
import axs.xpoint4.controller.misc.Clock;
import axs.xpoint4.controller.notification.NotificationPublisher;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.event.InteractionEvent;
import axs.xpoint4.event.InteractionListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointIcon;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.CameraComponent;
import axs.xpoint4.view.basic.DescendantListener;
import axs.xpoint4.view.basic.DisplayabilityListener;
import axs.xpoint4.view.basic.PlacedText.FontEffect;
import axs.xpoint4.view.basic.ShowingListener;
import axs.xpoint4.view.menu.MenuView;
import axs.xpoint4.view.notification.NotePanel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.io.File;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public class ViewSupplier implements XPointTouchDisplay {

	private final XpointData data;
	private final XpointResources resources;
	
	/**
	 * windowPane is the root returned by getContentPane; backgroundCenter is the lowest layer of
	 * the layered center; menuIdlePane holds the "menu" and "idle" cards; centerPane switches
	 * between "session" and "menu/idle".
	 */
	private final BackgroundComponent windowPane, backgroundCenter, menuIdlePane, centerPane;
	private final BackgroundComponent cameraPane;
	private final HeaderClock headerClock;
	private final MenuView menuView;
	private final IdlePane idlePane;
	private final CardSessionPane sessionPane;
	private final JLayeredPane layeredCenter;
	private final NotePanel notePanel;
	private final FooterButton footer;
	private final JPanel centralPanel;
	private final CardLayout menuIdleCards, centerPaneCards;
	private final OperationPublisher operationPublisher, persistentOperationPublisher;
	private final MenuPublisher menuPublisher;
	/**
	 * Null when the display rotation is 270; compose adds it to the window only at rotations 0 and
	 * 180.
	 */
	private final LateralButton lateral;	

	private final LogDebugger ld = LoggerCentral.getInstance().getLogger("ViewSupplier");

	private final int displayRotation;
	/**
	 * Assigned in compose, not in the constructor; rows are 0 header, 1 layered center, 2
	 * notification, 3 footer, and the notification listener and updateLayout resize rows in place.
	 */
	private TableLayout centralLayout;
	
	/**
	 * Higher layer numbers paint above lower ones in the JLayeredPane, so the wallpaper (-10) is
	 * under the camera (-5), which is under the menu/session cards (0), then persistent operations
	 * (10) and transient operations (30) on top.
	 */
	private static final Integer 
		BACKGROUND_LAYER = -10, 
		CAMERA_LAYER = -5, 
		MENU_LAYER = 0, 
		PERSISTENT_OPERATION_LAYER = 10,
		OPERATION_LAYER = 30;
	
	/**
	 * Only creates components and publishers; nothing is laid out or listened to until compose and
	 * wireReactions run.
	 */
	private ViewSupplier(XpointData data){
		this.data = checkNotNull(data);		
		this.resources = this.data.resources();
		
		displayRotation = getDisplayRotation(this.data);
		windowPane = new BackgroundComponent();
		headerClock = new HeaderClock(this.data);
		backgroundCenter = new BackgroundComponent();
		cameraPane = new CameraComponent(resources.getIcon(XpointIcon.NOUSERPHOTO));
		menuIdlePane = new BackgroundComponent();
		menuView = new MenuView(this.data);
		idlePane = new IdlePane(this.data);
		centerPane = new BackgroundComponent();
		layeredCenter = new JLayeredPane();		
		notePanel = new NotePanel(this.data);
		footer = new FooterButton(this.data);
		sessionPane = new CardSessionPane(this.data);
		if (displayRotation != 270){
			lateral = new LateralButton(this.data);
		}
		else {
			lateral = null;
		}
		
		
		menuIdleCards = new CardLayout();
		centerPaneCards = new CardLayout();
		// Both publishers share one layered pane but use separate layers, so each tracks its own
		// current component independently of the other.
		operationPublisher = new LayeredPublisher(layeredCenter, OPERATION_LAYER);
		persistentOperationPublisher = new LayeredPublisher(layeredCenter, PERSISTENT_OPERATION_LAYER);
		menuPublisher = new MenuPublisherImpl(menuView, menuIdleCards, menuIdlePane);
		centralPanel = new JPanel();
	}

	private int getDisplayRotation(XpointData data) {
		return data.services().controller().getXpointSettings().getDisplayRotation();
	}
	
	/**
	 * compose must run before wireReactions: updateLayout in the graphics listener writes rows of
	 * centralLayout, which compose creates.
	 */
	public static ViewSupplier create(XpointData data){
		ViewSupplier views = new ViewSupplier(data);
		views.compose();
		views.wireReactions();
		return views;
	}
	
	public Container getContentPane(){
		return windowPane;
	}
	
	public OperationPublisher getOperationPublisher(){
		return operationPublisher;
	}
	
	public OperationPublisher getPersistentOperationPublisher(){
		return persistentOperationPublisher;
	}

	public MenuPublisher getMenuPublisher(){
		return menuPublisher;
	}
	
	public NotificationPublisher getNotificationPublisher(){
		return notePanel;
	}
	
	/*
	 * Internal classes
	 */
	
	private static final class MenuPublisherImpl implements MenuPublisher{
		private final CardLayout menuIdleSelector;
		private final Container menuIdleContainer;
		private final MenuView menuView;

		private MenuPublisherImpl(MenuView menuView, CardLayout menuIdleSelector, Container menuIdleContainer) {
			this.menuIdleSelector = checkNotNull(menuIdleSelector);
			this.menuIdleContainer = checkNotNull(menuIdleContainer);
			this.menuView = checkNotNull(menuView);
		}

		@Override
		public void showMenuRoot() {
			// The card names "menu" and "idle" must match the names used when compose adds the
			// cards.
			menuIdleSelector.show(menuIdleContainer, "menu");
		}

		@Override
		public void showIdle() {
			menuIdleSelector.show(menuIdleContainer, "idle");
		}

		@Override
		public void showTemporaryMenu(LevelModel model) {
			// The submenu is loaded first and the menu card then brought forward, so it becomes
			// visible even when the idle card was showing.
			menuView.toSubmenu(model);
			showMenuRoot();
		}

		@Override
		public void exitFromSubmenu(LevelModel model) {
			// Only changes the menu level; the visible card is left as it is.
			menuView.fromSubmenu(model);
		}
	}

	/**
	 * Keeps at most one component in its layer; showing a new one removes the previous one and
	 * runs the hide task that came with it.
	 */
	private static final class LayeredPublisher implements OperationPublisher{
		private final JLayeredPane pane;
		private final Integer paneLayer;
		private Component currentComponent;
		private Task onHide = Task.emptyTask();
		
		private LayeredPublisher(JLayeredPane pane, Integer paneLayer){
			this.pane = pane;
			this.paneLayer = paneLayer;
		}

		@Override
		public void show(Component component, Task onHide) {
			checkNotNull(onHide);
			checkNotNull(component);
			
			// Re-showing the current component only swaps in the new hide task; the earlier task
			// is dropped without running.
			if (component.equals(currentComponent)){
				this.onHide = onHide;
				return;
			}
			
			// The old task is captured before the fields are overwritten so it runs after the new
			// component is in place. Example: show(A, t1) then show(B, t2) removes A, adds B, runs
			// t1, and leaves t2 pending until B is replaced or hidden.
			final Task previousOnHide;
			if (currentComponent != null){			
				pane.remove(currentComponent);
				previousOnHide = this.onHide;
			}
			else {
				previousOnHide = Task.emptyTask();
			}
			
			this.currentComponent = component;
			this.onHide = onHide;
			
			// Adding fires the container listener from wireLayeredCenterResize, which sizes the
			// new child to the whole pane.
			pane.add(currentComponent, paneLayer);
			previousOnHide.run();
		}

		@Override
		public void show(Component component) {
			show(component, Task.emptyTask());
		}

		@Override
		public void hide(Component component) {
						
			// A component that is not the current one is ignored. After a hide the task field is
			// null, but the next show starts with no current component and so uses an empty task
			// instead of reading it.
			if (checkNotNull(component).equals(currentComponent)){
				pane.remove(currentComponent);
				onHide.run();
				currentComponent = null;
				onHide = null;
			}			
		}
	}
	
	/**
	 * Listens for data changes only while the lateral button is displayed and reapplies its
	 * settings on GRAPHIC_SETTINGS events.
	 */
	final class LateralListener extends DisplayabilityListener implements DataChangeListener{

		@Override
		protected void displayed(Component component) {
			data.addDataChangeListener(this);
			updateSettings();			
		}

		@Override
		protected void concealed(Component component) {
			data.removeDataChangeListener(this);
		}
		
		@Override
		public void dataChanged(DataChangeEvent event){
			
			switch (event.getType()){
			case GRAPHIC_SETTINGS:
				updateSettings();	
				break;
			}			
		}
		
		private void updateSettings(){
			// The manual direction toggle forces both flags on. Example: toggle off, footer icons
			// off, footer button not disabled gives direction hidden and press-on-click enabled.
			boolean manualDirectionToggle = data.xpointBean().isManualDirectionToggle();
			lateral.setDirectionVisible(manualDirectionToggle || data.settings().isShowFooterIcons());
			lateral.setPressOnClick(manualDirectionToggle || !data.settings().isDisableFooterButton());
		}		
	}
	
	/**
	 * Same rules as LateralListener applied to the footer; wireReactions uses it only at rotation
	 * 270.
	 */
	final class FooterListener extends DisplayabilityListener implements DataChangeListener{

		@Override
		protected void displayed(Component component) {
			data.addDataChangeListener(this);
			updateSettings();			
		}

		@Override
		protected void concealed(Component component) {
			data.removeDataChangeListener(this);
		}
		
		@Override
		public void dataChanged(DataChangeEvent event){
			
			switch (event.getType()){
			case GRAPHIC_SETTINGS:
				updateSettings();	
				break;
			}			
		}
		
		private void updateSettings(){
			boolean manualDirectionToggle = data.xpointBean().isManualDirectionToggle();
			footer.setDirectionVisible(manualDirectionToggle || data.settings().isShowFooterIcons());
			footer.setPressOnClick(manualDirectionToggle || !data.settings().isDisableFooterButton());
		}		
	}
	
	/**
	 * Attached to the root pane, so it is registered for data changes for as long as the whole
	 * screen is displayed.
	 */
	private final class GraphicsListener extends DisplayabilityListener implements DataChangeListener{

		@Override
		protected void displayed(Component component) {
			// On display only colors, wallpaper, text, menu and card panel are reapplied; camera,
			// volume, battery and row sizes change only on a GRAPHIC_SETTINGS event.
			data.addDataChangeListener(this);
			updateColors();
			updateBackground();
			updateText();
			updateMenu();
			updateCardPanel();
		}

		@Override
		protected void concealed(Component component) {
			data.removeDataChangeListener(this);
		}
				
		@Override
		public void dataChanged(DataChangeEvent event){
			
			switch (event.getType()){
			case GRAPHIC_SETTINGS:
				updateColors();
				updateBackground();
				updateText();
				updateCamera();
				updateMenu();
				updateCardPanel();
				updateVolume();
				updateOnBatteryProperties();
				updateLayout();
				break;
			case IMAGE:
				// The wallpaper is reloaded only when an image is configured (non-zero id) and the
				// event either names no images or lists that id.
				int backgroundImageId = data.settings().getBackgroundImageId();
				if (backgroundImageId != 0
						&& (event.isUnidentified() || event.getIdentifiers().contains(backgroundImageId))){
					updateBackground();
				}
				break;
		
			default:
			}
		
		}
		
		private void updateCamera(){
			((CameraComponent) cameraPane).setCameraShow(data.settings().isCameraShow());
		}
		
		/**
		 * Same steps as displayed without registering for events; wireReactions calls it so
		 * settings apply before the first display.
		 */
		private void updateAll(){
			updateColors();
			updateBackground();
			updateText();
			updateMenu();
			updateCardPanel();
		}
		
		private void updateColors(){
			boolean shadeHeaderFooter = data.settings().isShadeHeaderFooter();
			ColorScheme scheme = resources.colors();
			
			// With shading on, header and footer use the cover colors over the cover background;
			// with shading off they use the over-background colors on a transparent background.
			final Color 
				regularForeground = shadeHeaderFooter ? scheme.textOverCover() : scheme.textOverBackground(),
				regularBackground = shadeHeaderFooter ? scheme.backgroundCover() : ResourceUtils.transparent(),
				outlineForeground = shadeHeaderFooter ? scheme.outlineOverCover() : scheme.outlineOverBackground(),
				alertForeground = shadeHeaderFooter ? scheme.alertCoverForeground() : scheme.alertForeground();
			
			// Header parts have the same settings
			headerClock.setForeground(regularForeground);
			ResourceUtils.setBackground(headerClock, regularBackground);
			headerClock.setTextOutline(outlineForeground);

			footer.setRegularForeground(regularForeground);
			footer.setAlertForeground(alertForeground);
			footer.setTextOutline(outlineForeground);
			ResourceUtils.setBackground(footer, regularBackground);
			
			// The idle and session panes use the over-background colors whether or not shading is
			// on.
			idlePane.setForeground(scheme.textOverBackground());
			idlePane.setTextOutline(scheme.outlineOverBackground());
			sessionPane.setTextOutline(scheme.outlineOverBackground());
		}
		
		private void updateBackground(){
			// The wallpaper goes on exactly one pane: behind the layered center only when it is
			// menu-only, otherwise on the whole window, and the other pane is cleared.
			if (data.settings().isMenuOnlyBackground()){
				setImage(backgroundCenter);
				clearImage(windowPane);
			}
			else {
				setImage(windowPane);
				clearImage(backgroundCenter);
			}
		}
		
		private void updateVolume(){
			// The volume is passed as the script's single argument; when the script file is absent
			// only an error is logged.
			short volume = data.settings().getVolume();
			String s = "/bin/xpt_volume.sh";
			if(!new File(s).exists()) {
				ld.error("No command " + s);
			} else {
				ld.debug("Set volume to " + volume);
				ld.debug("Command " + s + " " + volume);
				Executor.runShellScript(s + " " + volume);				
			}
		}
		
		private void updateOnBatteryProperties() {
			short onbatterybrightness = data.settings().getOnBatteryBrightness();
			short onbatterypoweroff = data.settings().getOnBatteryPowerOff();
			
			// Out-of-range values are raised before use. Example: brightness 0 and power-off 5
			// become 25 and 20.
			if( onbatterybrightness < 1 ) {
				onbatterybrightness = 25;
			}
			
			if( onbatterypoweroff < 20 ) {
				onbatterypoweroff = 20;
			}
			
			// Without the script, the same adjusted values are handed to XPT2DisplayManager.save.
			if (new File("/bin/xpt_onbattery.sh").exists()) {
				ld.debug("Set onbatterybrightness " + onbatterybrightness + " onbatterypoeroff" + onbatterypoweroff);
				ld.debug("Command /bin/xpt_onbattery.sh " + onbatterybrightness + " " + onbatterypoweroff);
				Executor.runShellScript("/bin/xpt_onbattery.sh " + onbatterybrightness + " " + onbatterypoweroff);
			} else {
				ld.error("No command /bin/xpt_onbattery.sh");
				XPT2DisplayManager.save(ld, onbatterybrightness,onbatterypoweroff);
			}			
		}
		
		private void updateMenu(){
			menuView.hideMenuBar(data.settings().isHideHeadMenuBar());
			menuView.hideNavigatorBar(data.settings().isHideNavigatorBar());
			menuView.setLevelViewOpaque(data.settings().isMenuOpaque());
		}
		
		private void updateCardPanel(){
			sessionPane.setOpaque(data.settings().isTransitMessageOpaque());
		}
		
		private void updateText(){
			FontEffect fe = data.settings().isDrawTextOutline() ? FontEffect.OUTLINED : FontEffect.REGULAR;
			headerClock.setFontEffect(fe);
			idlePane.setFontEffect(fe);
			sessionPane.setFontEffect(fe);
			footer.setFontEffect(fe);
		}
		
		private void updateLayout(){
			// Row 0 is the header and row 3 the footer, both as fractions of the panel height;
			// SMALL gives 0.1125 and 0.0875, any other size gives 0.125 and 0.15, the values
			// compose starts with.
			switch(data.settings().getFooterHeaderSize()){
			case SMALL:
				centralLayout.setRow(0, 0.1125);
				centralLayout.setRow(3, 0.0875);
				break;
			default:
				centralLayout.setRow(0, 0.125);
				centralLayout.setRow(3, 0.15);
				break;				
			}

			// Revalidation is needed for the changed row sizes to take effect.
			windowPane.revalidate();
		}
		
		private void setImage(BackgroundComponent p){
			p.setWallpaper(data.backgroundImage());
			p.setStretchWallpaper(data.settings().isStretchBackground());
		}
		
		private void clearImage(BackgroundComponent p){
			p.setWallpaper(null);
			p.setStretchWallpaper(false);
		}		
	}

	/**
	 * Builds the component tree; the centralLayout field is assigned here and used by listeners
	 * added later.
	 */
	private void compose(){
		 
		// Columns are left lateral, center fill, right lateral; the side columns stay zero-width
		// unless the rotation is 0 or 180.
		TableLayout mainLayout = new TableLayout(new double[]{0, -1, 0} ,new double[]{TableLayout.FILL});
		// Rows start as header 0.125, center filling the rest, notification 0 (collapsed), footer
		// 0.15.
		centralLayout = new TableLayout(new double[]{TableLayout.FILL}, new double[]{0.125, TableLayout.FILL, 0, 0.15});
		
		// Main panel
		windowPane.setLayout(mainLayout);
		windowPane.setBackground(resources.colors().windowBackground());
		windowPane.setOpaque(true);
		
		centralPanel.setLayout(centralLayout);
		centralPanel.setBackground(resources.colors().windowBackground());
		// Transparent so the wallpaper set on windowPane shows through the central panel.
		centralPanel.setOpaque(false);
		
		// The Menu/Idle pane
		menuIdlePane.setLayout(menuIdleCards);
		menuIdlePane.add(menuView, "menu");
		menuIdlePane.add(idlePane, "idle");
		// The initial card is idle when isTaPanel is true, otherwise the menu.
		menuIdleCards.show(menuIdlePane, data.xpointBean().isTaPanel() ? "idle" : "menu");
		
		// The session pane
		centerPane.setLayout(centerPaneCards);
		// Lets the session pane switch centerPane between its own card and the menu/idle card.
		CardSessionPane.SessionShower sessionShower = new CardSessionPane.SessionShower() {
			
			@Override
			public void showSessionPane() {
				centerPaneCards.show(centerPane, "session");
			}
			
			@Override
			public void hideSessionPane() {			
				centerPaneCards.show(centerPane, "menu/idle");
			}
		};		
		sessionPane.setSessionShower(sessionShower);
		
		centerPane.add(sessionPane, "session");
		centerPane.add(menuIdlePane, "menu/idle");		
		centerPaneCards.show(centerPane, "menu/idle");
		
		// Central layered panel
		layeredCenter.add(backgroundCenter, BACKGROUND_LAYER);
		layeredCenter.add(cameraPane, CAMERA_LAYER);
		layeredCenter.add(centerPane, MENU_LAYER);
		
		// Configura la parte di notifica
		notePanel.setVisible(false);
		notePanel.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				centralLayout.setRow(2, 0.15);
				windowPane.revalidate();
				notePanel.repaint();
			}
			public void componentHidden(ComponentEvent e) {
				//Ridimensiona
				centralLayout.setRow(2,0.000);
				windowPane.revalidate();
				//Ridisegna (dopo la revalidate, altrimenti sbagliano dimensioni)
				notePanel.repaint();
			}
		});
		
		// Add components
		centralPanel.add(headerClock, new TableLayoutConstraints(0, 0));
		centralPanel.add(layeredCenter, new TableLayoutConstraints(0, 1));
		centralPanel.add(notePanel, new TableLayoutConstraints(0, 2));
		centralPanel.add(footer, new TableLayoutConstraints(0, 3));
		// The central panel occupies the middle column of the root layout.
		windowPane.add(centralPanel, new TableLayoutConstraints(1, 0));
		
		// Rotation 0 puts the lateral button in the left column and 180 in the right, each 0.1 of
		// the width; other rotations leave both side columns at zero.
		if(displayRotation == 0){		// Adjust panel to support lateral buttons
			mainLayout.setColumn(0, 0.1);
			mainLayout.setColumn(2, 0.1);
			
			windowPane.add(lateral, new TableLayoutConstraints(0, 0));
			windowPane.revalidate();
		}
		else if (displayRotation == 180){
			mainLayout.setColumn(0, 0.1);
			mainLayout.setColumn(2, 0.1);

			windowPane.add(lateral, new TableLayoutConstraints(2, 0));
			windowPane.revalidate();			
		}
		
		
	}

	private void wireReactions(){
		// Descendant's services
		DescendantListener sl = new DescendantSetterListener(data);
		// Registers display, direction and keyboard services of components under the root pane as
		// they are added or removed.
		sl.register(windowPane);
		
		// Graphics settings
		GraphicsListener gl = new GraphicsListener ();
		windowPane.addHierarchyListener(gl);
		// Applies settings now, independent of any display event.
		gl.updateAll();
		
		// Footer listener
		if (displayRotation == 270){
			FooterListener fl = new FooterListener();
			footer.addHierarchyListener(fl);
			fl.updateSettings();
		}
		else {
			footer.setDirectionVisible(false);
			footer.setPressOnClick(false);
		}
		
		// Lateral button listener
		if (displayRotation == 180 || displayRotation == 0){
			LateralListener ll = new LateralListener();
			lateral.addHierarchyListener(ll);
			ll.updateSettings();
		}
		
		// Clock synchronizations
		Clock clock = new Clock(data.services().timers());
		clock.automanage(headerClock);
		clock.automanage(idlePane);
		
		ClockNotifier.wire(headerClock, data, headerClock.newCallback());
		ClockNotifier.wire(idlePane, data, idlePane.newCallback());		
		
		// Interacivity management
		wireInteractionManagement();
		
		// Central layered panel management
		wireLayeredCenterResize();
	}
	
	
	private void wireInteractionManagement(){
		menuView.addHierarchyListener(new DisplayabilityListener() {
			
			// On an interaction timeout a busy profile exits personal apps; otherwise the menu
			// returns to idle.
			private final InteractionListener listener = new InteractionListener() {
				
				@Override
				public void interactionTimeout(InteractionEvent event) {
					if (data.profile().isBusy()){
						data.services().controller().exitPersonalApps();
					}
					else {
						menuView.returnToIdle();
					}
					
				}
			};
			
			// The listener is registered only while the menu view is displayed and removed when it
			// is concealed.
			@Override protected void displayed(Component component) {
				data.services().interactivity().addInteractionListener(listener);
			}
			
			@Override
			protected void concealed(Component component) {
				data.services().interactivity().removeInteractionListener(listener);				
			}
		});
		
		// Tapping the idle pane opens the menu root through the services' menu publisher.
		idlePane.setPressOnClick(true);
		idlePane.addActionListener(new ActionListener() {
			
			@Override public void actionPerformed(ActionEvent e) {
			  data.services().menuPublisher().showMenuRoot();				
			}
		});
		
		// The header clock is in idle mode exactly while the idle pane is showing.
		idlePane.addHierarchyListener(new ShowingListener() {

			@Override
			protected void shown(Component component) {
				headerClock.setIdle(true);
			}

			@Override
			protected void hidden(Component component) {
				headerClock.setIdle(false);
			}
		});		
	}
	
	/**
	 * A JLayeredPane has no layout manager by default, so its children are sized by hand here.
	 */
	private void wireLayeredCenterResize(){

		// Resize components inside the layered pane depending on it size
		
		layeredCenter.addComponentListener(new ComponentAdapter() {
			@Override public void componentResized(ComponentEvent e) {
				Dimension size = layeredCenter.getSize();
				
				for(Component component : layeredCenter.getComponents()){
					// A camera view that is not resizable is centered in the pane instead of
					// stretched.
					if (component instanceof CameraComponent){
						CameraComponent cameraComponent = (CameraComponent) component;
						if (cameraComponent.isResizable()){
							component.setSize(size);
						}
						else {
							cameraComponent.center(size);
						}
					}
					else {
						component.setSize(size);				
					}
				}
				
				layeredCenter.revalidate();
			}
		});
		
		//Resize new components inside the layered pane depending on it size
		layeredCenter.addContainerListener(new ContainerAdapter() {
			
			@Override
			public void componentAdded(ContainerEvent e) {
				// A newly added child gets the pane's current size at once, without waiting for
				// the next resize event.
				e.getChild().setSize(layeredCenter.getSize());
			}
		});
	}
	
	/**
	 * For each component added under the root, registers every setter or service it offers
	 * according to the interfaces it implements, and unregisters the same ones on removal; a
	 * component implementing several interfaces gets each registration.
	 */
	private static class DescendantSetterListener extends DescendantListener{

		private final InternalPresentationServices services;
		
		public DescendantSetterListener(XpointData data) {
			services = data.services();
		}
		
		@Override
		public void descendantAdded(Component component){
			
			if (component instanceof HasDisplaySession){
				services.display().addSessionDisplay(((HasDisplaySession) component).getSessionSetter());
			}
			
			if (component instanceof HasDisplayStatus){
				services.display().addStatusDisplay(((HasDisplayStatus) component).getStatusSetter());
			}

			if (component instanceof HasDisplayIdle){
				services.display().addIdleDisplay(((HasDisplayIdle) component).getIdleSetter());
			}
			
			if (component instanceof HasSwipeDirection){
				services.direction().addDirectionSetter(((HasSwipeDirection) component).getDirectionSetter());
			}
			
			if (component instanceof HasKeyboard){
				services.keyboard().addKeyboardService(((HasKeyboard) component).getKeyboardService());
			}
			
		}
		
		@Override
		public void descendantRemoved(Component component){
			if (component instanceof HasDisplaySession){
				services.display().removeSessionDisplay(((HasDisplaySession) component).getSessionSetter());
			}

			if (component instanceof HasDisplayStatus){
				services.display().removeStatusDisplay(((HasDisplayStatus) component).getStatusSetter());
			}
			
			if (component instanceof HasDisplayIdle){
				services.display().removeIdleDisplay(((HasDisplayIdle) component).getIdleSetter());
			}
			
			if (component instanceof HasSwipeDirection){
				services.direction().removeDirectionSetter(((HasSwipeDirection) component).getDirectionSetter());
			}

			if (component instanceof HasKeyboard){
				services.keyboard().removeKeyboardService(((HasKeyboard) component).getKeyboardService());
			}			
		}
	}	
}
