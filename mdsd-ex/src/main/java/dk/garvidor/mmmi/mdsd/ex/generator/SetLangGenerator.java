/*
 * Hooks the set language into generation with an empty doGenerate that ignores its resource, file
 * access and context.
 */
package dk.garvidor.mmmi.mdsd.ex.generator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;

/**
 * The language generates no files.
 */
public class SetLangGenerator extends AbstractGenerator {

	@Override
	public void doGenerate(Resource resource, IFileSystemAccess2 fsa, IGeneratorContext context) {
	}
}
