/*
 * Turns menu configuration beans into item models that the menu can show and run. evaluate hides a
 * bean (returns null) when its position is disabled in the profile or its time model is not
 * currently enabled. Menu beans become submenus, which are dropped when no child survives
 * evaluation. Other beans are dispatched on their typology, with internal applications going
 * through forInternalApp, which switches on the configured application kind. Every non-null result
 * starts from modelForBean; a valid bean gets a task, and an invalid one is passed to error with a
 * factory-made error instead. Tasks choose between the given OperationSetup and
 * setup.withoutTransaction() before calling a command, and most wrap their observer with
 * SwingObservers.swingSafe.
 */
package axs.xpoint4.model.menu;

import axs.db.types.InternalApplication;
import axs.object.beans.ItemBean;
import axs.util.ArmUtils;
import axs.util.StringUtils;
import axs.xpoint.common.MenuProfile;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.CounterService;
import axs.xpoint.common.objects.StandardHtmlPageSetup;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.menu.DisposeSubmenuTask;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.menu.ToSubmenuTask;
import axs.xpoint4.controller.task.ItemDataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.internal.input_zone.InputZonesMenuLevel;
import axs.xpoint4.model.internal.input_zone.LanguageSelectorMenuLevel;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.view.observers.AutoCheckInObserver;
import axs.xpoint4.view.observers.CodeSwipeObserver;
import axs.xpoint4.view.observers.CounterInfoObserver;
import axs.xpoint4.view.observers.EnquiryObserver;
import axs.xpoint4.view.observers.ErrorObserver;
import axs.xpoint4.view.observers.ExternalApplicationObserver;
import axs.xpoint4.view.observers.FaceEnrollObserver;
import axs.xpoint4.view.observers.FaceReaderSwipeObserver;
import axs.xpoint4.view.observers.IntercomObserver;
import axs.xpoint4.view.observers.IpCameraShowObserverFfplayPlayer;
import axs.xpoint4.view.observers.IpCameraShowObserverOmxPlayer;
import axs.xpoint4.view.observers.MusterStationObserver;
import axs.xpoint4.view.observers.MusterStationOfflineObserver;
import axs.xpoint4.view.observers.SelectorObserver;
import axs.xpoint4.view.observers.ShowFaceReaderObserver;
import axs.xpoint4.view.observers.StandardHtmlPageObserver;
import axs.xpoint4.view.observers.SwingObservers;
import axs.xpoint4.view.observers.SystemInfoObserver;
import axs.xpoint4.view.observers.TotalReasonPrintingObserver;
import axs.xpoint4.view.observers.UserZoneDumpObserver;
import axs.xpoint4.view.observers.ZoneCounterObserver;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

/**
 * Modeler for ItemBean inputs, sharing XpointData through data() from AbstractModeler; the profile
 * and navigator below are used only while building models and submenu tasks.
 */
public class BeanModeler extends AbstractModeler<ItemBean> {

    /**
     * Decides by bean position whether an item is enabled at all; consulted first in evaluate.
     */
    private final MenuProfile profile;
    /**
     * Handed to every ToSubmenuTask and to the input-zone and language submenu levels so they can
     * move between menu levels.
     */
    private final Navigator navigator;

    /**
     * Both profile and navigator are checked with Preconditions.checkNotNull, so a null argument
     * fails here with a NullPointerException rather than later during evaluation.
     */
    public BeanModeler(
            XpointData data, MenuProfile profile, Navigator navigator) {
        super(data);
        this.profile = Preconditions.checkNotNull(profile);
        this.navigator = Preconditions.checkNotNull(navigator);
    }

    /**
     * @param bean the input model
     * @return the model for the given input. If it requires a submenu then returns a submenu-model.
     */
    @Override
    public ItemModel evaluate(ItemBean bean) {
        // Two filters are applied before anything is built: position disabled in the profile, or
        // time model outside enabled time. Either one yields null, the same value used below for
        // an empty submenu.
        if (!profile.isEnabled(bean.getPosition()) ||
                !data().isEnabledTime(bean.getTimeModelId())) {
            return null;
        }

        if (bean.isMenuItem()) {
            // The level gets this modeler, so its child beans are judged by the same evaluate
            // rules; a child that is disabled or an empty nested menu comes back as null.
            ItemBeanMenuLevel level = new ItemBeanMenuLevel(bean.getId(), this);
            // The submenu is kept only if at least one child model is non-null, for example three
            // children that are all time-disabled give no menu entry.
            if (Iterables.any(level.getItems(), Predicates.notNull())) {
                // The DisposeSubmenuTask disposer releases the level together with the item model;
                // the ToSubmenuTask opens the same level instance.
                return modelForBean(bean)
                        .withTask(new ToSubmenuTask(data(), navigator, level))
                        .withDisposer(new DisposeSubmenuTask(level));
            } else { // because it is empty
                // Nothing else holds a reference to this level once null is returned, so it is
                // disposed here before it is discarded.
                level.dispose();
                return null;
            }

        } else {
            // Typology is a numeric code: 1, 3, 4 and 5 are handled, and any other value, such as
            // 2, reaches the default branch and becomes a not-implemented error item.
            switch (bean.getTypology()) {
                case 1: // reason
                    // A reason id of 0 counts as missing and is checked first, so a bean with
                    // reason 0 and sending disabled reports the missing reason, not the
                    // send-transaction error.
                    if (bean.getReasonId() == 0) {
                        return error(modelForBean(bean), errorFactory().missingReason());

                    } else if (!bean.isSendTransaction()) {
                        // Reason items must have sending enabled; without it the item is shown as
                        // an error instead of running.
                        return error(modelForBean(bean), errorFactory().sendTransactionRequired());
                    } else {
                        return modelForBean(bean)
                                .withTask(new ReasonTask(data(), bean));
                    }

                case 3: // enquiry
                    // Beans flagged as transit may not open an enquiry and get a transit-forbidden
                    // error item.
                    if (bean.isTransit()) {
                        return error(modelForBean(bean), errorFactory().transitForbidden());
                    }
                    return modelForBean(bean)
                            .withTask(new EnquiryTask(data(), bean));

                case 4: // internal application
                    return forInternalApp(bean);

                case 5: // external application
                    // The command text comes from the application name; an empty name is checked
                    // before the transit flag, so a bean with both problems reports the missing
                    // command.
                    if (StringUtils.isEmptyString(bean.getApplicationName())) {
                        return error(modelForBean(bean), errorFactory().missingCommand());
                    }
                    if (bean.isTransit()) {
                        return error(modelForBean(bean), errorFactory().transitForbidden());
                    }
                    return modelForBean(bean)
                            .withTask(new ExternalApplicationTask(data(), bean));

                default:
                    return error(modelForBean(bean), errorFactory().notImplemented());
            }
        }
    }


    public ItemModel forInternalApp(final ItemBean bean) {
        // The switch below has no default branch: any application value without a case falls out
        // of it to the not-implemented error at the end of the method.
        InternalApplication app = bean.getInternalApplicationConfiguration().getApplication();
        switch (app) {

            case IA_APPLICATION_TERM_CONFIG:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // The anonymous task shows the pattern used by most cases: if the setup requires a
                // transaction it is used as given, otherwise setup.withoutTransaction() is used,
                // and the command receives a Swing-safe observer.
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        ErrorObserver observer = new ErrorObserver<Void>(data());
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalTermConfig(SwingObservers.swingSafe(observer));
                        } else {
                            commands(setup.withoutTransaction()).doInternalTermConfig(SwingObservers.swingSafe(observer));
                        }
                    }
                });

            // Intercom is one of the cases without a transit check, so transit beans are accepted.
            // Parameters and short name are read once, at evaluation time, into finals the
            // anonymous task captures.
            case IA_INTERCOM:
                final String intercomParameters = bean.getInternalApplicationConfiguration().getParameters();
                final String intercomName = bean.getShortName();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        IntercomObserver observer = new IntercomObserver(data(), intercomName);
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalIntercom(SwingObservers.swingSafe(observer), intercomParameters);
                        } else {
                            commands(setup.withoutTransaction()).doInternalIntercom(SwingObservers.swingSafe(observer), intercomParameters);
                        }
                    }
                });

            case IA_IPCAMERA_SHOW:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                final String camerasList = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        // The player observer depends on ArmUtils.isRaspBerry: the OmxPlayer
                        // variant on a Raspberry, the FfplayPlayer variant otherwise. The selected
                        // observer is passed through swingSafe inside the conditional and then
                        // again around it.
                        OperationObserver observer = SwingObservers.swingSafe(ArmUtils.isRaspBerry() ?
                                SwingObservers.swingSafe(new IpCameraShowObserverOmxPlayer(data(), camerasList)) :
                                SwingObservers.swingSafe(new IpCameraShowObserverFfplayPlayer(data(), camerasList)));
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalIpCameraShow(observer, camerasList);
                        } else {
                            commands(setup.withoutTransaction()).doInternalIpCameraShow(observer, camerasList);
                        }
                    }
                });

            case IA_SHOW_FACE_READER:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // The parameter string is passed both to the observer and to the command, so both
                // see the same reader list.
                final String faceReadersList = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        OperationObserver observer = SwingObservers.swingSafe(new ShowFaceReaderObserver(data(), faceReadersList));
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalShowFaceReader(observer, faceReadersList);
                        } else {
                            commands(setup.withoutTransaction()).doInternalShowFaceReader(observer, faceReadersList);
                        }
                    }
                });

            case IA_FACE_ENROLL:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                final String faceEnrollList = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        OperationObserver observer = SwingObservers.swingSafe(new FaceEnrollObserver(data(), faceEnrollList));
                        // Face enrollment has no isTransactionRequired branch: the setup is always
                        // used as given and never switched to withoutTransaction().
                        commands(setup).doInternalFaceEnroll(observer, faceEnrollList);
                    }
                });

            case IA_FACE_READER_SWIPE:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                final String faceReadersSwipeList = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        OperationObserver observer = SwingObservers.swingSafe(new FaceReaderSwipeObserver(data(), faceReadersSwipeList));
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalFaceReaderSwipe(observer, faceReadersSwipeList);
                        } else {
                            commands(setup.withoutTransaction()).doInternalFaceReaderSwipe(observer, faceReadersSwipeList);
                        }
                    }
                });

            case IA_APPLICATION_TOTAL_REASON_PRINTING:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // The configured parameter string is used as the printer name for the printing
                // command.
                final String printerName = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        TotalReasonPrintingObserver observer = new TotalReasonPrintingObserver(data());
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalTotalReasonPrinting(SwingObservers.swingSafe(observer), printerName);
                        } else {
                            commands(setup.withoutTransaction()).doInternalTotalReasonPrinting(SwingObservers.swingSafe(observer), printerName);
                        }
                    }
                });

            case IA_CODE_SWIPE:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }

                final String virtualDeviceName = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        // The observer is created unwrapped and wrapped at each call site; the
                        // same virtual device name goes to the observer and the command.
                        CodeSwipeObserver observer = new CodeSwipeObserver(data(), virtualDeviceName);
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalCodeSwipe(SwingObservers.swingSafe(observer), virtualDeviceName);
                        } else {
                            // Only the non-transaction branch passes the original setup as an
                            // extra third argument; the transaction branch calls the two-argument
                            // form.
                            commands(setup.withoutTransaction()).doInternalCodeSwipe(SwingObservers.swingSafe(observer), virtualDeviceName, setup);
                        }
                    }
                });

            case IA_AUTO_CHECKIN:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }

                // The configuration parameters are read here as a printer name and given to both
                // the observer and the command.
                final String printerNameBean = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        AutoCheckInObserver observer = new AutoCheckInObserver(data(), printerNameBean);
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalAutoCheckIn(SwingObservers.swingSafe(observer), printerNameBean);
                        } else {
                            commands(setup.withoutTransaction()).doInternalAutoCheckIn(SwingObservers.swingSafe(observer), printerNameBean);
                        }
                    }
                });

            case IA_ZONE_COUNTER:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }

                final String zonesParameter = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {

                        // The observer is wrapped once and the same wrapped instance serves either
                        // branch.
                        OperationObserver observer = SwingObservers.swingSafe(new ZoneCounterObserver(data(), zonesParameter));

                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalZoneCounter(observer, zonesParameter);
                        } else {
                            commands(setup.withoutTransaction()).doInternalZoneCounter(observer, zonesParameter);
                        }
                    }
                });

            // The five counter cases have no transit check. They use TransitCounterTask, which
            // chooses the transaction mode from the bean's send flag rather than from
            // setup.isTransactionRequired(), and each subclass only picks the counter operation.
            case IA_COUNTER_ACTIVE:
                return modelForBean(bean).withTask(new TransitCounterTask(data(), bean) {
                    @Override
                    protected void execute(CounterService.CounterControl control) {
                        control.activate(SwingObservers.swingSafe(new ErrorObserver<Void>(data())));
                    }
                });

            case IA_COUNTER_RESET:
                return modelForBean(bean).withTask(new TransitCounterTask(data(), bean) {
                    @Override
                    protected void execute(CounterService.CounterControl control) {
                        control.reset(SwingObservers.swingSafe(new ErrorObserver<Void>(data())));
                    }
                });

            case IA_COUNTER_DISACTIVE:
                return modelForBean(bean).withTask(new TransitCounterTask(data(), bean) {
                    @Override
                    protected void execute(CounterService.CounterControl control) {
                        control.deactivate(SwingObservers.swingSafe(new ErrorObserver<Void>(data())));
                    }
                });

            case IA_COUNTER_ACTIVE_RESET:
                return modelForBean(bean).withTask(new TransitCounterTask(data(), bean) {
                    @Override
                    protected void execute(CounterService.CounterControl control) {
                        control.resetAndActivate(SwingObservers.swingSafe(new ErrorObserver<Void>(data())));
                    }
                });

            case IA_COUNTER_CONSOLE:
                return modelForBean(bean).withTask(new TransitCounterTask(data(), bean) {
                    @Override
                    protected void execute(CounterService.CounterControl control) {
                        // Unlike the other counter cases, which report through an ErrorObserver,
                        // the console case uses a CounterInfoObserver to display the counter
                        // state.
                        control.info(SwingObservers.swingSafe(new CounterInfoObserver(data())));
                    }
                });

            case IA_STANDARD_HTML_PAGE:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // This local setup holds page settings read from the bean; the runFor parameter
                // below has the same name and shadows it, so inside the task setup is the
                // OperationSetup.
                StandardHtmlPageSetup setup = new StandardHtmlPageSetup();
                setup.setParameters(bean);
                // The configured timeout is multiplied by 1000, so a value of 30 becomes 30000
                // milliseconds for both the observer and the page command.
                final int timeoutMillis = setup.getTimeout() * 1000;
                final String urlHtml = setup.getUrlHtml();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        StandardHtmlPageObserver observer = new StandardHtmlPageObserver(data(), timeoutMillis);
                        // The page command always uses the operation setup as given, whatever its
                        // transaction requirement.
                        commands(setup).doStandardHtmlPage(SwingObservers.swingSafe(observer), urlHtml, timeoutMillis);
                    }
                });

            case IA_SELECTOR_MANAGEMENT:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // Selector management, like reason items, requires sending to be enabled; transit
                // is checked first, so a transit bean with sending off reports transit-forbidden.
                if (!bean.isSendTransaction()) {
                    return error(modelForBean(bean), errorFactory().sendTransactionRequired());
                }
                final String selectorCode = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        OperationObserver observer = SwingObservers.swingSafe(new SelectorObserver(data()));
                        commands(setup).doInternalSelectorManagement(observer, selectorCode);
                    }
                });

            case IA_SYS_INFO_PANEL:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        // The explicit Void type argument fixes the generic type of the wrapped
                        // observer for this call.
                        OperationObserver observer = SwingObservers.<Void>swingSafe(new SystemInfoObserver(data()));
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalSystemInfo(observer);
                        } else {
                            commands(setup.withoutTransaction()).doInternalSystemInfo(observer);
                        }
                    }
                });

            case IA_HALT:
            case IA_REBOOT:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }

                // Halt and reboot share one branch; the flag is true only for IA_REBOOT, so
                // IA_HALT passes false to the same command.
                final boolean reboot = app == InternalApplication.IA_REBOOT;
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalHaltReboot(reboot);
                        } else {
                            commands(setup.withoutTransaction()).doInternalHaltReboot(reboot);
                        }
                    }
                });

            case IA_USER_ZONE_DUMP:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        UserZoneDumpObserver observer = new UserZoneDumpObserver(data());
                        if (setup.isTransactionRequired()) {
                            // The type labels come from the unwrapped observer, while the command
                            // receives the Swing-safe wrapper around that same observer.
                            commands(setup).doInternalUserZoneDump(SwingObservers.swingSafe(observer), observer.getTypeLabels());
                        } else {
                            commands(setup.withoutTransaction()).doInternalUserZoneDump(SwingObservers.swingSafe(observer), observer.getTypeLabels());
                        }

                    }
                });

            case IA_INPUT_ZONE_MANAGEMENT:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // Input-zone management opens its own menu level built from the bean; unlike menu
                // beans it is not checked for emptiness, and its disposer releases the level with
                // the item.
                final InputZonesMenuLevel level = new InputZonesMenuLevel(bean, navigator, data());
                return modelForBean(bean).withTask(new ToSubmenuTask(data(), navigator, level))
                        .withDisposer(new DisposeSubmenuTask(level));

            case IA_LANGUAGE_SELECTOR:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // The language selector follows the same submenu pattern as input zones, with its
                // own level and matching disposer.
                final LanguageSelectorMenuLevel langLevel = new LanguageSelectorMenuLevel(bean, navigator, data());
                return modelForBean(bean).withTask(new ToSubmenuTask(data(), navigator, langLevel))
                        .withDisposer(new DisposeSubmenuTask(langLevel));

            case IA_MUSTER_STATION:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                // The same station parameter string configures the observer and is sent with the
                // command.
                final String stationParameters = bean.getInternalApplicationConfiguration().getParameters();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        OperationObserver observer = SwingObservers.swingSafe(new MusterStationObserver(data(), stationParameters));
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalMusterStation(observer, stationParameters);
                        } else {
                            commands(setup.withoutTransaction()).doInternalMusterStation(observer, stationParameters);
                        }
                    }
                });

            case IA_MUSTER_STATION_OFFLINE:
                if (bean.isTransit()) {
                    return error(modelForBean(bean), errorFactory().transitForbidden());
                }
                final String musterStationOfflineParameters = bean.getInternalApplicationConfiguration().getParameters();
                // The bean's short name is given to the offline observer as its button label, next
                // to the parameter string.
                final String musterStationBtnLabel = bean.getShortName();
                return modelForBean(bean).withTask(new ItemDataTask(data(), bean) {
                    @Override
                    protected void runFor(OperationSetup setup) {
                        OperationObserver observer = SwingObservers.swingSafe(new MusterStationOfflineObserver(data(), musterStationBtnLabel, musterStationOfflineParameters));
                        if (setup.isTransactionRequired()) {
                            commands(setup).doInternalMusterStationOffline(observer, musterStationOfflineParameters);
                        } else {
                            commands(setup.withoutTransaction()).doInternalMusterStationOffline(observer, musterStationOfflineParameters);
                        }
                    }
                });
        }

        // Reached only for application values that have no case above; the item still appears, as
        // a not-implemented error.
        return error(modelForBean(bean), errorFactory().notImplemented());
    }


    /**
     * Builds the shared base for every model: label, description, icon and grid position (row,
     * column, page). The icon comes from the image store when the icon id is positive and the
     * lookup returns non-null; otherwise it falls back to resources().getBeanIcon(bean). For
     * example, id 0 skips the lookup, and id 7 with no stored image also falls back.
     */
    protected final DefaultItemModel modelForBean(ItemBean bean) {
        DefaultItemModel model = new DefaultItemModel();
        model.setLabel(bean.getShortName());
        model.setDescription(bean.getDescription());

        ImageResource resource = null;
        if (bean.getIconImageId() > 0) {
            resource = data().imageById(bean.getIconImageId());
        }
        if (resource != null) {
            model.setIcon(resource);
        } else {
            model.setIcon(data().resources().getBeanIcon(bean));
        }

        model.setRow(bean.getRow());
        model.setColumn(bean.getColumn());
        model.setPage(bean.getPage());
        return model;
    }


    /**
     * Runs the bean's application name as an external command. Command and label are copied at
     * construction; the observer is passed directly, without SwingObservers.swingSafe.
     */
    private static class ExternalApplicationTask extends ItemDataTask {

        private final String command;
        private final String label;

        public ExternalApplicationTask(XpointData data, ItemBean bean) {
            super(data, bean);
            this.command = bean.getApplicationName();
            this.label = bean.getShortName();
        }

        @Override
        protected void runFor(OperationSetup setup) {
            ExternalApplicationObserver observer = new ExternalApplicationObserver(data(), label);
            // The same transaction choice as the internal applications: the setup as given when a
            // transaction is required, setup.withoutTransaction() otherwise.
            if (setup.isTransactionRequired()) {
                commands(setup).doExternalCommand(observer, command);
            } else {
                commands(setup.withoutTransaction()).doExternalCommand(observer, command);
            }

        }
    }


    /**
     * Captures the enquiry id at construction and always runs the enquiry with the setup as given;
     * the id is used both to select the enquiry and to build its observer.
     */
    private static class EnquiryTask extends ItemDataTask {
        private final int enquiryId;

        public EnquiryTask(XpointData data, ItemBean bean) {
            super(data, bean);
            enquiryId = bean.getEnquiryId();
        }

        @Override
        protected void runFor(final OperationSetup setup) {
            commands(setup).doEnquiry(enquiryId, SwingObservers.swingSafe(new EnquiryObserver(data(), enquiryId)));
        }
    }


    /**
     * Holds no fields of its own: doReason is called on commands built from the setup as given,
     * with no transaction branch.
     */
    private static class ReasonTask extends ItemDataTask {

        public ReasonTask(XpointData data, ItemBean bean) {
            super(data, bean);
        }

        @Override
        protected void runFor(OperationSetup setup) {
            commands(setup).doReason();
        }
    }


    /**
     * Base for the counter operations. Its final runFor fixes how the counter commands are
     * obtained, so subclasses only supply execute with the control to act on.
     */
    private abstract class TransitCounterTask extends ItemDataTask {

        private final boolean send;

        public TransitCounterTask(XpointData data, ItemBean bean) {
            super(data, bean);
            // The send flag is read once from the bean when the task is created; later changes to
            // the bean do not affect it.
            send = bean.isSendTransaction();
        }

        @Override
        protected final void runFor(OperationSetup setup) {
            // With send true the counter commands are built from the setup as given, otherwise
            // from setup.withoutTransaction(); setup.isTransactionRequired() is not consulted
            // here.
            execute(send ?
                    controller().transitCounter().commands(setup) :
                    controller().transitCounter().commands(setup.withoutTransaction())
            );
        }

        /**
         * Called exactly once per run with the counter control chosen above; implementations issue
         * one counter operation with its observer.
         */
        protected abstract void execute(CounterService.CounterControl control);
    }

}
