/*
 * Runtime task that gives the recorder an empty set of static paths and then stores what start
 * returns under proxykey104; both calls go to the same recorder object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1441913525
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
		// The program serves no files from META-INF/resources.
		io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
		recorder.staticInit(new java.util.HashSet());
		startupContext.putValue("proxykey104", recorder.start());
	}

}
