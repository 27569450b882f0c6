/*
 * Shows the outcome of a selector operation in Swing popups: an info popup when the user is not
 * authorized or nothing is selected, a detail panel straight away for a single user, or a
 * clickable table of users that opens a detail panel for the chosen row. Each detail panel has
 * confirm and deny buttons that call closeSelection on the stored service with OK or KO. The
 * buttons hand over a CloseSelectionResultObserver that removes the handled user from the shared
 * userList and rebuilds the list's table model. While a close request is pending,
 * listSelectionEnabled blocks clicks on the list. Once the list is empty, both the close
 * operation's terminable and the outer selector operation's terminable are ended.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionEnd;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.control.internal.SelectorService.SelectorResult;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.ButtonBuilder;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ResizableTableAutosized;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap.Builder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class SelectorObserver implements OperationObserver<SelectorService> {

    private final XpointData data;
    /**
     * Maps user type codes 1 to 5 to localized labels. It is built once in the constructor. Any
     * other code gets no entry, and the detail panel then shows "?".
     */
    private final ImmutableMap<Byte, String> typeLabels;

    /**
     * Holds the placeholder from Observers.nullTerminable() until operationStarted stores the real
     * operation. Dialog confirm tasks and the end-of-list logic use whichever value is here when
     * they run.
     */
    private TerminableOperation terminable = Observers.nullTerminable();
    /**
     * dialogList is set only when more than one user was returned. dialogDetail is whichever
     * detail popup is currently open. operationEnded hides both and nulls them.
     */
    private DialogComponent dialogList, dialogDetail;

    private SelectorService service;
    /**
     * Shared by the mouse listener and every CloseSelectionResultObserver. Table row indices stay
     * equal to list indices because the model rows are always added from this list in its own
     * order.
     */
    private List<SelectedUserBrief> userList;
    private DefaultTableModel userListTableModel;
    /**
     * Cleared when a confirm or deny button is pressed. It is set again when the close result or
     * abort arrives, so list clicks are ignored during that time.
     */
    private boolean listSelectionEnabled = true;


    public SelectorObserver(final XpointData data) {
        this.data = Preconditions.checkNotNull(data);
        // getTypeLabels reads data.resources(), so it must run after the data field is assigned.
        typeLabels = getTypeLabels();
    }


    @Override
    public void operationEnded() {
        // Either popup may never have been created for a given result, hence the null checks
        // before hiding.
        if(dialogList!=null) {
            dialogList.hidePopup();
            dialogList = null;
        }
        if(dialogDetail!=null) {
            dialogDetail.hidePopup();
            dialogDetail = null;
        }
    }

    @Override
    public void operationAborted() {
        // Closes any open popups before the error popup is shown, so the error is not left behind
        // a result dialog.
        operationEnded();
        DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data).showPopup();
    }

    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        return Observers.nullIndicator();
    }

    @Override
    public void operationStarted(TerminableOperation terminable) {
        this.terminable = Preconditions.checkNotNull(terminable);
    }

    @Override
    public void operationResult(final SelectorService selectorService) {
        final XpointResources resources = data.resources();

        // Kept so that the detail panel buttons can call closeSelection after this method has
        // returned.
        this.service = selectorService;
        this.userList = selectorService.getUserList();

        // Authorization is checked before the list is looked at. An unauthorized result ends the
        // outer operation at once and shows no list or detail.
        if(!selectorService.isAuthorized()) {
            terminable.operationEnded();
            DialogComponent.newTimeredInfoPopup(resources.getParamString("SelectorManagement.notAuth"), data).showPopup();
            return;
        }

        // A null list and an empty list are handled the same way: the operation ends with an info
        // popup.
        if(userList==null || userList.isEmpty()) {
            terminable.operationEnded();
            DialogComponent.newTimeredInfoPopup(resources.getParamString("SelectorManagement.emptySelection"), data).showPopup();
        }
        else if(userList.size()==1) {
            // With exactly one user the list is skipped. dialogList stays null, so
            // closeDetailPanel has no list to reopen.
            dialogDetail = DialogComponent.newResultDisplay(getSelectedUserPanel(userList.get(0)), data);
            // The confirm task is built from the terminable held in the field at this moment. It
            // is marked as a user action and set to run only once.
            dialogDetail.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
            dialogDetail.showPopup();
        }
        else {
            // The model has two columns, user name and terminal, and starts with zero rows. Rows
            // are added below in userList order.
            userListTableModel = new DefaultTableModel(new Object[] {
                    resources.getString("SelectorManagement.userName"),
                    resources.getString("SelectorManagement.terminal"),
                },
                    0);

            for(final SelectedUserBrief user : userList) {
                userListTableModel.addRow(new Object[] {
                        user.getShortName(),
                        user.getTerminalName(),
                });
            }

            final ResizableTableAutosized userListTable = new ResizableTableAutosized(userListTableModel);
            userListTable.setDefaultColors(resources.colors());
            userListTable.setDefaultHeights(resources.displayMetrics());
            userListTable.setFont(resources.getFont(XpointFont.SANS_SERIF, Font.BOLD));
            userListTable.getHeader().setFont(resources.getFont(XpointFont.SANS_SERIF_BOLD, Font.BOLD));
            userListTable.getColumn(0).setAlignment(SwingConstants.LEADING);
            userListTable.getColumn(0).setHeaderAlignment(SwingConstants.LEADING);
            userListTable.getColumn(1).setAlignment(SwingConstants.LEADING);
            userListTable.getColumn(1).setHeaderAlignment(SwingConstants.LEADING);
            userListTable.setRowHeight(40);
            userListTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(final MouseEvent e) {
                    if(listSelectionEnabled) {
                        // A negative index from getRowAt is ignored, so only a click on an actual
                        // row opens a detail panel.
                        final int rowIndex = userListTable.getRowAt(e.getPoint());
                        if(rowIndex>=0) {
                            // The model rows were added in userList order with no sorting shown,
                            // so the row index can be used directly as a list index.
                            final SelectedUserBrief selectedUser = userList.get(rowIndex);
                            final Component userPanel = getSelectedUserPanel(selectedUser);
                            // The list popup is only hidden, not nulled, so closeDetailPanel can
                            // show it again after a button is pressed.
                            dialogList.hidePopup();
                            dialogDetail = DialogComponent.newResultDisplay(userPanel, data);
                            dialogDetail.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
                            dialogDetail.showPopup();
                        }
                    }
                }
            });

            final JScrollPane scrollTable = ScrollPaneBuilder.builder(data)
                                            .withView(userListTable)
                                            .horizontalNever()
                                            .build();

            dialogList = DialogComponent.newResultDisplay(scrollTable, data);
            // Like the detail dialog, the list dialog's confirm task is built from the current
            // outer terminable.
            dialogList.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
            dialogList.showPopup();
        }
    }


    /**
     * Requires dialogDetail to be non-null. It is called right after a closeSelection request is
     * sent and before that request's result arrives. It returns to the list, if one exists, so the
     * next user can be handled.
     */
    private void closeDetailPanel() {
        dialogDetail.hidePopup();
        dialogDetail = null;
        if(dialogList!=null) {
            dialogList.showPopup();
        }
    }

    private Component getSelectedUserPanel(final SelectedUserBrief selectedUser) {
        final XpointResources resources = data.resources();

        // Builds a property/value table with four rows: name, type label, identifier and terminal.
        DefaultTableModel model = new DefaultTableModel(new Object[] {
                resources.getString("Table.property"),
                resources.getString("Table.value"),
        },
                0);

        model.addRow(new Object[] { resources.getString("SelectorManagement.userName"),
                                    selectedUser.getShortName() });
        model.addRow(new Object[] { resources.getString("SelectorManagement.userType"),
                                    Objects.firstNonNull(typeLabels.get(selectedUser.getUserType()), "?") });
        model.addRow(new Object[] { resources.getString("SelectorManagement.identifier"),
                                    selectedUser.getIdentifier() });
        model.addRow(new Object[] { resources.getString("SelectorManagement.terminal"),
                                    selectedUser.getTerminalName() });

        final ResizableTableAutosized userTable = new ResizableTableAutosized(model);
        userTable.setDefaultColors(resources.colors());
        userTable.setDefaultHeights(resources.displayMetrics());
        userTable.setFont(resources.getFont(XpointFont.SANS_SERIF, Font.BOLD));
        userTable.getHeader().setFont(resources.getFont(XpointFont.SANS_SERIF_BOLD, Font.BOLD));
        userTable.getColumn(0).setAlignment(SwingConstants.LEADING);
        userTable.getColumn(0).setHeaderAlignment(SwingConstants.LEADING);
        userTable.getColumn(1).setAlignment(SwingConstants.LEADING);
        userTable.getColumn(1).setHeaderAlignment(SwingConstants.LEADING);
        userTable.setRowHeight(40);

        final JScrollPane userTablePane = ScrollPaneBuilder.builder(data)
                                            .withView(userTable)
                                            .horizontalNever()
                                            .build();

        // The width is taken from the pane's preferred size, and the height is fixed at 350 for
        // both the preferred and the minimum size, so the detail panel does not shrink below it.
        final Dimension fixedSize = new Dimension(userTablePane.getPreferredSize().width, 350);
        userTablePane.setPreferredSize(fixedSize);
        userTablePane.setMinimumSize(fixedSize);


        final Button confirmButton = new ButtonBuilder().defaultColors(resources.colors())
                                            .background(new Color(146,234,114))
                                            .font(resources.getFont(XpointFont.SANS_SERIF_BOLD_ITALIC, Font.BOLD))
                                            .onClickNotify(new ActionListener() {
                                                @Override
                                                public void actionPerformed(final ActionEvent event) {
                                                    // List clicks are disabled before the request is
                                                    // sent. They come back in the result or abort
                                                    // callback, whichever arrives.
                                                    listSelectionEnabled = false;
                                                    // A new CloseSelectionResultObserver is created for
                                                    // each request, so each result updates the shared
                                                    // list independently.
                                                    service.closeSelection(selectedUser.getSelectorId(),
                                                                            selectedUser.getUserId(),
                                                                            SelectionEnd.OK, "",
                                                                            new CloseSelectionResultObserver());
                                                    // The panel closes as soon as the request is sent,
                                                    // whatever the outcome. The outcome is reflected
                                                    // later only through the list contents or an error
                                                    // popup.
                                                    closeDetailPanel();
                                                }
                                            })
                                            .buildTextButton(resources.getString("SelectorManagement.controlOk"));

        final Button denyButton = new ButtonBuilder().defaultColors(resources.colors())
                                            .background(new Color(255,112,109))
                                            .font(resources.getFont(XpointFont.SANS_SERIF_BOLD_ITALIC, Font.BOLD))
                                            .onClickNotify(new ActionListener() {
                                                @Override
                                                public void actionPerformed(final ActionEvent event) {
                                                    // Same flow as the confirm button, but it sends
                                                    // SelectionEnd.KO.
                                                    listSelectionEnabled = false;
                                                    service.closeSelection(selectedUser.getSelectorId(),
                                                                            selectedUser.getUserId(),
                                                                            SelectionEnd.KO, "",
                                                                            new CloseSelectionResultObserver());
                                                    closeDetailPanel();
                                                }
                                            })
                                            .buildTextButton(resources.getString("SelectorManagement.controlKo"));


        // The panel stacks the table above a horizontal row holding the confirm and deny buttons.
        final JComponent userPanel = new JPanel();
        userPanel.setLayout(new BoxLayout(userPanel, BoxLayout.Y_AXIS));
        userPanel.add(userTablePane);

        final JComponent buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(confirmButton);
        buttonPanel.add(denyButton);

        userPanel.add(buttonPanel);

        return userPanel;
    }

    private ImmutableMap<Byte, String> getTypeLabels() {
        final Builder<Byte, String> builder = ImmutableMap.builder();
        final XpointResources resources = data.resources();

        // Codes 1 to 5 are the only keys. ImmutableMap.builder rejects duplicate keys when build()
        // is called.
        builder.put(Byte.valueOf((byte) 1), resources.getString("Internal.muster.type.INTERNAL_USER"));
        builder.put(Byte.valueOf((byte) 2), resources.getString("Internal.muster.type.VISITOR"));
        builder.put(Byte.valueOf((byte) 3), resources.getString("Internal.muster.type.VEHICLE"));
        builder.put(Byte.valueOf((byte) 4), resources.getString("Internal.muster.type.EXTERNAL_USER"));
        builder.put(Byte.valueOf((byte) 5), resources.getString("Internal.muster.type.PARTICIPANT"));

        return builder.build();
    }


        /**
         * Receives the outcome of one closeSelection request. As an inner class it changes the
         * outer observer's userList, table model and listSelectionEnabled.
         */
        private class CloseSelectionResultObserver implements OperationObserver<SelectorResult> {

        /**
         * Shadows the outer terminable. The outer operation is reached only through
         * SelectorObserver.this.terminable.
         */
        private TerminableOperation terminable = Observers.nullTerminable();

            /**
             * Left empty, so on abort the only effects are re-enabling the list and showing the
             * error popup.
             */
            @Override
            public void operationEnded() {
            }

            @Override
            public void operationAborted() {
                operationEnded();
                listSelectionEnabled = true;
                DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data).showPopup();
            }

            @Override
            public RemoteProgressIndicator getProgressIndicator() {
                return Observers.nullIndicator();
            }

            @Override
            public void operationStarted(final TerminableOperation terminable) {
                this.terminable = Preconditions.checkNotNull(terminable);
            }

            @Override
            public void operationResult(final SelectorResult document) {
                // On failure the list and table are left unchanged, but list selection is still
                // re-enabled below.
                if(document.getSucceeded()) {
                    // rimuovo l'utente selezionato e ridisegno la tabella
                    for(int i=0; i<userList.size(); i++) {
                        // Only the first entry with a matching user id is removed; the break stops
                        // the loop after that one removal.
                        if(userList.get(i).getUserId()==document.getUserId()) {
                            userList.remove(i);
                            break;
                        }
                    }

                    // the table model exists only when a list was shown
                    if(userListTableModel!=null) {
                        // The model is cleared and refilled from userList so that rows and list
                        // indices stay aligned. For example, with users A, B, C and B closed, the
                        // list becomes A, C and the table is rebuilt as row 0 = A, row 1 = C.
                        userListTableModel.setRowCount(0);
                        for(final SelectedUserBrief user : userList) {
                            userListTableModel.addRow(new Object[] {
                                                                user.getShortName(),
                                                                user.getTerminalName(),
                            });
                        }
                    }
                }

                // Re-enabled whether or not the close succeeded, so the user can retry from the
                // list after a failure.
                listSelectionEnabled = true;
                // This terminable is the close-selection observer's own field, set by its
                // operationStarted; the outer selector operation is ended as well. The operation
                // ends once every user has been handled.
                if(userList.size()==0) {
                    // Removal depends only on getSucceeded, not on whether OK or KO was sent. In
                    // the single-user case, one successful close empties the list and ends both
                    // operations.
                    terminable.operationEnded();
                    SelectorObserver.this.terminable.operationEnded();
                }
            }
        }
    }
