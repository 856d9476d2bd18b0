package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer647015011
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		java.util.List listeners = new java.util.ArrayList();
		try {
			startupContext.putValue("proxykey102", recorder.initBeanContainer(
					recorder.getContainer((io.quarkus.runtime.ShutdownContext) startupContext
							.getValue("io.quarkus.runtime.ShutdownContext")),
					listeners));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
