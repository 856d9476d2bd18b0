/*
 * Static-init task, the first to run, that builds the reactive messaging context from four empty
 * lists and stores it under proxykey97 before the synthetic beans and the container are set up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeReactiveMessagingProcessor$build176803646
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
		startupContext.putValue("proxykey97",
				new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder().createContext(
						new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(),
						new java.util.ArrayList()));
	}

}
