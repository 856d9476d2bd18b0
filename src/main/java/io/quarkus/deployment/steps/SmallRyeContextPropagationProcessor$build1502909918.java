/*
 * Runtime task that sets up context propagation on the shared executor that ThreadPoolSetup stores
 * under proxykey41, and stores the managed executor built on it under proxykey47.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1502909918
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
		java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) startupContext
				.getValue("proxykey41");
		// The recorder gets two empty lists first, then the executor through configureRuntime, and
		// only then builds the managed executor on that same executor.
		recorder.configureStaticInit(new java.util.ArrayList(), new java.util.ArrayList());
		recorder.configureRuntime(executor);
		startupContext.putValue("proxykey47", recorder.initializeManagedExecutor(executor));
	}

}
