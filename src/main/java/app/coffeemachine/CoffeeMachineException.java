/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package app.coffeemachine;

public final class CoffeeMachineException extends RuntimeException {
}
