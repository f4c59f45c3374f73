package app.tutorial.data

import de.miritra.melitta.tutorial.ApiTutorialStep
import java.util.UUID

/**
 * One stored step of a tutorial, ordered by sort within its tutorial.
 */
data class TutorialStep(
    val id: UUID,
    val tutorialId: UUID,
    val title: String,
    val description: String,
    val image: String,
    val sort: Int,
) {
    // The server sends steps inside their tutorial, so the owning id comes from there.
    constructor(step: ApiTutorialStep, tutorialId: UUID) :
        this(step.id, tutorialId, step.title, step.description, step.image, step.sort)
}
