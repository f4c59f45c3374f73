/*
 * Read-only access to coffee machines, each result as an l_2: all machines, default-named ones,
 * one by id, and image strings.
 */
package app.coffeemachine;

import de.miritra.melitta.coffeemachine.CoffeeMachine;

import java.util.List;
import java.util.UUID;

import l5.l_2;

public interface CoffeeMachineRepository {

	l_2<List<CoffeeMachine>> getAllMachines();

	l_2<List<CoffeeMachine>> getMachinesByDefaultName();

	l_2<CoffeeMachine> getMachineById(UUID id);

	l_2<List<String>> getAllImages();
}
