package dk.garvidor.mmmi.mdsd.ex;

import com.google.inject.Binder;

import dk.garvidor.mmmi.mdsd.ex.scoping.SetLangScopeProvider;

import org.eclipse.xtext.scoping.IScopeProvider;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
public class SetLangRuntimeModule extends AbstractSetLangRuntimeModule {
  
  @Override
  public void configure(final Binder binder) {
    // Inherited bindings come first. The IScopeProvider binding below names the same class as
    // bindIScopeProvider.
    super.configure(binder);
	binder.bind(IScopeProvider.class).to(SetLangScopeProvider.class);
  }
}
