/*
 * Post-processes the machine list read from the database. When more than one machine has the
 * Latticia name, every machine is normalized and later copies of an id are dropped. Otherwise the
 * input list is returned as is. The class is a singleton Function1 used as the mapper in
 * CoffeeMachineRepositoryImpl.getAllMachines, and invoke only forwards to deduplicate.
 */
package app.coffeemachine;

import de.miritra.melitta.coffeemachine.CoffeeMachine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MachineListDeduplicator extends Lambda<List<CoffeeMachine>> implements Function1<List<CoffeeMachine>, List<CoffeeMachine>> {
    public static final MachineListDeduplicator INSTANCE = new MachineListDeduplicator();

    MachineListDeduplicator() {
        super(1);
    }

    public final List<CoffeeMachine> deduplicate(List<CoffeeMachine> allMachines) {
        Intrinsics.checkNotNullParameter(allMachines, "allMachines");

        boolean hasMultipleLatticias = false;

        // A List is always a Collection, so this test only short-circuits the empty case to "not
        // multiple".
        if (allMachines instanceof Collection && allMachines.isEmpty()) {
            hasMultipleLatticias = false;
        } else {
            int latticiaCount = 0;

            for (CoffeeMachine coffeeMachine : allMachines) {
                if (coffeeMachine.getHasLatticiaName()) {
                    ++latticiaCount;
                    // Guards against the counter wrapping past Integer.MAX_VALUE into negative
                    // numbers.
                    if (latticiaCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }

            // Example: [A named Latticia, B named Latticia, C] counts 2, so all three are
            // normalized; a single Latticia machine leaves the list untouched.
            if (latticiaCount > 1) {
                hasMultipleLatticias = true;
            }
        }

        // With more than one matching machine, normalize them and keep one entry per id
        if (hasMultipleLatticias) {
            Iterable machinesToMap = allMachines;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(allMachines, 10));

            Iterator its = machinesToMap.iterator();

            while (its.hasNext()) {
                Object item = its.next();

                Collection list2 = (Collection) destination;
                CoffeeMachine it = (CoffeeMachine) item;
                list2.add(it.normalizeLatticia());
            }

            List<CoffeeMachine> normalizedList = (List) destination;
            Set ids = (Set) (new HashSet());

            List uniqueList = (List) (new ArrayList());
            Iterable machinesToFilter = normalizedList;

            Iterator iterator = machinesToFilter.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                CoffeeMachine it = (CoffeeMachine) element;
                // Set.add returns false for an id already seen, so the first normalized machine
                // with each id is kept and the list order is otherwise preserved.
                if (ids.add(it.getId())) {
                    uniqueList.add(element);
                }
            }

            return uniqueList;
        } else {
            return allMachines;
        }
    }

    @Override
    public List<CoffeeMachine> invoke(List<CoffeeMachine> allMachines) {
        return deduplicate(allMachines);
    }
}
