package app.model

import java.util.UUID

/**
 * A synced item whose id is a UUID.
 */
interface UuidSyncItem {
    val id: UUID
}
