/*
 * Implements CoffeeMachineRepository on top of CoffeeMachineDao. Each DAO query is passed through
 * subscribeOn with Schedulers.io() and wrapped with l_2.wrap. Only getAllMachines changes the
 * data, mapping the list through MachineListDeduplicator; the other methods return DAO results as
 * they are.
 */
package app.coffeemachine;

import de.miritra.melitta.coffeemachine.CoffeeMachine;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l5.l_2;

public final class CoffeeMachineRepositoryImpl implements CoffeeMachineRepository {

	private final CoffeeMachineDao dao;

	public CoffeeMachineRepositoryImpl(CoffeeMachineDao dao) {
		Intrinsics.checkNotNullParameter(dao, "dao");

		this.dao = dao;
	}

	@Override
	public l_2<List<CoffeeMachine>> getAllMachines() {
		l_2<List<CoffeeMachine>> allMachines = l_2.wrap(this.dao.selectAll().subscribeOn(Schedulers.io()));

		// The deduplicator returns its input list unchanged unless more than one machine has the
		// Latticia name.
		Function1 mapper = MachineListDeduplicator.INSTANCE;

		l_2<List<CoffeeMachine>> machines = l_2.wrap(allMachines.map((it) -> {
			return (List) mapper.invoke(it);
		}));

		Intrinsics.checkNotNullExpressionValue(machines, "dao.selectAll()\n        \u2026s\n            }\n        }");
		return machines;
	}

	@Override
	public l_2<List<CoffeeMachine>> getMachinesByDefaultName() {
		// The trailing % makes this a prefix match on the name, leaving out machines with other
		// names.
		l_2<List<CoffeeMachine>> all = l_2.wrap(this.dao.selectAllWithName("Melitta Latticia OT%").subscribeOn(Schedulers.io()));

		Intrinsics.checkNotNullExpressionValue(all, "dao.selectAllWithName(\"$\u2026scribeOn(Schedulers.io())");
		return all;
	}

	@Override
	public l_2<CoffeeMachine> getMachineById(UUID id) {
		// A null id fails here before any query is built.
		Intrinsics.checkNotNullParameter(id, "id");

		l_2<CoffeeMachine> machine = l_2.wrap(this.dao.selectOne(id).subscribeOn(Schedulers.io()));

		Intrinsics.checkNotNullExpressionValue(machine, "dao.selectOne(id)\n      \u2026scribeOn(Schedulers.io())");
		return machine;
	}

	@Override
	public l_2<List<String>> getAllImages() {
		l_2<List<String>> images = l_2.wrap(this.dao.selectAllImages().subscribeOn(Schedulers.io()));

		Intrinsics.checkNotNullExpressionValue(images, "dao.selectAllImages()\n  \u2026scribeOn(Schedulers.io())");
		return images;
	}
}
