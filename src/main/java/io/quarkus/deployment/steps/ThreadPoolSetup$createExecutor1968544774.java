/*
 * Runtime task that builds the shared executor from the thread-pool config in NORMAL launch mode,
 * tied to the shutdown context, and stores it under proxykey41 for context propagation and the
 * RESTEasy boot.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor1968544774
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		startupContext.putValue("proxykey41", new io.quarkus.runtime.ExecutorRecorder().setupRunTime(
				(io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
				io.quarkus.runtime.generated.Config.ThreadPoolConfig, io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
	}

}
