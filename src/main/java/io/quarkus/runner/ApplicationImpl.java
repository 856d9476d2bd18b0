/*
 * Starts the program in two phases over one shared StartupContext. Class loading installs config
 * and logging and runs the tasks that need no arguments; doStart stores the arguments and runs the
 * rest. Tasks hand results to each other only through keys in that context, so each task must come
 * after the one that stores what it reads. doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * Runs the static startup tasks when the class loads and the runtime tasks when it starts, in
 * the order in which each reads what an earlier one stored.
 */
public class ApplicationImpl extends Application {

	static final StartupContext STARTUP_CONTEXT;

	static {
		Timing.staticInitStarted();
		// Must come before any task runs, because Config captures ConfigProvider.getConfig() when
		// its class first loads.
		QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true).build());
		// Installs the console log handler with the quarkus.log.* settings.
		LoggingSetupRecorder.handleFailedStart();
		STARTUP_CONTEXT = new StartupContext();
		// Messaging and Jackson values are stored before the synthetic beans and the container are
		// set up; ArcProcessor's proxykey102 is later read by the RESTEasy boot in doStart.
		run(new SmallRyeReactiveMessagingProcessor$build176803646(),
				new JacksonProcessor$jacksonSupport_1545147349(),
				new SyntheticBeansProcessor$initStatic1190120725(),
				new ArcProcessor$initializeContainer647015011(),
				new ResteasyStandaloneBuildStep$staticInit_1522205651());
	}

	/**
	 * An exception from one task ends the loop, so the tasks after it never run.
	 */
	static void run(StartupTask... tasks) {
		for (StartupTask task : tasks) {
			task.deploy(STARTUP_CONTEXT);
		}
	}

	@Override
	protected void doStart(String[] args) {
		STARTUP_CONTEXT.setCommandLineArguments(args);
		// ThreadPoolSetup stores proxykey41 before context propagation and the RESTEasy boot read
		// it; the tasks reading proxykey19 come after the Vert.x core build; finalizeRouter
		// precedes setupShutdown, which reads its result; openSocket runs last, after every other
		// task.
		run(new BlockingOperationControlBuildStep$blockingOp_583264747(),
				new ThreadPoolSetup$createExecutor1968544774(),
				new VertxCoreProcessor$build_956362597(),
				new HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909(),
				new SmallRyeOpenApiProcessor$handler137560085(),
				new VertxHttpProcessor$cors1709510616(),
				new OidcBuildStep$setup1317469360(),
				new SmallRyeContextPropagationProcessor$build1502909918(),
				new SwaggerUiProcessor$registerSwaggerUiHandler_600112816(),
				new VertxProcessor$build609260703(),
				new SyntheticBeansProcessor$initRuntime_975230615(),
				new StaticResourcesProcessor$runtimeInit1441913525(),
				new ResteasyStandaloneBuildStep$boot_1152971327(),
				new VertxHttpProcessor$initializeRouter_2005395277(),
				new VertxHttpProcessor$finalizeRouter_617594651(),
				new ShutdownBuildSteps$setupShutdown1963081908(),
				new VertxHttpProcessor$openSocket311699016());
		// Printed only after the server has started, under the name getName returns and the prod
		// profile.
		Timing.printStartupTime("service", "1.0", "1.13.7.Final", "", "prod", false);
	}

	@Override
	protected void doStop() {
		// Stopping consists of closing the shared startup context.
		STARTUP_CONTEXT.close();
	}

	@Override
	public String getName() {
		// The same name that the startup message prints.
		return "service";
	}

}
