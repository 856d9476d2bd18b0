package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$staticInit_1522205651
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
		// The program has no resource classes yet: the deployment answers every path with 404.
		new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder()
				.staticInit(new org.jboss.resteasy.core.ResteasyDeploymentImpl(), "/");
	}

}
