/*
 * Creates the Swagger UI request handler at startup and stores it in the startup context under
 * proxykey39, where the router initialisation task reads it for the /swagger-ui routes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");

		Object[] ___arguments = new Object[2];
		deploy_0(startupContext, ___arguments);

	}

	public void deploy_0(StartupContext startupContext, Object[] ___arguments) {
		___arguments[1] = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig;

		___arguments[0] = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();

		// The handler is built from the META-INF/swagger-ui-files resource folder, the /swagger-ui
		// path and the runtime config held in slot 1.
		startupContext.putValue(
				"proxykey39", ((io.quarkus.swaggerui.runtime.SwaggerUiRecorder) ___arguments[0]).handler(
				"META-INF/swagger-ui-files", "/swagger-ui",
				(io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig) ___arguments[1]));
	}

}
