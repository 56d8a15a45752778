package dk.garvidor.mmmi.mdsd.ex;

import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;

import com.google.inject.Injector;

/**
 * Standalone check: loads the .set files named on the command line, validates them and prints
 * each issue (severity, line, message), or that the file is valid.
 */
public class CheckSetFiles {

	public static void main(String[] args) {
		Injector injector = new SetLangStandaloneSetup().createInjectorAndDoEMFRegistration();
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		IResourceValidator validator = injector.getInstance(IResourceValidator.class);
		for (String arg : args) {
			Resource resource = resourceSet.getResource(URI.createFileURI(arg), true);
			List<Issue> issues = validator.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
			if (issues.isEmpty()) {
				System.out.println(arg + ": valid");
			}
			for (Issue issue : issues) {
				System.out.println(arg + ": " + issue.getSeverity() + " line " + issue.getLineNumber() + ": "
						+ issue.getMessage());
			}
		}
	}
}
