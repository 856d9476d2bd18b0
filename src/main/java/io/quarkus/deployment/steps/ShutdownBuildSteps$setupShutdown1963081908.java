package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownBuildSteps$setupShutdown1963081908
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
		// The graceful shutdown filter that the finalize task stored in "proxykey122" is told of the stop.
		new io.quarkus.runtime.shutdown.ShutdownRecorder().setListeners(
				java.util.Collections.singletonList(
						(io.quarkus.runtime.shutdown.ShutdownListener) startupContext.getValue("proxykey122")),
				io.quarkus.runtime.generated.Config.ShutdownConfig);
	}

}
