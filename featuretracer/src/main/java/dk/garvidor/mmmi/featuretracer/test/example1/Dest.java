/*
 * Static call targets for feature entry points; forward passes 213 to a private method.
 */
package dk.garvidor.mmmi.featuretracer.test.example1;

public class Dest {
	public static void doIt() {
	}

	public static void forward()
	{
		forwarded(213);
	}
	private static void forwarded(int i) {
		System.out.println("forwarded executing " + i);
	}

}
