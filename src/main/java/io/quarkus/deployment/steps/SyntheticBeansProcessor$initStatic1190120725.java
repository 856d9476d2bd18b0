/*
 * Builds a two-entry map from the context values under proxykey97 and proxykey55 and passes it to
 * ArcRecorder.initStaticSupplierBeans. Those two keys must already be filled when this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

		Object[] ___arguments = new Object[3];
		deploy_0(startupContext, ___arguments);

	}

	public void deploy_0(StartupContext startupContext, Object[] ___arguments) {
		___arguments[1] = new java.util.HashMap();

		((java.util.Map) ___arguments[1]).put(
				"io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
				startupContext.getValue("proxykey97"));

		((java.util.Map) ___arguments[1]).put(
				"io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
				startupContext.getValue("proxykey55"));
		// The cast shares the map from slot 1; no copy is made.
		___arguments[2] = (java.util.Map) ___arguments[1];

		___arguments[0] = new io.quarkus.arc.runtime.ArcRecorder();

		((io.quarkus.arc.runtime.ArcRecorder) ___arguments[0])
				.initStaticSupplierBeans(
						(java.util.Map) ___arguments[2]);
	}

}
