/*
 * Runs each example program's main in turn with the same arguments, calling
 * ExecutionTracerManager.resetTracers after every one, the last included. An exception thrown by
 * one example ends the run before the later examples.
 */
package dk.garvidor.mmmi.featuretracer.test;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;
import dk.garvidor.mmmi.featuretracer.test.example1.Main;
import dk.garvidor.mmmi.featuretracer.test.example6RFA.RFATest;

import java.io.FileNotFoundException;
import java.io.IOException;

public class TestMain {
    public static void main(String... args) throws FileNotFoundException, IOException, InterruptedException {
        Main.main(args);
        ExecutionTracerManager.resetTracers();
        dk.garvidor.mmmi.featuretracer.test.example2.Main.main(args);
        ExecutionTracerManager.resetTracers();
        dk.garvidor.mmmi.featuretracer.test.example3.Main.main(args);
        ExecutionTracerManager.resetTracers();
        dk.garvidor.mmmi.featuretracer.test.example4.Main.main(args);
        ExecutionTracerManager.resetTracers();
        dk.garvidor.mmmi.featuretracer.test.example5.Main.main(args);
        ExecutionTracerManager.resetTracers();
        RFATest.main(args);
        ExecutionTracerManager.resetTracers();
    }
}
