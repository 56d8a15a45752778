/*
 * Checks that FeatureAwareness tracks the running feature. After setupRFA no feature runs, inside
 * the annotated foo exactly one does, and after foo returns the set is empty again. setupRFA is
 * called before any check.
 */
package dk.garvidor.mmmi.featuretracer.test.example6RFA;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;
import dk.garvidor.mmmi.featuretracer.lib.featureawareness.api.FeatureAwareness;

public class RFATest {

    public static void main(String[] args) {
        FeatureAwareness.setupRFA();
        
        assertTrue("Fcount00 ", FeatureAwareness.getInstance().getCurrentlyExecutingFeatures().size() == 0);
        foo();
        assertTrue("Fcount01 ", FeatureAwareness.getInstance().getCurrentlyExecutingFeatures().size() == 0);
    }

    @FeatureEntryPoint("foo")
    private static void foo() {
        // Only foo's own feature should be active here, since main enters no other annotated
        // method before calling it.
        assertTrue("Fcount1 "+FeatureAwareness.getInstance().getCurrentlyExecutingFeatures().size(), FeatureAwareness.getInstance().getCurrentlyExecutingFeatures().size() == 1);
    }

    public static void assertTrue(String desc, boolean c) {

        if (!c) {
            throw new RuntimeException("Bug in " + desc);
        }
    }
}
