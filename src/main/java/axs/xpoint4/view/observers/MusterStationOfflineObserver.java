/*
 * Shows a muster-station-offline user list and lets the operator strike users off it, then close
 * with or without writing the list to USB. resultReceived maps each received UserMSOffline to a
 * UserMSOfflineTouch, keeps them in a list sorted by collated name, and shows that list as a table
 * in a persistent dialog. Clicking a row swaps the dialog's card panel to a yes/no panel, and yes
 * removes that row from sortedNames. Pressing the close button opens a second popup whose buttons
 * save the post-appeal file, or first check the USB path and write the file there under a progress
 * dialog. sortedNames, dialog and confirmDialog are set during resultReceived and its confirm
 * task, and the handlers that follow rely on them.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.StringUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.MusterStationOfflineSetUp;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint.common.objects.UserMSOfflineInterface;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.CollationFactory;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.DialogSupport;
import axs.xpoint4.view.basic.FontScaler;
import axs.xpoint4.view.basic.ProgressPanel;
import axs.xpoint4.view.basic.ProgressPanelBuilder;
import axs.xpoint4.view.basic.ResizableTextArea;
import axs.xpoint4.view.basic.ResizableTextLabel;
import axs.xpoint4.view.basic.VisibleLongActionListener;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ColumnWidthManager;
import axs.xpoint4.view.table.Tables;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.swing.AdvancedTableModel;
import ca.odell.glazedlists.swing.GlazedListsSwing;
import ca.odell.glazedlists.util.concurrent.Lock;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.CollationKey;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;

public class MusterStationOfflineObserver extends InterruptableProgressObserver<MusterOfflineUpdate>{

    /**
     * Card names for multiPanel: the user table and the remove-user question share one area, and
     * showList/showConfirm switch between them.
     */
    private static final String CARD_LIST = "list";
    private static final String CARD_CONFIRM = "confirm";

    private final XpointData data;
    private final XpointResources resources;
    private final XpointSettings settings;
    private final CollationFactory factory;
    private final String itemName;
    private final CardLayout tabelCards;
    private final JPanel multiPanel;
    private final MusterStationOfflineSetUp setup;

    /**
     * Built in resultReceived and then shared by the table model, row removal, the post-appeal
     * save and the USB write, so they all see the same rows.
     */
    private EventList<UserMSOfflineTouch> sortedNames;
    private DialogComponent dialog;
    private DialogComponent confirmDialog;

    /**
     * The setup is configured from conf before any table exists; its short-user-names flag later
     * sets row height, font size and column weights.
     */
    public MusterStationOfflineObserver(final XpointData data, final String itemName, final String conf) {
        super(data);
        this.tabelCards = new CardLayout();
        this.multiPanel = new JPanel(tabelCards);
        this.setup = new MusterStationOfflineSetUp();
        setup.setParameters(conf);

        this.data = Preconditions.checkNotNull(data);
        this.factory = new CollationFactory(data.resources());
        this.itemName = itemName;

        this.resources = data.resources();
        this.settings = data.services().controller().getXpointSettings();
    }

    @Override
    public void resultReceived(MusterOfflineUpdate update) {
        // This must come before buildTable, because the table model is built over sortedNames.
        sortedNames = fillList(update.getList());

        final int heightInit = resources.displayMetrics().vertical().toIntPixels(15);

        // The first layout row holds the title at a fixed height from the display metrics, and the
        // second row gives all remaining height to the table.
        double[] layoutHeight = { heightInit, TableLayout.FILL };
        double [] layoutWidth = { TableLayout.FILL };
        TableLayout layout = new TableLayout(layoutWidth, layoutHeight);

        JPanel panel = new JPanel(layout);

        buildTitle(panel);
        buildTable(panel);

        multiPanel.add(panel, CARD_LIST);
        showList();

        final String okString = resources.getString("Dialog.query.close");

        // Cancel is hidden and confirmation does not hide the dialog, so the close button only
        // opens the exit popup below. The list stays up until hideDialogs runs.
        dialog = DialogComponent.newLabeledDialog(data, DialogComponent.Publishing.PERSISTENT_OPERATION_LAYER, okString, "");

        dialog.setMessage(multiPanel);
        dialog.setCancelButtonVisible(false);
        dialog.setHideOnConfirmation(false);
        dialog.addConfirmTask(new Task("Muster station offline confirm panel on exit") {

            @Override
            public void run() {
                JPanel confirmPanel = confirmPanelOnExit(update);

                confirmDialog = DialogComponent.newResultDisplayWithoutButton(confirmPanel, MusterStationOfflineObserver.this.data);
                confirmDialog.showPopup();
            }
        });
        dialog.showPopup();

        // Whether the operation aborts or terminates, the list dialog is hidden.
        getDependencies().addAbortable(DialogSupport.hideOnTermination(dialog));
        getDependencies().addTerminable(DialogSupport.hideOnTermination(dialog));
    }

    /**
     * Each source user is wrapped in a UserMSOfflineTouch. The SortedList is built without a
     * comparator, so it orders rows by UserMSOfflineTouch.compareTo, which is collated name order.
     */
    private EventList<UserMSOfflineTouch> fillList(EventList<UserMSOffline> list) {
        FunctionList.Function<UserMSOffline, MusterStationOfflineObserver.UserMSOfflineTouch> fl
            = new FunctionList.Function<UserMSOffline, MusterStationOfflineObserver.UserMSOfflineTouch>() {

            @Override
            public UserMSOfflineTouch evaluate(UserMSOffline value) {
                return new UserMSOfflineTouch(value);
            }
        };

        FunctionList<UserMSOffline, UserMSOfflineTouch> zoneTouchs = new FunctionList<UserMSOffline, UserMSOfflineTouch>(list, fl);
        return new SortedList<MusterStationOfflineObserver.UserMSOfflineTouch>(zoneTouchs);
    }

    private void buildTitle(JPanel panel) {
        final ResizableTextLabel title = new ResizableTextLabel();
        title.setText(itemName);

        panel.add(title, new TableLayoutConstraints(0, 0));
    }

    private void buildTable(JPanel panel) {
        // The property names "name" and "type" are read through getName and getType. Both columns
        // are flagged not editable, and the thread proxy delivers list changes to the table on the
        // Swing event thread.
        AdvancedTableModel<UserMSOfflineTouch> tableModel = GlazedListsSwing.eventTableModelWithThreadProxyList(sortedNames, new String[] {"name", "type"}, new String[] {resources.getString("Internal.muster.userName"), resources.getString("Internal.muster.userType")}, new boolean[] { false, false });
        final JTable table = Tables.defaultColors(resources.colors(), Tables.freeze(new JTable(tableModel)));

        boolean isShortUserName = setup.isShortUserNames();

        // Short user names give a larger row height (7 units instead of 6). Both fonts and the row
        // height are scaled to this value.
        double multiplier = isShortUserName ? 7 : 6;

        int heightFactor = resources.displayMetrics().vertical().toIntPixels(multiplier);

        new FontScaler(resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1), heightFactor).wire(table.getTableHeader());
        new FontScaler(resources.getFont(XpointResources.XpointFont.SANS_SERIF, 1), heightFactor).wire(table);

        table.setRowHeight(heightFactor);

        // One weight per column, name then type: 3 to 1 with short names, otherwise 4 to 1.
        ColumnWidthManager cwm = new ColumnWidthManager(ImmutableList.of(
            isShortUserName ? 3.0f : 4.0f, 1.0f
        ));

        table.addComponentListener(cwm);

        panel.add(ScrollPaneBuilder.builder(data).withView(table).horizontalNever().build(), new TableLayoutConstraints(0, 1));

        table.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent event) {
                // rowAtPoint returns -1 below the last row, so clicks on empty space do nothing.
                int row = table.rowAtPoint(event.getPoint());

                if (row >= 0) {
                    // Column 0 is the name column, so this is the user's name from getName. The
                    // row index is kept so that yes can remove the same position from sortedNames.
                    String name = (String) table.getModel().getValueAt(row, 0);
                    JPanel panel = confirmPanel(name, row);

                    multiPanel.add(panel, CARD_CONFIRM);
                    showConfirm();
                }
            }
        });
    }

    /**
     * Builds a plain sans-serif scaler whose height is multiplier units of the vertical display
     * metric. It is used for the buttons of both confirmation panels.
     */
    private FontScaler getFontScaler(double multiplier) {
        int heightFactor = resources.displayMetrics().vertical().toIntPixels(multiplier);

        return new FontScaler(resources.getFont(XpointResources.XpointFont.SANS_SERIF, 1), heightFactor);
    }

    /**
     * Builds the exit popup: a question label and three stacked buttons. The first button hides
     * everything and saves the post-appeal file. The second does the same only when the USB dump
     * path is a directory, and it also starts the USB write. Cancel only closes this popup.
     */
    private JPanel confirmPanelOnExit(final MusterOfflineUpdate update) {
        final JButton yesWithPendrive = new JButton(resources.getString("Dialog.query.close.without.usb"));
        final JButton no = new JButton(resources.getString("Dialog.query.close.with.usb"));
        final JButton cancel = new JButton(resources.getString("Dialog.query.cancel"));

        final JLabel label = buildConfirmLabelCore("<html>" + resources.getString("Dialog.query.finish.muter.station.offline") + "</html>", 7);

        MatteBorder mb = getBorder();

        yesWithPendrive.setBorder(mb);
        no.setBorder(mb);
        cancel.setBorder(mb);
        label.setBorder(mb);

        final FontScaler fontScaler = getFontScaler(7);

        fontScaler.wire(yesWithPendrive);
        fontScaler.wire(no);
        fontScaler.wire(cancel);

        yesWithPendrive.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                hideDialogs();
                savePostAppeanlFile(update);
            }
        });

        no.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                // If the path is missing or is not a directory, only the exit popup is closed and
                // an error popup asks for the USB. The list dialog stays open so the operator can
                // try again.
                if (checkDirectoryExist()) {
                    hideDialogs();
                    // The progress dialog and the USB write start before the post-appeal file is
                    // saved, and both read the current sortedNames.
                    createProgressBar(update);
                    savePostAppeanlFile(update);
                } else {
                    confirmDialog.hidePopup();
                    final String noUsbError = resources.getString("UserZoneDumpObserver.error.insertUsb");
                    DialogComponent.newTimeredErrorPopup(noUsbError, data).showPopup();
                }
            }

        });

        cancel.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                confirmDialog.hidePopup();
            }
        });

        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // The label gets weighty 3 and each button gets 1, so extra height is shared 3:1:1:1. The
        // label therefore takes half of it.
        gbc.weightx = 1.0;
        gbc.weighty = 3.0;
        gbc.fill = GridBagConstraints.BOTH;

        gbc.gridx = 0;
        gbc.gridy = 0;

        panel.add(label, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weighty = 1.0;

        panel.add(yesWithPendrive, gbc);

        gbc.gridx = 0;
        gbc.gridy = 2;

        panel.add(no, gbc);

        gbc.gridx = 0;
        gbc.gridy = 3;

        panel.add(cancel, gbc);

        return panel;
    }

    private void savePostAppeanlFile(MusterOfflineUpdate update) {
        update.savePostAppealFile(sortedNames, itemName);
    }


    /**
     * confirmDialog must already exist, which holds because this is only reached from the exit
     * popup's buttons. The termination task then runs once, as a user action.
     */
    private void hideDialogs() {
        confirmDialog.hidePopup();
        dialog.hidePopup();
        SwingObservers.terminationTask(getTerminable(), data).asUserAction().runOnlyOnce();
    }

    /**
     * Shows an interruptable progress window, then starts the USB write with LocalObserver.
     * LocalObserver hides the window and reports the outcome when the write ends or aborts.
     * Cancelling only changes the message text, once; how the write itself stops depends on
     * writeFileOnUsb.
     */
    private void createProgressBar(MusterOfflineUpdate update) {
        final ProgressPanel prg = new ProgressPanelBuilder(data).countAndPercentile().determinateOnProgress().build();
        final DialogComponent dlgProgress = DialogComponent.newInterruptableProgressWindow(prg, data);

        final ResizableTextArea messageArea = new ResizableTextArea();
        messageArea.setMinimumRowSize(6);

        final String operationWait = resources.getString("Dialog.info.operationWait");
        final String operationInterrupted = resources.getString("Dialog.info.operationInterrupted");

        messageArea.setText(operationWait);
        dlgProgress.setMessage(messageArea);

        Task cancelTask = Task.fromRunnable("interruptMessage", new Runnable() {

            @Override
            public void run() {
                messageArea.setText(operationInterrupted);
            }
        }).userAction(data).runOnlyOnce();

        dlgProgress.addCancelTask(cancelTask);
        dlgProgress.addHierarchyListener(new VisibleLongActionListener(data));

        dlgProgress.showPopup();

        final LocalObserver operationObserver = new LocalObserver(dlgProgress, prg);

        update.writeFileOnUsb(buildListStrings(), sortedNames, settings, operationObserver);
    }

    /**
     * Returns two header strings for the USB file. The first is the configured starting string, or
     * the resource default when the setting is empty, followed by a space and the item name, for
     * example "Start Gate A" for item "Gate A". The second is the text used when the list is
     * empty.
     */
    private String[] buildListStrings() {
        String initialString = settings.getMusterStationOfflineStartingString();
        if (StringUtils.isEmptyString(initialString)) {
            initialString = resources.getString("Internal.muster.offline.starting.string");
        }
        return new String[] { initialString + " " + itemName, resources.getString("Internal.muster.offline.list.empty") };
    }

    private MatteBorder getBorder() {
        // Math.max keeps each edge at least one pixel wide when one display unit rounds down to
        // zero pixels on small screens.
        int horizontalPixelSize = Math.max(resources.displayMetrics().horizontal().toIntPixels(1), 1);
        int verticalPixelSize = Math.max(resources.displayMetrics().vertical().toIntPixels(1), 1);

        return BorderFactory.createMatteBorder(verticalPixelSize, horizontalPixelSize, verticalPixelSize, horizontalPixelSize, Color.BLUE);
    }

    /**
     * Asks whether to remove the given user. The label spans both columns, with no on the left and
     * yes on the right below it. Both answers switch back to the table card.
     */
    private JPanel confirmPanel(String matriculation, final int row) {
        final JButton yes = new JButton(resources.getString("Yes"));
        final JButton no = new JButton(resources.getString("No"));

        JLabel label = buildConfirmLabel(matriculation);

        final Color buttonBackground = resources.colors().buttonBackground();

        yes.setBackground(buttonBackground);
        no.setBackground(buttonBackground);
        label.setBackground(buttonBackground);

        MatteBorder mb = getBorder();
        yes.setBorder(mb);
        no.setBorder(mb);
        label.setBorder(mb);

        final FontScaler fontScaler = getFontScaler(10);

        fontScaler.wire(yes);
        fontScaler.wire(no);

        yes.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                // Glazed Lists needs the write lock held for changes. The removal goes through the
                // sorted list, and the thread-proxied table model then drops the row on the event
                // thread.
                Lock l = sortedNames.getReadWriteLock().writeLock();
                l.lock();
                try {
                    sortedNames.remove(row);
                } finally {
                    l.unlock();
                }

                showList();
            }
        });

        no.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                showList();
            }
        });

        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.BOTH;

        gbc.gridx = 0;
        gbc.gridy = 0;

        panel.add(label, gbc);

        gbc.gridwidth = 1;

        gbc.gridx = 0;
        gbc.gridy = 1;

        panel.add(no, gbc);

        gbc.gridx = 1;
        gbc.gridy = 1;

        panel.add(yes, gbc);

        return panel;
    }

    private JLabel buildConfirmLabel(String matriculation) {
        // The label reads the confirm text, then the name and a question mark, wrapped in HTML so
        // long names wrap. Its font is sized to 5 display units.
        return buildConfirmLabelCore("<html>" + resources.getString("Internal.muster.offline.confirm") + " " + matriculation + "? </html>", 5);
    }

    /**
     * Sizes the label font from the vertical pixel size only; the horizontal size is computed but
     * setFontSize does not read it. The label is made opaque so its background colour, set by the
     * callers, is painted.
     */
    private JLabel buildConfirmLabelCore(String text, double multiplier) {
        JLabel label = new JLabel(text, SwingConstants.CENTER);
        int horizontalPixelSize = resources.displayMetrics().horizontal().toIntPixels(multiplier);
        int verticalPixelSize = resources.displayMetrics().vertical().toIntPixels(multiplier);
        setFontSize(new Dimension(horizontalPixelSize, verticalPixelSize), label);
        label.setOpaque(true);

        return label;
    }

    private void showList() {
        tabelCards.show(multiPanel, CARD_LIST);
    }

    private void showConfirm() {
        tabelCards.show(multiPanel, CARD_CONFIRM);
    }

    // Scales the component font so that its line height matches the given height
    private static void setFontSize(final Dimension size, final JComponent label) {
        Font font = label.getFont();

        FontMetrics fontMetrics = label.getFontMetrics(font);
        int height = fontMetrics.getHeight();

        // For example, a target height of 30 pixels and a current line height of 15 at size 12
        // give factor 2.0, so the derived font size is 24.
        double factor = ((double) size.height) / height;

        label.setFont(label.getFont().deriveFont((float) (factor * font.getSize())));
    }

    /**
     * Returns false when the configured dump path does not exist or is not a directory, for
     * example when no USB stick is mounted there.
     */
    private boolean checkDirectoryExist() {
        String path = settings.getUserZoneDumpPathFile();

        return new File(path).isDirectory();
    }

    /**
     * An immutable snapshot of one user, taken when the row is created. The name is kept as a
     * CollationKey so that sorting follows the locale collation from CollationFactory, not raw
     * string order.
     */
    public class UserMSOfflineTouch implements Comparable<UserMSOfflineTouch>, UserMSOfflineInterface {

        private final CollationKey name;
        private final String typeString;
        private final int typeId;
        private final int id;

        private final int currentZoneId;
        private final long modifyTime;


        public UserMSOfflineTouch(UserMSOffline user) {
            this.id = user.getId();
            this.name = factory.collate(user.getName());
            // The displayed type is looked up as "Internal.muster.type." plus the label that
            // ResourceUtils returns for the numeric type. The numeric id is kept apart for
            // getTypeId.
            this.typeString = resources.getString("Internal.muster.type." + ResourceUtils.getUserTypeLabel(user.getType()));
            this.typeId = user.getType();

            this.currentZoneId = user.getCurrentZoneId();
            this.modifyTime = user.getModifyTime();
        }

        @Override
        public String getName() {
            return name.getSourceString();
        }

        @Override
        public String getType() {
            return typeString;
        }

        @Override
        public int compareTo(UserMSOfflineTouch user) {
            // Compares collation keys, so two names that collate as equal sort as equal even if
            // their strings differ.
            return name.compareTo(user.name);
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public int getCurrentZoneId() {
            return currentZoneId;
        }

        @Override
        public long getModifyTime() {
            return modifyTime;
        }

        @Override
        public int getTypeId() {
            return typeId;
        }
    }

    /**
     * Receives the USB write's lifecycle. Ending or aborting both hide the progress window,
     * terminate the panel and show a timed popup with the matching message. Start and result
     * callbacks do nothing.
     */
    private class LocalObserver implements OperationObserver<Object> {

        private final DialogComponent dlgProgress;
        private final ProgressPanel prg;

        public LocalObserver(DialogComponent dlgProgress, ProgressPanel prg) {
            this.dlgProgress = dlgProgress;
            this.prg = prg;
        }

        @Override
        public void operationStarted(TerminableOperation operation) {
        }

        @Override
        public void operationEnded() {
            dlgProgress.hidePopup();
            prg.terminate();
            String usbWriteOperationEnded = resources.getString("Dialog.info.operationEnded.extractUsb");
            DialogComponent.newTimeredInfoPopup(usbWriteOperationEnded, data).showPopup();
        }

        @Override
        public void operationAborted() {
            dlgProgress.hidePopup();
            prg.terminate();
            String usbWriteOperationInterrupted = resources.getString("Dialog.info.operationInterrupted");
            DialogComponent.newTimeredInfoPopup(usbWriteOperationInterrupted, data).showPopup();
        }

        @Override
        public void operationResult(Object o) {
        }

        @Override
        public RemoteProgressIndicator getProgressIndicator() {
            // Hands the writer the progress dialog's indicator, so progress reported remotely is
            // shown by the count-and-percent panel.
            return dlgProgress.getProgressState().getIndicator();
        }

    }
}
