/*
 * Creates an operation that gathers the IP address from AXSRMIRegistry, the OS name, the JVM
 * version and the implementation version into one SystemInfo, and reports it once.
 */
package axs.xpoint4.internal;

import axs.Version;
import axs.terminal.Outcome;
import axs.util.SysUtils;
import axs.util.rmi.AXSRMIRegistry;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

import static axs.xpoint4.operation.Operations.ender;

public class SystemInfoOperationFactory implements OperationFactory<SystemInfo> {
	@Override
	public Runnable create(Outcome outcome, final Terminator terminator,
			final OperationObserver<SystemInfo> observer) {
		return new Runnable() {
			@Override
			public void run() {
				SystemInfo systemInfo = new SystemInfo(
						AXSRMIRegistry.getIpAddress(), SysUtils.getOsName(),
						SysUtils.getJvmVersion(),
						Version.getImplementationVersion());
				// The values are read first; then the ender is set, and the single result follows
				// it.
				terminator.set(ender(observer));
				observer.operationResult(systemInfo);
			}
		};
	}
}
