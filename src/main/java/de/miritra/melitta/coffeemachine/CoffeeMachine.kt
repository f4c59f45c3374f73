/*
 * Coffee machine record with a Moshi-generated JSON adapter. Its checks and rewrite map any
 * machine whose name contains the fixed name onto one shared parent id.
 */
package de.miritra.melitta.coffeemachine

import com.squareup.moshi.JsonClass
import app.model.UuidSyncItem
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CoffeeMachine(override val id: UUID, val name: String, val image: String) : UuidSyncItem {
    companion object {
        private const val LATTICIA_PARENT_ID = "98591136-e15d-4d92-9f70-9f5218639256"
    }

    val isLatticiaId get() = id.toString() == LATTICIA_PARENT_ID
    val hasLatticiaName get() = name.contains("Sample Brewer One")

    /**
     * A machine whose name lacks that text is returned unchanged.
     */
    fun normalizeLatticia() = if (hasLatticiaName) copy(id = UUID.fromString(LATTICIA_PARENT_ID), name = "Sample Brewer One") else this
}
