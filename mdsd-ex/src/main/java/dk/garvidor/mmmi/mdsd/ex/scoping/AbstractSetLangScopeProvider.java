/*
 * Inherits Xtext's delegating scoping unchanged as the base for custom SetLang scoping.
 */
package dk.garvidor.mmmi.mdsd.ex.scoping;

import org.eclipse.xtext.scoping.impl.DelegatingScopeProvider;

public abstract class AbstractSetLangScopeProvider extends DelegatingScopeProvider {}
