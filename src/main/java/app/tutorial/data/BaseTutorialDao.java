/*
 * Implements insertAll on top of the two single-table inserts: first the tutorials, then one call
 * with every step of every tutorial, each step tagged with its tutorial's id.
 */
package app.tutorial.data;

import app.tutorial.TutorialDao;

import de.miritra.melitta.tutorial.ApiTutorialStep;
import de.miritra.melitta.tutorial.Tutorial;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial store that writes each tutorial's steps together with it.
 */
public abstract class BaseTutorialDao implements TutorialDao {

    @Override
    public void insertAll(List<Tutorial> entities) {
        // Replacing a stored tutorial deletes its old steps (ON DELETE CASCADE), so the steps are
        // written after the tutorials. A tutorial whose steps are null keeps none.
        insertTutorials(entities);
        // Example: tutorial A with 3 steps and tutorial B with null steps give one
        // insertTutorialSteps call of 3 rows, all tagged with A's id.
        ArrayList<TutorialStep> steps = new ArrayList<>();
        for (Tutorial tutorial : entities) {
            if (tutorial.getSteps() != null) {
                for (ApiTutorialStep step : tutorial.getSteps()) {
                    steps.add(new TutorialStep(step, tutorial.getId()));
                }
            }
        }
        insertTutorialSteps(steps);
    }
}
