package dk.garvidor.mmmi.featuretracer.lib.featureCoverage;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.ClassFile;
import javassist.bytecode.MethodInfo;
import javassist.bytecode.annotation.Annotation;
import javassist.bytecode.annotation.StringMemberValue;

/**
 * Collects the @FeatureEntryPoint values of the class files under the given roots, searched
 * recursively. The files are read as data, so no class is loaded and no static initialiser runs.
 */
public class ClassFileScanner {

	private final String[] roots;

	public ClassFileScanner(String[] roots) {
		this.roots = roots;
	}

	public Set<String> getFeatures() throws IOException {
		Set<String> features = new HashSet<String>();
		for (String root : roots) {
			List<Path> classFiles;
			try (Stream<Path> files = Files.walk(Paths.get(root))) {
				classFiles = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
			}
			for (Path p : classFiles) {
				try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(p)))) {
					// Methods and constructors alike are MethodInfos in the class file.
					for (MethodInfo m : new ClassFile(in).getMethods()) {
						AnnotationsAttribute a = (AnnotationsAttribute) m.getAttribute(AnnotationsAttribute.visibleTag);
						Annotation fep = a == null ? null : a.getAnnotation(FeatureEntryPoint.class.getName());
						if (fep != null) {
							features.add(((StringMemberValue) fep.getMemberValue("value")).getValue());
						}
					}
				}
			}
		}
		return features;
	}
}
