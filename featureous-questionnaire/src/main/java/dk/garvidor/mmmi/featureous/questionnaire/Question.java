/*
 * Defines a one-method contract for objects that return their answer as a String.
 */
package dk.garvidor.mmmi.featureous.questionnaire;

public interface Question
{
	public String getAnswer();	
}
