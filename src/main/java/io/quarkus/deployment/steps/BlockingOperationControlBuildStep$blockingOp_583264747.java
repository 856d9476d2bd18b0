/*
 * Runtime task that runs first in doStart and gives BlockingOperationRecorder a one-element list
 * holding the Vert.x core recorder's detector, before the executor or Vert.x exists.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOp_583264747
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOp");
		new io.quarkus.runtime.BlockingOperationRecorder().control(java.util.Collections.singletonList(
				new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector()));
	}

}
