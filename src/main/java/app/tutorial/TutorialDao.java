/*
 * Access to the Tutorial and TutorialStep tables, extending BaseDao for Tutorial rows with UUID
 * ids. The two insert methods each write one table. The select methods return l_2 values, which
 * TutorialRepositoryImpl hands on after calling Y.
 */
package app.tutorial;

import app.db.BaseDao;
import app.tutorial.data.TutorialStep;

import de.miritra.melitta.tutorial.Tutorial;

import java.util.List;
import java.util.UUID;

import l5.l_2;

/**
 * The Tutorial and TutorialStep tables. insertAll also stores the steps that come inside each
 * tutorial.
 */
public interface TutorialDao extends BaseDao<Tutorial, UUID> {

    void insertTutorials(List<Tutorial> tutorials);

    /**
     * Called once per insertAll, after insertTutorials.
     */
    void insertTutorialSteps(List<TutorialStep> steps);

    /**
     * All tutorials, sorted by title. Tutorials read from the table carry no steps.
     */
    l_2<List<Tutorial>> selectAll();

    l_2<Tutorial> selectOne(UUID id);

    /**
     * The steps of one tutorial in their sort order.
     */
    l_2<List<TutorialStep>> selectSteps(UUID tutorialId);

    /**
     * The images of all tutorials and of all steps.
     */
    l_2<List<String>> selectAllImages();
}
