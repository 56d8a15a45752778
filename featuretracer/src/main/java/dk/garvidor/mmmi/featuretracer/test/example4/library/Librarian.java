/*
 * Static factory study calls for a Book: prints a marker, returns a new instance.
 */
package dk.garvidor.mmmi.featuretracer.test.example4.library;

public class Librarian {

    public static Book askForABook() {
        System.out.println("bbb");
        Book b1 = new Book();
        if (b1 == null) {
            System.out.println("n1");
        }
        return b1;
    }
}
