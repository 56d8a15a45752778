/*
 * Base for the set-language validator: it registers the SetLang EPackage as the package whose
 * model objects Xtext's declarative validator passes to the subclass's @Check methods.
 */
package dk.garvidor.mmmi.mdsd.ex.validation;

import dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.validation.AbstractDeclarativeValidator;

public abstract class AbstractSetLangValidator extends AbstractDeclarativeValidator {
  protected List<EPackage> getEPackages() {
    List<EPackage> result = new ArrayList<EPackage>();
    result.add(SetLangPackage.eINSTANCE);
    return result;
  }
}
