/*
 * Room data-access contract for CoffeeMachine rows keyed by UUID; the select methods return l_2
 * values, and CoffeeMachineDaoImpl supplies the SQL.
 */
package app.coffeemachine;

import de.miritra.melitta.coffeemachine.CoffeeMachine;

import java.util.List;
import java.util.UUID;

import l5.l_2;

import app.db.BaseDao;

public interface CoffeeMachineDao extends BaseDao<CoffeeMachine, UUID> {
    @Override
    void insertAll(List<CoffeeMachine> machines);

    l_2<List<CoffeeMachine>> selectAll();

    l_2<CoffeeMachine> selectOne(UUID id);

    l_2<List<CoffeeMachine>> selectAllWithName(String name);

    l_2<List<String>> selectAllImages();

    final class DefaultImpls {
        /**
         * Forwards to BaseDao's shared reset.
         */
        public static void reset(CoffeeMachineDao dao) {
            BaseDao.DefaultImpls.reset(dao);
        }
    }
}
