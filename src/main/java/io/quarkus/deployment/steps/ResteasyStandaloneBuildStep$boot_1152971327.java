/*
 * Runtime task that starts the RESTEasy deployment and then builds its Vert.x request handler,
 * stored under proxykey111.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$boot_1152971327
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
		io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
		recorder.start((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
				false);
		// Reads three earlier results: the proxykey19 supplier, the bean container stored by the
		// static ArcProcessor task, and the executor stored by ThreadPoolSetup.
		startupContext.putValue("proxykey111", recorder.vertxRequestHandler(
				(java.util.function.Supplier) startupContext.getValue("proxykey19"),
				(io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey102"),
				(java.util.concurrent.Executor) startupContext.getValue("proxykey41"),
				io.quarkus.runtime.generated.Config.HttpConfiguration,
				io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
	}

}
