/*
 * Turns each transaction-based control request into an operation launched through the terminal's
 * OperationSupport. Every command except doReason wraps its work in a Runnable given to
 * support().enqueue, so the builder is created only when that queued task runs. The task then
 * calls newBuilder(label, setup), a factory, usually an observer, optionally bindToSession,
 * asynchronous or outcomeBeforeLaunch, and finally launch. doReason instead hands startControls a
 * Runnable that applies the shared OperationSetup to the terminal. The only state is the terminal
 * and setup fixed at construction, and support() is looked up from the terminal on each use.
 */
package axs.xpoint4;

import axs.interfaces.local.support.ILayoutShellManager;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint.common.control.internal.FaceEnrollOperationResult;
import axs.xpoint.common.control.internal.FaceReaderSwipeOperationResult;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.control.internal.IpCameraShowOperationResult;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.control.internal.ShowFaceReaderOperationResult;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.enquiry.EnquiryOperationFactory;
import axs.xpoint4.external.ExternalCommandOperationFactory;
import axs.xpoint4.internal.AutoCheckInOperationFactory;
import axs.xpoint4.internal.FaceEnrollOperationFactory;
import axs.xpoint4.internal.FaceReaderSwipeOperationFactory;
import axs.xpoint4.internal.IpCameraShowOperationFactory;
import axs.xpoint4.internal.MusterStationOfflineOperationFactory;
import axs.xpoint4.internal.MusterStationOperationFactory;
import axs.xpoint4.internal.SelectorOperationFactory;
import axs.xpoint4.internal.ShowFaceReaderOperationFactory;
import axs.xpoint4.internal.StandardHtmlPageFactory;
import axs.xpoint4.internal.SystemInfoOperationFactory;
import axs.xpoint4.internal.TermConfigOperationFactory;
import axs.xpoint4.internal.TotalReasonPrintingOperationFactory;
import axs.xpoint4.internal.UserZoneDumpOperationFactory;
import axs.xpoint4.internal.VoidOperationFactory;
import axs.xpoint4.internal.ZoneCounterOperationFactory;
import axs.xpoint4.internal.ring.IntercomOperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * Package-private and final, so only code in this package creates it; each instance serves one
 * terminal and one setup for all its commands.
 */
final class TransactionBasedControlService implements XpointController.TransactionBasedControl {

    /**
     * Source of the OperationSupport and of the terminal bean, settings, intercom and layout shell
     * manager handed to the operation factories.
     */
    private final XpointTerminal terminal;
    /**
     * Passed to every newBuilder call and applied to the terminal by doReason.
     */
    private final OperationSetup setup;

    /**
     * checkNotNull throws NullPointerException if either argument is null, so no method below
     * needs its own null check on these fields.
     */
    TransactionBasedControlService(XpointTerminal terminal, OperationSetup setup) {
        this.terminal = Preconditions.checkNotNull(terminal);
        this.setup = Preconditions.checkNotNull(setup);
    }

    /**
     * Asks the terminal on every call instead of caching the result, so each queued task uses
     * whatever support object the terminal returns when that task runs.
     */
    private OperationSupport support() {
        return terminal.getOperationSupport();
    }

    @Override
    public void doReason() {
        // Unlike every other command this goes through startControls rather than enqueue. No
        // operation builder, factory or observer is involved; the Runnable only applies the shared
        // setup to the terminal.
        support().startControls(new Runnable() {
            @Override
            public void run() {
                setup.applyTo(terminal);
            }
        });
    }

    @Override
    public void doEnquiry(final int enquiryId, final OperationObserver<List<TransactionSign>> observer) {
        // enquiryId and observer are final locals captured by the queued task. The enquiry factory
        // is built only when the task runs, and its results reach the observer as a list of
        // TransactionSign.
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // Support is read once into a local here, whereas the other commands call
                // support() again for each use inside the task.
                final OperationSupport sup = support();
                sup
                        .newBuilder("enquiry", setup)
                        .observedBy(observer)
                        .bindToSession()
                        .asynchronous()
                        .createdWith(new EnquiryOperationFactory(enquiryId))
                        .launch();
            }
        });
    }

    @Override
    public void doInternalMusterStation(final OperationObserver<MusterUpdate> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The factory is given the support object, the whole terminal and the raw params
                // string. The operation is asynchronous but, unlike enquiry, never bound to the
                // session.
                support()
                        .newBuilder("muster station", setup)
                        .createdWith(new MusterStationOperationFactory(support(), terminal, params))
                        .observedBy(observer)
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalHaltReboot(final boolean reboot) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The flag selects one of two shared factory constants: true gives REBOOT and
                // false gives HALT. No observer is attached, and outcomeBeforeLaunch is the only
                // extra builder step; the operation is neither session-bound nor asynchronous.
                support()
                        .newBuilder("halt/reboot", setup)
                        .createdWith(reboot ? VoidOperationFactory.REBOOT : VoidOperationFactory.HALT)
                        .outcomeBeforeLaunch()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalSystemInfo(final OperationObserver<SystemInfo> observer) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // Bound to the session but launched without asynchronous(), in contrast to enquiry
                // and external command.
                support()
                        .newBuilder("system info internal app.", setup)
                        .createdWith(new SystemInfoOperationFactory())
                        .observedBy(observer)
                        .bindToSession()
                        .launch();
            }
        });

    }

    @Override
    public void doInternalUserZoneDump(final OperationObserver<Integer> observer,
                                       final ImmutableMap<Byte, String> typeLabels) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // Terminal bean and settings are read when the queued task runs, not when the
                // method is called. The label map is immutable, so the caller cannot alter it
                // between enqueuing and launch.
                support()
                        .newBuilder("user zone dump", setup)
                        .createdWith(new UserZoneDumpOperationFactory(terminal.getTerminalBean(), terminal.getXpointSettings(), typeLabels))
                        .observedBy(observer)
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalIntercom(final OperationObserver<IntercomUpdate> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The intercom is fetched from the terminal at run time and passed with params to
                // the factory. Only an observer is added, with no session binding or asynchronous
                // step.
                support()
                        .newBuilder("intercom", setup)
                        .createdWith(new IntercomOperationFactory(terminal.getIntercom(), params))
                        .observedBy(observer)
                        .launch();
            }
        });
    }

    @Override
    public void doInternalTotalReasonPrinting(final OperationObserver<TotalReasonPrintingInfo> observer,
                                              final String parameters) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The layout shell manager is fetched before the builder chain starts and passed
                // together with the raw parameters to the factory.
                ILayoutShellManager layoutShellManager = terminal.getLayoutShellManager();
                // Session-bound and asynchronous, like enquiry; the observer receives
                // TotalReasonPrintingInfo.
                support()
                        .newBuilder("total reason printing", setup)
                        .createdWith(new TotalReasonPrintingOperationFactory(layoutShellManager, parameters))
                        .observedBy(observer)
                        .bindToSession()
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalSelectorManagement(final OperationObserver<SelectorService> observer,
                                             final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The factory takes support, params and terminal bean in that order. The operation
                // is session-bound but launched without asynchronous().
                support()
                        .newBuilder("selector manager", setup)
                        .createdWith(new SelectorOperationFactory(support(), params, terminal.getTerminalBean()))
                        .observedBy(observer)
                        .bindToSession()
                        .launch();
            }
        });

    }

    @Override
    public void doExternalCommand(final OperationObserver<ExternalCommandResult> observer, final String command) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The command string is passed unchanged to the factory. The builder chain matches
                // enquiry's: an observer, session binding and asynchronous launch.
                support()
                        .newBuilder("external command", setup)
                        .createdWith(new ExternalCommandOperationFactory(command))
                        .observedBy(observer)
                        .bindToSession()
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doStandardHtmlPage(final OperationObserver<ValueOrException<String, Exception>> observer,
                                   final String htmlPage,
                                   final int timeoutSeconds) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // Only the page string reaches the factory. The observer receives a
                // ValueOrException holding either a String or an Exception, and the operation is
                // session-bound and asynchronous.
                support()
                        .newBuilder("selector manager", setup)
                        .createdWith(new StandardHtmlPageFactory(htmlPage))
                        .observedBy(observer)
                        .bindToSession()
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalTermConfig(final OperationObserver<Void> observer) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The observer is typed Void, so it receives no result value. The operation is
                // asynchronous and not bound to the session, and its factory takes no arguments.
                support()
                        .newBuilder("total reason printing", setup)
                        .createdWith(new TermConfigOperationFactory())
                        .observedBy(observer)
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalZoneCounter(final OperationObserver<Integer> observer,
                                      final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The factory receives support, terminal bean and params. Only an observer is
                // added, with no session or asynchronous step, and the observer receives an
                // Integer.
                support()
                        .newBuilder("zone counter", setup)
                        .createdWith(new ZoneCounterOperationFactory(support(), terminal.getTerminalBean(), params))
                        .observedBy(observer)
                        .launch();
            }
        });
    }

    @Override
    public void doInternalAutoCheckIn(final OperationObserver<AutoChekinInfo> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The factory is built from support and the whole terminal only. The operation is
                // asynchronous and not session-bound.
                support()
                        .newBuilder("autocheckin", setup)
                        .createdWith(new AutoCheckInOperationFactory(support(), terminal))
                        .observedBy(observer)
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalCodeSwipe(final OperationObserver<AutoChekinInfo> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // Uses the same factory type, factory arguments and observer type as
                // doInternalAutoCheckIn; the builder label is the only difference in the chain.
                support()
                        .newBuilder("code swipe", setup)
                        .createdWith(new AutoCheckInOperationFactory(support(), terminal))
                        .observedBy(observer)
                        .asynchronous()
                        .launch();
            }
        });
    }

    @Override
    public void doInternalFaceEnroll(final OperationObserver<FaceEnrollOperationResult> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The factory receives support, the whole terminal and params. The operation is
                // launched with an observer only, neither asynchronous nor session-bound.
                support()
                        .newBuilder("face enroll", setup)
                        .createdWith(new FaceEnrollOperationFactory(support(), terminal, params))
                        .observedBy(observer)
                        .launch();
            }
        });
    }

    @Override
    public void doInternalIpCameraShow(final OperationObserver<IpCameraShowOperationResult> ocserver, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The factory takes support, terminal bean and params. The observer passed in as
                // ocserver is attached, and there is no session or asynchronous step.
                support()
                        .newBuilder("ip camera show", setup)
                        .createdWith(new IpCameraShowOperationFactory(support(), terminal.getTerminalBean(), params))
                        .observedBy(ocserver)
                        .launch();
            }
        });
    }

    @Override
    public void doInternalMusterStationOffline(final OperationObserver<MusterOfflineUpdate> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The argument order differs from the other factories here: params comes first,
                // then support and terminal bean.
                support()
                        .newBuilder("muster offline", setup)
                        .createdWith(new MusterStationOfflineOperationFactory(params, support(), terminal.getTerminalBean()))
                        .observedBy(observer)
                        .launch();
            }
        });
    }

    @Override
    public void doInternalShowFaceReader(final OperationObserver<ShowFaceReaderOperationResult> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // The builder is chained directly on support(). The factory takes support,
                // terminal bean and params, with an observer only.
                support().newBuilder("show face reader", setup)
                        .createdWith(new ShowFaceReaderOperationFactory(support(), terminal.getTerminalBean(), params))
                        .observedBy(observer)
                        .launch();
            }
        });
    }

    @Override
    public void doInternalFaceReaderSwipe(final OperationObserver<FaceReaderSwipeOperationResult> observer, final String params) {
        support().enqueue(new Runnable() {
            @Override
            public void run() {
                // Same builder label and chain shape as doInternalShowFaceReader, but a different
                // factory and a FaceReaderSwipeOperationResult observer.
                support().newBuilder("show face reader", setup)
                        .createdWith(new FaceReaderSwipeOperationFactory(support(), terminal.getTerminalBean(), params))
                        .observedBy(observer)
                        .launch();
            }
        });
    }
}
