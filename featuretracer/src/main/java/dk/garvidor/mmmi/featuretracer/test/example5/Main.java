/*
 * Calls entry1 once, saves every tracer's model under "ex5", then checks the f1 model: two
 * features, one type, four executions, two f1 entry points and three invocations. The checks must
 * run after entry1, since they read ExecutionTracerManager's shared tracer map. Each assertTrue
 * bumps testCount and the first failure throws, so the success line prints only when all pass.
 */
package dk.garvidor.mmmi.featuretracer.test.example5;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ModelLogger;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Execution;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.PersistenceManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Type;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public class Main {

    private static int testCount = 0;

    public static void main(String[] args) throws FileNotFoundException, IOException {
        FeatureReentry f = new FeatureReentry();
        f.entry1();

        PersistenceManager.saveAllToDir(
                ExecutionTracerManager.getTracers().values(),
                "ex5");

        tests(ExecutionTracerManager.getTracers());
        System.out.println("All " + testCount + " tests ran successfully.");
    }

    
    private static void tests(Map<String, ModelLogger> featureTraces) {
        
        assertTrue("Feature count" + featureTraces.size(), featureTraces.size() == 2);
        FeatureTraceModel f1 = featureTraces.get("f1").getTraceModel();
        assertTrue("Type count" + f1.getTypes(), f1.getTypes().size() == 1);
        
        // The type is looked up by its fully qualified name, as FeatureReentry.class.getName()
        // returns it.
        Type dest = f1.getTypeByName(FeatureReentry.class.getName());
        assertTrue("NotNull", dest != null);
        assertTrue("Execution count" + dest.getExecutions().size(), dest.getExecutions().size() == 4);

        Execution e1 = dest.getExecutionByNamePart("entry1");
        Execution e2 = dest.getExecutionByNamePart("entry2");

        assertTrue("FEP 1", e1.isFeatureEntryPoint());
        assertTrue("FEP 2", e2.isFeatureEntryPoint());

        // Three matches the three calls in the chain entry1 to entry2 to statics to foo.
        assertTrue("Dependency count" + f1.getInvocations().size(), f1.getInvocations().size() == 3);
        // main calls entry1 once and entry1 calls entry2 once, so each is expected to be counted
        // once.
        assertTrue("Entry count 1", e1.getInvocationCount() == 1);
        assertTrue("Entry count 2"+ e2.getInvocationCount(), e2.getInvocationCount() == 1);
    }

    public static void assertTrue(String desc, boolean c) {
        testCount++;
        if (!c) {
            throw new RuntimeException("Bug in " + desc);
        }
    }
}
