/*
 * Builds the Swing components of the idle menus from the idle container's items: tabs for
 * top-level menus, a row of function keys, and a submenu's key grid with a back key. Each item key
 * wraps an ItemActivity that runs when the key is pressed, and the attendance key marks a session
 * started on the running Xpoint. The container filters its items again on each call, so each build
 * reflects the items that are enabled, visible and within their time model at that moment.
 */
package axs.xpoint.j.comps;

import axs.object.beans.ItemBean;
import axs.utilities.basic.Activity;
import axs.xilo.XiloController;
import axs.xpoint.enveloper.EnvelopContainer;
import axs.xpoint.enveloper.EnvelopContainerPool;
import axs.xpoint.j.comps.activities.ItemActivity;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.Xpoint;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Builds the menus of the Xpoint from the items of the idle container (on the Swing thread).
 */
public final class ItemPanels {

    /**
     * Keys per grid row; with 0 rows the GridLayout adds as many rows as the items need, so 7
     * items give 3 rows.
     */
    private static final int COLUMNS = 3;

    private ItemPanels() {
    }

    /** The tabs: one a top level menu, each with the keys of its items. */
    public static Component tabs(XiloController controller) {
        EnvelopContainer container = EnvelopContainerPool.getIdleEnvelopContainer();
        JTabbedPane tabs = new JTabbedPane();
        for (ItemBean tab : container.getTabs()) {
            // Each tab's page holds the keys of the items whose parent is that tab's id.
            tabs.addTab(tab.getShortName(), keys(controller, container.getChildren(tab.getId())));
        }
        return tabs;
    }

    /**
     * The function keys: the top level items that are not menus, with the X key of the
     * attendance at its position (counted from 1; 0: no X key).
     */
    public static Component functions(XiloController controller) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.CENTER));
        List<ItemBean> functions = EnvelopContainerPool.getIdleEnvelopContainer().getFunctions();
        int attendance = controller.getAttendancePosition();
        for (int i = 0; i < functions.size(); i++) {
            // The X key goes before the function at the attendance position, so position 2 puts X
            // between the first and second functions.
            if (i + 1 == attendance) {
                row.add(attendanceKey());
            }
            row.add(key(controller, functions.get(i)));
        }
        // A position past the last function appends X at the end, for example 5 with three
        // functions; 0 or a negative position never matches, so no X is shown.
        if (attendance > functions.size()) {
            row.add(attendanceKey());
        }
        return row;
    }

    /** The keys of the items of a menu, with a key going back. */
    public static Component menu(XiloController controller, int menuId, final Activity back) {
        JPanel panel = keys(controller, EnvelopContainerPool.getIdleEnvelopContainer().getChildren(menuId));
        JButton backKey = new JButton("<<");
        backKey.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                back.perform();
            }
        });
        // The back key is added after the item keys, so it takes the next free grid cell.
        panel.add(backKey);
        return panel;
    }

    private static JPanel keys(XiloController controller, List<ItemBean> items) {
        JPanel panel = new JPanel(new GridLayout(0, COLUMNS, 6, 6));
        for (ItemBean item : items) {
            panel.add(key(controller, item));
        }
        return panel;
    }

    private static JButton key(XiloController controller, ItemBean item) {
        final ItemActivity activity = new ItemActivity(controller, item);
        JButton key = new JButton(item.getShortName());
        key.setFont(key.getFont().deriveFont(Font.BOLD, 16f));
        key.setToolTipText(item.getDescription());
        key.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                activity.perform();
            }
        });
        return key;
    }

    private static JButton attendanceKey() {
        JButton key = new JButton("X");
        key.setFont(key.getFont().deriveFont(Font.BOLD, 16f));
        key.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Xpoint xpoint = Iks.getXpoint();
                // The press does nothing when no interface is running at that moment.
                if (null != xpoint) {
                    xpoint.getAttendance().setSessionStarted();
                    xpoint.getController().setKeyStroked();
                }
            }
        });
        return key;
    }
}
