/*
 * Read-only view of the stored tutorials: all of them, one by id, one tutorial's steps, and every
 * stored image string.
 */
package app.tutorial.data;

import de.miritra.melitta.tutorial.Tutorial;

import java.util.List;
import java.util.UUID;

import l5.l_2;

/**
 * Read side of the stored tutorials.
 */
public interface TutorialQueries {

    l_2<List<Tutorial>> observeTutorials();

    l_2<Tutorial> observeTutorial(UUID id);

    l_2<List<TutorialStep>> observeSteps(UUID tutorialId);

    l_2<List<String>> observeAllImages();
}
