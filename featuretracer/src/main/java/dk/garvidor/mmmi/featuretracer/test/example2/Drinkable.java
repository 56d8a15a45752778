/*
 * Single-method interface that Juice implements and Runner calls through.
 */
package dk.garvidor.mmmi.featuretracer.test.example2;

public interface Drinkable {
	void drink();
}
