/*
 * Declares one public class with no fields or declared methods.
 */
package dk.garvidor.mmmi.utils.ga;

/**
 * Its only constructor is the implicit no-argument one, so instances hold no state.
 */
public class DecValChromosome {
}
