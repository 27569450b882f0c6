/*
 * Implements the terminal's basic-control commands by turning each request into a named operation
 * queued on the terminal's OperationSupport. Every public method captures its arguments and
 * enqueues a Runnable. Only when that task runs does it obtain a builder from support, attach a
 * factory built from the arguments and terminal state, and attach the caller's observer where one
 * is given. It then sets optional asynchronous or session-binding flags and launches. The same
 * TransactionlessSetup is passed to every builder, so all operations from one service share that
 * setup.
 */
package axs.xpoint4;

import axs.interfaces.local.support.ILayoutShellManager;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint.common.control.internal.FaceReaderSwipeOperationResult;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.control.internal.IpCameraShowOperationResult;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.ShowFaceReaderOperationResult;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.external.ExternalCommandOperationFactory;
import axs.xpoint4.internal.AutoCheckInOperationFactory;
import axs.xpoint4.internal.FaceReaderSwipeOperationFactory;
import axs.xpoint4.internal.InputZoneOperationFactory;
import axs.xpoint4.internal.IpCameraShowOperationFactory;
import axs.xpoint4.internal.MusterStationOfflineOperationFactory;
import axs.xpoint4.internal.MusterStationOperationFactory;
import axs.xpoint4.internal.ShowFaceReaderOperationFactory;
import axs.xpoint4.internal.SystemInfoOperationFactory;
import axs.xpoint4.internal.TermConfigOperationFactory;
import axs.xpoint4.internal.TotalReasonPrintingOperationFactory;
import axs.xpoint4.internal.UserZoneDumpOperationFactory;
import axs.xpoint4.internal.VoidOperationFactory;
import axs.xpoint4.internal.ZoneCounterOperationFactory;
import axs.xpoint4.internal.ring.IntercomOperationFactory;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

/**
 * Package-private and final; each instance serves the one terminal and setup given at
 * construction.
 */
final class BasicControlService implements XpointController.BasicControl
{
    private final XpointTerminal terminal;
    private final TransactionlessSetup setup;
    BasicControlService(XpointTerminal terminal, TransactionlessSetup setup)
    {
        // Both arguments are checked here, so a null terminal or setup fails at construction with
        // a NullPointerException rather than later inside a queued task.
        this.terminal = Preconditions.checkNotNull(terminal);
        this.setup = Preconditions.checkNotNull(setup);
    }
    
    /**
     * Looked up from the terminal on every call rather than cached, so each enqueue and each
     * builder uses whatever support the terminal returns at that moment.
     */
    private OperationSupport support()
    {
        return terminal.getOperationSupport();
    }
    
    @Override
    public void doInternalMusterStation(final OperationObserver<MusterUpdate> observer, final String params)
    {
        // The factory is constructed inside the task, so any terminal state it reads is taken when
        // the task runs, not when this method is called; the arguments are final so the anonymous
        // class can capture them.
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                support().newBuilder("muster station", setup)
                    .createdWith(new MusterStationOperationFactory(support(), terminal, params))
                    .observedBy(observer)
                    .launch();
            }
        } );
        
    }

    @Override
    public void doInternalInputZoneManagement(final Supplier<EventList<SignedZoneStatus>> zoneListSupplier,
            final OperationObserver<InputZoneService> observer, final InputZoneAppSetup izaSetup)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // Unlike the muster station chain, this one adds asynchronous() before launch; the
                // zone list is handed over as a supplier, so the factory obtains the list itself.
                support().newBuilder("input zone", setup)
                    .createdWith(new InputZoneOperationFactory(support(), zoneListSupplier, izaSetup) )
                    .observedBy(observer)
                    .asynchronous()
                    .launch();
            }
        } );
        
    }

    @Override
    public void doInternalHaltReboot(final boolean reboot)
    {
        // Personal apps are exited synchronously on the caller's thread before the halt or reboot
        // operation is even queued.
        terminal.exitPersonalApps();
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // The flag picks a prebuilt factory constant, so true selects REBOOT and false
                // selects HALT; no observer is attached because this method takes none.
                support().newBuilder("halt/reboot", setup)
                    .createdWith(reboot ? VoidOperationFactory.REBOOT : VoidOperationFactory.HALT)
                    .launch();
            }
        } );
    }

    @Override
    public void doInternalSystemInfo(final OperationObserver<SystemInfo> observer)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // This chain sets bindToSession() but not asynchronous(), the reverse of the input
                // zone and term config chains.
                support().newBuilder("system info internal app.", setup)
                    .createdWith(new SystemInfoOperationFactory() )
                    .observedBy(observer).bindToSession().launch();
            }
        } );
        
    }

    @Override
    public void doInternalUserZoneDump(final OperationObserver<Integer> observer, final ImmutableMap<Byte, String> typeLabels)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // The terminal bean and settings are read from the terminal when the task runs and
                // are passed with the caller's byte-keyed label map.
                support().newBuilder("user zone dump", setup)
                    .createdWith(new UserZoneDumpOperationFactory(terminal.getTerminalBean(), terminal.getXpointSettings(),
                            typeLabels) )
                    .observedBy(observer)
                    .asynchronous()
                    .launch();
            }
        } );
        
    }

    @Override
    public void doInternalTotalReasonPrinting(final OperationObserver<TotalReasonPrintingInfo> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // The layout shell manager is fetched inside the task, just before the factory
                // that needs it; this chain sets both session binding and asynchronous launch.
                ILayoutShellManager layoutShellManager = terminal.getLayoutShellManager();
                support().newBuilder("total reason printing", setup)
                    .createdWith(new TotalReasonPrintingOperationFactory(layoutShellManager, params) )
                    .observedBy(observer)
                    .bindToSession()
                    .asynchronous()
                    .launch();
            }
        } );
        
    }

    @Override
    public void doInternalIntercom(final OperationObserver<IntercomUpdate> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // The intercom object is read from the terminal at run time and passed with the
                // raw params string.
                support().newBuilder("intercom", setup)
                    .createdWith(new IntercomOperationFactory(terminal.getIntercom(), params) )
                    .observedBy(observer)
                    .launch();
            }
        } );
    }

    @Override
    public void doExternalCommand(final OperationObserver<ExternalCommandResult> observer, final String command)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // The command string goes to the factory unchanged; as with total reason printing,
                // the operation is session-bound and asynchronous.
                support().newBuilder("external command", setup)
                    .createdWith(new ExternalCommandOperationFactory(command) )
                    .observedBy(observer)
                    .bindToSession()
                    .asynchronous()
                    .launch();
            }
        } );
        
    }

    @Override
    public void doInternalTermConfig(final OperationObserver<Void> observer)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // Takes no parameters, and the observer is typed Void, so it can receive no value
                // other than null.
                support().newBuilder("term config", setup)
                    .createdWith(new TermConfigOperationFactory() )
                    .observedBy(observer)
                    .asynchronous()
                    .launch();
            }
        } );
        
    }

    @Override
    public void doInternalZoneCounter(final OperationObserver<Integer> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // The zone counter factory receives the support object itself, as well as the
                // terminal bean and params.
                support().newBuilder("zone counter", setup)
                    .createdWith(new ZoneCounterOperationFactory(support(), terminal.getTerminalBean(), params) )
                    .observedBy(observer)
                    .launch();
            }
        } );
    }

    @Override
    public void doInternalAutoCheckIn(final OperationObserver<AutoChekinInfo> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // Shares AutoCheckInOperationFactory with doInternalCodeSwipe; this variant uses
                // the two-argument constructor and has no session binding.
                support().newBuilder("autochekin", setup)
                    .createdWith(new AutoCheckInOperationFactory(support(), terminal) )
                    .observedBy(observer)
                .launch();
            }
        } );
        
    }

    @Override
    public void doInternalCodeSwipe(final OperationObserver<AutoChekinInfo> observer, final String params,
            final OperationSetup operationSetup)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // Uses the same factory as auto check-in but also passes the caller's
                // OperationSetup, and the operation is bound to the session.
                support().newBuilder("codeswipe", setup)
                    .createdWith(new AutoCheckInOperationFactory(support(), terminal, operationSetup) )
                    .observedBy(observer)
                    .bindToSession()
                    .launch();
            }
        } );
    }

    @Override
    public void doInternalIpCameraShow(final OperationObserver<IpCameraShowOperationResult> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // Follows the same pattern as the face reader and zone counter chains: support,
                // terminal bean and params go into the factory, with no asynchronous() call and no
                // session binding.
                support().newBuilder("ip camera show", setup)
                    .createdWith(new IpCameraShowOperationFactory(support(), terminal.getTerminalBean(), params) )
                    .observedBy(observer)
                    .launch();
            }
        } );
    }

    @Override
    public void doInternalMusterStationOffline(final OperationObserver<MusterOfflineUpdate> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // Here the constructor takes params first, then support and the terminal bean,
                // unlike the other factories that take support first.
                support().newBuilder("muster offline", setup)
                    .createdWith(new MusterStationOfflineOperationFactory(params, support(), terminal.getTerminalBean()) )
                    .observedBy(observer)
                    .launch();
            }
        } );
    }

    @Override
    public void doInternalShowFaceReader(final OperationObserver<ShowFaceReaderOperationResult> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // Builds the face reader display operation from support, the terminal bean and
                // params.
                support().newBuilder("show face reader", setup)
                    .createdWith(new ShowFaceReaderOperationFactory(support(), terminal.getTerminalBean(), params) )
                    .observedBy(observer)
                    .launch();
            }
        } );
    }

    @Override
    public void doInternalFaceReaderSwipe(final OperationObserver<FaceReaderSwipeOperationResult> observer, final String params)
    {
        support().enqueue(new Runnable()
        {
            @Override
            public void run()
            {
                // The observer receives FaceReaderSwipeOperationResult values from the swipe
                // factory, which is built the same way as the show face reader factory.
                support().newBuilder("show face reader", setup)
                    .createdWith(new FaceReaderSwipeOperationFactory(support(), terminal.getTerminalBean(), params) )
                    .observedBy(observer)
                    .launch();
            }
        } );
        
    }
}
