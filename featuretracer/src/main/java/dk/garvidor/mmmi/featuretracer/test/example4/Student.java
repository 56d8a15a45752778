/*
 * Holds the two feature entry points that the example4 test drives. study walks from Librarian to
 * Book to Course and on into Professor, while haveFun only touches Pub, giving the smaller model
 * that Main's checks expect.
 */
package dk.garvidor.mmmi.featuretracer.test.example4;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;
import dk.garvidor.mmmi.featuretracer.test.example4.citycenter.Pub;
import dk.garvidor.mmmi.featuretracer.test.example4.library.Book;
import dk.garvidor.mmmi.featuretracer.test.example4.library.Librarian;
import dk.garvidor.mmmi.featuretracer.test.example4.university.Course;

public class Student {

    @FeatureEntryPoint("study")
    public void study() {
        Book b = Librarian.askForABook();
        if (b == null) {
            System.out.println("nulll");
        }
        b.read();
        if (b instanceof Book){
            
        }
        System.out.println("=1");
        System.out.println("=2");
        new Course().attend();
    }

    @FeatureEntryPoint("fun")
    public void haveFun() {
        Pub p = new Pub();
        p.enter();
        p.stayTooLong();
    }
}
