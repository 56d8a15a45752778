/*
 * Runs the two annotated Student features, saves every tracer's model under the directory name
 * "ex4", then checks the recorded models against fixed counts. The checks read the shared tracer
 * map from ExecutionTracerManager, so they are meaningful only after main has run study and
 * haveFun. Each check bumps testCount, and the first failing one throws.
 */
package dk.garvidor.mmmi.featuretracer.test.example4;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ModelLogger;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.PersistenceManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public class Main {

    public static void main(String... args) throws FileNotFoundException, IOException {
        Student s = new Student();
        s.study();
        s.haveFun();   
        
        PersistenceManager.saveAllToDir(
                ExecutionTracerManager.getTracers().values(),
                "ex4");
        tests(ExecutionTracerManager.getTracers());        
    }
    /**
     * Counts assertTrue calls, so the closing message reports how many checks passed.
     */
    static int testCount = 0;

    private static void tests(Map<String, ModelLogger> featureTraces) {
        // The feature name is put in the message so a failure shows the actual count. If study,
        // fun or teaching were absent, get below would return null and getTraceModel would throw
        // NullPointerException.
        assertTrue("Feature count" + featureTraces.size(), featureTraces.size() == 4);

        FeatureTraceModel studyModel = featureTraces.get("study").getTraceModel();
        FeatureTraceModel funModel = featureTraces.get("fun").getTraceModel();
        FeatureTraceModel teaching = featureTraces.get("teaching").getTraceModel();


        assertTrue("Types count", studyModel.getTypes().size() == 7);
        assertTrue("Dep count" + studyModel.getInvocations(), studyModel.getInvocations().size() == 11);

        assertTrue("Types count 2", funModel.getTypes().size() == 2);
        assertTrue("Dep count 2", funModel.getInvocations().size() == 3);

        System.out.println("-------\n All " + testCount + " tests ran successfully.");

    }

    /**
     * Throws on the first false condition instead of collecting failures, so later checks are
     * skipped.
     */
    public static void assertTrue(String desc, boolean c) {
        testCount++;
        if (!c) {
            throw new RuntimeException("Bug in " + desc);
        }
    }
}
