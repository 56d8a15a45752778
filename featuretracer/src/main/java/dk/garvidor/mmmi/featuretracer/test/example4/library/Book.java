/*
 * read does local work and prints a marker during study.
 */
package dk.garvidor.mmmi.featuretracer.test.example4.library;

public class Book {

    public void read() {
        int z = 0;
        z++;
        System.out.println("=1,5");
    }
}
