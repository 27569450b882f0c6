/*
 * Shows a live muster station dialog for a running operation and lets the operator act on the
 * people counted in each zone. operationStarted builds a card panel: a "zones" card lists zone
 * counts, and the model listener adds one user-detail card per zone as zones appear. Clicking a
 * zone row opens its card, and clicking a user row opens a card-code view that ends in a
 * confirmation panel, which sends a virtual swipe through the latest update. operationResult feeds
 * each update into the model and keeps the newest one in proxy, while operationEnded and
 * operationAborted hide the dialog and clear it and the model. Results that arrive before
 * operationStarted or after the end only replace proxy.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.objects.MusterStationSetUp;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.event.CollectionChangeEvent;
import axs.xpoint4.event.CollectionChangeListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.internal.muster.CollatedZoneCount;
import axs.xpoint4.model.internal.muster.MusterModel;
import axs.xpoint4.model.internal.muster.ZoneCountLabel;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.FontScaler;
import axs.xpoint4.view.basic.ResizableTextArea;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.AdvancedCellRenderer;
import axs.xpoint4.view.table.ColumnWidthManager;
import axs.xpoint4.view.table.Tables;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * One instance serves one operation; dialog and model being non-null is what marks the dialog as
 * open.
 */
public class MusterStationObserver implements OperationObserver<MusterUpdate> {

    private final XpointData data;
    
    /**
     * Null before operationStarted and again after operationEnded; the abort and end paths test it
     * to run only once.
     */
    private DialogComponent dialog;

    /**
     * Set together with dialog and cleared with it, so operationResult can tell whether updates
     * should reach the view.
     */
    private MusterModel model;

    /**
     * The most recent update, kept even while no dialog is open; it supplies the card codes and
     * sends virtual swipes.
     */
    private MusterUpdate proxy;
    /**
     * Filled from the constructor's parameters string and read each time a zone card is built, to
     * pick short or long user-name layouts.
     */
    private final MusterStationSetUp setup = new MusterStationSetUp();
    
    /**
     * Reset to false at every start, so a first update that is already offline still raises the
     * warning and the yellow background.
     */
    private boolean lastApbOffline;
    
    public MusterStationObserver(XpointData data, String parameters) {
        // Parameters are applied before data is checked, so they are set even if the null check
        // then throws.
        this.setup.setParameters(parameters);
        this.data = Preconditions.checkNotNull(data);
    }
    
    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        // No progress is shown for this operation; the dialog itself is the feedback.
        return Observers.nullIndicator();
    }

    /**
     * Halves the height when the display metrics report a non-vertical rotation and keeps it
     * otherwise; for example 30 pixels becomes 15 in that case, and 30 stays 30 when rotation is
     * vertical.
     */
    private int resizeHeaderHeightCondition(XpointResources res, int headerHeight) {

        boolean rotVert = !res.displayMetrics().isRotationVertical();
        return headerHeight /= rotVert ? 2 : 1;
        
    }
    
    @Override
    public void operationStarted(TerminableOperation operation) {

        // Its confirm button closes the dialog and its cancel button serves as Back.
        dialog =
                DialogComponent.newLabeledDialog(data,
                                                 DialogComponent.Publishing.PERSISTENT_OPERATION_LAYER,
                                                 data.resources().getString("Dialog.query.close"),
                                                 data.resources().getString("Dialog.query.back"));
        // Cancellation must not hide the dialog, because cancel is reused as the Back navigation
        // out of a zone card.
        dialog.setHideOnConfirmation(true);
        dialog.setHideOnCancellation(false);
        // Starts in the zone list, where only Close is offered; the zone-row click and the Back
        // task swap these two flags.
        dialog.setConfirmButtonVisible(true);
        dialog.setCancelButtonVisible(false);
        lastApbOffline = false;
        
        // Create contents
        final XpointResources res = data.resources();
        final ColorScheme cs = res.colors();
        model = new MusterModel(res);
        // Height of the fixed top row that holds the count label: 15 vertical units, halved when
        // rotation is not vertical.
        int headerHeight = resizeHeaderHeightCondition(res, res.displayMetrics().vertical().toIntPixels(15));

        // Two rows in a single column: row 0 at the fixed header height for the count label, and
        // row 1 filling the rest with the card panel.
        JPanel container = new JPanel(new TableLayout(new double[] {TableLayout.FILL},
                                                      new double[] {headerHeight, TableLayout.FILL}));
        final CardLayout cardLayout = new CardLayout();
        final JPanel cardPanel = new JPanel(cardLayout);
        container.add(cardPanel, new TableLayoutConstraints(0, 1));
  

        /*
         * *****************
         * ZONE CARD
         * *****************
         */

        // The summary label at the top
        final ZoneCountLabel zoneLabel = new ZoneCountLabel(model.getTotalCount(), res);
        zoneLabel.setFont(res.getFont(XpointResources.XpointFont.SANS_SERIF, Font.BOLD));
        zoneLabel.setOpaque(false);
        // At least one pixel each way, so the label's padding never rounds away to nothing on
        // low-density displays.
        int cellWidth = Math.max(res.displayMetrics().horizontal().toIntPixels(1), 1);
        int cellHeight = Math.max(res.displayMetrics().vertical().toIntPixels(1), 1);
        zoneLabel.setBorder(new EmptyBorder(cellHeight,  cellWidth, cellHeight,  cellWidth));
        
        
        // The label sits above every card and is shared by all of them; it shows the total count
        // or the count of the zone being viewed.
        container.add(zoneLabel, new TableLayoutConstraints(0, 0));

        // The zone card
        final JTable zonesTable = Tables.defaultColors(cs, Tables.freeze(new JTable(model.getMainModel())));
        int rowHeight = res.displayMetrics().vertical().toIntPixels(8);
        // Recomputed with the same inputs as the header row; here it sizes the table header font.
        headerHeight = resizeHeaderHeightCondition(res, res.displayMetrics().vertical().toIntPixels(15));
        zonesTable.setRowHeight(rowHeight);


        // Scales the body font so its text fits the row height in pixels.
        FontScaler bodyFont = new FontScaler(res.getFont(XpointResources.XpointFont.SANS_SERIF, Font.BOLD), rowHeight);
        bodyFont.wire(zonesTable);

        FontScaler headerFont = new FontScaler(res.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD), headerHeight);
        headerFont.wire(zonesTable.getTableHeader());

        zonesTable.getColumnModel().getColumn(0).setCellRenderer(
                                                         AdvancedCellRenderer.basic()
                                                                             .fontScaler(bodyFont)
                                                                             .defaultColors(cs));

        // Column 1 uses a monospaced, trailing-aligned font so that count digits line up in a
        // column.
        FontScaler numberFont = new FontScaler(res.getFont(XpointResources.XpointFont.MONOSPACED, Font.BOLD), rowHeight);
        zonesTable.getColumnModel().getColumn(1).setCellRenderer(
                                                          AdvancedCellRenderer.basic()
                                                                              .fontScaler(numberFont)
                                                                              .defaultColors(cs)
                                                                              .hAlign(SwingConstants.TRAILING));

        // Relative widths 4:1, so column 0 gets 80% of the table width and column 1 gets 20%.
        zonesTable.addComponentListener(new ColumnWidthManager(ImmutableList.of(4f, 1f)));

        // Container around the zone card
        cardPanel.add(ScrollPaneBuilder.builder(data)
                .withView(zonesTable)
                .horizontalNever()
                .build(), "zones");

        /*
         * *****************
         * USER CARDS
         * *****************
         */

        final Map<Integer, JScrollPane> userTables = Maps.newHashMap();

        // A card is built as soon as the model reports a new zone, so one exists before its zone
        // row can be clicked; cards are named by the zone id string.
        model.addCollectionChangeListener(new CollectionChangeListener<MusterModel, CollatedZoneCount>() {
            @Override
            public void elementAdded(CollectionChangeEvent<? extends MusterModel, ? extends CollatedZoneCount> event) {
                
                final XpointResources res = data.resources();
                // Read per added zone rather than once per start.
                final boolean shortUserNames = setup.isShortUserNames(); 
                final ColorScheme cs = res.colors();
                final CollatedZoneCount zone = event.getAfter();
                final TableModel m = model.getDetailModel(zone.getId());
                final JTable t = Tables.defaultColors(cs, Tables.freeze(new JTable(m)));
                // table dimensions depend on short/long user names
                int rowHeight = res.displayMetrics().vertical().toIntPixels(shortUserNames? 7.0 : 6.0);
                int headerHeight = res.displayMetrics().vertical().toIntPixels(shortUserNames? 7.0 : 6.0);
                t.setRowHeight(rowHeight);

                
                FontScaler bodyFont = new FontScaler(res.getFont(XpointResources.XpointFont.SANS_SERIF, Font.BOLD), rowHeight);
                bodyFont.wire(t);

                FontScaler headerFont = new FontScaler(res.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD), headerHeight);
                headerFont.wire(t.getTableHeader());

                t.getColumnModel().getColumn(0).setCellRenderer(AdvancedCellRenderer
                                                                        .basic()
                                                                        .fontScaler(bodyFont)
                                                                        .defaultColors(cs));

                // Column 1 holds a user-type byte, shown as a localized label through
                // UserTypeToString.
                t.getColumnModel().getColumn(1).setCellRenderer(AdvancedCellRenderer
                                                                        .fromFunction(new UserTypeToString(res))
                                                                        .fontScaler(bodyFont)
                                                                        .defaultColors(cs));

                FontScaler timeFont = new FontScaler(res.getFont(XpointResources.XpointFont.MONOSPACED, Font.BOLD), rowHeight);
                // Column 2 holds a time, shown in the locale's short time format and
                // right-aligned.
                t.getColumnModel().getColumn(2).setCellRenderer(
                                                                AdvancedCellRenderer
                                                                                    .fromFormat(DateFormat.getTimeInstance(DateFormat.SHORT))
                                                                                    .fontScaler(timeFont)
                                                                                    .defaultColors(cs)
                                                                                    .hAlign(SwingConstants.TRAILING));
                
                // Weights 1.8:0.8:1.6 for short names give the name about 43% of 4.2, and
                // 2.8:0.8:1.6 for long names give it about 54% of 5.2.
                t.addComponentListener(new ColumnWidthManager(ImmutableList.of(shortUserNames ? 1.8f : 2.8f, 0.8f, 1.6f)));

                // Column 3 is a hidden column with the card ID, used to look up the user's card codes
                t.removeColumn(t.getColumnModel().getColumn(3));
                t.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // rowAtPoint returns -1 below the last row; the view row is then passed to
                        // the model as it is, so view and model row order must stay the same.
                        int row = t.rowAtPoint(e.getPoint()); // Retrieve the row as shown on the screen
                        if (row >= 0) { // User did not select the header, or something
                        	// Column 3 was removed only from the column model, so the model still
                        	// returns the card id at index 3.
                        	final Integer cardId = (Integer) t.getModel().getValueAt(row, 3);
                            final String userName = (String)t.getModel().getValueAt(row, 0);
                            
                            // A "Loading" placeholder is shown at once under the card-id name;
                            // manegCardsCode then adds its own view under the same name, or a code
                            // name, and shows that.
                            JPanel zoneSetUp = new JPanel();
                            final JLabel zoneLabelSetUp = new JLabel("Loading");
                            // Sizes the placeholder text to the height of the top count label.
                            setFontSize(zoneLabel.getSize(),zoneLabelSetUp);

                            zoneSetUp.add(zoneLabelSetUp);
                            
                            cardPanel.add( zoneSetUp,"card-" + cardId);
                            cardLayout.show(cardPanel, "card-" + cardId);

                            manegCardsCode(cardId,userName,cardPanel,cardLayout,zoneLabel.getSize());

                            // The user is using the GUI: do not go in screensaver
                            data.services().interactivity().userAction();

                        }
                    }
                });

                JScrollPane card = ScrollPaneBuilder.builder(data)
                                                    .withView(t)
                                                    .horizontalNever()
                                                    .build();
                // Added under the zone id string, which the zone-row click uses to show it.
                cardPanel.add(card, zone.getId().toString());
                userTables.put(zone.getId(), card);
            }

            @Override
            public void elementChanged(CollectionChangeEvent<? extends MusterModel, ? extends CollatedZoneCount> event) {
                // Refreshes the label only when the changed zone is the one on display; the list
                // view's total is left alone.
                if (event.getBefore().getId().equals(zoneLabel.getZoneId())) {
                    zoneLabel.setZoneCount(event.getAfter());
                }
            }

            @Override
            public void elementRemoved(CollectionChangeEvent<? extends MusterModel, ? extends CollatedZoneCount> event) {
                // If the zone on display disappears, the whole dialog is cancelled rather than
                // left on a stale card.
                if (event.getBefore().getId().equals(zoneLabel.getZoneId())) {
                    // The zone we were looking at closed: abort the dialog
                    MusterStationObserver.this.dialog.cancelPopup();
                }

                // The card is removed even when it is not on display, keeping the map and panel in
                // step with the model.
                Component card = userTables.remove(event.getBefore().getId());
                cardPanel.remove(card);
            }
        });

        zonesTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                int row = zonesTable.rowAtPoint(e.getPoint());
                if (row >= 0) {
                    // The clicked row indexes the main model directly, with the same row-order
                    // rule as the user tables.
                    CollatedZoneCount zone = model.getMainModel().getElementAt(row);
                    cardLayout.show(cardPanel, zone.getId().toString());
                    zoneLabel.setZoneCount(zone);
                    // Inside a zone card only Back is offered; Close returns when the Back task
                    // runs.
                    dialog.setConfirmButtonVisible(false);
                    dialog.setCancelButtonVisible(true);
                    
                    // The user is using the GUI: do not go in screensaver
                    data.services().interactivity().userAction();
                }
            }
        });


        
        // The Back task returns to the zone list, restores the total count in the label and swaps
        // the buttons back; the dialog stays open because hide-on-cancel is off.
        dialog.addCancelTask(new DataTask("Back", data) {
            @Override
            public void run() {
                cardLayout.show(cardPanel, "zones");
                zoneLabel.setZoneCount(model.getTotalCount());
                dialog.setConfirmButtonVisible(true);
                dialog.setCancelButtonVisible(false);
            }
        }.asUserAction());

        // Closing ends the whole operation, and runOnlyOnce keeps repeated clicks from terminating
        // it twice.
        dialog.addConfirmTask(SwingObservers.terminationTask(operation, data).asUserAction().runOnlyOnce());

        dialog.setMessage(container);
        dialog.showPopup();
    }

    @Override
    public void operationResult(MusterUpdate result) {
        // proxy is replaced below in every case, so card lookups use the newest update even when
        // the view ignores it.
        if (model != null) { // The operation may have just ended
            // Runs before the model update, so the offline warning and background change come with
            // the data that caused them.
            manageApbOffline(result);
            model.applyUpdate(result);
        }
        this.proxy = result;
    }

    /**
     * Acts only on a change of the offline flag: false then true shows the start warning and turns
     * the dialog yellow, true then true does nothing, and true then false shows the end warning
     * and restores the message background.
     */
    private void manageApbOffline(MusterUpdate result) {
        boolean newApbOffline = result.isApbOffline();
        if (newApbOffline == lastApbOffline) return;
        
        String text = newApbOffline ? "Dialog.warn.musterStation.startApbOffline" : "Dialog.warn.musterStation.endApbOffline";
        
        ResizableTextArea textArea = new ResizableTextArea();
        textArea.setText(data.resources().getString(text));
        textArea.setMinimumRowSize(8);
        // A separate popup held in a local variable; this.dialog below is the muster dialog whose
        // background changes.
        DialogComponent dialog = DialogComponent.newResultDisplay(textArea, data);
        dialog.showPopup();

        if (newApbOffline) {
            ResourceUtils.setBackground(this.dialog, Color.YELLOW);
        } else {
            ResourceUtils.setBackground(this.dialog, data.resources().colors().messageBackground());
        }
        lastApbOffline = newApbOffline;
    }

    @Override
    public void operationAborted() {
        // Runs only while the dialog is open, so a late abort after the end shows no error.
        if (dialog != null) { // The operation may have just ended
            operationEnded();
            // shows an error popup
            DialogComponent dialog = DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data);
            dialog.showPopup();            
        }
    }

    @Override
    public void operationEnded() {
        // Calling it a second time does nothing, because the dialog is cleared on the first call.
        if (dialog != null) { // The operation may have just ended
            dialog.hidePopup();
            dialog = null;
            model = null;
        }
    }
    
    
    /**
     * set a font resizing a component (using the given dimension)
     * @param boundaries the dimension whose height the font is fitted to
     * @param textToSize the component whose font is resized
     */
    private void setFontSize(Dimension boundaries, JComponent textToSize){
    	
	Font fontToSize = textToSize.getFont();
	FontMetrics metrics = textToSize.getFontMetrics(fontToSize);
	int textHeight =  metrics.getHeight();
	// Ratio of target height to current text height; for example a 30-pixel boundary and 15-pixel
	// text give 2, so a 12-point font becomes 24 points. A zero-height boundary yields a zero font
	// size.
	double newHeight= (double) boundaries.height/ textHeight;
	
	
	textToSize.setFont(textToSize.getFont().deriveFont((float) (newHeight * fontToSize.getSize())));
	
        
    }

    
    /**
     * This replaces the card named "card-" + cardId with the user's card-code view. With no codes it
     * shows a "not found" label. With one code it goes straight to confirmation. With several it
     * shows a table to pick one. If no update has been received yet, it does nothing.
     */
    private void manegCardsCode(final Integer cardId,final String userName, final JPanel cardPanel,final CardLayout cardLayout ,Dimension size){
	// With no update yet received, the "Loading" placeholder stays on screen.
	if(proxy!=null){
	    final String name = userName; 
	    // Each list entry is a map whose first entry is read as a code mapped to its format byte;
	    // any further entries are never used.
	    List<Map<String,Byte>> cards = proxy.getCards(cardId);
    	    if(cards==null ||cards.size()<=0){
        	// no Codes. a Label is shown
        	JPanel noCodePanel = new JPanel();
        	final JLabel noCodeLabel = new JLabel(data.resources().getString("Internal.muster.cardNotFound"));
        	setFontSize(size,noCodeLabel);
        	noCodePanel.add(noCodeLabel);

        	cardPanel.add(noCodePanel,"card-" + cardId);
        	cardLayout.show(cardPanel, "card-" + cardId);
        	
    	    }else{
    	    if( cards.size()>1){
        	// several codes: a table is shown
        	XpointResources res = data.resources();
        	final ColorScheme cs = res.colors();
        	
        	// Rows come straight from the code list, in list order.
        	CardCodeTableFormat  codesModel = new CardCodeTableFormat(cards);
        	final JTable codes = Tables.defaultColors(cs, Tables.freeze(new JTable(codesModel)));
    	         // Rows and header are 6 vertical units tall.
    	         int rowHeight = res.displayMetrics().vertical().toIntPixels(6);
    	         int headerHeight = res.displayMetrics().vertical().toIntPixels(6);
    	         codes.setRowHeight(rowHeight);
        
    	         FontScaler bodyFont = new FontScaler(res.getFont(XpointResources.XpointFont.SANS_SERIF, Font.BOLD), rowHeight);
    	         bodyFont.wire(codes);

    	         FontScaler headerFont = new FontScaler(res.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD), headerHeight);
    	         headerFont.wire(codes.getTableHeader());
	        
	         codes.getColumnModel().getColumn(0).setCellRenderer(
	                                                  AdvancedCellRenderer.basic()
	                                                                      .fontScaler(bodyFont)
	                                                                      .defaultColors(cs));
	         
	         codes.addComponentListener(new ColumnWidthManager(ImmutableList.of(3f, 0.8f, 1.2f)));
	        
	         // Container around the codes table
	         JScrollPane panel =ScrollPaneBuilder.builder(data)
	                 .withView(codes)
	                 .horizontalNever()
	                 .build();
	         
	         // The format column is hidden from view only; the click handler still reads it from
	         // the model at index 1.
	         codes.removeColumn(codes.getColumnModel().getColumn(1));
	         
	         cardPanel.add(panel,"card-" + cardId);
	        
	         
	         // show the codes card
	         cardLayout.show(cardPanel, "card-" + cardId);
	         codes.addMouseListener(new MouseAdapter() {
	             @Override
	             public void mouseReleased(MouseEvent e) {
	        	 int row = codes.rowAtPoint(e.getPoint()); // Retrieve the row as shown on the screen
	        	 
	        	 if (row >= 0) { // User did not select the header, or something
	        	     // The view row indexes the model directly; column 0 holds the code and column
	        	     // 1 the format byte.
	        	     final String code = (String) codes.getModel().getValueAt(row, 0);
	        	     Byte format = (Byte) codes.getModel().getValueAt(row, 1);

	        	     // activate confirmation card
	        	     cardPanel.add(MusterStationObserver.this.confirmPanel(code, format,name), "code-" + code);
	        	     // The prefix keeps the confirmation card apart from the zone ids and card ids.
	        	     cardLayout.show(cardPanel, "code-" + code);

	        	     
	        	 }
	             }
	         });
        	
    		        	
        
    	    }else{
    		// one code: confirmation card is shown
    		Map<String,Byte> cardMap = cards.get(0);
    		// Uses the first entry of the only map; an empty map makes next() throw
    		// NoSuchElementException.
    		final String code = cardMap.entrySet().iterator().next().getKey();
    		cardPanel.add(confirmPanel(code, cardMap.entrySet().iterator().next().getValue(),name),"code-" + code);
    		cardLayout.show(cardPanel, "code-" + code);
    	    }
    	 }
    }
}

    /**
     * Builds a question with the user name above two buttons. Both buttons click the dialog's
     * cancel button, so either one runs the Back task and returns to the zone list. Only Yes sends
     * the virtual swipe, and only when an update is held.
     */
    private JPanel confirmPanel(final String code,final Byte formatId,String userName) {
	//panel used to confirm the virtual swipe
	JPanel panel = new  JPanel();
	
	// resource for fonts etc.
	XpointResources res = data.resources();
	final ColorScheme cs = res.colors();
	
	// Button for confirmation
	JButton confirm = new JButton(res.getString("Internal.muster.confirm.yes"));
	JButton reject = new JButton(res.getString("Internal.muster.confirm.no"));
	confirm.setBackground(cs.buttonBackground());
	reject.setBackground(cs.buttonBackground());
	
	// Border thickness is at least one pixel each way, as for the count label.
	int cellWidth = Math.max(res.displayMetrics().horizontal().toIntPixels(1), 1);
        int cellHeight = Math.max(res.displayMetrics().vertical().toIntPixels(1), 1);
        confirm.setBorder(javax.swing.BorderFactory.createMatteBorder(cellHeight,  cellWidth, cellHeight,  cellWidth, Color.BLUE));
	reject.setBorder(javax.swing.BorderFactory.createMatteBorder(cellHeight,  cellWidth, cellHeight,  cellWidth, Color.BLUE));
	
	// Wrapping the text in html lets the label break long names across lines inside its cell.
	String questionString = new StringBuilder("<html>").append(res.getString("Internal.muster.confirm")).append(" ").append(userName).append("? </html>").toString();
	JLabel question = new JLabel(questionString,JLabel.CENTER);
	// The question's font is fitted to a 5-unit height; only the height of this box matters to
	// setFontSize.
	int labelWidth = res.displayMetrics().vertical().toIntPixels(5);
        int labelHeight = res.displayMetrics().vertical().toIntPixels(5);
	setFontSize(new Dimension(labelWidth,labelHeight), question);
	question.setBorder(javax.swing.BorderFactory.createMatteBorder(cellHeight,  cellWidth, cellHeight,  cellWidth, Color.BLUE));
	question.setOpaque(true);
		question.setBackground(cs.buttonBackground());
		
	// Both buttons share one scaler sized to 10 vertical units.
	int buttonHeight = res.displayMetrics().vertical().toIntPixels(10);
    	FontScaler buttonFont = new FontScaler(res.getFont(
    		XpointResources.XpointFont.SANS_SERIF, Font.BOLD), buttonHeight);
    	buttonFont.wire(confirm);
    	buttonFont.wire(reject);

    	//add action
    	confirm.setActionCommand("yes");
    	confirm.setActionCommand("yes");
	confirm.addActionListener(new ActionListener(){

		@Override
		public void actionPerformed(ActionEvent arg0) {
		    if (proxy != null) {
		        // Uses the latest update held at click time, not the one that listed the codes.
		        proxy.sendVirtualSwipe(code,formatId);
		    }
		    // Clicking Back programmatically runs the Back task, so after a swipe the view returns
		    // to the zone list with the total count.
		    dialog.getCancellButton().doClick();
		    
		}
	    
	});
	reject.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
        	     dialog.getCancellButton().doClick();
		}
	    });
	
	//pack the elements in the panel
	panel.setLayout(new GridBagLayout());
	// Row 0 holds the question spanning both columns; row 1 holds No on the left and Yes on the
	// right, all stretched evenly by the weights of 1.
	GridBagConstraints c = new GridBagConstraints();
	c.weightx = 1;
	c.weighty = 1;
	c.gridwidth =  2;
	c.fill = GridBagConstraints.BOTH;
	c.gridx = 0;
	c.gridy = 0;
	panel.add(question,c); 
	
	c.gridwidth =  1;
	c.gridx = 0;
	c.gridy = 1;   
	panel.add(reject,c);
	
	c.gridx = 1;
	c.gridy = 1;
	panel.add(confirm,c);
	
        return panel;
    }
    
    /**
     * Adapts the list of single-entry maps to a two-column table: the code and its format byte.
     */
    private class CardCodeTableFormat extends AbstractTableModel {
        private static final long serialVersionUID = 848319988107163933L;
        XpointResources res;
        private List<Map<String,Byte>> cardsCode;
        
        public CardCodeTableFormat(List<Map<String,Byte>> cards) {
        res = data.resources();
        cardsCode=cards;
        }

        @Override
        public int getRowCount() {
            return cardsCode.size();
        }

        @Override
        public int getColumnCount() {
            // Both columns are present in the model even though the view hides column 1.
            return 2;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {

            // Reads the first entry of each row's map, like the one-code path; an empty map makes
            // next() throw.
            Map<String,Byte> currentMap = cardsCode.get(rowIndex);
            
            switch (columnIndex) {
                case 0: {
                    return currentMap.entrySet().iterator().next().getKey();
                }
                case 1: {
                    return currentMap.entrySet().iterator().next().getValue();
                }
           
                default:
                    // Any column beyond 1 throws.
                    throw new IndexOutOfBoundsException();
            }
        }

        @Override
        public String getColumnName(int column) {
            // Only the code column has a title; the hidden format column has a blank header.
            switch (column) {
                case 0: {
                    return res.getString("Internal.muster.cardCode");
                }
                default:
                    return "";
            }
        }

        @Override
        public Class<?> getColumnClass(int column) {
            switch (column) {
                case 0: return String.class;
                case 1: return Byte.class;
            }
            // Column classes are given so the table renders the code as text; indexes above 1
            // throw.
            throw new IndexOutOfBoundsException();
        }
    }
    
    /**
     * Turns the user-type cell value into a localized label, with a fallback label for any unknown
     * type.
     */
    private static final class UserTypeToString implements Function<Object, String> {
        private final ImmutableMap<Byte, String> typeLabels;
        private final String unknownLabel;
        
        public UserTypeToString(XpointResources res) {
            ImmutableMap.Builder<Byte, String> builder = ImmutableMap.builder();
            // Covers type bytes 1 to 5 only; each key in the label resource is built from the name
            // that ResourceUtils gives for that byte.
            for (byte b = 1; b <= 5; b++) {
                builder.put(b, res.getString("Internal.muster.type." + ResourceUtils.getUserTypeLabel(b)));
            }
            this.typeLabels = builder.build();
            
            this.unknownLabel = res.getString("Internal.muster.type.UNKNOWN");
        }

        @Override
        public String apply(Object arg0) {
            // Lookup relies on equals against Byte keys, so an Integer 1, a null, or any byte
            // outside 1 to 5 gets the unknown label.
            return Objects.firstNonNull(typeLabels.get(arg0), unknownLabel);
        }
    }
}
