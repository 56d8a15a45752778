/*
 * Each Course builds its own Professor at field initialization; attend prints a marker and
 * delegates to teach.
 */
package dk.garvidor.mmmi.featuretracer.test.example4.university;

public class Course {

    private Professor p = new Professor();

    public Course() {
        System.out.println("=3");
    }

    public void attend() {
        System.out.println("=4");
        p.teach();
    }
}
