/*
 * Wraps TutorialDao for reading. Each observe method checks its argument for null, calls the
 * matching dao select and passes the io scheduler to Y on the result. getDisposable builds a b_2
 * from dao.clear through m and hands it the io scheduler through t.
 */
package app.tutorial;

import app.coffeemachine.DisposableProvider;
import app.tutorial.data.TutorialQueries;
import app.tutorial.data.TutorialStep;

import de.miritra.melitta.tutorial.Tutorial;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import l5.b_2;
import l5.l_2;

/**
 * Reads the stored tutorials; a machine change removes them, as they belong to the old machine.
 */
public final class TutorialRepositoryImpl implements TutorialQueries, DisposableProvider {
    private final TutorialDao dao;

    public TutorialRepositoryImpl(TutorialDao dao) {
        // A null dao is rejected here, so every later call may use the field directly.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    @Override
    public l_2<List<Tutorial>> observeTutorials() {
        return dao.selectAll().Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<Tutorial> observeTutorial(UUID id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return dao.selectOne(id).Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<List<TutorialStep>> observeSteps(UUID tutorialId) {
        Intrinsics.checkNotNullParameter(tutorialId, "tutorialId");
        return dao.selectSteps(tutorialId).Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<List<String>> observeAllImages() {
        return dao.selectAllImages().Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public b_2 getDisposable() {
        // dao.clear empties steps and tutorials in one transaction.
        return b_2.m(dao::clear).t(io.reactivex.schedulers.Schedulers.io());
    }
}
