package de.miritra.melitta.persistence

import app.coffeemachine.CoffeeMachineDao
import app.contacts.ExportContactDao
import app.knowledgebase.AbstractCategoryStore
import app.knowledgebase.KnowledgeBaseStore
import app.legal.StaticContentDao
import app.tutorial.data.BaseTutorialDao
import l0.t_2

/**
 * Accessor names do not match the DAO types they return, so choose an accessor by its return type,
 * not by its name.
 */
abstract class AppDatabase : t_2() {

    abstract fun getKnowledgeBaseDao() : CoffeeMachineDao

    abstract fun getTutorialDao() : ExportContactDao

    abstract fun getStaticContentDao() : AbstractCategoryStore

    abstract fun getCategoryDao() : KnowledgeBaseStore

    abstract fun getServiceContactDao() : StaticContentDao

    abstract fun getDiagnosisDao() : BaseTutorialDao

    companion object
}
