/*
 * Builds a Swing menu screen from three stacked rows: a header label, a card panel that holds one
 * level view per item style, and a navigation bar. The inner navigator owns all navigation state:
 * the current level, a trail of ancestor levels with the view constraints they had, and a cache of
 * root levels keyed by menu profile. While the component is displayable, the navigator listens for
 * data and profile changes. When it stops being displayable, the navigator unregisters and drops
 * every level and cached root. The public methods only forward to the navigator.
 */
package axs.xpoint4.view.menu;

import axs.xpoint.common.MenuProfile;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.event.NavigationListener;
import axs.xpoint4.event.NavigationSupport;
import axs.xpoint4.event.ProfileChangeEvent;
import axs.xpoint4.event.ProfileChangeListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.BeanModeler;
import axs.xpoint4.model.menu.ItemBeanMenuLevel;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.model.menu.LevelModel.Style;
import axs.xpoint4.resources.MigConstraints;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.DisplayabilityListener;
import axs.xpoint4.view.basic.ResizableTextLabel;
import axs.xpoint4.view.basic.ShowingListener;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

public class MenuView extends BackgroundComponent {

	private static final long serialVersionUID = 1L;
	
	private final XpointData data;
	private final NavigatorImpl navigator;
	private final ResizableTextLabel header;
	private NavigationBar bar;
	/**
	 * Holds exactly one view per Style, and the constructor checks this, so a lookup by a level's
	 * item style always finds a view.
	 */
	private final ImmutableMap<Style, LevelView> levelViews;
	private final CardLayout levelLayout;
	private final JPanel levelViewPanel;
	
	public MenuView(XpointData data) {
		this.data = Preconditions.checkNotNull(data);
		this.navigator = new NavigatorImpl();
		
		// The gap between rows is 3 vertical display units, converted to whole pixels.
		int gap = this.data.resources().displayMetrics().vertical().toIntPixels(3d);
		// One column that grows and fills; of the three rows only row 1, the level panel, grows,
		// while rows 0 and 2 get shrink priority 50, so the level panel gives up space before the
		// header and the bar do.
		this.setLayout(new MigLayout(
				new LC().fill().gridGapY(MigConstraints.fixedPx(gap)).insetsAll("0px"),
				new AC().grow(100, 0).fill(0),
				new AC().grow(100, 1).shrinkPrio(50, 0, 2).fill(1)));
		
		this.header = new ResizableTextLabel();
		this.header.setForeground(this.data.resources().colors().menuHeaderForeground());
		ResourceUtils.setBackground(this.header, this.data.resources().colors().menuHeaderBackground());
		
		/* Header spans the full width with a fixed preferred height. */
		Dimension sizeForAllTextsInHeader = new Dimension(Integer.MAX_VALUE,
				this.data.resources().displayMetrics().vertical().toIntPixels(6d));
		// A zero minimum lets the header be squeezed to nothing when there is too little height.
		this.header.setMinimumSize(new Dimension(0, 0));
		this.header.setPreferredSize(sizeForAllTextsInHeader);
		
		this.add(this.header, new CC().cell(0, 0));
		
		this.bar = new NavigationBar(this.navigator, this.data);
		ResourceUtils.setBackground(this.bar, this.data.resources().colors().itemTextBackground());
		this.add(this.bar, new CC().cell(0, 2));
		
		// Guava's uniqueIndex keys each view by its own style and throws if two views report the
		// same style.
		this.levelViews = Maps.uniqueIndex(Arrays.asList(
				new EmptyLevelView(this.navigator),
				new GridView(Style.ICON, this.navigator, this.data),
				new GridView(Style.ICON_SHORT_TEXT, this.navigator, this.data),
				new GridView(Style.ICON_FULL_TEXT, this.navigator, this.data)),
				new Function<LevelView, Style>() {
					@Override
					public Style apply(LevelView view) {
						return view.getStyle();
					}
				});
		Preconditions.checkArgument(this.levelViews.keySet().containsAll(EnumSet.allOf(Style.class)),
				"Unsupported style!");
		
		this.levelLayout = new CardLayout();
		this.levelViewPanel = new JPanel(this.levelLayout);
		// The starting opacity comes from the settings; setLevelViewOpaque can change it later.
		this.levelViewPanel.setOpaque(this.data.settings().isMenuOpaque());
		this.levelViewPanel.setBackground(Color.BLACK);
		
		/* Adding each LevelView to the card layout */
		for (Iterator<LevelView> settingsIterator = levelViews.values().iterator(); settingsIterator.hasNext();) {
			LevelView settings = settingsIterator.next();
			// The card name is the style name; changeLevel uses the same name to flip cards.
			this.levelViewPanel.add(settings, settings.getStyle().name());
		}
		this.add(this.levelViewPanel, new CC().cell(0, 1));
		
		// Data and profile listeners are attached only while the component is displayable, so an
		// off-screen menu does not react to changes.
		this.addHierarchyListener(new DisplayabilityListener() {
			@Override
			protected void displayed(Component showing) {
				MenuView.this.data.addDataChangeListener(MenuView.this.navigator);
				MenuView.this.data.addProfileChangeListener(MenuView.this.navigator);
				MenuView.this.navigator.toRoot();
			}
			@Override
			protected void concealed(Component hiding) {
				MenuView.this.data.removeDataChangeListener(MenuView.this.navigator);
				MenuView.this.data.removeProfileChangeListener(MenuView.this.navigator);
				MenuView.this.navigator.clearAll();
			}
		});
		
		// Showing can happen after toRoot chose the idle screen or after clearAll, which leaves no
		// level; the main menu is then loaded for the current profile.
		this.addHierarchyListener(new ShowingListener() {
			@Override
			protected void shown(Component showing) {
				if (!MenuView.this.navigator.hasCurrentLevel())
					MenuView.this.navigator.toMainMenu();
			}
		});
	}

	/**
	 * Goes to the idle screen only when an idle ancestor exists, otherwise to the main menu.
	 */
	public void returnToIdle() {
		this.navigator.toRoot();
	}
	
	public void toSubmenu(LevelModel level) {
		this.navigator.advance(level);
	}
	
	/**
	 * Has no effect unless the given level is the one currently shown.
	 */
	public void fromSubmenu(LevelModel level) {
		this.navigator.backtrackFrom(level);
	}
	
	public void setLevelViewOpaque(boolean opaque) {
		this.levelViewPanel.setOpaque(opaque);
	}
	
	/**
	 * Toggles the header label only, not the navigation bar.
	 */
	public void hideMenuBar(boolean hide) {
		if (hide)
			this.header.setVisible(false);
		else
			this.header.setVisible(true);
	}
	
	public void hideNavigatorBar(boolean hide) {
		if (hide)
			this.bar.setVisible(false);
		else
			this.bar.setVisible(true);
	}
	
	private final class NavigatorImpl
	implements Navigator, NavigatorMonitor, DataChangeListener, ProfileChangeListener {

		private final NavigationSupport support;
		/**
		 * Root levels are keyed by profile and capped at 10; an evicted or invalidated root is
		 * disposed through the removal listener.
		 */
		private final LoadingCache<MenuProfile, LevelModel> cache;
		/**
		 * A stack of ancestor levels, each saved with the constraints its view had when it was
		 * left, so backtracking restores that state.
		 */
		private final Trail trail;
		/**
		 * The page flags last reported to listeners; a page-change event is fired only when one of
		 * them flips.
		 */
		private boolean nextPresent, previousPresent;
		private LevelView activeView;
		private LevelModel currentLevel;
		
		public NavigatorImpl() {
			this.support = new NavigationSupport(this);
			this.cache = CacheBuilder.newBuilder().concurrencyLevel(1).maximumSize(10)
					.removalListener(new RemovalListener<MenuProfile, LevelModel>() {
						@Override
						public void onRemoval(RemovalNotification<MenuProfile, LevelModel> notification) {
							LevelModel model = notification.getValue();
							if (model != null)
								model.dispose();
						}
					}).build(new CacheLoader<MenuProfile, LevelModel>() {
						@Override
						public LevelModel load(MenuProfile profile) {
							// A root is built lazily on the first cache lookup for a profile, with
							// this navigator passed to the modeler.
							return new ItemBeanMenuLevel(-1, new BeanModeler(MenuView.this.data, profile,
									NavigatorImpl.this));
						}
					});
			this.trail = new Trail();
		}
		
		@Override
		public void profileChanged(ProfileChangeEvent e) {
			this.toRoot();
		}
		
		@Override
		public void dataChanged(DataChangeEvent e) {
			// Any data change drops all cached roots, because they were built from the old data;
			// the held levels are released first, and the root is rebuilt at once if one was shown.
			boolean shown = this.hasCurrentLevel();
			this.resetTrail();
			this.cache.invalidateAll();
			// Rebuilds the root when the profile is idle, even if no level was shown before.
			if (MenuView.this.data.profile().isIdle() || shown)
				this.toRoot();
		}
		
		@Override
		public void advance(LevelModel nextLvl) {
			// Every onEnteringSubtree here is matched by an onExitingSubtree, either in backtrack
			// or in resetTrail.
			nextLvl.onEnteringSubtree();
			// The outgoing level is saved with its view's current constraints; the incoming level
			// starts with fresh constraints.
			if (this.hasCurrentLevel())
				this.trail.push(new ConstrainedLevel(this.currentLevel,
						this.activeView.getConstraints()));
			this.changeLevel(new ConstrainedLevel(nextLvl));
			this.support.fireAdvance();
		}

		@Override
		public void backtrack() {
			// Leaves the current level through changeLevel before calling its onExitingSubtree.
			// With an empty trail and no idle ancestor, the call does nothing, because the root is
			// already shown.
			if (!this.trail.isEmpty()) {
				LevelModel currentLvl = this.currentLevel;
				this.changeLevel(this.trail.pop());
				currentLvl.onExitingSubtree();
				this.support.fireBacktrack();
			} else if (this.hasIdleAncestor()) {
				this.resetView();
				this.resetTrail();
				MenuView.this.data.services().menuPublisher().showIdle();
			}
		}
		
		@Override
		public void backtrackFrom(LevelModel lvl) {
			if (!this.hasCurrentLevel())
				return;
			if (this.currentLevel.equals(lvl))
				this.backtrack();
		}
		
		@Override
		public void backtrackLaterFrom(final LevelModel lvl) {
			// The check runs later on the event thread, so it uses whatever level is current at
			// that time.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					NavigatorImpl.this.backtrackFrom(lvl);
				}
			});
		}

		@Override
		public void previousPage() {
			this.activeView.toPreviousPage();
		}

		@Override
		public void nextPage() {
			this.activeView.toNextPage();
		}
		
		@Override
		public void previousPageUpdate() {
			// Example: the flag is false and the view now reports true, so the flag is stored and
			// one event fires; further calls that still report true fire nothing.
			boolean pagePresent = this.activeView.isPreviousPagePresent();
			if (this.previousPresent != pagePresent) {
				this.previousPresent = pagePresent;
				this.support.firePageChange();
			}
		}

		@Override
		public void nextPageUpdate() {
			boolean pagePresent = this.activeView.isNextPagePresent();
			if (this.nextPresent != pagePresent) {
				this.nextPresent = pagePresent;
				this.support.firePageChange();
			}
		}
		
		@Override
		public void nameUpdate() {
			MenuView.this.header.setText(this.activeView.getHeaderName());
		}
		
		@Override
		public boolean hasPreviousPage() {
			return this.previousPresent;
		}

		@Override
		public boolean hasNextPage() {
			return this.nextPresent;
		}
		
		@Override
		public boolean hasParent() {
			// The root counts as having a parent when the idle screen sits above it.
			return !this.trail.isEmpty() || this.hasIdleAncestor();
		}
		
		/**
		 * The root-reset event fires in both branches, idle or main menu.
		 */
		private void toRoot() {
			if (this.hasIdleAncestor()) {
				this.resetView();
				this.resetTrail();
				MenuView.this.data.services().menuPublisher().showIdle();
			} else
				this.toMainMenu();
			this.support.fireRootReset();
		}
		
		private void toMainMenu() {
			this.resetTrail();
			// The same profile reuses its cached root; a new profile loads and caches a new one.
			LevelModel root = this.cache.getUnchecked(MenuView.this.data.profile());
			this.changeLevel(new ConstrainedLevel(root));
		}
		
		private boolean hasCurrentLevel() {
			return this.currentLevel != null;
		}
		
		private boolean hasIdleAncestor() {
			return MenuView.this.data.xpointBean().isTaPanel() && MenuView.this.data.profile().isIdle();
		}
		
		@Override
		public void addNavigationListener(NavigationListener listener) {
			this.support.addNavigationListener(listener);
		}
		@Override
		public void removeNavigationListener(NavigationListener listener) {
			this.support.removeNavigationListener(listener);
		}
		
		/**
		 * Example: moving from an ICON level to an ICON_SHORT_TEXT level clears the ICON view and
		 * shows the short-text card. Moving between two ICON levels reuses the same view and only
		 * passes it the new level and constraints.
		 */
		private void changeLevel(ConstrainedLevel nextLvl) {
			LevelModel lvl = nextLvl.getLevel();
			if (this.hasCurrentLevel())
				this.currentLevel.onExiting();
			lvl.onEntering();
			
			Style style = lvl.getItemStyle();
			LevelView view = MenuView.this.levelViews.get(style);
			if (view != this.activeView) {
				if (this.activeView != null)
					this.activeView.clearLevel();
				this.activeView = view;
				view.setLevel(lvl, nextLvl.getConstraints());
				MenuView.this.levelLayout.show(MenuView.this.levelViewPanel, style.name());
			} else
				view.setLevel(lvl, nextLvl.getConstraints());
			
			this.currentLevel = lvl;
			MenuView.this.header.setText(this.activeView.getHeaderName());
		}
		
		/**
		 * invalidateAll disposes every cached root through the removal listener, after resetTrail
		 * has already run their exit callbacks.
		 */
		private void clearAll() {
			this.resetView();
			this.resetTrail();
			this.cache.invalidateAll();
		}
		
		/**
		 * The current level gets both exit callbacks. Trail entries get only onExitingSubtree,
		 * since changeLevel already called their onExiting when they were left.
		 */
		private void resetTrail() {
			if (this.hasCurrentLevel()) {
				this.currentLevel.onExiting();
				this.currentLevel.onExitingSubtree();
				this.currentLevel = null;
			}
			while (!this.trail.isEmpty())
				this.trail.pop().getLevel().onExitingSubtree();
		}
		
		private void resetView() {
			if (this.activeView != null) {
				// The view is hidden and emptied; the next changeLevel picks a view again and
				// shows its card.
				this.activeView.setVisible(false);
				this.activeView.clearLevel();
				this.activeView = null;
			}
		}
		
	}
	
}
