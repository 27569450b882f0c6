package axs.xpoint.j.comps.activities;

import axs.applications.CoreApplication;
import axs.applications.SysInfoApplication;
import axs.db.types.InternalApplication;
import axs.db.types.InternalApplicationConfiguration;
import axs.object.beans.ItemBean;
import axs.utilities.basic.Activity;
import axs.xilo.XiloController;
import axs.xpoint.j.comps.ItemPanels;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.SecondSwipeTextViewXpPanel;
import axs.xpoint.j.comps.custom.Xpoint;

/**
 * What a menu item does when chosen: a menu opens its items; an internal application runs (the
 * system information panel); any other item sets its reason,
 * runs its action and then waits for the badge (transit, enquiry, card confirmation) or goes back
 * to the idle menu.
 */
public class ItemActivity implements Activity {

    private final XiloController controller;
    private final ItemBean item;

    public ItemActivity(XiloController controller, ItemBean item) {
        this.controller = controller;
        this.item = item;
    }

    public Object perform() {
        Xpoint xpoint = Iks.getXpoint();
        // Without a running interface nothing is done, not even the key stroke.
        if (null == xpoint) {
            return null;
        }
        controller.setKeyStroked();
        if (ItemBean.TYPOLOGY_MENU == item.getTypology()) {
            // Not marked interactive: the inactivity timeout still brings back the idle menus.
            new InteractiveContentActivity(xpoint.getMainXpPanel(),
                    ItemPanels.menu(controller, item.getId(), controller.getExitActivity()),
                    false).perform();
            return null;
        }
        InternalApplicationConfiguration internal = item.getInternalApplicationConfiguration();
        if (null != internal && InternalApplication.IA_SYS_INFO_PANEL == internal.getApplication()) {
            // The application shows its panel; its exit key brings the menus back.
            CoreApplication application = new SysInfoApplication();
            application.setUp(internal.getParameters(), controller.getExitActivity());
            application.run();
            return null;
        }
        // 0 means no reason; the reason is set before the action runs.
        if (0 != item.getReasonId()) {
            controller.setReason(item.getReasonId());
        }
        // 0 means no action.
        if (0 != item.getActionId()) {
            controller.getActionActivity(item.getActionId()).perform();
        }
        if (item.isCardConfirm()) {
            // The next valid badge brings the menus back.
            xpoint.getReceiver().setPending(controller.getExitActivity());
            // The exit is made pending before the wait starts, so a badge read during the wait
            // still finds it.
            controller.getWaitAndExitActivity().perform();
        } else if (item.isTransit() || ItemBean.TYPOLOGY_ENQUIRY == item.getTypology()) {
            // The terminal waits for the badge of the session; the exit key gives up.
            controller.setInteractive(true);
            new AcquirerActivity(xpoint.getMagnet(), new SecondSwipeTextViewXpPanel(new Activity() {
                public Object perform() {
                    // The exit key of the badge panel goes from the interactive state back to the
                    // idle one.
                    controller.fromInteractiveToIdle();
                    return null;
                }
            })).perform();
        } else {
            controller.getExitActivity().perform();
        }
        return null;
    }

    @Override
    public String toString() {
        return "ItemActivity[" + item.getId() + " " + item.getShortName() + "]";
    }
}
