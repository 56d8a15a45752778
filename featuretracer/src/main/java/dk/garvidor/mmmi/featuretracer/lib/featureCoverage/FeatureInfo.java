/*
 * Finds the set of feature names once, by running ClassFileScanner over the current directory, and
 * prints the sorted names with their count. If the scan fails, the exception is printed to
 * standard error and the set stays empty, so coverage then starts with nothing to visit.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureCoverage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FeatureInfo {
	 
	 
     private static final ClassLoader loader = new ClassLoader() {};
 
     // Internal state ----------------------------------------------------------------------
     private Set<String> features = new HashSet<String>();
     // Constructors ------------------------------------------------------------------------
 
     public FeatureInfo() {
             try {
            	 	ClassFileScanner scanner = new ClassFileScanner(new String[]{"."});
            	 	features = scanner.getFeatures();
            	 	// The sorted copy is used only for printing; the stored set keeps hash order.
            	 	List<String> featsToVisit = new ArrayList<String>(features);
                    Collections.sort(featsToVisit);
                    System.out.println("FeatureTracer: Found " + featsToVisit.size() + " features: " + featsToVisit);
             } 
             catch (Exception x) {
                     x.printStackTrace(System.err);
             }
     }
 
     // Accessors ---------------------------------------------------------------------------
     /**
      * Get the total number of features found.
      */
     public int getFeaturesCount() {
             return features.size();
     }
 
     public Set<String> getFeatures() {
             // Read-only view over the scanned set; FeatureCoverage copies it before changing it.
             return Collections.unmodifiableSet(features);
     }
 
     @Override
     public String toString() {
             // Writes one feature per line in set order, then a summary line with the count.
             StringBuilder sb = new StringBuilder();
             
             for(String f : features)
             {
                     sb.append(f + "\n");
             }
 
             sb.append("Summary\n");
             sb.append("+ MethodCount=" + getFeaturesCount() + "\n");
 
             return sb.toString();
     }

}
