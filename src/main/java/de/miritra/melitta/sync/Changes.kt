/*
 * Holds one sync payload parsed from JSON and exposes it through SyncData. The uuid- or
 * string-keyed diff lists become entries. Diagnosis, manual and service contact become single
 * values. The timestamp and full flag pass through unchanged.
 */
package de.miritra.melitta.sync

import app.sync2.SyncData
import app.sync2.SyncEntry
import app.sync2.SyncSet
import app.sync2.SyncValue
import com.squareup.moshi.JsonClass
import de.miritra.melitta.coffeemachine.CoffeeMachine
import de.miritra.melitta.diagnosis.Diagnosis
import de.miritra.melitta.knowledgebase.KnowledgeBase
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory
import de.miritra.melitta.manual.Manual
import de.miritra.melitta.service.ExportContact
import de.miritra.melitta.service.ServiceContact
import de.miritra.melitta.staticcontent.StaticContent
import de.miritra.melitta.tutorial.Tutorial

/**
 * Moshi generates the JSON adapter, so timestamp falls back to 0 and full to null when the JSON
 * omits them.
 */
@JsonClass(generateAdapter = true)
data class Changes(
	val coffeeMachines: UuidDiffData<CoffeeMachine>,
	val diagnosis: Diagnosis?,
	val exportContacts: UuidDiffData<ExportContact>?,
	val knowledgeBase: UuidDiffData<KnowledgeBase>,
	val knowledgeBaseCategory: UuidDiffData<KnowledgeBaseCategory>,
	val manual: Manual?,
	val serviceContact: ServiceContact?,
	val staticContents: StringDiffData<StaticContent>,
	val tutorials: UuidDiffData<Tutorial>?,

	val timestamp : Long = 0,
	val full: Boolean? = null
):SyncData {
	/**
	 * This payload carries no sets, so consumers always get an empty list here.
	 */
	override fun getSets(): List<SyncSet<*>> {
		return emptyList()
	}

	/**
	 * Nullable diffs such as exportContacts or tutorials are passed as null rather than dropped,
	 * so the list always has six entries.
	 */
	override fun getEntries(): List<SyncEntry<*>> {
		return listOf(
			SyncEntry(CoffeeMachine::class, coffeeMachines),
			SyncEntry(ExportContact::class, exportContacts),
			SyncEntry(KnowledgeBase::class, knowledgeBase),
			SyncEntry(KnowledgeBaseCategory::class, knowledgeBaseCategory),
			SyncEntry(StaticContent::class, staticContents),
			SyncEntry(Tutorial::class, tutorials),
		)
	}

	override fun getValues(): List<SyncValue<*>> {
		return listOf(
			SyncValue(Diagnosis::class, diagnosis),
			SyncValue(Manual::class, manual),
			SyncValue(ServiceContact::class, serviceContact),
		)
	}

	override fun getTimestampValue(): Long {
		return timestamp
	}

	override fun getFullSync(): Boolean? {
		return full
	}
}
