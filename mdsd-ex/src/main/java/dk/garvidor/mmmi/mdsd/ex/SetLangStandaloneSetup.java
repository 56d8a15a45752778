package dk.garvidor.mmmi.mdsd.ex;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
public class SetLangStandaloneSetup extends SetLangStandaloneSetupGenerated {
	/**
	 * Each call builds a new setup object and repeats injector creation and EMF registration.
	 */
	public static void doSetup() {
		new SetLangStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
