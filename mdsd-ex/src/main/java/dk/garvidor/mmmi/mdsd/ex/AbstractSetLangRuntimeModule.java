/*
 * Wires the SetLang language into Xtext as a Guice module built on DefaultRuntimeModule, whose
 * configure call runs each bind, provide and configure method it finds here by name and turns it
 * into a binding. A bind method that returns a class makes that class the implementation of the
 * interface in its return type, and a configure method adds bindings to the binder directly. The
 * properties field is the only shared state: configure fills it first, and configureFileExtensions
 * reads it later. Subclasses can override any single method to swap one service.
 */
package dk.garvidor.mmmi.mdsd.ex;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import dk.garvidor.mmmi.mdsd.ex.generator.SetLangGenerator;
import dk.garvidor.mmmi.mdsd.ex.parser.antlr.SetLangAntlrTokenFileProvider;
import dk.garvidor.mmmi.mdsd.ex.parser.antlr.SetLangParser;
import dk.garvidor.mmmi.mdsd.ex.parser.antlr.internal.InternalSetLangLexer;
import dk.garvidor.mmmi.mdsd.ex.scoping.SetLangScopeProvider;
import dk.garvidor.mmmi.mdsd.ex.serializer.SetLangSemanticSequencer;
import dk.garvidor.mmmi.mdsd.ex.serializer.SetLangSyntacticSequencer;
import dk.garvidor.mmmi.mdsd.ex.services.SetLangGrammarAccess;
import dk.garvidor.mmmi.mdsd.ex.validation.SetLangConfigurableIssueCodesProvider;
import dk.garvidor.mmmi.mdsd.ex.validation.SetLangValidator;

import java.util.Properties;

import org.eclipse.xtext.Constants;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerBindings;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsProvider;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;
import org.eclipse.xtext.validation.ConfigurableIssueCodesProvider;

@SuppressWarnings("all")
public abstract class AbstractSetLangRuntimeModule extends DefaultRuntimeModule {
  
  /**
   * Holds the loaded SetLang.properties, or null when none were loaded.
   */
  protected Properties properties = null;
  
  @Override
  public void configure(final Binder binder) {
    // Must run before super.configure, because that call triggers configureFileExtensions, which
    // reads properties to decide whether the default extension is still needed.
    properties = tryBindProperties(binder, "dk/garvidor/mmmi/mdsd/ex/SetLang.properties");
    // This call is what runs every bind, provide and configure method below, so overriding one of
    // them changes the binding without touching this method.
    super.configure(binder);
  }
  
  public void configureLanguageName(final Binder binder) {
    // Services that need the language's identifier inject this named String.
    binder.<String>bind(String.class).annotatedWith(Names.named(Constants.LANGUAGE_NAME)).toInstance("dk.garvidor.mmmi.mdsd.ex.SetLang");
  }
  
  public void configureFileExtensions(final Binder binder) {
    // Binds "set" only when the properties give no file.extensions entry, or no properties were
    // loaded. Binding the same named key twice would make Guice reject the module.
    if (((this.properties == null) || (this.properties.getProperty(Constants.FILE_EXTENSIONS) == null))) {
      binder.<String>bind(String.class).annotatedWith(Names.named(Constants.FILE_EXTENSIONS)).toInstance("set");
    }
  }
  
  /**
   * The ToInstance suffix binds the returned object itself, not a class. getClass() gives the
   * runtime subclass, so its loader is the one bound.
   */
  public ClassLoader bindClassLoaderToInstance() {
    return getClass().getClassLoader();
  }
  
  /**
   * This binding gives generated and hand-written code access to the grammar's rules, keywords and
   * assignments.
   */
  public Class<? extends IGrammarAccess> bindIGrammarAccess() {
    return SetLangGrammarAccess.class;
  }
  
  /**
   * The semantic and syntactic sequencers below are the two halves that the generic Serializer
   * bound further down uses to turn a model back into text.
   */
  public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
    return SetLangSemanticSequencer.class;
  }
  
  public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
    return SetLangSyntacticSequencer.class;
  }
  
  public Class<? extends ISerializer> bindISerializer() {
    return Serializer.class;
  }
  
  /**
   * Parsing goes through the generated ANTLR parser, which takes its tokens from the lexer
   * bindings below.
   */
  public Class<? extends IParser> bindIParser() {
    return SetLangParser.class;
  }
  
  public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
    return AntlrTokenToStringConverter.class;
  }
  
  /**
   * This provider supplies the generated token file, and AntlrTokenDefProvider reads it to map
   * token type numbers to their names.
   */
  public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
    return SetLangAntlrTokenFileProvider.class;
  }
  
  /**
   * This is the unnamed Lexer binding. configureRuntimeLexer adds a second binding under the
   * RUNTIME name, and both point to the same generated class.
   */
  public Class<? extends Lexer> bindLexer() {
    return InternalSetLangLexer.class;
  }
  
  public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
    return AntlrTokenDefProvider.class;
  }
  
  /**
   * Each get() creates a new lexer, so parses never share lexer state.
   */
  public Provider<? extends InternalSetLangLexer> provideInternalSetLangLexer() {
    return LexerProvider.create(InternalSetLangLexer.class);
  }
  
  public void configureRuntimeLexer(final Binder binder) {
    // Lookups of the Lexer named RUNTIME receive this language's lexer.
    binder.<Lexer>bind(Lexer.class).annotatedWith(Names.named(LexerBindings.RUNTIME)).to(InternalSetLangLexer.class);
  }
  
  /**
   * Created as a singleton when the injector is built, not on first request.
   */
  @SingletonBinding(eager=true)
  public Class<? extends SetLangValidator> bindSetLangValidator() {
    return SetLangValidator.class;
  }
  
  /**
   * Issue codes from SetLangValidator get their configurable severities through this provider.
   */
  public Class<? extends ConfigurableIssueCodesProvider> bindConfigurableIssueCodesProvider() {
    return SetLangConfigurableIssueCodesProvider.class;
  }
  
  /**
   * SetLangScopeProvider answers scope requests first, and configureIScopeProviderDelegate
   * supplies its fallback.
   */
  public Class<? extends IScopeProvider> bindIScopeProvider() {
    return SetLangScopeProvider.class;
  }
  
  public void configureIScopeProviderDelegate(final Binder binder) {
    // References that SetLangScopeProvider has no rule for fall back to this delegate, which also
    // resolves names through imported namespaces.
    binder.<IScopeProvider>bind(IScopeProvider.class).annotatedWith(Names.named(AbstractDeclarativeScopeProvider.NAMED_DELEGATE)).to(ImportedNamespaceAwareLocalScopeProvider.class);
  }
  
  /**
   * Names that are not found in the local scope are looked up in other resources through the
   * resource descriptions bound below.
   */
  public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
    return DefaultGlobalScopeProvider.class;
  }
  
  public void configureIgnoreCaseLinking(final Binder binder) {
    // False means cross-reference names must match case exactly.
    binder.bindConstant().annotatedWith(IgnoreCaseLinking.class).to(false);
  }
  
  /**
   * Elements that have a name get a qualified name derived from it, and this name is what
   * cross-references and imports resolve against.
   */
  public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
    return DefaultDeclarativeQualifiedNameProvider.class;
  }
  
  /**
   * The $ in the method name stands for the dot in the nested type IContainer.Manager, so that the
   * reflective binding matches the interface.
   */
  public Class<? extends IContainer.Manager> bindIContainer$Manager() {
    return StateBasedContainerManager.class;
  }
  
  /**
   * Visible containers come from the state of the current ResourceSet, which matches the
   * ResourceSet-based descriptions bound below.
   */
  public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
    return ResourceSetBasedAllContainersStateProvider.class;
  }
  
  /**
   * Both the live index and the persisted index read from the current ResourceSet, so only
   * resources loaded into it can be linked against.
   */
  public void configureIResourceDescriptions(final Binder binder) {
    binder.<IResourceDescriptions>bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
  }
  
  /**
   * Without this named binding, lookups of the persisted index would fall back to whatever
   * DefaultRuntimeModule provides.
   */
  public void configureIResourceDescriptionsPersisted(final Binder binder) {
    binder.<IResourceDescriptions>bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.PERSISTED_DESCRIPTIONS)).to(ResourceSetBasedResourceDescriptions.class);
  }
  
  /**
   * Code generation for a parsed SetLang resource runs through SetLangGenerator, which is bound to
   * the IGenerator2 interface.
   */
  public Class<? extends IGenerator2> bindIGenerator2() {
    return SetLangGenerator.class;
  }
}
