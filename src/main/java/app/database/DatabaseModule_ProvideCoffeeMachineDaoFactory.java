/*
 * Returns the CoffeeMachineDao that AppDatabase exposes; checkNotNullFromProvides turns a null
 * result into a NullPointerException rather than passing it on.
 */
package app.database;

import app.coffeemachine.CoffeeMachineDao;

import dagger.internal.Preconditions;

import de.miritra.melitta.persistence.AppDatabase;

public final class DatabaseModule_ProvideCoffeeMachineDaoFactory {

    public static CoffeeMachineDao provideCoffeeMachineDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.coffeeMachineDao());
    }
}
